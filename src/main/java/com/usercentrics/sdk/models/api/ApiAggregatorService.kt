/*
 * Holds one service entry decoded from the API with kotlinx.serialization and exposes it through
 * ApiBaseServiceInterface, which three of its properties override. Four list properties are
 * decoded by StringOrListSerializer rather than the default list serializer, while the rest use
 * the standard serializers. Every property is a var, so decoded values can be changed in place.
 */
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.tcf.DisclosuresObjectResponse
import kotlinx.serialization.Serializable

/**
 * Properties without defaults must appear in the input (templateId, version, dataPurposes,
 * language, legalGround, linkToDpa, locationOfProcessing, optOutUrl and policyOfProcessorUrl), or
 * decoding fails with a MissingFieldException. A missing optional field takes its default: an
 * empty string, an empty list or null.
 */
@Serializable
internal data class ApiAggregatorService(
        override var description: String? = "",
        var descriptionOfService: String = "",
        override var templateId: String,
        override var version: String,
        var addressOfProcessingCompany: String = "",
        var cookiePolicyURL: String = "",
        @Serializable(StringOrListSerializer::class)
        var dataCollectedList: List<String> = listOf(),
        var dataProtectionOfficer: String = "",
        var dataProcessor: String? = "",
        var dataProcessors: List<String>? = listOf(),
        var dataPurposes: List<String>,
        @Serializable(StringOrListSerializer::class)
        var dataPurposesList: List<String> = listOf(),
        @Serializable(StringOrListSerializer::class)
        var dataRecipientsList: List<String> = listOf(),
        var isHidden: Boolean? = null,
        var language: String,
        var languagesAvailable: List<String> = listOf(),
        var legalBasisList: List<String> = listOf(),
        var legalGround: String,
        var linkToDpa: String,
        var locationOfProcessing: String,
        var nameOfProcessingCompany: String = "",
        var optOutUrl: String,
        var policyOfProcessorUrl: String,
        var privacyPolicyURL: String = "",
        var processingCompany: String? = "",
        var retentionPeriodDescription: String = "",
        var retentionPeriodList: List<String> = listOf(),
        @Serializable(StringOrListSerializer::class)
        var technologyUsed: List<String> = listOf(),
        var thirdCountryTransfer: String = "",
        var cookieMaxAgeSeconds: Double? = null,
        var usesNonCookieAccess: Boolean? = null,
        var deviceStorageDisclosureUrl: String? = null,
        var deviceStorage: DisclosuresObjectResponse? = null
) : ApiBaseServiceInterface
