/*
 * Holds thirty upper-case country codes. A lookup with "de" finds nothing, since List.contains
 * compares strings exactly.
 */
package com.usercentrics.sdk.models.location

internal object Constants {
    /**
     * ISO codes of the EU member states and the other EEA countries, upper case.
     */
    val EU_COUNTRIES = listOf(
        "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR", "HU", "IE",
        "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK", "IS", "LI", "NO"
    )
}
