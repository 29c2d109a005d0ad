/*
 * Maps consent types to their lowercase text labels, with a lookup from label to constant.
 */
package com.usercentrics.sdk.models.dataFacade

enum class ConsentType(val text: String) {

    EXPLICIT("explicit"),
    IMPLICIT("implicit");

    companion object {
        /**
         * Scans every constant for an exact, case-sensitive text match, so "explicit" gives
         * EXPLICIT, and "Explicit" or "" gives null.
         */
        fun from(s: String): ConsentType? {
            for (type in values()) {
                if (type.text == s) {
                    return type
                }
            }
            return null
        }
    }
}
