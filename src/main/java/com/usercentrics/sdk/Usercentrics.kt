/*
 * Builds and wires the consent machinery for one settings id: HTTP client, JSON parser, device
 * storage, the remote APIs, and the language, location, settings, data-facade, TCF and CCPA
 * services, all inside init. The instance-level initialize resolves a language, loads the settings
 * and then decides which first view to show. Most public calls refuse to act until that flow has
 * set isInitialized. Consent changes follow one path: the services get a new status,
 * dataFacadeInstance.execute records them under activeControllerId, and storage marks that the
 * user acted. Buffered consents are replayed one at a time, at construction and on each
 * retry-timer tick. The companion object keeps a single shared instance and queues readiness
 * callbacks until its initialization ends.
 */
package com.usercentrics.sdk

import android.content.Context

import com.soywiz.klock.DateTime
import com.usercentrics.ccpa.UspData
import com.usercentrics.sdk.manager.DependencyManager
import com.usercentrics.sdk.models.api.CookieInformationApi
import com.usercentrics.sdk.models.api.GraphQLConsentString
import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.ccpa.CCPARegion
import com.usercentrics.sdk.models.common.CustomAssets
import com.usercentrics.sdk.models.common.InitialUIValues
import com.usercentrics.sdk.models.common.InitialView
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.common.UserAgentInfo
import com.usercentrics.sdk.models.common.UserDecision
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.models.common.UserSessionData
import com.usercentrics.sdk.models.dataFacade.ConsentAction
import com.usercentrics.sdk.models.dataFacade.ConsentType
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.settings.Category
import com.usercentrics.sdk.models.settings.ConsentStatus
import com.usercentrics.sdk.models.settings.ExtendedSettings
import com.usercentrics.sdk.models.settings.Service
import com.usercentrics.sdk.models.settings.Settings
import com.usercentrics.sdk.services.api.BillingApi
import com.usercentrics.sdk.services.api.ConsentsApi
import com.usercentrics.sdk.services.api.HttpRequests
import com.usercentrics.sdk.services.api.LanguageApi
import com.usercentrics.sdk.services.api.ServicesApi
import com.usercentrics.sdk.services.api.SettingsApi
import com.usercentrics.sdk.services.api.UserCountryApi
import com.usercentrics.sdk.services.ccpa.CCPA
import com.usercentrics.sdk.services.dataFacade.DataFacade
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.eventDispatcher.EventDispatcher
import com.usercentrics.sdk.services.events.Event
import com.usercentrics.sdk.services.events.EventManager
import com.usercentrics.sdk.services.language.Language
import com.usercentrics.sdk.services.location.Location
import com.usercentrics.sdk.services.settings.ServicesMapper
import com.usercentrics.sdk.services.settings.SettingsService
import com.usercentrics.sdk.services.tcf.TCF
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFUserDecisions
import com.usercentrics.sdk.utils.tryToDecodeFromString

import io.ktor.client.HttpClient
import io.ktor.client.features.HttpTimeout

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * appContext may be null, as in the two-argument constructor; then serverBaseUrl is null, and the
 * same null context goes to the user-agent helper, the Storage and the lifecycle observer.
 */
