/*
 * Turns settings into the models the consent UI reads. mapSettings builds ExtendedSettings from
 * the API response and aggregator services; when TCF 2 is off it fills the non-TCF UISettings
 * through mapUISettings. mapLegacyGDPRSettings reads the ui part of a Settings, plus category and
 * service lists from the caller's lambdas, and assembles a ViewSettings with a header, a footer
 * and two tabs.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.gdpr.Buttons
import com.usercentrics.sdk.models.gdpr.FirstLayer
import com.usercentrics.sdk.models.gdpr.FirstLayerDescription
import com.usercentrics.sdk.models.gdpr.SecondLayer
import com.usercentrics.sdk.models.gdpr.Tabs
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.settings.Button
import com.usercentrics.sdk.models.settings.CardUI
import com.usercentrics.sdk.models.settings.CardUISection
import com.usercentrics.sdk.models.settings.CategoriesContent
import com.usercentrics.sdk.models.settings.Category
import com.usercentrics.sdk.models.settings.ContentSettings
import com.usercentrics.sdk.models.settings.ControllerIDSettings
import com.usercentrics.sdk.models.settings.ExtendedSettings
import com.usercentrics.sdk.models.settings.FooterEntry
import com.usercentrics.sdk.models.settings.FooterSettings
import com.usercentrics.sdk.models.settings.HeaderSettings
import com.usercentrics.sdk.models.settings.Label
import com.usercentrics.sdk.models.settings.LanguageSettings
import com.usercentrics.sdk.models.settings.LayerSettings
import com.usercentrics.sdk.models.settings.Service
import com.usercentrics.sdk.models.settings.ServiceDetails
import com.usercentrics.sdk.models.settings.ServicesCardContent
import com.usercentrics.sdk.models.settings.ServicesContent
import com.usercentrics.sdk.models.settings.Settings
import com.usercentrics.sdk.models.settings.SingleServiceCardContent
import com.usercentrics.sdk.models.settings.SwitchSettingsUI
import com.usercentrics.sdk.models.settings.TabSettings
import com.usercentrics.sdk.models.settings.ViewSettings
import com.usercentrics.sdk.services.settings.tcf.mapLegacyTCFUISettings
import com.usercentrics.sdk.services.settings.tcf.mapTCFOptions
import com.usercentrics.sdk.utils.isMultiple

/**
 * Builds the GDPR view model. Each lambda runs once, after the null check, and neither runs when
 * the function returns null.
 */
internal fun mapLegacyGDPRSettings(rawSettings: Settings?,
                                   getCategories: () -> List<Category>,
                                   getServices: () -> List<Service>): ViewSettings? {

    val rawUISettings = rawSettings?.ui
    // Without settings or their ui there is nothing to lay out, so the caller gets null rather
    // than a partial layout.
    if (rawSettings == null || rawUISettings == null) {
        return null
    }

    val privacyPolicy = rawUISettings.links.privacyPolicy
    val imprint = rawUISettings.links.imprint
    val links = listOf(privacyPolicy, imprint)
    // Hiding the first-layer deny button removes the footer entry entirely, so a null denyAll
    // tells the footer there is no deny action.
    val denyButton: FooterEntry? = if (rawUISettings.firstLayer.hideButtonDeny) null else FooterEntry(rawUISettings.buttons.denyAll.label)

    val footerSettings = FooterSettings(
        rawUISettings.poweredBy,
        denyAll = denyButton,
        acceptAll = FooterEntry(rawUISettings.buttons.acceptAll.label),
        saveSettings = FooterEntry(rawUISettings.buttons.save.label),
        optOutToggleInitialValue = false
    )

    val categories = getCategories()
    val services = getServices()

    // Categories tab: one card per category, whose content lists a ServiceDetails for each of that
    // category's services, all in one untitled section.
    val categoriesCardListUI = categories.map { category ->
        CardUI(category,
            ServicesCardContent(category.services.map(::ServiceDetails)),
            category.description)
    }.let { CardUISection(title = null, cards = it) }

    // Services tab: one card per service, with its own switch and single-service details.
    val servicesCardListUI = services.map { service ->
        val serviceDetails = ServiceDetails(service)
        CardUI(
            service,
            SwitchSettingsUI(service),
            SingleServiceCardContent(serviceDetails)
        )
    }.let { categories ->
        val controllerIDSettings = ControllerIDSettings(
            rawUISettings.labels.general.controllerId,
            rawSettings.controllerId)
        // The lambda parameter named categories holds these service cards. The section also
        // carries the controller ID label and value.
        CardUISection(title = null,
            cards = categories,
            controllerID = controllerIDSettings)
    }

    // Tab order is fixed: categories first, services second. Each tab wraps its single section in
    // a list.
    val tabs = listOf(
        TabSettings(title = rawUISettings.secondLayer.tabs.categories.label,
            content = CategoriesContent(listOf(categoriesCardListUI))),
        TabSettings(title = rawUISettings.secondLayer.tabs.services.label,
            content = ServicesContent(listOf(servicesCardListUI)))
    ).let { ContentSettings(tabs = it) }

    // The short description is used only when the first layer enables it. The full text always
    // goes to contentDescription.
    val description = if (rawUISettings.firstLayer.description.isShortEnabled) {
        rawUISettings.firstLayer.description.shortDescription
    } else null
    // The language switch is dropped when it is hidden or when the available languages fail
    // isMultiple.
    val languageSettings = if (rawUISettings.firstLayer.hideLanguageSwitch ||
        !rawUISettings.language.available.isMultiple()) {
        null
    } else LanguageSettings(rawUISettings.language.available,
        rawUISettings.language.selected)
    val headerSettings = HeaderSettings(
        title = rawUISettings.firstLayer.title,
        shortDescription = description,
        contentDescription = rawUISettings.firstLayer.description.defaultDescription,
        language = languageSettings,
        links = links
    )

    // The fourth argument is always null on this path.
    return ViewSettings(
        rawUISettings.customization,
        mapUILabels(rawUISettings.labels),
        LayerSettings(
            headerSettings = headerSettings,
            footerSettings = footerSettings,
            contentSettings = tabs
        ),
        null
    )
}

