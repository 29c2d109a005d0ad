/*
 * Converts the settings payload fetched from the API into the SDK's own settings models, using
 * stateless top-level functions that each read only their arguments. Services flow through
 * mapServices, which picks one category's templates, then mapService, which calls mapBaseService
 * to merge a template with its aggregator entry, and then mapSubServices, which runs each
 * sub-consent back through mapBaseService. The remaining functions map customization, data
 * exchange, language, links, powered-by, version-change triggers and labels, and they do not
 * depend on one another. Enum-typed values are stored as their ordinal ints, and a fallback value
 * is used where an API field may be missing.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiBaseService
import com.usercentrics.sdk.models.api.ApiBaseServiceInterface
import com.usercentrics.sdk.models.api.ApiCategory
import com.usercentrics.sdk.models.api.ApiDataExchangeSetting
import com.usercentrics.sdk.models.api.ApiDataExchangeType
import com.usercentrics.sdk.models.api.ApiService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.api.ApiSettingsVersion
import com.usercentrics.sdk.models.api.ApiStringToListProperties
import com.usercentrics.sdk.models.api.LinkType
import com.usercentrics.sdk.models.gdpr.Labels
import com.usercentrics.sdk.models.settings.BaseService
import com.usercentrics.sdk.models.settings.Consent
import com.usercentrics.sdk.models.settings.Customization
import com.usercentrics.sdk.models.settings.CustomizationColor
import com.usercentrics.sdk.models.settings.CustomizationFont
import com.usercentrics.sdk.models.settings.DataDistribution
import com.usercentrics.sdk.models.settings.DataDistributionTitle
import com.usercentrics.sdk.models.settings.DataExchangeSetting
import com.usercentrics.sdk.models.settings.DataExchangeType
import com.usercentrics.sdk.models.settings.DescriptionTitle
import com.usercentrics.sdk.models.settings.GeneralLabels
import com.usercentrics.sdk.models.settings.InternationalizationLabels
import com.usercentrics.sdk.models.settings.Language
import com.usercentrics.sdk.models.settings.Link
import com.usercentrics.sdk.models.settings.Links
import com.usercentrics.sdk.models.settings.PoweredBy
import com.usercentrics.sdk.models.settings.ProcessingCompany
import com.usercentrics.sdk.models.settings.Service
import com.usercentrics.sdk.models.settings.ServiceLabels
import com.usercentrics.sdk.models.settings.SettingsVersion
import com.usercentrics.sdk.models.settings.ThemeSettings
import com.usercentrics.sdk.models.settings.URLs
import com.usercentrics.sdk.models.settings.URLsTitle
import com.usercentrics.sdk.utils.sortedAlphaBy

// Combines the service template with its matching aggregator entry
internal fun mapBaseService(
    apiService: ApiBaseServiceInterface,
    apiServices: List<ApiAggregatorService>
): BaseService {
    // Every descriptive field below is read from this looked-up entry; only id and version come
    // from the template itself.
    val service = findServicesFromAggregatorArray(apiService, apiServices)

    // Several fields go through resolve helpers instead of being copied, while distribution,
    // language, processing company and URLs are assembled from the raw entry fields.
    return BaseService(
        dataCollected = resolveStringToList(service, ApiStringToListProperties.DATA_COLLECTED_LIST),
        dataDistribution = DataDistribution(service.locationOfProcessing, service.thirdCountryTransfer),
        dataPurposes = resolveDataPurposesList(service),
        dataRecipients = resolveStringToList(service, ApiStringToListProperties.DATA_RECIPIENTS_LIST),
        description = resolveDescription(apiService, service),
        id = apiService.templateId,
        language = Language(service.languagesAvailable, service.language),
        legalBasis = resolveLegalBasisList(service),
        name = resolveDataProcessor(service),
        processingCompany = ProcessingCompany(
            service.addressOfProcessingCompany,
            service.dataProtectionOfficer,
            resolveProcessingCompanyName(service)
        ),
        retentionPeriodDescription = resolveRetentionPeriodDescription(service),
        technologiesUsed = resolveStringToList(service, ApiStringToListProperties.TECHNOLOGY_USED),
        urls = URLs(
            service.cookiePolicyURL,
            service.linkToDpa,
            service.optOutUrl,
            resolvePrivacyPolicyUrl(service)
        ),
        version = apiService.version,
        isHidden = service.isHidden,
        cookieMaxAgeSeconds = service.cookieMaxAgeSeconds,
        usesNonCookieAccess = service.usesNonCookieAccess,
        deviceStorageDisclosureUrl = service.deviceStorageDisclosureUrl,
        deviceStorage = service.deviceStorage
    )
}

/**
 * Supplies defaults for optional parts: a missing color or primary gives the fixed blue, a missing
 * font gives an empty family and size 14.
 */
