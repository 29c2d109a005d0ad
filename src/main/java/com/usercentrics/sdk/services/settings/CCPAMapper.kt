/*
 * Turns raw API settings into the CCPA models, and turns stored settings into the generic view
 * model. mapCCCPAUISettings assembles the UI settings from buttons, first-layer and second-layer
 * parts. mapCCPAOptions builds the behaviour flags. Wherever the ccpa block or one of its fields
 * is null, both functions substitute a fixed default. mapLegacyCCPASettings works from an already
 * built Settings whose ccpaui is filled in. It adds the categories, services and opt-out state
 * supplied by the caller's lambdas, and lays them out as a header, a footer and two tabs.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.ccpa.CCPAButtons
import com.usercentrics.sdk.models.ccpa.CCPAFirstLayer
import com.usercentrics.sdk.models.ccpa.CCPAOptions
import com.usercentrics.sdk.models.ccpa.CCPARegion
import com.usercentrics.sdk.models.ccpa.CCPASecondLayer
import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.ccpa.FirstLayerVariant
import com.usercentrics.sdk.models.ccpa.SecondLayerVariant
import com.usercentrics.sdk.models.gdpr.FirstLayerDescription
import com.usercentrics.sdk.models.gdpr.Tabs
import com.usercentrics.sdk.models.settings.Button
import com.usercentrics.sdk.models.settings.CardUI
import com.usercentrics.sdk.models.settings.CardUISection
import com.usercentrics.sdk.models.settings.CategoriesContent
import com.usercentrics.sdk.models.settings.Category
import com.usercentrics.sdk.models.settings.ContentSettings
import com.usercentrics.sdk.models.settings.ControllerIDSettings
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
import com.usercentrics.sdk.models.settings.TabSettings
import com.usercentrics.sdk.models.settings.ViewSettings
import com.usercentrics.sdk.utils.isMultiple

/**
 * This is the value used for reshowAfterDays when the API does not provide one.
 */
const val DEFAULT_REFRESH_DAYS = 365

/**
 * With apiSettings.ccpa null, every CCPA field takes its default: the save label "Okay", the
 * BANNER first layer, the CENTER second layer, empty titles and descriptions, and false for the
 * language-switch and short-description flags.
 */
internal fun mapCCCPAUISettings(apiSettings: ApiSettings): CCPAUISettings {
    val customization = mapCustomization(apiSettings)
    val language = mapLanguage(apiSettings)
    val links = mapLinks(apiSettings)
    val poweredBy = mapPoweredBy(apiSettings)
    // The reopen button carries only the visibility flag, with an empty label and no URL.
    val buttonReopenCollectionBar = Button(
        isEnabled = apiSettings.privacyButtonIsVisible,
        label = "",
        url = null
    )
    // The positional order is the save label, then the more-info button, then the opt-out notice
    // label.
    val buttons = CCPAButtons(
        Label(apiSettings.ccpa?.btnSave ?: "Okay"),
        Button(
            isEnabled = apiSettings.btnMoreInfoIsVisible,
            label = apiSettings.labels.btnMore,
            url = apiSettings.moreInfoButtonUrl
        ),
        Label(apiSettings.ccpa?.optOutNoticeLabel ?: "Do not sell my personal information")
    )

    // The short description is passed through as given and may be null, while its enable flag
    // defaults to false.
    val firstLayerDescription = FirstLayerDescription(
        isShortEnabled = apiSettings.ccpa?.firstLayerMobileDescriptionIsActive ?: false,
        defaultDescription = apiSettings.ccpa?.firstLayerDescription ?: "",
        shortDescription = apiSettings.ccpa?.firstLayerMobileDescription
    )

    val firstLayer = CCPAFirstLayer(
        firstLayerDescription,
        isFirstLayerOverlayEnabled(apiSettings),
        apiSettings.ccpa?.firstLayerTitle ?: "",
        apiSettings.ccpa?.firstLayerVariant ?: FirstLayerVariant.BANNER,
        apiSettings.ccpa?.firstLayerHideLanguageSwitch ?: false,
    )

    val uiLabels = mapUILabelsFromApiSettings(apiSettings)

    val secondLayer = CCPASecondLayer(
        apiSettings.ccpa?.secondLayerDescription ?: "",
        apiSettings.ccpa?.secondLayerHideLanguageSwitch ?: false,
        isSecondLayerOverlayEnabled(apiSettings),
        Tabs(Button(true, apiSettings.resolveCategoriesLabel(), null), Button(true, apiSettings.resolveServicesLabel(), null)),
        apiSettings.ccpa?.secondLayerTitle ?: "",
        apiSettings.ccpa?.secondLayerVariant ?: SecondLayerVariant.CENTER,
    )

    // The second positional argument is always true here, whatever the API settings say.
    return CCPAUISettings(customization, true, language, links, poweredBy, buttonReopenCollectionBar, buttons,
        firstLayer, uiLabels, secondLayer)
}