/**
 * A controllerId passed by the caller is kept as is. Without one, the ID comes from
 * generateIdentityId().
 */
@Suppress("NAME_SHADOWING")
internal fun mapSettings(apiSettings: ApiSettings, apiServices: List<ApiAggregatorService>,
                         controllerId: String? = null): ExtendedSettings {
    // Categories are mapped from the settings and aggregator services, then run through
    // processCategories before they are stored.
    val categoriesMapper = CategoriesMapper()
    val categories = categoriesMapper.run {
        val mappedCategories = mapCategories(apiSettings, apiServices)
        processCategories(mappedCategories)
    }

    // tcf2Enabled picks the UI branch: with TCF 2 on, tcfui is filled and ui is null; with it off,
    // it is the reverse. tcf is mapped in both cases.
    return ExtendedSettings(
        acceptAllImplicitlyOutsideEU = apiSettings.displayOnlyForEU,
        categories = categories,
        ccpa = mapCCPAOptions(apiSettings),
        ccpaui = mapCCCPAUISettings(apiSettings),
        controllerId = controllerId ?: generateIdentityId(),
        dataExchangeSettings = mapDataExchangeSettings(apiSettings.dataExchangeOnPage),
        id = apiSettings.settingsId,
        isTcfEnabled = apiSettings.tcf2Enabled,
        showFirstLayerOnVersionChange = mapShowFirstLayerOnVersionChange(apiSettings.showInitialViewForVersionChange),
        tcf = mapTCFOptions(apiSettings),
        tcfui = if (apiSettings.tcf2Enabled) { mapLegacyTCFUISettings(apiSettings) } else null,
        ui = if (!apiSettings.tcf2Enabled) { mapUISettings(apiSettings) } else null,
        version = apiSettings.version
    )
}

@Suppress("NAME_SHADOWING")
internal fun mapUISettings(apiSettings: ApiSettings): UISettings {
    // A missing flag counts as not hidden. This one value feeds both denyAll.isEnabled (negated)
    // and firstLayer.hideButtonDeny, so the two cannot disagree.
    val hideButtonDeny = apiSettings.firstLayer.hideButtonDeny ?: false
    val buttons = Buttons(
        acceptAll = Label(apiSettings.labels.btnAcceptAll),
        denyAll = Button(isEnabled = !hideButtonDeny, label = apiSettings.labels.btnDeny),
        save = Label(apiSettings.labels.btnSave),
        showSecondLayer = Button(isEnabled = apiSettings.btnMoreInfoIsVisible, label = apiSettings.labels.btnMore, url = apiSettings.moreInfoButtonUrl)
    )
    val firstLayerDescription = FirstLayerDescription(
        isShortEnabled = apiSettings.bannerMobileDescriptionIsActive,
        defaultDescription = apiSettings.bannerMessage,
        shortDescription = apiSettings.bannerMobileDescription
    )
    // A missing first-layer title becomes an empty string, and a missing hideLanguageSwitch
    // becomes false.
    val firstLayer = FirstLayer(
        description = firstLayerDescription,
        isOverlayEnabled = isFirstLayerOverlayEnabled(apiSettings),
        title = apiSettings.labels.firstLayerTitle ?: "",
        hideButtonDeny = hideButtonDeny,
        hideLanguageSwitch = apiSettings.firstLayer.hideLanguageSwitch ?: false
    )
    // Both second-layer tabs are always enabled. Their labels come from the resolve helpers on
    // ApiSettings.
    val tabs = Tabs(
        categories = Button(isEnabled = true, label = apiSettings.resolveCategoriesLabel(), url = null),
        services = Button(isEnabled = true, label = apiSettings.resolveServicesLabel(), url = null)
    )
    // The arguments are positional: corner title, a fixed true, the tabs, corner header, then the
    // second layer's own deny and language-switch flags, passed through unchanged.
    val secondLayer = SecondLayer(
        apiSettings.labels.titleCorner,
        true,
        tabs,
        apiSettings.labels.headerCorner,
        apiSettings.secondLayer.hideButtonDeny,
        apiSettings.secondLayer.hideLanguageSwitch
    )
    // Embeddings are always enabled. The privacy button has an empty label, and its visibility
    // comes from privacyButtonIsVisible.
    return UISettings(
        customization = mapCustomization(apiSettings),
        isEmbeddingsEnabled = true,
        language = mapLanguage(apiSettings),
        links = mapLinks(apiSettings),
        poweredBy = mapPoweredBy(apiSettings),
        privacyButton = Button(isEnabled = apiSettings.privacyButtonIsVisible, label = "", url = null),
        buttons = buttons,
        firstLayer = firstLayer,
        labels = mapUILabelsFromApiSettings(apiSettings),
        secondLayer = secondLayer
    )
}
