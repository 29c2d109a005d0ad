/*
 * Wraps the app configuration and two message bundles: getLocalizedString reads messageBundle,
 * while getVoiceOverTemplate reads accessibilityBundle. The Int overloads first turn a string
 * resource into a key through ctx, then look that key up in the bundle.
 */
package de.dradatec.arenaapp.android.custom

import android.content.Context

import androidx.annotation.StringRes

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.appconfig.MessageBundle

class AppSession(private val appConfigArenaApp: AppConfigArenaApp, val messageBundle: MessageBundle,
                 private val ctx: Context = ARENAAPP.INSTANCE) {

    /**
     * Starts with an empty locale and an empty map, so it holds no entries until another bundle is
     * assigned.
     */
    var accessibilityBundle: MessageBundle = MessageBundle("", emptyMap())

    val appConfig: AppConfigArenaApp get() {
        return appConfigArenaApp
    }

    fun getCurrentLocale(): String {
        return messageBundle.locale
    }

    fun getLocalizedString(key: String): String {
        return messageBundle.getLocalizedString(key)
    }

    fun getVoiceOverTemplate(key: String): String {
        return accessibilityBundle.getLocalizedString(key)
    }

    /**
     * The resource's text is used as the lookup key, not as the text that is shown.
     */
    fun getLocalizedString(@StringRes aLocalizedString: Int): String {
        return messageBundle.getLocalizedString(ctx.resources.getString(aLocalizedString))
    }

    fun getVoiceOverTemplate(@StringRes key: Int): String {
        return accessibilityBundle.getLocalizedString(ctx.resources.getString(key))
    }
}
