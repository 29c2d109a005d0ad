/*
 * Mirrors Localization but reads AppSession's voice-over templates, so the same key can yield a
 * different text here than in Localization.
 */
package de.dradatec.arenaapp.android.custom

import androidx.annotation.StringRes

/**
 * VoiceOver (accessibility) texts of the App, read from the accessibility bundle of the AppSession.
 * The resource string is the lookup key; a key without an entry comes back as it is.
 */
class VoiceOverTemplates(private val appSession: AppSession) {

    fun getValue(@StringRes key: Int): String {
        return appSession.getVoiceOverTemplate(key)
    }

    fun getValue(key: String): String {
        return appSession.getVoiceOverTemplate(key)
    }
}
