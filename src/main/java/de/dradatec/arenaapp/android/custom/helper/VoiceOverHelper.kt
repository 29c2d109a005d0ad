/*
 * Builds spoken-text strings for accessibility. Dates are formatted through DateHelper using
 * patterns read from string resources on the application context, and templates are filled by key
 * substitution.
 */
package de.dradatec.arenaapp.android.custom.helper

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R

object VoiceOverHelper {
    fun humanReadableDate(dateString: String): String {
        val dateHelper = DateHelper()
        return dateHelper.getFormattedDateString(
            dateString, ARENAAPP.appContext.resources.getString(R.string.timeformat_display2)
        )
    }

    /**
     * Both ends use timeformat_display1, unlike the single-date variant's timeformat_display2, and
     * are joined with the literal " bis ".
     */
    fun humanReadableDateInterval(dateFromString: String, dateToString: String): String {
        val dateFrom = DateHelper().getFormattedDateString(
            dateFromString, ARENAAPP.appContext.resources.getString(R.string.timeformat_display1)
        )
        val dateTo = DateHelper().getFormattedDateString(
            dateToString, ARENAAPP.appContext.resources.getString(R.string.timeformat_display1)
        )
        return dateFrom + " bis " + dateTo
    }

    /**
     * String extension function for processing of VoiceOver templates: replaces "${templateKey}" with value, if value is not null
     */
    fun String.processVOTemplate(templateKey: String, value: String?): String = value?.let {
        // Replaces every occurrence, so "Ab ${date}" with key "date" and value "20 Uhr" becomes
        // "Ab 20 Uhr".
        return this.replace("\${$templateKey}", it)
    } ?: this
}
