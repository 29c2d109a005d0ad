package com.usercentrics.sdk

/**
 * What the banner hands back once it is closed: the consents of all services after the user's
 * decision and the controller id they are stored under.
 */
data class UsercentricsConsentUserResponse(
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String
)
