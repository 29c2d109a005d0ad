/*
 * Holds one service's settings as a serializable data class whose properties are all mutable, so
 * holders can reassign fields after decoding.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.tcf.DisclosuresObjectResponse
import kotlinx.serialization.Serializable

/**
 * Only retentionPeriodDescription has a default, so it alone may be absent when decoding; nullable
 * properties without defaults must still be present.
 */
@Serializable
data class BaseService(
    var dataCollected: List<String>,
    var dataDistribution: DataDistribution,
    var dataPurposes: List<String>,
    var dataRecipients: List<String>,
    var description: String,
    var id: String,
    var language: Language,
    var legalBasis: List<String>,
    var name: String,
    var isHidden: Boolean?,
    var processingCompany: ProcessingCompany,
    var retentionPeriodDescription: String = "",
    var technologiesUsed: List<String>,
    var urls: URLs,
    var version: String,
    var cookieMaxAgeSeconds: Double?,
    var usesNonCookieAccess: Boolean?,
    var deviceStorageDisclosureUrl: String?,
    var deviceStorage: DisclosuresObjectResponse?
) {
    /**
     * Returns the current description, including any value reassigned after construction.
     */
    fun getBaseServiceDescription(): String {
        return this.description
    }
}