internal fun mapCustomization(apiSettings: ApiSettings): Customization {
    val customizationColor = CustomizationColor(
        primary = apiSettings.customization.color?.primary ?: "#0045A5"
    )
    val customizationFont = CustomizationFont(
        family = apiSettings.customization.font?.family ?: "",
        size = apiSettings.customization.font?.size ?: 14
    )

    // The theme is always the LIGHT ordinal, whatever the settings contain.
    return Customization(
        color = customizationColor,
        font = customizationFont,
        theme = ThemeSettings.LIGHT.ordinal,
        logoUrl = apiSettings.customization.logoUrl
    )
}

/**
 * Keeps the input order but silently drops entries whose type string matches neither known value.
 * For example, types [data layer, unknown, window event] yield two settings with the DATA_LAYER
 * and WINDOW_EVENT ordinals.
 */
internal fun mapDataExchangeSettings(apiDataExchangeSettings: List<ApiDataExchangeSetting>): List<DataExchangeSetting> {
    val dataExchangeSettings = mutableListOf<DataExchangeSetting>()
    for (apiDataExchangeSetting in apiDataExchangeSettings) {
        // The API type is compared with each enum's string value, so a type must match exactly to
        // be kept.
        when (apiDataExchangeSetting.type) {
            ApiDataExchangeType.DATA_LAYER.value ->
                dataExchangeSettings.add(
                    DataExchangeSetting(
                        names = apiDataExchangeSetting.names,
                        type = DataExchangeType.DATA_LAYER.ordinal
                    )
                )
            ApiDataExchangeType.WINDOW_EVENT.value ->
                dataExchangeSettings.add(
                    DataExchangeSetting(
                        names = apiDataExchangeSetting.names,
                        type = DataExchangeType.WINDOW_EVENT.ordinal
                    )
                )
        }
    }
    return dataExchangeSettings
}

/**
 * Copies the settings-level language data, in the same way mapBaseService builds a service's
 * language.
 */
internal fun mapLanguage(apiSettings: ApiSettings): Language {
    return Language(apiSettings.languagesAvailable, apiSettings.language)
}

/**
 * Pairs each label text with its URL, and all three links are typed LinkType.URL.
 */
internal fun mapLinks(apiSettings: ApiSettings): Links {
    return Links(
        cookiePolicy = Link(
            label = apiSettings.labels.cookiePolicyLinkText,
            url = apiSettings.cookiePolicyURL,
            linkType = LinkType.URL
        ),
        imprint = Link(
            label = apiSettings.labels.imprintLinkText,
            url = apiSettings.imprintUrl,
            linkType = LinkType.URL
        ),
        privacyPolicy = Link(
            label = apiSettings.labels.privacyPolicyLinkText,
            url = apiSettings.privacyPolicyUrl,
            linkType = LinkType.URL
        )
    )
}

/**
 * Only the enabled flag, the partner URL and the partner label come from settings; the main label,
 * URL and URL label are fixed strings.
 */
internal fun mapPoweredBy(apiSettings: ApiSettings): PoweredBy {
    return PoweredBy(
        isEnabled = apiSettings.enablePoweredBy,
        label = "Powered by",
        partnerUrl = apiSettings.partnerPoweredByUrl,
        partnerUrlLabel = apiSettings.labels.partnerPoweredByLinkText,
        url = "https://www.usercentrics.com/",
        urlLabel = "Usercentrics Consent Management"
    )
}

/**
 * Extends the base service with category data, consent state and sub-services for one template
 * shown under the given category.
 */
internal fun mapService(
    apiService: ApiService,
    apiServices: List<ApiAggregatorService>,
    apiCategory: ApiCategory
): Service {
    val baseService = mapBaseService(apiService, apiServices)
    // The consent status depends on both the template and its category, so it is computed apart
    // from the base fields.
    val status = resolveStatus(apiService, apiCategory)
    // The processor id comes from generateIdentityId, not from the template or aggregator data.
    val identityId = generateIdentityId()

    // Consent history always starts empty here. For isHidden, a non-null aggregator value wins
    // over the template's, and the result is then combined with the category's flag by
    // resolveIsHidden.
    return Service(
        dataCollected = baseService.dataCollected,
        dataDistribution = baseService.dataDistribution,
        dataPurposes = baseService.dataPurposes,
        dataRecipients = baseService.dataRecipients,
        description = baseService.description,
        id = baseService.id,
        language = baseService.language,
        legalBasis = baseService.legalBasis,
        name = baseService.name,
        processingCompany = baseService.processingCompany,
        retentionPeriodDescription = baseService.retentionPeriodDescription,
        technologiesUsed = baseService.technologiesUsed,
        urls = baseService.urls,
        version = baseService.version,
        categorySlug = apiService.categorySlug,
        categoryLabel = apiCategory.label,
        consent = Consent(
            history = listOf(),
            status = status
        ),
        isEssential = apiCategory.isEssential,
        isHidden = resolveIsHidden(baseService.isHidden ?: apiService.isHidden, apiCategory.isHidden),
        processorId = identityId,
        subServices = mapSubServices(apiService.subConsents, apiServices),
        cookieMaxAgeSeconds = baseService.cookieMaxAgeSeconds,
        usesNonCookieAccess = baseService.usesNonCookieAccess,
        deviceStorageDisclosureUrl = baseService.deviceStorageDisclosureUrl,
        deviceStorage = baseService.deviceStorage
    )
}

