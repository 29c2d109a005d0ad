/*
 * Loads a settings document and its service details through two API clients, then keeps the merged
 * ExtendedSettings in one mutable property that every other member reads. initSettings must
 * succeed, or resetInstance must run, before any getter is used, because that property starts
 * uninitialised. The getters derive categories, services, CCPA and TCF values from that state. The
 * mapper methods return updated copies of services and categories and do not store them; only
 * setCategories and setControllerId write back. Location and device storage feed the decisions on
 * implicit acceptance, GDPR applicability and whether a version change shows the first layer
 * again.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiBaseServiceInterface
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UserDecision
import com.usercentrics.sdk.models.settings.Category
import com.usercentrics.sdk.models.settings.Consent
import com.usercentrics.sdk.models.settings.ConsentStatus
import com.usercentrics.sdk.models.settings.DataExchangeSetting
import com.usercentrics.sdk.models.settings.ExtendedSettings
import com.usercentrics.sdk.models.settings.Service
import com.usercentrics.sdk.models.settings.Settings
import com.usercentrics.sdk.models.settings.SettingsVersion
import com.usercentrics.sdk.models.tcf.TCFChangedPurposes
import com.usercentrics.sdk.services.api.ServicesApi
import com.usercentrics.sdk.services.api.SettingsApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.location.Location

@Suppress("TooManyFunctions")
internal class SettingsService(
    private val settingsApi: SettingsApi,
    private val servicesApi: ServicesApi,
    private val locationInstance: Location,
    private val storageInstance: DeviceStorage,
    private val logger: UsercentricsLogger
) {
    /**
     * Reading this before initSettings succeeds or resetInstance runs throws
     * UninitializedPropertyAccessException. A failed fetch leaves any earlier value in place.
     */
    lateinit var settings: ExtendedSettings

    fun initSettings(
        settingsId: String,
        version: String,
        language: String,
        controllerId: String? = null,
        callback: () -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        // Runs in two stages: it fetches the settings and drops deactivated services, then fetches
        // service details for what remains. Only after both succeed is settings replaced and
        // callback invoked. Either failure goes to onFailure and leaves settings untouched.
        settingsApi.fetchSettingsJson(settingsId, version, language, { fetchedSettings ->
            val updatedSettings = removeDeactivatedServices(fetchedSettings)
            fetchServices(updatedSettings, { services ->
                this.settings = mapSettings(updatedSettings, services, controllerId)
                logger.debug("Init Settings: $settings")
                logger.debug("Services: $services")
                callback()
            }, onFailure)
        }, onFailure)
    }

    private fun fetchServices(
        settings: ApiSettings,
        onSuccess: (List<ApiAggregatorService>) -> Unit,
        onError: (UCError) -> Unit
    ) {
        // Keyed by templateId, so a sub-consent that shares an id with a top-level template or
        // another sub-consent is requested once, and the last one seen wins.
        val servicesSet = mutableMapOf<String, ApiBaseServiceInterface>()
        settings.consentTemplates.forEach { service ->
            servicesSet[service.templateId] = service
            service.subConsents.forEach { subService ->
                servicesSet[subService.templateId] = subService
            }
        }

        // Sorting gives the services API the same order whatever the template order, e.g. ids B,
        // A, B become A, B.
        val servicesList = servicesSet.values.sortedBy { it.templateId }
        servicesApi.fetchServicesJson(settings.language, servicesList, { s -> onSuccess(s) }, { e -> onError(e) })
    }

    fun resetInstance() {
        // Replaces the state with a default ExtendedSettings so the getters work again without a
        // fetch.
        settings = ExtendedSettings()
    }

    // General settings
    val baseSettings get() = Settings(
        settings.controllerId,
        settings.id,
        settings.ui,
        settings.ccpaui,
        settings.tcfui,
        settings.version
    )

    fun getControllerId() = settings.controllerId

    fun setControllerId(controllerId: String) {
        settings.controllerId = controllerId
    }

    fun isTCFEnabled(): Boolean = settings.isTcfEnabled

    // Services
    val services: List<Service> get() = categories
        .takeIf { it.isNotEmpty() }
        ?.let { categories -> ServicesMapper().getServicesFromCategories(categories) } ?: emptyList()

    // CCPA
    fun isCCPAEnabled(): Boolean = settings.ccpa?.isActive ?: false
    // End CCPA

    // Categories
    val categories: List<Category> get() = settings.categories

    fun setCategories(categories: List<Category>) {
        settings.categories = categories
    }

    /**
     * The first match wins if slugs repeat; the result is null when no category matches.
     */
    fun getCategoryBySlug(categorySlug: String): Category? = categories.firstOrNull { it.slug == categorySlug }

    fun getEssentialCategories(): List<Category> = categories.filter { it.isEssential }

    fun getNonEssentialCategories(): List<Category> = categories.filter { !it.isEssential }
    // End Categories

    // DataExchangeSettings
    val dataExchangeSettings: List<DataExchangeSetting>? get() = settings.dataExchangeSettings
    // End DataExchangeSettings

    // TCF settings
    fun getTCFVendorIds(): List<Int> = settings.tcf?.vendorIds ?: emptyList()

    fun getTCFStacksIds(): List<Int> = settings.tcf?.stackIds ?: emptyList()

    fun getTCFPublisherCountryCode(): String {
        val publisherCountryCode = settings.tcf?.publisherCountryCode
        // A null, empty or whitespace-only code falls back to the fixed default.
        return if (publisherCountryCode.isNullOrBlank()) {
            "AA"
        } else {
            publisherCountryCode
        }
    }

    fun getTCFPurposeOneTreatment(): Boolean = settings.tcf?.purposeOneTreatment ?: false

    fun getTCFIsServiceSpecific(): Boolean = settings.tcf?.isServiceSpecific ?: false

    fun getGdprAppliesOnTCF(): Boolean {
        // True when TCF settings are absent or gdprApplies is false; otherwise true only when the
        // user is located in the EU.
        return !(settings.tcf?.gdprApplies ?: false) || locationInstance.isUserInEU()
    }
    // End TCF settings

    // General Mappers
    fun mergeServicesIntoExistingCategories(updatedServices: List<Service>): List<Category> {
        // Each service in each category is swapped for the first updated service with the same id.
        // Services missing from updatedServices stay as they are, and updated services whose id is
        // in no category are dropped.
        return categories.map {
            it.copy(services = it.services.map { service ->
                updatedServices.firstOrNull { updated -> updated.id == service.id } ?: service
            })
        }
    }

    fun updateServicesWithConsents(services: List<Service>, userDecisions: List<UserDecision>): List<Service> {
        // Essential services pass through unchanged. A non-essential service with no matching
        // decision is logged and left out, so the result can be shorter than the input.
        return services.mapNotNull { service ->
            if (service.isEssential) {
                service
            } else {
                // A decision matches by service id or by the service's category slug, so one
                // category-level decision covers all its services; the first match in list order
                // wins.
                val userDecision = userDecisions.find {
                    it.serviceId == service.id || it.serviceId == service.categorySlug
                }
                if (userDecision == null) {
                    logger.error("[Settings ERROR (updateServicesWithConsents)]: could not find service with id ${service.id}")
                    null
                } else {
                    service.copy(consent = Consent(service.consent.history, userDecision.status))
                }
            }
        }
    }

    fun updateServicesWithConsent(services: List<Service>, status: ConsentStatus): List<Service> {
        return services.map { service ->
            if (service.isEssential) {
                service
            } else {
                // Keeps the consent history and sets the status to true only for
                // ConsentStatus.TRUE; any other status gives false, and essential services are
                // untouched.
                service.copy(consent = Consent(service.consent.history, status == ConsentStatus.TRUE))
            }
        }
    }

    fun shouldAcceptAllImplicitlyOnInit(callback: (Boolean) -> Unit, onError: (UCError) -> Unit) {
        // Only a user whose country is known and outside the EU is accepted implicitly, and only
        // when the settings ask for it. Under CCPA the first layer follows its own settings
        // (resolveInitialView), so nothing is accepted implicitly there.
        val acceptImplicitly = when {
            isCCPAEnabled() -> {
                locationInstance.isUserInEU()
                false
            }
            settings.acceptAllImplicitlyOutsideEU && !isTCFEnabled() -> {
                locationInstance.userCountry.isObjectWithValues && !locationInstance.isUserInEU()
            }
            else -> false
        }
        // The answer is delivered synchronously, and onError is never called here.
        callback(acceptImplicitly)
    }

    fun shouldShowFirstLayerOnVersionChange(): Boolean {
        fun doesAffectUserConsent(
            settingsVersionLevels: List<Int>,
            versionDetail: SettingsVersion,
            versionIndex: Int,
            newSettingsVersion: List<String>,
            savedSettingsVersion: List<String>
        ) = settingsVersionLevels.contains(versionDetail.ordinal) &&
                newSettingsVersion[versionIndex] != savedSettingsVersion[versionIndex]

        val savedSettingsVersion = storageInstance.fetchSettingsVersion()
        // With no saved version there is nothing to compare against, so the first layer is not
        // shown again.
        if (savedSettingsVersion.isEmpty()) {
            return false
        }
        val settingsVersionLevels = settings.showFirstLayerOnVersionChange
        // The configured levels hold SettingsVersion ordinals; if none are configured, a version
        // change never forces the first layer.
        if (settingsVersionLevels.isNullOrEmpty()) {
            return false
        }

        val newSettingsVersionSplitted = settings.version.split('.')
        val savedSettingsVersionSplitted = savedSettingsVersion.split('.')

        // Compares the dot-separated parts position by position, but only at the levels listed in
        // settings. For example, saved "1.2.3" against current "1.3.3" gives true if MINOR's
        // ordinal is listed, and false if only MAJOR's or PATCH's is listed.
        return doesAffectUserConsent(
            settingsVersionLevels, SettingsVersion.MAJOR, 0, newSettingsVersionSplitted, savedSettingsVersionSplitted
        ) || doesAffectUserConsent(
            settingsVersionLevels, SettingsVersion.MINOR, 1, newSettingsVersionSplitted, savedSettingsVersionSplitted
        ) || doesAffectUserConsent(
            settingsVersionLevels, SettingsVersion.PATCH, 2, newSettingsVersionSplitted, savedSettingsVersionSplitted
        )
    }
    // End Mappers

    // TCF
    fun getTCFChangedPurposes(): TCFChangedPurposes =
        settings.tcf?.changedPurposes ?: TCFChangedPurposes(emptyList(), emptyList())
    // End TCF
}
