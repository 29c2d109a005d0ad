/*
 * Held in ApiCCPA.region, which is null when the settings omit it.
 */
package com.usercentrics.sdk.models.ccpa

/**
 * Where CCPA applies: in the whole US, or only for users in California.
 */
enum class CCPARegion {
    US,
    US_CA_ONLY
}
