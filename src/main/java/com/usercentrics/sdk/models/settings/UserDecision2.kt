/*
 * Pairs a service id with a map of named boolean flags, read through two fixed-key accessors.
 */
package com.usercentrics.sdk.models.settings

data class UserDecision2(val serviceId: String, val values: Map<String, Boolean>) {

    companion object {
        const val CONSENT_ID = "consent"
        const val LEGITIMATE_INTEREST_ID = "legitimateInterest"
    }

    /**
     * A missing key counts as false.
     */
    fun consent(): Boolean {
        return values[CONSENT_ID] ?: false
    }

    fun legitimateInterest(): Boolean {
        return values[LEGITIMATE_INTEREST_ID] ?: false
    }
}
