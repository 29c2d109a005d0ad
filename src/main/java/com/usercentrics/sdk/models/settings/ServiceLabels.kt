/*
 * Groups the heading texts for a service's detail sections: some headings are plain strings, while
 * others are nested title objects built from other settings types.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so kotlinx decoding fails when any key is absent.
 */
@Serializable
data class ServiceLabels(
    val dataCollected: DescriptionTitle,
    val dataDistribution: DataDistributionTitle,
    val dataPurposes: DescriptionTitle,
    val dataRecipientsTitle: String,
    val descriptionTitle: String,
    val history: DescriptionTitle,
    val legalBasis: DescriptionTitle,
    val processingCompanyTitle: String,
    val retentionPeriodTitle: String,
    val technologiesUsed: DescriptionTitle,
    val urls: URLsTitle
)
