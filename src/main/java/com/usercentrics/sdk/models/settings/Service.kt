/*
 * Holds one service's settings as a serializable data class: how it handles data, its category,
 * consent state, visibility flags, nested sub-services and optional device storage disclosures.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.tcf.DisclosuresObjectResponse
import kotlinx.serialization.Serializable

/**
 * Only retentionPeriodDescription has a default, so decoding can leave it out. Most fields are var
 * and can be changed after creation.
 */
@Serializable
data class Service(
    var dataCollected: List<String>,
    var dataDistribution: DataDistribution,
    var dataPurposes: List<String>,
    var dataRecipients: List<String>,
    var description: String,
    var id: String,
    var language: Language,
    var legalBasis: List<String>,
    var name: String,
    var processingCompany: ProcessingCompany,
    var retentionPeriodDescription: String = "",
    var technologiesUsed: List<String>,
    var urls: URLs,
    var version: String,

    var categorySlug: String,
    val categoryLabel: String,

    var consent: Consent,
    var isEssential: Boolean,
    var isHidden: Boolean,
    var processorId: String,
    var subServices: List<BaseService>,
    /** max age in seconds for this service's storage */
    var cookieMaxAgeSeconds: Double?,
    var usesNonCookieAccess: Boolean?,
    /** link to the disclosures URL for this service */
    var deviceStorageDisclosureUrl: String?,
    var deviceStorage: DisclosuresObjectResponse?,
) {

    /**
     * This is getter-only with no backing field, so it is not serialized. It reads description on
     * each access and follows any later reassignment of it.
     */
    val serviceDescription: String
        get() = description

}
