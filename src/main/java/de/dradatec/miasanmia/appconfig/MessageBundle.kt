/*
 * Holds one locale's key-to-text map and resolves keys to display text through lookups that differ
 * in how they handle a missing key and which API level they need.
 */
package de.dradatec.miasanmia.appconfig

import android.os.Build
import androidx.annotation.RequiresApi

data class MessageBundle(
    val locale: String,
    val keys: Map<String, String>
) {
    @RequiresApi(Build.VERSION_CODES.N)
    fun getLocalizedString(key: String?): String = key?.let { keys.getOrDefault(it, it) } ?: ""

    fun getLocalizedStringForM(key: String): String {
        if (key.isNotEmpty()) {
            return "${keys[key]}"
        }
        return ""
    }

    // Map.getOrDefault is only available from API 24 on
    fun localized(key: String): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A missing key returns the key itself on API 24 and later.
            keys.getOrDefault(key, key)
        } else {
            keys[key] ?: ""
        }
}