/**
 * Builds the service list for one category. Templates with a different category slug are skipped,
 * so a category without templates gives an empty list.
 */
internal fun mapServices(
    apiSettings: ApiSettings,
    apiServices: List<ApiAggregatorService>,
    apiCategory: ApiCategory
): List<Service> {
    val services = mutableListOf<Service>()
    for (apiService in apiSettings.consentTemplates) {
        if (apiService.categorySlug == apiCategory.categorySlug) {
            // The full aggregator list is passed down so the service and its sub-services can find
            // their entries.
            services.add(mapService(apiService, apiServices, apiCategory))
        }
    }
    // Sorted alphabetically by the resolved service name, not by the order of templates in the
    // settings.
    return services.sortedAlphaBy { it.name }
}

// Unknown version names map to -1
internal fun mapShowFirstLayerOnVersionChange(showInitialViewForVersionChange: List<String>): List<Int> {
    // Matching is case-sensitive against the lowercased enum names. For example, ["major",
    // "patch", "MAJOR"] maps to [MAJOR ordinal, PATCH ordinal, -1].
    return showInitialViewForVersionChange.map {
        when (it) {
            ApiSettingsVersion.MAJOR.name.lowercase() -> SettingsVersion.MAJOR.ordinal
            ApiSettingsVersion.MINOR.name.lowercase() -> SettingsVersion.MINOR.ordinal
            ApiSettingsVersion.PATCH.name.lowercase() -> SettingsVersion.PATCH.ordinal
            else -> -1
        }
    }
}

/**
 * Maps every sub-consent through mapBaseService in order; despite the local name, nothing is
 * filtered out.
 */
internal fun mapSubServices(
    apiSubServices: List<ApiBaseService>,
    apiServices: List<ApiAggregatorService>
): List<BaseService> {
    val filteredList = mutableListOf<BaseService>()
    for (apiSubService in apiSubServices) {
        filteredList.add(mapBaseService(apiSubService, apiServices))
    }
    return filteredList
}

/**
 * Reuses the general and service labels unchanged, and the cookie information labels are always
 * null.
 */
internal fun  mapUILabels(labels: Labels) = InternationalizationLabels(
    general = labels.general,
    service = labels.service,
    cookieInformationLabels = null
)

/**
 * Builds both label groups from the API label texts. The explicit and implicit texts are each used
 * twice, controller and processor id labels are fixed English strings, and a missing banner
 * read-more text becomes an empty string.
 */
internal fun mapUILabelsFromApiSettings(apiSettings: ApiSettings): Labels {
    return Labels(
        general = GeneralLabels(
            consentGiven = apiSettings.labels.accepted,
            consentNotGiven = apiSettings.labels.denied,
            consentType = apiSettings.labels.consentType,
            controllerId = "Controller ID",
            copy = apiSettings.labels.copy,
            date = apiSettings.labels.date,
            decision = apiSettings.labels.decision,
            explicit = apiSettings.labels.explicit,
            explicitLabel = apiSettings.labels.explicit,
            implicit = apiSettings.labels.implicit,
            implicitLabel = apiSettings.labels.implicit,
            processorId = "Processor ID",
            showMore = apiSettings.labels.showMore,
            readMore = apiSettings.labels.btnBannerReadMore ?: "",
            more = apiSettings.labels.btnMore
        ),
        service = ServiceLabels(
            dataCollected = DescriptionTitle(
                description = apiSettings.labels.dataCollectedList,
                title = apiSettings.labels.dataCollectedInfo
            ),
            dataDistribution = DataDistributionTitle(
                processingLocationTitle = apiSettings.labels.locationOfProcessing,
                thirdPartyCountriesTitle = apiSettings.labels.transferToThirdCountries
            ),
            dataPurposes = DescriptionTitle(
                description = apiSettings.labels.dataPurposes,
                title = apiSettings.labels.dataPurposesInfo
            ),
            dataRecipientsTitle = apiSettings.labels.dataRecipientsList,
            descriptionTitle = apiSettings.labels.descriptionOfService,
            history = DescriptionTitle(
                description = apiSettings.labels.history,
                title = apiSettings.labels.historyDescription
            ),
            legalBasis = DescriptionTitle(
                description = apiSettings.labels.legalBasisList,
                title = apiSettings.labels.legalBasisInfo
            ),
            processingCompanyTitle = apiSettings.labels.processingCompanyTitle,
            retentionPeriodTitle = apiSettings.labels.retentionPeriod,
            technologiesUsed = DescriptionTitle(
                description = apiSettings.labels.technologiesUsed,
                title = apiSettings.labels.technologiesUsedInfo

            ),
            urls = URLsTitle(
                cookiePolicyTitle = apiSettings.labels.cookiePolicyInfo,
                dataProcessingAgreementTitle = apiSettings.labels.linkToDpaInfo,
                optOutTitle = apiSettings.labels.optOut,
                privacyPolicyTitle = apiSettings.labels.policyOf
            )
        )
    )
}
