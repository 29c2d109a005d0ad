/*
 * Sets up the on-disk HTTP response cache and its age limits in seconds; the cache exists only in
 * release Huawei builds.
 */
package de.dradatec.arenaapp.android.data

import android.app.Application
import de.dradatec.arenaapp.android.custom.isHuaweiFlavor
import de.dradatec.arenaapp.android.custom.isReleaseFlavor
import okhttp3.Cache
import java.io.File

//Default is 2 hours, maxstale is 48 hours
val MAXCACHE = 60*60*2
val MAXSTALE = 60*60*48

fun getOKHTTP3Cache(app: Application): Cache? {
    // 10 * 1024 * 1024 = 10,485,760 bytes.
    val cacheSize = 10*1024 *1024
    val cache = File(app.applicationContext.getCacheDir(), "responses")

    return if (isReleaseFlavor() && isHuaweiFlavor()) Cache(cache, cacheSize.toLong()) else null
}
