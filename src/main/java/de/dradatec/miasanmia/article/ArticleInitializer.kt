/*
 * App Startup initializer that, when run, sets ArticleModuleConfig.parentApp from the host
 * application's class name and then sets isDebugBuild to false. It declares no dependencies, so
 * App Startup can run it without first running any other initializer.
 */
package de.dradatec.miasanmia.article

import android.content.Context
import androidx.startup.Initializer
import timber.log.Timber

class ArticleInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Detect the hosting app by its application class name
        if (
            context.applicationInfo.className.contains("de.dradatec.arenaapp.android")
        ) {
            // These are substring checks on the class name, and "de.dradatec.arenaapp.android"
            // does not contain "de.dradatec.android", so each prefix picks one type. If neither
            // matches, parentApp keeps its previous value, which is null by default.
            ArticleModuleConfig.parentApp = ArticleModuleConfig.APPTYPE.ARENAAPP
        } else if (
            context.applicationInfo.className.contains("de.dradatec.android")
        ) {
            ArticleModuleConfig.parentApp = ArticleModuleConfig.APPTYPE.FANAPP
        }

        // This runs unconditionally and overwrites any value set before startup.
        ArticleModuleConfig.isDebugBuild = false

        Timber.d("ArticleLib Initialized")
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