open class Usercentrics(
    settingsId: String,
    options: UserOptions?,
    appContext: Context?
) {

    constructor(settingsId: String, options: UserOptions?) : this(settingsId, options, null)

    /**
     * True only when the options carried a non-blank controllerId; initSettingsCallback reads it
     * to choose between a fresh start and restoring that controller's session.
     */
    private var hasInjectedControllerId = false
    /**
     * Empty unless options.defaultLanguage or the language resolution fills it;
     * shouldChangeLanguage compares against it, and every settings reload passes it on.
     */
    private var jsonFileLanguage: String = ""
    /**
     * Settings version sent on every settings load; options.version replaces it when non-blank.
     */
    private var jsonFileVersion: String = "latest"
    /**
     * Set only from options.controllerId; restoreUserSession wipes storage when asked for a
     * different id while this one is non-blank.
     */
    private var initialControllerId: String = ""
    /**
     * Controller id that every execute call uses; it comes from options, else from storage, and
     * restoreUserSession or resetUserSession can replace it later.
     */
    private var activeControllerId: String = ""
    internal val logger: UsercentricsLogger = UsercentricsLogger()
    /**
     * Becomes true only inside getViewToShow, once the implicit-accept check has answered; the
     * guarded public methods report an error until then.
     */
    private var isInitialized = false
    /**
     * Shared with eventDispatcherInstance, so handlers registered through subscribeEvent receive
     * the events the dispatcher sends.
     */
    private var eventManager = EventManager()
    private var settingsId: String = settingsId
    private var isPredefinedUIEnabled = false
    private var noCacheFlag = false
    /**
     * Assigned only when options.predefinedUI is true; getPredefinedUI checks
     * isPredefinedUIEnabled before touching it, which keeps the lateinit from being read unset.
     */
    private lateinit var usercentricsViewInstance: UsercentricsView

    /**
     * Read from an Android string resource; null when no context is given.
     */
    private val serverBaseUrl: String? = appContext?.getString(com.usercentrics.sdk.ui.R.string.ucServerBaseUrl)
    private val retryTimer: Timer
    private val httpInstance: HttpRequests
    private val jsonInstance: Json
    /**
     * A var so that setStorage can replace it; getConsentsMap, reportBillingSession and the other
     * methods read this field on each call.
     */
    internal var storageInstance: DeviceStorage
    private val billingApi: BillingApi
    private val consentsApi: ConsentsApi
    private val languageApi: LanguageApi
    private val userCountryApi: UserCountryApi
    private val settingsApi: SettingsApi
    private val servicesApi: ServicesApi
    private var languageInstance: Language
    private var locationInstance: Location
    private var settingsInstance: SettingsService
    private var eventDispatcherInstance: EventDispatcher
    private var dataFacadeInstance: DataFacade
    private var tcfInstance: TCF
    private var ccpaInstance: CCPA


    // Dependencies feature
    private val cookieInformationApi: CookieInformationApi
    private val dependencyManager: DependencyManager

    init {
        if (options?.debugMode != null) {
            // The logger is configured first so that messages logged during the rest of
            // construction, such as an invalid timeout, follow the debug setting.
            logger.isDebugMode = options.debugMode
        }

        val userAgentInfo = platformUserAgent(appContext, options?.predefinedUI)
        // A missing or non-positive timeout falls back to 10000 ms; timeoutMillis = 2500 gives
        // 2500, while 0 or -1 gives 10000 after an error log.
        val timeout = processTimeout(options?.timeoutMillis) ?: 10000L
        // The retry period is three times the request timeout: 10000 ms of timeout gives a 30000
        // ms timer. Its lambda reads storageInstance and consentsApi only when it fires.
        retryTimer = createRetryTimer(3 * timeout)
        httpInstance = buildHttpRequests(timeout, userAgentInfo)
        jsonInstance = Json { ignoreUnknownKeys = true }
        // Storage must exist before processOptions, which falls back to the stored controller id
        // when the options carry none.
        storageInstance = DeviceStorage(Storage(null, appContext), logger)

        // Runs before the services are built because it sets noCacheFlag, which Language and
        // Location receive in their constructors, and creates the view instance used by
        // getPredefinedUI.
        processOptions(options)

        billingApi = BillingApi(httpInstance, userAgentInfo.appID, logger)

        consentsApi = ConsentsApi(logger, httpInstance, jsonInstance, storageInstance, retryTimer)

        languageApi = LanguageApi(logger, httpInstance, jsonInstance)
        userCountryApi = UserCountryApi(logger, httpInstance, jsonInstance)
        settingsApi = SettingsApi(logger, httpInstance, jsonInstance)
        servicesApi = ServicesApi(logger, httpInstance, jsonInstance)

        // The language and location services share the same storage and noCacheFlag.
        languageInstance = Language(languageApi, storageInstance, noCacheFlag, logger)
        // Country resolution starts here during construction, before initialize is called.
        locationInstance =
            Location.createAndResolveCountry(userCountryApi, storageInstance, noCacheFlag, logger)
        // Settings depend on location, so locationInstance has to be assigned first.
        settingsInstance =
            SettingsService(settingsApi, servicesApi, locationInstance, storageInstance, logger)

        // Services
        eventDispatcherInstance =
            EventDispatcher(this.eventManager)
        // The data facade ties consentsApi, settings, storage and the event dispatcher together;
        // every recorded consent change in this class goes through its execute.
        dataFacadeInstance =
            DataFacade(
                consentsApi,
                settingsInstance,
                storageInstance,
                eventDispatcherInstance,
                logger
            )
        // TCF gets the same settings, storage, consents API and HTTP instance as the rest of the
        // class.
        tcfInstance = TCF(settingsInstance, storageInstance, consentsApi, httpInstance)
        // createOrReuse takes storage, so CCPA state can carry over from what is already stored.
        ccpaInstance = CCPA.createOrReuse(storageInstance, logger)

        // Initialization
        updateConsentBuffer()
        // The buffered-consent replay has just been started; this line registers
        // reportBillingSession with the app lifecycle observer, which decides when billing
        // sessions are checked.
        ApplicationLifecycleObserver.getInstance(appContext).setup(::reportBillingSession)
        // These two fields are assigned last; getPredefinedUI passes the dependency manager to the
        // view.
        cookieInformationApi = CookieInformationApi(settingsInstance, logger, httpInstance, jsonInstance)
        dependencyManager = DependencyManager(cookieInformationApi, logger)
    }

    //region - Public instance functions

    open fun acceptAllForTCF(
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        // Goes straight to TCF without the isInitialized check the service-level methods perform.
        tcfInstance.acceptAllDisclosed(fromLayer, onSuccess, onFailure)
    }

    /**
     * When not yet initialized, only onFailure runs. Otherwise every known service is set to TRUE,
     * recorded as ACCEPT_ALL_SERVICES under the active controller id, marked as a user action, and
     * callback runs right after execute returns.
     */
    open fun acceptAllServices(
        consentType: ConsentType = ConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }
    ) {
        if (!isInitialized) {
            onFailure(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
        } else {
            dataFacadeInstance.execute(
                controllerId = activeControllerId,
                updatedServices = settingsInstance.updateServicesWithConsent(
                    settingsInstance.services,
                    ConsentStatus.TRUE
                ),
                consentAction = ConsentAction.ACCEPT_ALL_SERVICES,
                consentType = consentType
            )
            // Marking the action matters later: resolveInitialView treats a stored user action as
            // a reason not to show the first layer.
            storageInstance.setUserActionPerformed(true)

            callback()
        }
    }

    /**
     * Decisions are matched to services by id across all categories. If none of the ids match, the
     * list is empty and callback runs without recording anything or marking a user action.
     */
    open fun updateServices(
        decisions: List<UserDecision>,
        consentType: ConsentType = ConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }
    ) {
        if (!isInitialized) {
            onFailure(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
        } else {
            val mapper = ServicesMapper()
            val servicesList = settingsInstance.categories
            // Only ids are used for the lookup; updateServicesWithConsents then applies each
            // decision's own status to the matched services.
            val ids = decisions.map { userDecision -> userDecision.serviceId }
            val updatedServices = settingsInstance.updateServicesWithConsents(
                mapper.getServicesByIds(
                    ids,
                    servicesList
                ),
                decisions
            )
            if (updatedServices.isNotEmpty()) {
                dataFacadeInstance.execute(
                    controllerId = activeControllerId,
                    updatedServices = updatedServices,
                    consentAction = ConsentAction.UPDATE_SERVICES,
                    consentType = consentType
                )
                storageInstance.setUserActionPerformed(true)

                callback()
            } else {
                callback()
            }
        }
    }

    /**
     * Reloads the settings in the new language only when shouldChangeLanguage allows it. With "en"
     * in use and ["en", "de"] available, "de" triggers a reload, while "en" or "fr" runs callback
     * at once.
     */
    open fun changeLanguage(
        language: String,
        callback: () -> Unit,
        onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }
    ) {
        if (!isInitialized) {
            onFailure(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
        } else {
            if (shouldChangeLanguage(language)) {
                // The language is stored before the reload, so later settings loads use it even if
                // this one fails.
                jsonFileLanguage = language
                settingsInstance.initSettings(
                    settingsId = settingsId,
                    version = jsonFileVersion,
                    language = language,
                    callback = {
                        // The reloaded settings carry the defaults; the user's decisions are
                        // taken over from storage again.
                        dataFacadeInstance.mergeSettingsFromStorage(activeControllerId)
                        callback()
                    },
                    onFailure = onFailure
                )
            } else {
                callback()
            }
        }
    }

    @Deprecated(message = "Please do not use this anymore, use [getServices] instead")
    open fun subscribeEvent(eventName: String, action: (Event) -> Unit) {
        // Handlers are kept by event name in eventManager, the same manager EventDispatcher
        // receives.
        this.eventManager.register(eventName, action)
    }

    /**
     * An unknown slug makes getCategoryBySlug return null, and then neither callback nor onFailure
     * is called.
     */
    private fun acceptAllServicesInCategory(
        categorySlug: String,
        consentType: ConsentType = ConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }
    ) {
        if (!isInitialized) {
            onFailure(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
        } else {
            val category =
                settingsInstance.getCategoryBySlug(categorySlug)
            category?.let {
                // Only this category's services change; the action is recorded as UPDATE_SERVICES
                // rather than as an accept-all.
                val services = category.services

                dataFacadeInstance.execute(
                    controllerId = activeControllerId,
                    updatedServices = settingsInstance.updateServicesWithConsent(
                        services,
                        ConsentStatus.TRUE
                    ),
                    consentAction = ConsentAction.UPDATE_SERVICES,
                    consentType = consentType
                )
                storageInstance.setUserActionPerformed(true)

                callback()
            }
        }
    }

    open fun updateChoicesForTCF(
        decisions: TCFUserDecisions,
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        // Passed to TCF with no isInitialized guard.
        tcfInstance.updateChoices(decisions, fromLayer, onSuccess, onFailure)
    }

    /**
     * Drops the controller id, clears storage and settings, and loads the settings again with the
     * current version and language. It then re-inits the event dispatcher with the data-exchange
     * settings and picks the first view.
     */
    open fun resetUserSession(
        callback: (InitialUIValues) -> Unit,
        onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }
    ) {
        logger.debug("Calling resetUserSession")
        // Cleared before initSettings, so execute calls made inside getViewToShow use a blank
        // controller id.
        activeControllerId = ""
        clearStorageAndSettings()
        settingsInstance.initSettings(
            settingsId = settingsId,
            version = jsonFileVersion,
            language = jsonFileLanguage,
            callback = {
                val shouldShowFirstLayerOnVersionChange =
                    settingsInstance.shouldShowFirstLayerOnVersionChange()

                eventDispatcherInstance.init(
                    settingsInstance.dataExchangeSettings ?: emptyList()
                )

                getViewToShow(
                    shouldShowFirstLayerOnVersionChange,
                    callback,
                    onFailure
                )
            },
            onFailure = onFailure
        )
    }

    /**
     * Loads the settings for the given controller id, lets the data facade restore that session,
     * and then picks the first view. callback receives the same InitialUIValues as initialize.
     */
    open fun restoreUserSession(
        controllerId: String,
        callback: (InitialUIValues) -> Unit,
        onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }
    ) {
        logger.debug("Calling restoreUserSession with $controllerId")
        activeControllerId = controllerId

        // The settings service learns the id before initSettings runs; the load below also
        // receives it as a parameter.
        settingsInstance.setControllerId(controllerId)

        // Storage is wiped only if options supplied a controller id and this one differs. Options
        // "A" with restore "B" clears it; with no id in the options it is never cleared here.
        if (initialControllerId.isNotBlank() && controllerId != initialControllerId) {
            clearStorageAndSettings()
        }
        settingsInstance.initSettings(
            settingsId = settingsId,
            version = jsonFileVersion,
            language = jsonFileLanguage,
            controllerId = controllerId,
            callback = {
                dataFacadeInstance.restoreUserSession(controllerId, {
                    val shouldShowFirstLayerOnVersionChange =
                        settingsInstance.shouldShowFirstLayerOnVersionChange()

                    getViewToShow(shouldShowFirstLayerOnVersionChange, callback, onFailure)
                }, onFailure)
            },
            onFailure = onFailure
        )
    }

    open fun denyAllForTCF(
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        // Passed to TCF with no isInitialized guard.
        tcfInstance.denyAllDisclosed(fromLayer, onSuccess, onFailure)
    }

    /**
     * Mirrors acceptAllServices with status FALSE and the DENY_ALL_SERVICES action; callback runs
     * right after the record is made.
     */
    open fun denyAllServices(
        consentType: ConsentType = ConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }
    ) {
        if (!isInitialized) {
            onFailure(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
        } else {
            val servicesDenied = settingsInstance.updateServicesWithConsent(
                settingsInstance.services,
                ConsentStatus.FALSE
            )
            dataFacadeInstance.execute(
                controllerId = activeControllerId,
                updatedServices = servicesDenied,
                consentAction = ConsentAction.DENY_ALL_SERVICES,
                consentType = consentType
            )
            storageInstance.setUserActionPerformed(true)

            callback()
        }
    }

    /**
     * An unknown slug makes services null, and then neither callback nor onFailure runs.
     */
    private fun denyAllServicesInCategory(
        categorySlug: String,
        consentType: ConsentType = ConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }
    ) {
        if (!isInitialized) {
            onFailure(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
        } else {
            val services =
                settingsInstance.getCategoryBySlug(categorySlug)?.services

            services?.let {
                dataFacadeInstance.execute(
                    controllerId = activeControllerId,
                    updatedServices = settingsInstance.updateServicesWithConsent(
                        services,
                        ConsentStatus.FALSE
                    ),
                    consentAction = ConsentAction.UPDATE_SERVICES,
                    consentType = consentType
                )
                storageInstance.setUserActionPerformed(true)

                callback()
            }
        }
    }

    /**
     * Same as the overload below, with a null view context.
     */
    open fun getPredefinedUI(
        customAssets: CustomAssets? = null,
        showCloseButton: Boolean = false,
        dismissView: () -> Unit
    ): UCPredefinedUI? {
        return getPredefinedUI(null, customAssets, showCloseButton, dismissView)
    }

    /**
     * Returns null and logs an error when the SDK is not initialized or the predefined UI was not
     * enabled in the options. Otherwise it initializes the view with the resolved UI variant and
     * returns what the view builds.
     */
    open fun getPredefinedUI(
        viewContext: Context?,
        customAssets: CustomAssets? = null,
        showCloseButton: Boolean = false,
        dismissView: () -> Unit
    ): UCPredefinedUI? {
        if (!isInitialized) {
            logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
        } else if (!isPredefinedUIEnabled) {
            logger.error(
                "To use the Usercentrics Predefined UI you *must* pass the predefinedUI Option",
                IllegalStateException()
            )
        } else {
            // Runs on every call, so the variant is resolved again from the current settings and
            // location each time.
            usercentricsViewInstance.initialize(
                this,
                resolveUIVariant(),
                settingsInstance
            )
            var fonts: Map<String, Any>? = null
            customAssets?.let {
                // Fonts are passed only as a pair: a regular font without a bold one leaves fonts
                // null and the view gets none.
                if (customAssets.customFontRegular != null && customAssets.customFontBold != null) {
                    fonts = mapOf(
                        "Regular" to customAssets.customFontRegular,
                        "Bold" to customAssets.customFontBold
                    )
                }
            }

            return usercentricsViewInstance.getView(
                viewContext,
                showCloseButton,
                fonts,
                customAssets?.customLogo,
                dismissView,
                dependencyManager
            )
        }

        return null
    }

    /**
     * Null before initialization; afterwards the categories of the loaded settings.
     */
    open fun getCategories(): List<Category>? {
        if (!isInitialized) {
            logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            return null
        }

        return settingsInstance.categories
    }

    /**
     * Null before initialization; afterwards the flat service list of the loaded settings.
     */
    open fun getServices(): List<Service>? {
        if (!isInitialized) {
            logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            return null
        }

        return settingsInstance.services
    }

    /**
     * The consent of every service, or an empty list before the SDK is initialized.
     */
    open fun getConsents(): List<UsercentricsServiceConsent> {
        if (!isInitialized) {
            logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            return emptyList()
        }

        // Each service's current consent status is copied into a UsercentricsServiceConsent
        // together with its id and name.
        return settingsInstance.services.map { service ->
            UsercentricsServiceConsent(service.id, service.consent.status, service.name)
        }
    }

    /**
     * Applies the decisions like updateServices and returns the consents in force afterwards.
     */
    open fun saveDecisions(
        decisions: List<UserDecision>,
        consentType: ConsentType
    ): List<UsercentricsServiceConsent> {
        // No callback is needed, and the default onFailure only logs. Before initialization this
        // logs twice and returns an empty list; otherwise it returns the consents as they stand
        // once updateServices has returned.
        updateServices(decisions, consentType, callback = {})
        return getConsents()
    }

    open fun getSettings(): Settings? {
        if (!isInitialized) {
            logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            return null
        }

        // The base settings object, as opposed to the extended one returned by
        // getExtendedSettings.
        return settingsInstance.baseSettings
    }

    open fun getExtendedSettings(): ExtendedSettings? {
        if (!isInitialized) {
            logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            return null
        }
        return settingsInstance.settings
    }

    open fun getControllerId(): String? {
        if (!isInitialized) {
            logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            return null
        }

        // The active id wins; when it is blank, the id held by the settings service is returned
        // instead.
        return activeControllerId.ifBlank {
            this.settingsInstance.getControllerId()
        }
    }

    open fun getTCFData(): TCFData {
        // TCF data is returned without an initialization check.
        return tcfInstance.getTCFData()
    }

    open fun getUSPData(): UspData {
        // With no stored CCPA data, an object carrying only the CCPA version and null for the
        // other three fields is returned.
        return ccpaInstance.getCCPAData() ?: UspData(
            ccpaInstance.getCcpaVersion(),
            null,
            null,
            null
        )
    }

    /**
     * Needs CCPA in the settings but does not check isInitialized. If the stored opt-out already
     * equals the request, nothing is recorded; otherwise the choice is stored and all services
     * become FALSE on opt-out or TRUE on opt-in.
     */
    open fun saveOptOutForCCPA(
        isOptedOut: Boolean,
        consentType: ConsentType = ConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }
    ) {
        if (!settingsInstance.isCCPAEnabled()) {
            onFailure(
                UCError(
                    "CCPA is missing in setting",
                    IllegalStateException()
                )
            )
        } else if ((ccpaInstance.isOptedOut() != null) && (ccpaInstance.isOptedOut()!! == isOptedOut)) {
            // We keep the idea of not re-triggering save of consents
            if (isOptedOut) {
                ccpaInstance.setCcpaStorage(
                    isOptedOut = isOptedOut
                )
            }
            callback()
        } else {
            // Reached when nothing was stored yet or the choice differs. Storage is written first
            // so that the CCPA string read below already reflects the new choice.
            ccpaInstance.setCcpaStorage(
                isOptedOut = isOptedOut
            )

            val consentStatus = if (isOptedOut) ConsentStatus.FALSE else ConsentStatus.TRUE
            val consentAction = if (isOptedOut) ConsentAction.DENY_ALL_SERVICES else ConsentAction.ACCEPT_ALL_SERVICES
            val ccpaString = ccpaInstance.getCCPADataAsString()
            val services = settingsInstance.services
            val updatedServices = settingsInstance.updateServicesWithConsent(services, consentStatus)

            // The CCPA string goes along as the consent string, with no second part.
            dataFacadeInstance.execute(
                controllerId = activeControllerId,
                updatedServices = updatedServices,
                consentAction = consentAction,
                consentType = consentType,
                consentString = GraphQLConsentString(ccpaString, null)
            )
            storageInstance.setUserActionPerformed(true)

            callback()
        }
    }

    /**
     * Returns a JSON string, or null before initialization. It holds the stored consents, the
     * controller id (empty if none), the settings language, and TCF or CCPA data only when that
     * framework is enabled.
     */
    open fun getUserSessionData(): String? {
        if (!isInitialized) {
            logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            return null
        }

        val userSessionData = UserSessionData(
            storageInstance.mapLocalStorageConsentsData(),
            getControllerId() ?: "",
            storageInstance.getSettingsLanguage(),
            if (settingsInstance.isTCFEnabled()) storageInstance.fetchTCFData() else null,
            if (settingsInstance.isCCPAEnabled()) ccpaInstance.getCCPADataAsString() else null
        )

        // A separate Json instance is built here; it has the same ignoreUnknownKeys setting as
        // jsonInstance.
        return Json { ignoreUnknownKeys = true }.encodeToString(
            UserSessionData.serializer(),
            userSessionData
        )
    }

    open fun setTCFUIAsClosed(onSuccess: () -> Unit, onFailure: (UCError) -> Unit) {
        // Forwarded to TCF with no initialization check.
        tcfInstance.setUIAsClosed(onSuccess, onFailure)
    }

    open fun setTCFUIAsOpen(onSuccess: () -> Unit, onFailure: (UCError) -> Unit) {
        // Forwarded to TCF with no initialization check.
        tcfInstance.setUIAsOpen(onSuccess, onFailure)
    }

    /**
     * The CMP id is stored only when TCF is enabled and the predefined UI is off; any other
     * combination reports failure, including before initialization.
     */
    open fun setCMPID(
        id: String,
        onSuccess: () -> Unit,
        onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }
    ) {
        if (!isInitialized) {
            onFailure(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
        } else if (settingsInstance.isTCFEnabled() && !isPredefinedUIEnabled) {
            storageInstance.setCMPID(id)
            onSuccess()
        } else {
            onFailure(
                UCError(
                    "To set the CMP ID you *must* pass the predefinedUI Option as false and have the TCF settings enabled",
                    IllegalStateException()
                )
            )
        }
    }

    open fun setLoggerDelegate(loggerDelegate: UsercentricsLoggerDelegate?) {
        // Passing null installs a new delegate built from the three default values, replacing any
        // earlier one.
        logger.logger =
            loggerDelegate ?: UsercentricsLoggerDelegate(
                UsercentricsSetLoggerDelegate1, UsercentricsSetLoggerDelegate2, UsercentricsSetLoggerDelegate3
            )
    }

    internal fun setStorage(newStorage: DeviceStorage) {
        // Replaces the storage that later calls in this class read.
        storageInstance = newStorage
    }
    // endregion


    // region - Internal implementations
    private fun createRetryTimer(timeout: Long): Timer {
        // On each tick the timer logs and replays the consent buffer; stopping it is left to
        // sendConsentAndUpdate, once the buffer is empty.
        return Timer(timeout) {
            logger.debug("Retry save pending consents...")
            updateConsentBuffer()
            true
        }
    }

    /**
     * Decodes the stored consent buffer into a mutable map from Double keys to pending transfer
     * objects. An empty buffer string, or a decode that yields null, returns null.
     */
    private fun getConsentsMap(): MutableMap<Double, DataTransferObject>? {
        val mapJson = Json { ignoreUnknownKeys = true }
        val serializer = MapSerializer(
            Double.serializer(),
            DataTransferObject.serializer()
        )
        val consentBuffer = storageInstance.getConsentBuffer()

        if (consentBuffer == "") return null

        // toMutableMap keeps the decoded key order, which is the order in which
        // sendConsentAndUpdate sends the entries.
        return tryToDecodeFromString(mapJson, serializer, consentBuffer, logger)?.toMutableMap()
    }

    private fun getViewToShow(shouldShowFirstLayerOnVersionChange: Boolean,
                              callback: (InitialUIValues) -> Unit,
                              onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }) {
        // No stored settings is the sign of a first visit; this flag also feeds
        // resolveInitialView.
        val shouldShowOnFirstTime = !storageInstance.settingsExist()

        // A first visit records the initial consents, which also stores the settings; later
        // visits take the stored decisions over into the freshly loaded settings.
        if (shouldShowOnFirstTime) {
            // The first-visit record is IMPLICIT and sends the services with the defaults they
            // have in the loaded settings.
            dataFacadeInstance.execute(
                controllerId = activeControllerId,
                updatedServices = settingsInstance.services,
                consentAction = ConsentAction.INITIAL_PAGE_LOAD,
                consentType = ConsentType.IMPLICIT
            )
        } else {
            dataFacadeInstance.mergeSettingsFromStorage(activeControllerId)
        }

        // isInitialized is set only in this callback, just before callback runs, so the guarded
        // methods start working once the settings service has decided on implicit acceptance.
        settingsInstance.shouldAcceptAllImplicitlyOnInit({ shouldAcceptAllImplicitly ->
            isInitialized = true

            callback(resolveInitialView(
                shouldAcceptAllImplicitly,
                shouldShowOnFirstTime,
                shouldShowFirstLayerOnVersionChange
            ))
        }, onFailure)
    }

    /**
     * In the shown code initialize always passes isRestore = true, so the choice depends on
     * hasInjectedControllerId. Without an injected id, the event dispatcher is set up and the view
     * is chosen; with one, the data facade first restores that controller's session.
     */
    private fun initSettingsCallback(isRestore: Boolean,
                                     callback: (InitialUIValues) -> Unit,
                                     onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }) {
        if (!isRestore || !hasInjectedControllerId) {
            val shouldShowFirstLayerOnVersionChange =
                settingsInstance.shouldShowFirstLayerOnVersionChange()
            eventDispatcherInstance.init(
                settingsInstance.dataExchangeSettings ?: emptyList()
            )
            getViewToShow(shouldShowFirstLayerOnVersionChange, callback, onFailure)
        } else {
            // Uses activeControllerId, which processOptions set from the injected id.
            dataFacadeInstance.restoreUserSession(activeControllerId, {
                val shouldShowFirstLayerOnVersionChange =
                    settingsInstance.shouldShowFirstLayerOnVersionChange()

                getViewToShow(shouldShowFirstLayerOnVersionChange, callback, onFailure)
            }, onFailure)
        }
    }

    open fun initialize(
        callback: (InitialUIValues) -> Unit,
        onFailure: (UCError) -> Unit = { error -> logger.error(error.toString()) }
    ) {
        // Another settings id than the stored one wipes storage and settings and reports a billing
        // session at once, so stale consents are not carried over.
        if (settingsId != storageInstance.getSettingsId()) {
            clearStorageAndSettings()
            reportBillingSession()
        }

        logger.debug("ControllerId: $activeControllerId")

        // The settings load needs the resolved language, so it runs as the continuation of
        // language resolution rather than directly.
        val initializeWithLanguage: (String) -> Unit = { language ->
            jsonFileLanguage = language
            settingsInstance.initSettings(
                settingsId = settingsId,
                version = jsonFileVersion,
                language = language,
                callback = {
                    initSettingsCallback(true, callback, onFailure)
                },
                onFailure = onFailure
            )
        }

        // Resolution starts from jsonFileLanguage, which is empty unless options.defaultLanguage
        // set it.
        languageInstance.resolveLanguage(
            settingsId,
            jsonFileVersion,
            jsonFileLanguage,
            initializeWithLanguage,
            onFailure
        )
    }

    /**
     * Logs only the first true cause, in the same priority order as the conditions.
     */
    private fun printFirstLayerCause(
        shouldShowOnFirstTime: Boolean,
        shouldShowFirstLayerOnVersionChange: Boolean,
        noActionPerformed: Boolean,
        shouldShowOnTCF: Boolean,
        shouldShowOnCCPA: Boolean
    ) {
        if (shouldShowOnFirstTime) {
            logger.debug("FIRST_LAYER cause: Is the first time page is visited")
        } else if (shouldShowFirstLayerOnVersionChange) {
            logger.debug("FIRST_LAYER cause: Settings version has changed")
        } else if (noActionPerformed) {
            logger.debug("FIRST_LAYER cause: User hasn't performed any consent decision yet")
        } else if (shouldShowOnTCF) {
            logger.debug("FIRST_LAYER cause: TCF mode enable and selected vendors include non disclosed")
        } else if (shouldShowOnCCPA) {
            logger.debug("FIRST_LAYER cause: CCPA mode enable and resurface period has expired")
        }
    }

    private fun processOptions(options: UserOptions?) {
        // A null or blank controllerId leaves this false; only a real value turns it true.
        this.hasInjectedControllerId =
            options?.controllerId?.isNullOrBlank() == false

        // An id from the options wins. Otherwise the stored id is used when non-blank, and when
        // both are missing the active id stays empty.
        if (!options?.controllerId.isNullOrBlank()) {
            val controllerId = options!!.controllerId!!
            initialControllerId = controllerId
            activeControllerId = controllerId
        } else {
            val storageControllerId = this.storageInstance.getControllerId()

            if (!storageControllerId.isBlank()) {
                activeControllerId = storageControllerId
            }
        }

        if (!options?.defaultLanguage.isNullOrBlank()) {
            jsonFileLanguage = options!!.defaultLanguage!!
        }

        if (!options?.version.isNullOrBlank()) {
            jsonFileVersion = options!!.version!!
        }

        // A null predefinedUI leaves the UI disabled; false disables it without creating the view,
        // and true creates the view that getPredefinedUI needs.
        if (options?.predefinedUI != null) {
            this.isPredefinedUIEnabled = options.predefinedUI
            if (isPredefinedUIEnabled) {
                this.usercentricsViewInstance = UsercentricsView()
            }
        }

        if (options?.noCache != null) {
            this.noCacheFlag = options.noCache
        }
    }

    // Processes the timeout depending on its positive value
    private fun processTimeout(timeoutMillis: Int?): Long? {
        // A non-positive value is rejected with an error log and becomes null, which the caller
        // replaces with the default; null input returns null silently.
        return if (timeoutMillis != null) {
            if (timeoutMillis <= 0) {
                val invalidTimeoutMessage = """
                    Invalid timeoutMillis=$timeoutMillis, using the default one 
                    10000 milliseconds. Only positive timeout 
                    values are allowed (>0).
                    """.trimIndent()
                logger.error(invalidTimeoutMessage)
                null
            } else {
                val longTimeoutMillis = timeoutMillis.toLong()
                logger.debug("Using provided timeoutMillis=$longTimeoutMillis")
                longTimeoutMillis
            }
        } else {
            null
        }
    }

    private fun reportBillingSession() {
        // Any Throwable from storage, the clock or the billing call is swallowed, so this method
        // never throws to its callers, among them the lifecycle observer.
        try {
            val nowUnixTimestamp = DateTime.nowUnix()
            val lastSessionTimestamp = storageInstance.getSessionTimestamp()
            // Session is reported each >= 30min
            val newSession =
                lastSessionTimestamp == null ||
                ((nowUnixTimestamp - lastSessionTimestamp) / 60000) >= 30

            if (newSession) {
                // The timestamp is saved before reporting, so a later call within 30 minutes skips
                // reporting even if this report fails.
                storageInstance.setSessionTimestamp(nowUnixTimestamp)
                billingApi.report(settingsId)
            }
        } catch (error: Throwable) {}
    }

    /**
     * Decides between FIRST_LAYER and NONE. Implicit acceptance always wins with NONE; otherwise
     * any one of first use, version change, no user action yet, TCF non-disclosed vendors, or a
     * CCPA resurface makes the first layer show.
     */
    private fun resolveInitialView(
        shouldAcceptAllImplicitly: Boolean,
        shouldShowOnFirstTime: Boolean,
        shouldShowFirstLayerOnVersionChange: Boolean
    ): InitialUIValues {
        val initialUiValues = InitialUIValues(
            InitialView.NONE,
            resolveUIVariant()
        )

        val isCCPAEnabled = settingsInstance.isCCPAEnabled()
        val ccpaShowOnPageLoad = settingsInstance.settings.ccpa?.showOnPageLoad ?: false

        // With CCPA on, showOnPageLoad alone decides whether a first visit shows the layer; with
        // CCPA off it shows unless everything is accepted implicitly.
        val shouldShowOnImplicitAction = if (isCCPAEnabled) ccpaShowOnPageLoad else !shouldAcceptAllImplicitly

        if (shouldAcceptAllImplicitly) {
            initialUiValues.initialLayer = InitialView.NONE
            return initialUiValues
        }

        val shouldShowOnFirstUse = shouldShowOnFirstTime && shouldShowOnImplicitAction
        // With CCPA enabled and showOnPageLoad false this stays false even if the user never
        // acted. Example: CCPA off and no stored action gives true.
        val noActionPerformed = !storageInstance.fetchUserActionPerformed() && (!isCCPAEnabled || ccpaShowOnPageLoad)
        val shouldShowOnTCF = settingsInstance.isTCFEnabled() && tcfInstance.getSelectedVendorsIncludeNonDisclosed()
        val shouldShowOnCCPA = isCCPAEnabled && ccpaInstance.shouldShowFirstLayer()

        if (
            shouldShowOnFirstUse ||
            shouldShowFirstLayerOnVersionChange ||
            noActionPerformed ||
            shouldShowOnTCF ||
            shouldShowOnCCPA
        ) {
            // The first argument is shouldShowOnFirstUse, not the raw first-time flag, so the
            // logged cause matches the check above.
            printFirstLayerCause(
                shouldShowOnFirstUse,
                shouldShowFirstLayerOnVersionChange,
                noActionPerformed,
                shouldShowOnTCF,
                shouldShowOnCCPA
            )
            initialUiValues.initialLayer = InitialView.FIRST_LAYER
        } else {
            initialUiValues.initialLayer = InitialView.NONE
        }

        return initialUiValues
    }

    /**
     * Picks the CCPA variant only when the user's location matches the configured region, and
     * otherwise the TCF variant if enabled, or the default one.
     */
    private fun resolveUIVariant(): UIVariant {
        val isCCPAEnabled = settingsInstance.isCCPAEnabled()
        val isTCFEnabled = settingsInstance.isTCFEnabled()
        // CCPA has priority over TCF
        if (isCCPAEnabled) {
            // A missing region counts as US_CA_ONLY. A user in the US outside California then gets
            // TCF or DEFAULT, while with region US the same user gets CCPA.
            val ccpaRegion = settingsInstance.settings.ccpa?.region ?: CCPARegion.US_CA_ONLY
            val resolveBasedOnUS = locationInstance.isUserInUS() && (ccpaRegion == CCPARegion.US)
            val resolveBasedOnCA = locationInstance.isUserInCalifornia() && (ccpaRegion == CCPARegion.US_CA_ONLY)
            // CCPA is resolved if region is US and user is in US, or if region is CA and user is in California
            if (resolveBasedOnUS || resolveBasedOnCA) {
                return UIVariant.CCPA
            }
        }
        return when (isTCFEnabled) {
            true -> UIVariant.TCF
            // CCPA not resolved and TCF not enabled
            else -> UIVariant.DEFAULT
        }
    }

    private fun shouldChangeLanguage(language: String): Boolean {
        val settings = settingsInstance.baseSettings
        // The ui language list takes precedence; tcfui is consulted only when ui is null, and with
        // neither no language change is ever allowed.
        val availableLanguages: List<String> = if (settings.ui != null) {
            settings.ui!!.language.available
        } else if (settings.tcfui != null) {
            settings.tcfui!!.language.available
        } else {
            emptyList()
        }

        // The SDK only fetches the given new language if it's included in the
        // available languages of the settings and if it's different from the
        // language currently in use.
        if ((language != this.jsonFileLanguage) && availableLanguages.contains(language)) {
            return true
        }

        return false
    }

    private fun clearStorageAndSettings() {
        logger.debug("Calling clear local storage")
        // Storage is cleared before the settings instance is reset; both happen together wherever
        // settings or controller ids change.
        this.storageInstance.clear()
        this.settingsInstance.resetInstance()
    }

    /**
     * Sends one buffered consent and, in the lambda passed to saveConsents, removes the head key,
     * saves the shortened buffer, and sends the next entry. Keys [1.0, 2.0] send 1.0, persist
     * {2.0}, send 2.0, persist an empty map and stop the retry timer.
     */
    private fun sendConsentAndUpdate(data: DataTransferObject, storedConsents: MutableMap<Double, DataTransferObject>) {
        // The key list is captured before sending; the lambda removes its first key, which is the
        // entry just sent when data is the head entry, as in every call here.
        var firstRetryKey = storedConsents.keys.toList()

        consentsApi.saveConsents(SaveConsentsData(data, null)) {
            storedConsents.remove(firstRetryKey[0])
            // The buffer is persisted after each removal, so an interruption leaves only the
            // unsent entries stored.
            storageInstance.setConsentBuffer(storedConsents)

            firstRetryKey = storedConsents.keys.toList()

            if (storedConsents.isNotEmpty()) {
                val nextData = storedConsents[firstRetryKey[0]]
                if (nextData != null) {
                    sendConsentAndUpdate(nextData, storedConsents)
                }
            } else {
                this.retryTimer.stop()
            }
        }
    }

    /**
     * Starts the replay with the first entry; a null or empty buffer does nothing, and the timer
     * keeps running until sendConsentAndUpdate empties it.
     */
    private fun updateConsentBuffer() {
        val storedConsents = getConsentsMap()

        if (storedConsents != null) {
            val firstRetryKey = storedConsents.keys.toList()
            if (firstRetryKey.isNotEmpty()) {
                val data = storedConsents[firstRetryKey.first()]
                if (data != null) {
                    sendConsentAndUpdate(data, storedConsents)
                }
            }
        }
    }

    /**
     * Open so a subclass can supply another HttpRequests. The client here only sets a request
     * timeout, and every request carries the user-agent header and the server base URL, which may
     * be null.
     */
    protected open fun buildHttpRequests(timeoutMillis: Long, userAgent: UserAgentInfo): HttpRequests {
        val httpClient = HttpClient {
            install(HttpTimeout) {
                requestTimeoutMillis = timeoutMillis
            }
        }

        // serverBaseUrl comes from the app context resource and is null when no context was given.
        return HttpRequests(httpClient, userAgent.toHeader(), serverBaseUrl)
    }

    // endregion

    /**
     * The SDK entry points for apps: initialize creates the instance for a settings id and loads
     * its settings; isReady reports when that is done.
     */
    companion object {
        /**
         * The shared instance; initialize replaces it whenever it starts a new run.
         */
        private var usercentricsInstance: Usercentrics? = null
        /**
         * The options of the current instance, compared with equals on the next initialize call.
         */
        private var usercentricsOptions: UsercentricsOptions? = null
        /**
         * Null while the current run is still going; set once, by finishReady.
         */
        private var readyResult: Result<InitialUIValues>? = null
        /**
         * Callbacks registered through isReady while readyResult is null, run in registration
         * order when the run ends.
         */
        private val readyCallbacks = mutableListOf<Pair<(InitialUIValues) -> Unit, (UCError) -> Unit>>()

        /**
         * The instance created by initialize; fails before initialize was called.
         */
        val instance: Usercentrics
            get() = usercentricsInstance ?: throw IllegalStateException(
                "The UsercentricsSDK *must* be initialized before calling any method"
            )

        /**
         * Calling it again with the same options keeps the running instance unless its
         * initialization failed; other options start a new one.
         */
        fun initialize(context: Context, options: UsercentricsOptions) {
            // Same options with a running or successful run return at once without new callbacks;
            // a failed run, a first call, or different options start over.
            if (usercentricsInstance != null && options == usercentricsOptions && readyResult?.isFailure != true) {
                return
            }
            // The application context is passed, so the instance does not hold an activity
            // context.
            val usercentrics = Usercentrics(options.settingsId, options.toUserOptions(), context.applicationContext)
            usercentricsInstance = usercentrics
            usercentricsOptions = options
            // Resetting here makes isReady queue callbacks until this new run ends, instead of
            // answering with an earlier run's result.
            readyResult = null
            // Both callbacks first check identity, so a run that has been replaced by a later
            // initialize cannot set or report the ready state.
            usercentrics.initialize({ initialValues ->
                if (usercentricsInstance === usercentrics) {
                    finishReady(Result.success(initialValues))
                }
            }, { error ->
                if (usercentricsInstance === usercentrics) {
                    finishReady(Result.failure(error))
                }
            })
        }

        /**
         * Runs onSuccess or onFailure once initialization has ended, at once if it already has.
         */
        fun isReady(onSuccess: (InitialUIValues) -> Unit, onFailure: (UCError) -> Unit) {
            val result = readyResult
            if (result == null) {
                // Queued until finishReady; once a result exists, callers are answered on the
                // spot.
                readyCallbacks.add(onSuccess to onFailure)
            } else {
                notifyReady(result, onSuccess, onFailure)
            }
        }

        private fun finishReady(result: Result<InitialUIValues>) {
            readyResult = result
            // readyResult is set and the list is copied and cleared before any callback runs; an
            // isReady call made from inside a callback is therefore answered directly and not
            // queued again.
            val callbacks = readyCallbacks.toList()
            readyCallbacks.clear()
            callbacks.forEach { (onSuccess, onFailure) -> notifyReady(result, onSuccess, onFailure) }
        }

        private fun notifyReady(
            result: Result<InitialUIValues>,
            onSuccess: (InitialUIValues) -> Unit,
            onFailure: (UCError) -> Unit
        ) {
            // Failures are only created from the UCError that initialize receives, so the cast
            // matches every failure stored here.
            result.fold(onSuccess, { error -> onFailure(error as UCError) })
        }
    }
}
