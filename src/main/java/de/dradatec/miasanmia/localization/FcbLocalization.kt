/*
 * Keeps one global message bundle, set by initialize, for key lookups; before initialize,
 * localized returns the key unchanged, and a null key gives an empty string.
 */
package de.dradatec.miasanmia.localization

object FcbLocalization {
    private lateinit var messageBundle: MessageBundle

    val language: Language
        get() = messageBundle.language

    fun initialize(keys: Map<String, String>, language: Language) {
        messageBundle = MessageBundle(language, keys)
    }

    fun localized(key: String?): String {
        if (::messageBundle.isInitialized && key != null) return messageBundle.localized(key)
        return key ?: ""
    }
}
