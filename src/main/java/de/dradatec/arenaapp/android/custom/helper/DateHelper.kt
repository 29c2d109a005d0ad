/*
 * Parses server timestamp strings into Calendars by trying a fixed list of format patterns, and
 * builds display strings from them. Every formatting method goes through
 * getCalendarFromGraphQLTime, so its fallback applies everywhere: input that no pattern accepts
 * yields the current time rather than an error. Parsing is done in GMT, while the output formats
 * use the device's default time zone.
 */
package de.dradatec.arenaapp.android.custom.helper

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateHelper {

    fun getCalendarFromGraphQLTime(graphqlTime: String?): Calendar {
        // Starts at the current time; this value is returned unchanged for null, the literal
        // string "null", or input that no pattern accepts.
        val cal = Calendar.getInstance()
        val timeformat_graphql1 = SimpleDateFormat(ARENAAPP.INSTANCE.resources.getString(R.string.timeformat_graphql1))
        val timeformat_graphql2 = SimpleDateFormat(ARENAAPP.INSTANCE.resources.getString(R.string.timeformat_graphql2))
        val timeformat_graphql3 = SimpleDateFormat(ARENAAPP.INSTANCE.resources.getString(R.string.timeformat_graphql3))
        val timeformat_graphql4 = SimpleDateFormat(ARENAAPP.INSTANCE.resources.getString(R.string.timeformat_graphql4))
        val timeformat_graphql5 = SimpleDateFormat(ARENAAPP.INSTANCE.resources.getString(R.string.timeformat_graphql5_depr))
        val gmt = TimeZone.getTimeZone("GMT")

        timeformat_graphql1.timeZone = gmt
        timeformat_graphql2.timeZone = gmt
        timeformat_graphql3.timeZone = gmt
        timeformat_graphql4.timeZone = gmt
        timeformat_graphql5.timeZone = gmt

        // The patterns are tried in order and the first one that parses without throwing wins, so
        // reordering them can change results for strings that several patterns accept. Only the
        // last failure is passed to handleError.
        if (!graphqlTime.equals("null") && graphqlTime != null) {
            try {
                cal.time = timeformat_graphql1.parse(graphqlTime)!!
            } catch (ex: Exception) {
                try {
                    cal.time = timeformat_graphql2.parse(graphqlTime)!!
                } catch (ex: Exception) {
                    try {
                        cal.time = timeformat_graphql3.parse(graphqlTime)!!
                    } catch (ex: Exception) {
                        try {
                            cal.time = timeformat_graphql4.parse(graphqlTime)!!
                        } catch (ex: Exception) {
                            try {
                                cal.time = timeformat_graphql5.parse(graphqlTime)!!
                            } catch (ex: Exception) {
                                ARENAAPP.handleError(ex)
                            }
                        }
                    }
                }
            }
        }

        return cal
    }

    fun getDurationString(dStart: Date, dEnd: Date): String {
        // Example: a diff of 5,400,000 ms gives 90 minutes modulo 60 = 30 and 1 hour, padded to
        // "01" and "30". Hours are not wrapped, so 100 hours stays "100".
        val diff = dStart.time - dEnd.time
        val diffMinutes = diff / (60 * 1000) % 60
        val diffHours = diff / (60 * 60 * 1000)
        var diffHoursString = "$diffHours"

        if (diffHoursString.count() == 1) {
            diffHoursString = "0$diffHoursString"
        }

        var diffMinutesString = "$diffMinutes"

        if (diffMinutesString.count() == 1) {
            diffMinutesString = "0$diffMinutesString"
        }

        // A negative difference yields an empty string, and the padded values above are discarded
        // in that case.
        if (diff < 0) {
            return ""
        }

        return "$diffHoursString ${ARENAAPP.localization?.getValue(R.string.key_common_hours)} | $diffMinutesString ${ARENAAPP.localization?.getValue(R.string.key_common_minutes)}"
    }

    /**
     * Create timestring for given timeformats
     */
    fun getFormattedDateIntervalString(inputDateStart: String, inputDateEnd: String): String {
        val outputFormatIntervalStart = SimpleDateFormat(ARENAAPP.INSTANCE.getString(R.string.timeformat_display5_intervalStart)).format(getCalendarFromGraphQLTime(inputDateStart).time)
        val outputFormatIntervalEnd = SimpleDateFormat(ARENAAPP.INSTANCE.getString(R.string.timeformat_display5_intervalEnd)).format(getCalendarFromGraphQLTime(inputDateEnd).time)
        // The two parts are joined with no separator, so any spacing or dash has to come from the
        // two resource patterns.
        return "$outputFormatIntervalStart$outputFormatIntervalEnd"
    }

    /**
     * Create timestring for given timeformats
     */
    fun getFormattedDateString(inputDate: String, outputFormat: String): String {
        return SimpleDateFormat(outputFormat).format(getCalendarFromGraphQLTime(inputDate).time)
    }

    /**
     * As a member extension it can only be called where a DateHelper instance is in scope as
     * receiver.
     */
    fun String.parseGraphQLTime() : Calendar {
        return getCalendarFromGraphQLTime(this)
    }
}
