/*
 * Holds the app configuration and the message bundle for the current locale, and resolves
 * localized strings by key. A resource id is first turned into its key through the application
 * context, then looked up in the bundle.
 */
package de.dradatec.miasanmia.article.helper

import androidx.annotation.StringRes
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.appconfig.MessageBundle
import de.dradatec.miasanmia.article.ArticleModuleConfig

class AppSession(
        val appConfig: AppConfigArenaApp,
        val messageBundle: MessageBundle
) {
    /**
     * Starts as an empty bundle with a "" locale until something assigns a real one.
     */
    var accessibilityBundle: MessageBundle = MessageBundle("", mapOf())

    val currentLocale: String get() {
        return messageBundle.locale
    }

    fun getLocalizedString(key: String): String {
        return messageBundle.getLocalizedStringForM(key)
    }

    /**
     * Returns "" when ArticleModuleConfig.application is null, since the resource id can't be
     * resolved to a key then.
     */
    fun getLocalizedString(@StringRes key: Int): String {
        return ArticleModuleConfig.application?.let {
            messageBundle.getLocalizedStringForM(it.applicationContext.getString(key))
        } ?: run {
            return ""
        }
    }


}
