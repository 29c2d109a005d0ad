package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

/**
 * Texts of the storage (cookie) information dialog; the time unit labels come in singular and
 * plural.
 */
@Serializable
data class CookieInformationLabels(
    val anyDomain: String,
    val day: String,
    val days: String,
    val domain: String,
    val duration: String,
    val informationLoadingNotPossible: String,
    val hour: String,
    val hours: String,
    val identifier: String,
    val loadingStorageInformation: String,
    val maximumAgeCookieStorage: String,
    val minute: String,
    val minutes: String,
    val month: String,
    val months: String,
    val multipleDomains: String,
    val name: String,
    val no: String,
    val nonCookieStorage: String,
    val second: String,
    val seconds: String,
    val session: String,
    val storageInformation: String,
    val detailedStorageInformation: String,
    val tryAgain: String,
    val type: String,
    val year: String,
    val years: String,
    val yes: String,
    val storageInformationDescription: String
)
