/*
 * Builds the legacy TCF UI settings and the TCF options from raw API settings. Values are copied
 * from the tcf2 block and the label block, and fixed defaults are put in wherever the API leaves a
 * value null. mapLegacyTCFUISettings hands customization, language, links, powered-by, the overlay
 * flags and the non-TCF labels to shared mappers. mapTCFOptions derives the consent options and
 * passes the resurface flags to mapResurfaceOptions. None of these functions keeps state of its
 * own, so they need no particular call order.
 */
package com.usercentrics.sdk.services.settings.tcf

import com.usercentrics.sdk.BuildKonfig
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.settings.Button
import com.usercentrics.sdk.models.settings.Label
import com.usercentrics.sdk.models.tcf.CookieInformationLabels
import com.usercentrics.sdk.models.tcf.LabelOnOff
import com.usercentrics.sdk.models.tcf.ResurfaceOptions
import com.usercentrics.sdk.models.tcf.TCFButtons
import com.usercentrics.sdk.models.tcf.TCFChangedPurposes
import com.usercentrics.sdk.models.tcf.TCFFirstLayer
import com.usercentrics.sdk.models.tcf.TCFFirstLayerDescription
import com.usercentrics.sdk.models.tcf.TCFFirstLayerDisclaimer
import com.usercentrics.sdk.models.tcf.TCFGeneralLabels
import com.usercentrics.sdk.models.tcf.TCFLabels
import com.usercentrics.sdk.models.tcf.TCFOptions
import com.usercentrics.sdk.models.tcf.TCFScope
import com.usercentrics.sdk.models.tcf.TCFSecondLayer
import com.usercentrics.sdk.models.tcf.TCFTabs
import com.usercentrics.sdk.models.tcf.TCFUISettings
import com.usercentrics.sdk.models.tcf.Toggles
import com.usercentrics.sdk.models.tcf.Vendor
import com.usercentrics.sdk.services.settings.isFirstLayerOverlayEnabled
import com.usercentrics.sdk.services.settings.isSecondLayerOverlayEnabled
import com.usercentrics.sdk.services.settings.mapCustomization
import com.usercentrics.sdk.services.settings.mapLanguage
import com.usercentrics.sdk.services.settings.mapLinks
import com.usercentrics.sdk.services.settings.mapPoweredBy
import com.usercentrics.sdk.services.settings.mapUILabelsFromApiSettings

/**
 * Returns one TCFUISettings made entirely by field mapping. Most text goes straight from
 * apiSettings.tcf2 into labels; fallbacks apply only to the cookie-information labels, the
 * resurface note and a few nullable flags.
 */
