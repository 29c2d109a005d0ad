/*
 * Pairs a language with a key-to-text map; a missing key returns itself, via getOrDefault only
 * from API 24.
 */
package de.dradatec.miasanmia.localization

import android.os.Build

data class MessageBundle(val language: Language, val keys: Map<String, String>) {
    fun localized(key: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            keys.getOrDefault(key, key)
        } else {
            keys[key] ?: key
        }
    }
}
