/*
 * Holds the timestamp patterns used by the parsing helpers, plus a deprecated entry point that
 * turns any input into a string and passes it to parseAsDate.
 */
package de.dradatec.miasanmia.tools

import java.util.Date

object LibTools {
    /**
     * parseAsDate tries these patterns in order; 1 and 2 match a literal trailing Z, while 3 to 7
     * read a zone offset from the text.
     */
    const val DATE_FORMAT_1 = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val DATE_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val DATE_FORMAT_3 = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val DATE_FORMAT_4 = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
    const val DATE_FORMAT_5 = "yyyy-MM-dd'T'HH:mm:ssXXX"
    const val DATE_FORMAT_6 = "yyyy-MM-dd'T'HH:mm:ss.SSXXX"
    const val DATE_FORMAT_7 = "yyyy-MM-dd'T'HH:mm:ss.SSZZ"
    private const val dateAndTime = "yyyy-MM-dd'T'HH:mm:ss"

    // region previous
    @Deprecated("global version", ReplaceWith("rawDate.toString().parseAsDate()"))
    fun parseDate(rawDate: Any): Date? {
        return rawDate.toString().parseAsDate()
    }
    // endregion
}