internal fun mapLegacyTCFUISettings(apiSettings: ApiSettings): TCFUISettings {
    // Embeddings are always enabled, and the privacy button takes only its visibility from the
    // API, with an empty url and label. Null hide flags fall back to false: non-IAB hiding, both
    // deny buttons, second-layer toggles, legitimate-interest toggles and toggle-all-vendors. A
    // null showDescriptions falls back to true. A null appLayerNoteResurface becomes an empty
    // string. Each null cookie-information label becomes an English literal, except
    // storageInformationDescription, which becomes an empty string.
    return TCFUISettings(
        customization = mapCustomization(apiSettings),
        isEmbeddingsEnabled = true,
        language = mapLanguage(apiSettings),
        links = mapLinks(apiSettings),
        poweredBy = mapPoweredBy(apiSettings),
        privacyButton = Button(
            isEnabled = apiSettings.privacyButtonIsVisible,
            url = "",
            label = ""
        ),
        scope = apiSettings.tcf2.scope,
        buttons = TCFButtons(
            acceptAll = Label(apiSettings.tcf2.buttonsAcceptAllLabel),
            denyAll = Label(apiSettings.tcf2.buttonsDenyAllLabel),
            save = Label(apiSettings.tcf2.buttonsSaveLabel),
            manageSettings = Label(apiSettings.tcf2.linksManageSettingsLabel),
            showVendorTab = Label(apiSettings.tcf2.linksVendorListLinkLabel)
        ),
        firstLayer = TCFFirstLayer(
            appLayerNoteResurface = apiSettings.tcf2.appLayerNoteResurface ?: "",
            description = TCFFirstLayerDescription(
                additionalInfo = apiSettings.tcf2.firstLayerAdditionalInfo,
                default = apiSettings.tcf2.firstLayerDescription,
                resurfaceNote = apiSettings.tcf2.firstLayerNoteResurface
            ),
            disclaimer = TCFFirstLayerDisclaimer(
                globalScope = apiSettings.tcf2.firstLayerNoteGlobal,
                serviceScope = apiSettings.tcf2.firstLayerNoteService
            ),
            hideNonIabPurposes = apiSettings.tcf2.hideNonIabOnFirstLayer ?: false,
            hideButtonDeny = apiSettings.tcf2.firstLayerHideButtonDeny ?: false,
            hideToggles = apiSettings.tcf2.firstLayerHideToggles,
            isOverlayEnabled = isFirstLayerOverlayEnabled(apiSettings),
            showDescriptions = apiSettings.tcf2.firstLayerShowDescriptions ?: true,
            title = apiSettings.tcf2.firstLayerTitle
        ),
        labels = TCFLabels(
            general = TCFGeneralLabels(
                disclaimer = apiSettings.tcf2.labelsDisclaimer,
                features = apiSettings.tcf2.labelsFeatures,
                iabVendors = apiSettings.tcf2.labelsIabVendors,
                nonIabPurposes = apiSettings.tcf2.labelsNonIabPurposes,
                nonIabVendors = apiSettings.tcf2.labelsNonIabVendors,
                purposes = apiSettings.tcf2.labelsPurposes
            ),
            nonTCFLabels = mapUILabelsFromApiSettings(apiSettings),
            vendor = Vendor(
                features = apiSettings.tcf2.vendorFeatures,
                legitimateInterest = apiSettings.tcf2.vendorLegitimateInterestPurposes,
                purposes = apiSettings.tcf2.vendorPurpose,
                specialFeatures = apiSettings.tcf2.vendorSpecialFeatures,
                specialPurposes = apiSettings.tcf2.vendorSpecialPurposes
            ),
            cookieInformation = CookieInformationLabels(
                anyDomain = apiSettings.labels.anyDomain ?: "any domain (ex. first party cookie)",
                day = apiSettings.labels.day ?: "day",
                days = apiSettings.labels.days ?: "days",
                domain = apiSettings.labels.domain ?: "Domain",
                duration = apiSettings.labels.duration ?: "Duration",
                informationLoadingNotPossible = apiSettings.labels.informationLoadingNotPossible
                    ?: "Sorry, we could not load the required information.",
                hour = apiSettings.labels.hour ?: "hour",
                hours = apiSettings.labels.hours ?: "hours",
                identifier = apiSettings.labels.identifier ?: "Identifier",
                loadingStorageInformation = apiSettings.labels.loadingStorageInformation
                    ?: "Loading storage information",
                maximumAgeCookieStorage = apiSettings.labels.maximumAgeCookieStorage
                    ?: "Maximum age of cookie storage",
                minute = apiSettings.labels.minute ?: "minute",
                minutes = apiSettings.labels.minutes ?: "minutes",
                month = apiSettings.labels.month ?: "month",
                months = apiSettings.labels.months ?: "months",
                multipleDomains = apiSettings.labels.multipleDomains
                    ?: "multiple subdomains may exist",
                name = apiSettings.labels.name ?: "Name",
                no = apiSettings.labels.no ?: "no",
                nonCookieStorage = apiSettings.labels.nonCookieStorage ?: "Non-cookie storage",
                second = apiSettings.labels.second ?: "second",
                seconds = apiSettings.labels.seconds ?: "seconds",
                session = apiSettings.labels.session ?: "Session",
                storageInformation = apiSettings.labels.storageInformation
                    ?: "Storage Information",
                detailedStorageInformation = apiSettings.labels.detailedStorageInformation
                    ?: "Detailed Storage Information",
                tryAgain = apiSettings.labels.tryAgain ?: "Try again?",
                type = apiSettings.labels.type ?: "Type",
                year = apiSettings.labels.year ?: "year",
                years = apiSettings.labels.years ?: "years",
                yes = apiSettings.labels.yes ?: "yes",
                storageInformationDescription = apiSettings.labels.storageInformationDescription
                    ?: ""
            )
        ),
        secondLayer = TCFSecondLayer(
            description = apiSettings.tcf2.secondLayerDescription,
            isOverlayEnabled = isSecondLayerOverlayEnabled(apiSettings),
            title = apiSettings.tcf2.secondLayerTitle,
            hideButtonDeny = apiSettings.tcf2.secondLayerHideButtonDeny ?: false,
            hideLegitimateInterestToggles = apiSettings.tcf2.hideLegitimateInterestToggles
                ?: false,
            hideToggles = apiSettings.tcf2.secondLayerHideToggles ?: false,
            showToggleAllVendors = apiSettings.tcf2.vendorToggleAll ?: false,
            tabs = TCFTabs(
                purposes = Label(apiSettings.tcf2.tabsPurposeLabel),
                vendors = Label(apiSettings.tcf2.tabsVendorsLabel)
            )
        ),
        toggles = Toggles(
            consent = Label(apiSettings.tcf2.togglesConsentToggleLabel),
            legitimateInterest = Label(apiSettings.tcf2.togglesLegIntToggleLabel),
            specialFeaturesToggle = LabelOnOff(
                onLabel = apiSettings.tcf2.togglesSpecialFeaturesToggleOn,
                offLabel = apiSettings.tcf2.togglesSpecialFeaturesToggleOff
            )
        )
    )
}

