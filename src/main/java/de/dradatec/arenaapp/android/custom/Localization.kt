/*
 * Both overloads delegate to AppSession, so the lookup and its fallback live there; this class
 * only narrows AppSession down to text lookups.
 */
package de.dradatec.arenaapp.android.custom

import androidx.annotation.StringRes

/**
 * Localized texts of the App, read from the message bundle of the AppSession.
 * The resource string is the lookup key; a key without an entry comes back as it is.
 */
class Localization(private val appSession: AppSession) {

    fun getValue(@StringRes key: Int): String {
        return appSession.getLocalizedString(key)
    }

    fun getValue(key: String): String {
        return appSession.getLocalizedString(key)
    }
}