/**
 * A missing ccpa block yields an inactive configuration with region US_CA_ONLY and a re-show
 * interval of 365 days.
 */
internal fun mapCCPAOptions(settings: ApiSettings): CCPAOptions {
    return CCPAOptions(
        iabAgreementExists = settings.ccpa?.iabAgreementExists ?: false,
        isActive = settings.ccpa?.isActive ?: false,
        region = settings.ccpa?.region ?: CCPARegion.US_CA_ONLY,
        reshowAfterDays = settings.ccpa?.reshowAfterDays ?: DEFAULT_REFRESH_DAYS,
        showOnPageLoad = settings.ccpa?.showOnPageLoad ?: false
    )
}

/**
 * Returns null unless both rawSettings and its ccpaui are present, and in that case none of the
 * lambdas is invoked. Otherwise each lambda is called exactly once.
 */
internal fun mapLegacyCCPASettings(
    rawSettings: Settings?,
    getCategories: () -> List<Category>,
    getServices: () -> List<Service>,
    getCCPAOptedOut: () -> Boolean
): ViewSettings? {
    val ccpaui = rawSettings?.ccpaui
    if (rawSettings == null || ccpaui == null) {
        return null
    }
    val links = listOf(ccpaui.links.privacyPolicy, ccpaui.links.imprint)
    // The language switch is omitted when the first layer hides it or when isMultiple is false for
    // the available languages.
    val language = if (ccpaui.firstLayer.hideLanguageSwitch || !ccpaui.language.available.isMultiple()) null
    else LanguageSettings(ccpaui.language.available, ccpaui.language.selected)
    // The header takes its title and description from the second layer, and its second field stays
    // null.
    val header = HeaderSettings(ccpaui.secondLayer.title, null, ccpaui.secondLayer.secondLayerDescription, language, links)
    // The save label fills the acceptAll entry and the opt-out notice label fills denyAll. The
    // toggle's starting state comes from getCCPAOptedOut at the moment of mapping.
    val footer = FooterSettings(
        poweredBy = ccpaui.poweredBy,
        acceptAll = FooterEntry(ccpaui.buttons.save.label),
        denyAll = FooterEntry(ccpaui.buttons.optOutNotice.label),
        optOutToggleInitialValue = getCCPAOptedOut()
    )
    // Each category card lists that category's services, each wrapped as ServiceDetails.
    val categoryCards = getCategories().map { category ->
        CardUI(
            category,
            null,
            ServicesCardContent(category.services.map { ServiceDetails(it) }),
            category.description
        )
    }
    val categoriesSection = CardUISection(null, categoryCards)
    // Service cards are built with mainSwitchSettings set to null.
    val serviceCards = getServices().map { service ->
        CardUI(service, null, SingleServiceCardContent(ServiceDetails(service, mainSwitchSettings = null)))
    }
    val servicesSection = CardUISection(
        title = null,
        cards = serviceCards,
        controllerID = ControllerIDSettings(ccpaui.labels.general.controllerId, rawSettings.controllerId)
    )

    // The tab order is fixed, with categories first and services second.
    val tabSettings = ContentSettings(
        tabs = listOf(
            TabSettings(
                title = ccpaui.secondLayer.tabs.categories.label,
                content = CategoriesContent(listOf(categoriesSection))
            ),
            TabSettings(
                title = ccpaui.secondLayer.tabs.services.label,
                content = ServicesContent(listOf(servicesSection))
            )
        )
    )
    val layerSettings = LayerSettings(header, footer, tabSettings)
    // The labels are remapped from ccpaui, and the last field is left null.
    return ViewSettings(ccpaui.customization, mapUILabels(ccpaui.labels),
        layerSettings, null)
}