/**
 * Builds the options used for TCF consent handling. Missing changed-purpose lists and a missing
 * disabled-special-features list become empty lists. isServiceSpecific is true only when the scope
 * is TCFScope.SERVICE; any other scope yields false.
 */
internal fun mapTCFOptions(apiSettings: ApiSettings): TCFOptions {
    // Every option is read from tcf2 except resurfaceOptions, which mapResurfaceOptions builds
    // from the whole settings object.
    val tcf2 = apiSettings.tcf2
    // A null cmpId falls back to 5, and a null cmpVersion falls back to the build-configured
    // version. A null script path becomes a path that embeds the SDK build version, and a null
    // domain becomes a fixed URL. A null hideLegitimateInterestToggles becomes true. Selected
    // stacks, selected vendor IDs, gdprApplies, the publisher country code and purposeOneTreatment
    // pass through unchanged.
    return TCFOptions(
        changedPurposes = TCFChangedPurposes(
            purposes = tcf2.changedPurposes?.purposes ?: emptyList(),
            legitimateInterestPurposes = tcf2.changedPurposes?.legIntPurposes ?: emptyList()
        ),
        cmpId = tcf2.cmpId ?: 5,
        cmpVersion = tcf2.cmpVersion ?: BuildKonfig.tcf_cmp_version,
        cookieBridgePath = tcf2.consensuScriptPath
            ?: "/browser-sdk/${BuildKonfig.sdk_version}/cookie-bridge.html",
        cookieBridgeUrl = tcf2.consensuDomain
            ?: "https://usercentrics.mgr.consensu.org:443",
        disabledSpecialFeatures = tcf2.disabledSpecialFeatures ?: emptyList(),
        gdprApplies = tcf2.gdprApplies,
        hideLegitimateInterestToggles = tcf2.hideLegitimateInterestToggles ?: true,
        isServiceSpecific = tcf2.scope == TCFScope.SERVICE,
        publisherCountryCode = tcf2.publisherCountryCode,
        purposeOneTreatment = tcf2.purposeOneTreatment,
        resurfaceOptions = mapResurfaceOptions(apiSettings),
        stackIds = tcf2.selectedStacks,
        // Second layer toggles are hidden only when both layers hide them
        showSecondLayerToggles = if (tcf2.firstLayerHideToggles) {
            // Worked cases: if the first layer hides toggles and the second-layer flag is null,
            // the result is true. If the first layer hides toggles and the second-layer flag is
            // true, the result is false. If the first layer shows toggles, the result is true
            // whatever the second-layer flag is.
            !(tcf2.secondLayerHideToggles ?: false)
        } else true,
        vendorIds = tcf2.selectedVendorIds
    )
}

/**
 * Copies the four resurface triggers from tcf2: IAB legal basis changed, vendor added, purpose
 * changed and period ended. Each null counts as false, so a trigger missing from the API is
 * treated as not requested.
 */
internal fun mapResurfaceOptions(apiSettings: ApiSettings): ResurfaceOptions {
    val tcf2 = apiSettings.tcf2
    return ResurfaceOptions(
        onIABLegalBasisChanged = tcf2.resurfaceIABLegalBasisChanged ?: false,
        onVendorAdded = tcf2.resurfaceVendorAdded ?: false,
        onPurposeChanged = tcf2.resurfacePurposeChanged ?: false,
        onPeriodEnded = tcf2.resurfacePeriodEnded ?: false
    )
}
