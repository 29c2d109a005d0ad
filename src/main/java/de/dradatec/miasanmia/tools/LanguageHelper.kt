/*
 * Reads the language, tag and country of the JVM default locale, and maps the app language onto a
 * locale and a channel id from the payment singleton's config.
 */
package de.dradatec.miasanmia.tools

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import java.util.Locale

object LanguageHelper {
    fun getDeviceLanguage(): String {
        return Locale.getDefault().language
    }

    fun getDeviceLocale(): String {
        return Locale.getDefault().toLanguageTag()
    }

    fun getDeviceRegion(): String {
        return Locale.getDefault().country
    }

     fun getValidLocaleForArenaApp(): String {
        val validValues: List<String> = listOf("de", "en", "es", "it", "ft", "pl")
        val deviceLocale = getDeviceLocale()

        // Only the first two letters of the lowercased tag are checked, so "es-MX" passes and is
        // returned in full, while "fr-FR" falls back to "en-GB".
        return if(validValues.contains(deviceLocale.lowercase().take(2))) {
            deviceLocale;
        } else {
            "en-GB";
        }
    }

    fun getAppLanguage():String {
        return MiasanmiaPaymentSingleton.appLanguage ?: getDeviceLanguage()
    }

    fun getCurrentChannelID(): String {
        val language = getAppLanguage()

        // Only "de" selects the German entry; every other language, including "en", gets the en_GB
        // id, or an empty string when the config or its languages are null.
        if (language == "de") {
            return MiasanmiaPaymentSingleton.appConfigArenaApp?.languages?.de_DE ?: ""
        } else if (language == "en") {
            return MiasanmiaPaymentSingleton.appConfigArenaApp?.languages?.en_GB ?: ""
        }
        return MiasanmiaPaymentSingleton.appConfigArenaApp?.languages?.en_GB ?: ""
    }
}
