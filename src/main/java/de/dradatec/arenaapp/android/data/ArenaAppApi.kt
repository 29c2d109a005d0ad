/*
 * Declares Retrofit GET calls that each take a complete request URL, returning either the raw body
 * or a parsed list of map markers. The companion builds a new client from the configured SSO base
 * URL on every call and returns null when that URL is unusable, so callers must check the result.
 */
package de.dradatec.arenaapp.android.data

import android.webkit.URLUtil
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.extensions.buildRetroClient
import de.dradatec.arenaapp.android.map.model.MapMarker
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface ArenaAppApi {

    @GET
    fun getExternalIP(@Url whatismyipurl: String): Observable<ResponseBody>

    @GET
    fun loadMapMarker(@Url url: String): Observable<List<MapMarker>>

    companion object {
        private var apiClient: ArenaAppApi? = null

        fun getFreshInstance(): ArenaAppApi? {
            synchronized(this) {
                val baseUrl: String = ARENAAPP.appConfig?.services?.sso?.baseUrl ?: ""
                return if (URLUtil.isValidUrl(baseUrl) && baseUrl.endsWith("/")) {
                    synchronized(this) {
                        apiClient = buildRetroClient(
                            baseUrl,
                            ArenaAppApi::class.java,
                            ARENAAPP.INSTANCE,
                            ARENAAPP.INSTANCE.resources.getBoolean(R.bool.VAR_DEBUGBUILD),
                            false
                        )
                    }
                    (apiClient ?: getFreshInstance())
                } else {
                    return null
                }
            }
        }
    }
}
