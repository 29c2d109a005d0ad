package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiBaseServiceInterface
import com.usercentrics.sdk.models.api.ApiCategory
import com.usercentrics.sdk.models.api.ApiService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.api.ApiStringToListProperties
import java.util.UUID

/**
 * Index of the first layer in the target list of a background overlay entry.
 */
private const val FIRST_LAYER_TARGET = 0

/**
 * Index of the second layer in the target list of a background overlay entry.
 */
private const val SECOND_LAYER_TARGET = 1

/**
 * The first layer is shown over a darkened overlay when an overlay entry with a darken value
 * targets it.
 */
internal fun isFirstLayerOverlayEnabled(apiSettings: ApiSettings): Boolean =
    apiSettings.backgroundOverlay.any { it.darken > 0 && it.target.contains(FIRST_LAYER_TARGET) }

internal fun isSecondLayerOverlayEnabled(apiSettings: ApiSettings): Boolean =
    apiSettings.backgroundOverlay.any { it.darken > 0 && it.target.contains(SECOND_LAYER_TARGET) }

/**
 * A new random id, used for controller ids and processor ids.
 */
internal fun generateIdentityId(): String = UUID.randomUUID().toString().replace("-", "")

/**
 * Deactivated templates are dropped, so they are neither fetched nor shown.
 */
internal fun removeDeactivatedServices(apiSettings: ApiSettings): ApiSettings =
    apiSettings.copy(consentTemplates = apiSettings.consentTemplates.filterNot { it.isDeactivated })

/**
 * The aggregator entry with the template's id and version; fails when the aggregator did not
 * return it.
 */
internal fun findServicesFromAggregatorArray(
    apiService: ApiBaseServiceInterface,
    apiServices: List<ApiAggregatorService>
): ApiAggregatorService = apiServices.first {
    it.templateId == apiService.templateId && it.version == apiService.version
}

internal fun resolveStringToList(service: ApiAggregatorService, property: ApiStringToListProperties): List<String> =
    when (property) {
        ApiStringToListProperties.DATA_COLLECTED_LIST -> service.dataCollectedList
        ApiStringToListProperties.DATA_RECIPIENTS_LIST -> service.dataRecipientsList
        ApiStringToListProperties.TECHNOLOGY_USED -> service.technologyUsed
    }

/**
 * The newer list field wins; older templates only carry dataPurposes.
 */
internal fun resolveDataPurposesList(service: ApiAggregatorService): List<String> =
    service.dataPurposesList.ifEmpty { service.dataPurposes }

/**
 * A custom description set on the template wins over the aggregator's description.
 */
internal fun resolveDescription(apiService: ApiBaseServiceInterface, service: ApiAggregatorService): String {
    val customDescription = apiService.description
    return if (!customDescription.isNullOrBlank()) customDescription else service.descriptionOfService
}

internal fun resolveLegalBasisList(service: ApiAggregatorService): List<String> =
    service.legalBasisList.ifEmpty { listOf(service.legalGround).filter { it.isNotBlank() } }

internal fun resolveDataProcessor(service: ApiAggregatorService): String {
    val dataProcessor = service.dataProcessor
    return if (!dataProcessor.isNullOrBlank()) dataProcessor else service.dataProcessors?.firstOrNull() ?: ""
}

internal fun resolveProcessingCompanyName(service: ApiAggregatorService): String =
    service.nameOfProcessingCompany.ifBlank { service.processingCompany ?: "" }

internal fun resolveRetentionPeriodDescription(service: ApiAggregatorService): String =
    service.retentionPeriodDescription.ifBlank { service.retentionPeriodList.joinToString(", ") }

internal fun resolvePrivacyPolicyUrl(service: ApiAggregatorService): String =
    service.privacyPolicyURL.ifBlank { service.policyOfProcessorUrl }

/**
 * Services of essential categories always have consent; the others start with their template's
 * default.
 */
internal fun resolveStatus(apiService: ApiService, apiCategory: ApiCategory): Boolean =
    apiCategory.isEssential || apiService.defaultConsentStatus

internal fun resolveIsHidden(isServiceHidden: Boolean, isCategoryHidden: Boolean): Boolean =
    isServiceHidden || isCategoryHidden
