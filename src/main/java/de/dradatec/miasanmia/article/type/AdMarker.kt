package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue must equal the server's enum string exactly.
 */
enum class AdMarker(val rawValue: String) {
    ADVERTISEMENT("ADVERTISEMENT"),
    PROMOTION("PROMOTION"),
    PAID_PARTNERSHIP("PAID_PARTNERSHIP"),

    /**
     * Fallback for raw values that are not known to this client.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Only the three server values are listed; UNKNOWN__ exists only on the client and must
         * stay out.
         */
        val type: EnumType = EnumType(
                name = "AdMarker",
                values = listOf(
                        "ADVERTISEMENT",
                        "PROMOTION",
                        "PAID_PARTNERSHIP"
                )
        )

        /**
         * Checks if [rawValue] represents a known case of the [AdMarker] enum and returns the
         * corresponding value if this is the case. Otherwise [AdMarker.UNKNOWN__] is returned.
         */
        fun safeValueOf(rawValue: String): AdMarker {
            for (value in values()) {
                if (value.rawValue == rawValue) {
                    return value
                }
            }
            return UNKNOWN__
        }

        /**
         * Returns an array with all defined values from this enum, i.e. all values except for
         * [AdMarker.UNKNOWN__].
         */
        fun knownValues(): Array<AdMarker> = arrayOf(ADVERTISEMENT, PROMOTION, PAID_PARTNERSHIP)
    }
}
