/*
 * Turns the view data held by a UIHolder into a presentation model for the predefined consent UI,
 * and sends user actions back to the consent and view handlers. bindView resets the shared
 * CategoriesServicesMediator, then builds a UCPredefinedUIPM from the current layer settings and
 * binds it to the view; the build itself starts the mediator. The link, header, footer and service
 * mappers are built with lambdas that call back into this class, so their clicks, switches and
 * buttons end in the callback methods below. Going to the second layer or changing the language
 * rebuilds the whole model and binds it again. Accept, deny and save pass the decisions to
 * consentHandlers, then tear down and dismiss.
 */
package com.usercentrics.sdk.ui.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser

import com.usercentrics.sdk.ConsentHandlers
import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.ViewData
import com.usercentrics.sdk.ViewHandlers
import com.usercentrics.sdk.models.api.LinkType
import com.usercentrics.sdk.models.common.ResultCallback
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.settings.CardUI
import com.usercentrics.sdk.models.settings.CardUISection
import com.usercentrics.sdk.models.settings.CategoriesContent
import com.usercentrics.sdk.models.settings.LayerSettings
import com.usercentrics.sdk.models.settings.ServicesContent
import com.usercentrics.sdk.models.settings.ViewSettings
import com.usercentrics.sdk.ui.UCCardsContentPM
import com.usercentrics.sdk.ui.UCLayerContentPM
import com.usercentrics.sdk.ui.UCLayerPM
import com.usercentrics.sdk.ui.UCLayerTabPM
import com.usercentrics.sdk.ui.UCPredefinedUIPM
import com.usercentrics.sdk.ui.UCPredefinedUIView
import com.usercentrics.sdk.ui.UIHolder
import com.usercentrics.sdk.ui.components.UCFooterPM
import com.usercentrics.sdk.ui.components.UCHeaderPM
import com.usercentrics.sdk.ui.components.cards.UCControllerIdPM
import com.usercentrics.sdk.ui.extensions.addHttpsIfNeeded
import com.usercentrics.sdk.ui.extensions.copyToClipboard
import com.usercentrics.sdk.ui.extensions.toast
import com.usercentrics.sdk.ui.mappers.UCCategoryMapper
import com.usercentrics.sdk.ui.mappers.UCCategoryMapperImpl
import com.usercentrics.sdk.ui.mappers.UCFooterMapper
import com.usercentrics.sdk.ui.mappers.UCFooterMapperImpl
import com.usercentrics.sdk.ui.mappers.UCHeaderMapper
import com.usercentrics.sdk.ui.mappers.UCHeaderMapperImpl
import com.usercentrics.sdk.ui.mappers.UCLinkMapper
import com.usercentrics.sdk.ui.mappers.UCLinkMapperImpl
import com.usercentrics.sdk.ui.mappers.UCServiceMapper
import com.usercentrics.sdk.ui.mappers.UCServiceMapperImpl
import com.usercentrics.sdk.ui.mediators.CategoriesServicesMediator
import com.usercentrics.sdk.ui.mediators.UCToggleBinderHolder
import com.usercentrics.sdk.ui.theme.UCTheme

/**
 * Holds at most one view, in targetView; a callback that fires before bindView finds it null and
 * skips the rebind.
 */
internal class UCPredefinedUIBridge(
    private val context: Context,
    private val uiHolder: UIHolder
) {
    // Mapper
    private val linkMapper: UCLinkMapper = UCLinkMapperImpl(
        onOpenUrl = { url -> onOpenUrl(url) },
        onNavigateToSecondLayer = { type -> onNavigateToSecondLayer(type) }
    )
    /**
     * The back and close buttons both go to onBackButtonPressed, so close first tries to go back a
     * layer and only dismisses when that fails.
     */
    private val headerMapper: UCHeaderMapper = UCHeaderMapperImpl(
        linkMapper = linkMapper,
        onSelectLanguage = { language, callback -> onSelectLanguage(language, callback) },
        onBackButton = { onBackButtonPressed() },
        onCloseButton = { onBackButtonPressed() }
    )
    private val footerMapper: UCFooterMapper = UCFooterMapperImpl(
        onOpenUrl = { url -> onOpenUrl(url) },
        onOptOutSwitchChanged = { didOptOut -> onOptOutSwitchChanged(didOptOut) },
        onSaveSettings = { onSaveSettings() },
        onOkSettings = { onOkSettings() },
        onAcceptAllSettings = { onAcceptAllSettings() },
        onDenyAllSettings = { onDenyAllSettings() },
        onManageSettings = { onManageSettings() }
    )
    private val categoryMapper: UCCategoryMapper = UCCategoryMapperImpl()
    private val serviceMapper: UCServiceMapper = UCServiceMapperImpl(
        onOpenUrl = { url -> onOpenUrl(url) }
    )

    // Mediators
    private val categoriesServicesMediator = CategoriesServicesMediator()

    // Global
    private var targetView: UCPredefinedUIView? = null
    /**
     * These four values are read once at construction; a later language update replaces viewData
     * but not these.
     */
    private val customLogo: UCImage? = uiHolder.customLogo
    private val showCloseButtonFlag: Boolean = uiHolder.showCloseButton
    private val viewHandlers: ViewHandlers = uiHolder.viewHandlers
    private val consentHandlers: ConsentHandlers = uiHolder.consentHandlers

    // Data
    private var viewData = uiHolder.data
    /**
     * Kept equal to viewData.settings; onSelectLanguage reassigns both together so the builders
     * read the new language's settings.
     */
    private var dataSettings: ViewSettings = viewData.settings
    private var didToggleOptedOut = false

    init {
        // Sets the shared UCTheme.instance once, before any model is built; the language change
        // path does not create it again.
        initTheme(dataSettings, uiHolder)
    }

    //region Build
    private fun buildCategoriesContent(tabContent: CategoriesContent): List<UCCardsContentPM> {
        // Each section becomes one UCCardsContentPM; category sections never carry a controller
        // ID, unlike service sections.
        return tabContent.cardUISections.map { section ->
            val title = section.title
            val cards = section.cards.map { cardUI ->
                val mainBinder = createMainToggleBinder(cardUI)
                categoryMapper.map(
                    cardUI,
                    mainBinder,
                    categoriesServicesMediator
                )
            }
            UCCardsContentPM(
                title,
                cards,
                null
            )
        }
    }

    private fun buildContent(layerSettings: LayerSettings): UCLayerContentPM {
        // The when is used as a value, so it compiles without an else only if the content type
        // allows just these two subtypes.
        val tabs: List<UCLayerTabPM> = layerSettings.contentSettings.tabs.map { settings ->
            when (val content = settings.content) {
                is ServicesContent -> UCLayerTabPM(
                    settings.title,
                    buildServicesContent(content)
                )
                is CategoriesContent -> UCLayerTabPM(
                    settings.title,
                    buildCategoriesContent(content)
                )
            }
        }
        return UCLayerContentPM(tabs)
    }

    private fun buildControllerID(cardUISection: CardUISection): UCControllerIdPM? {
        // A section without controllerID gets null and shows no row. The copy action copies
        // viewData.controllerId, not this section's value.
        return cardUISection.controllerID?.let { controllerIdSettings ->
            UCControllerIdPM(
                controllerIdSettings.label,
                controllerIdSettings.value
            ) { onCopyControllerId() }
        }
    }

    private fun buildFooter(layerSettings: LayerSettings): UCFooterPM {
        return footerMapper.map(layerSettings.footerSettings)
    }

    private fun buildHeader(layerSettings: LayerSettings): UCHeaderPM {
        // isShowingSecondLayer is passed in, so a rebuild after showSecondLayer or showFirstLayer
        // gives a header for that layer.
        return headerMapper.map(
            layerSettings.headerSettings,
            dataSettings.internationalizationLabels,
            customLogo,
            dataSettings.customization.logoUrl(),
            showCloseButtonFlag,
            dataSettings.isShowingSecondLayer
        )
    }

    private fun buildLayerPM(layerSettings: LayerSettings): UCLayerPM {
        return UCLayerPM(
            header = buildHeader(layerSettings),
            footer = buildFooter(layerSettings),
            content = buildContent(layerSettings)
        )
    }

    private fun buildPredefinedUIPM(): UCPredefinedUIPM {
        val pm =  UCPredefinedUIPM(
            layer = buildLayerPM(dataSettings.layerSettings)
        ) { onBackButtonPressed() }
        // The mediator starts only after the whole layer is built, so every binder created during
        // the build is registered first.
        startMediators()
        return pm
    }

    private fun buildServicesContent(tabContent: ServicesContent): List<UCCardsContentPM> {
        return tabContent.cardUISections.map { section ->
            val title = section.title
            val cards = section.cards.map { cardUI ->
                val mainBinder = createMainToggleBinder(cardUI)
                serviceMapper.map(
                    cardUI,
                    mainBinder,
                    categoriesServicesMediator,
                    dataSettings.internationalizationLabels
                )
            }
            val controllerId = buildControllerID(section)
            UCCardsContentPM(
                title,
                cards,
                controllerId
            )
        }
    }
    private fun createMainToggleBinder(cardUI: CardUI): UCToggleBinderHolder {
        return categoriesServicesMediator.createMainToggleBinder(cardUI)
    }
    //endregion

    //region Callbacks
    private fun dismissView() {
        // Dependency state is torn down before the host's dismiss handler runs.
        tearDown()
        viewHandlers.dismissView.invoke()
    }

    private fun initTheme(dataSettings: ViewSettings, uiHolder: UIHolder) {
        UCTheme.instance = UCTheme.createTheme(dataSettings, uiHolder.customFont)
    }

    private fun onAcceptAllSettings() {
        // Passes the current decision layer and null; the opt-out switch instead passes a null
        // layer and a boolean.
        consentHandlers.acceptAllServices.invoke(uiHolder.decisionLayer(), null)
        dismissView()
    }

    /**
     * Returns true when handled. Order: the view goes back a layer, else dismiss if closing is
     * allowed, else a toast. For example, on the first layer with showCloseButton false,
     * navigateBack is not true, so a toast is shown and false returned. A null targetView also
     * gives false from the first test.
     */
    private fun onBackButtonPressed(): Boolean {
        if (targetView?.navigateBack() == true) {
            // The view has already gone back, so this only syncs the settings to the first layer;
            // nothing is rebound here.
            viewData.settings.showFirstLayer()
            return true
        } else if (showCloseButtonFlag) {
            dismissView()
            return true
        } else {
            toast(context = context, icon = "⛔️", alignTop = false)
            return false
        }
    }

    private fun onCopyControllerId() {
        copyToClipboard(
            context = context,
            value = viewData.controllerId,
            hint = dataSettings.internationalizationLabels.general.controllerId
        )
    }

    private fun onDenyAllSettings() {
        consentHandlers.denyAllServices.invoke(uiHolder.decisionLayer(), null)
        dismissView()
    }

    private fun onManageSettings() {
        onNavigateToSecondLayer(LinkType.MANAGE_SETTINGS)
    }

    private fun onNavigateToSecondLayer(linkType: LinkType) {
        // Settings are switched before the rebuild so buildHeader sees the second layer; true is
        // passed to bind, where the other rebinds pass false.
        viewData.settings.showSecondLayer(linkType)
        targetView?.bind(buildPredefinedUIPM(), true)
    }

    private fun onOkSettings() {
        // The OK button acts like back: from the second layer it returns to the first, otherwise
        // it dismisses if closing is allowed. It records no consent.
        onBackButtonPressed()
    }

    private fun onOpenUrl(url: String) {
        try {
            // A blank URL throws into the catch below, so it gets the same error toast as a failed
            // launch.
            if (url.isBlank()) {
                throw IllegalArgumentException("Empty URL")
            }
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(addHttpsIfNeeded(url))
            ).putExtra(
                Browser.EXTRA_APPLICATION_ID,
                context.packageName
            )
            context.startActivity(browserIntent)
        } catch (t: Throwable) { // covers both a blank URL and a missing activity to handle the intent
            t.printStackTrace()
            // The toast shows the URL that could not be opened.
            toast(context, "❌ $url")
        }
    }

    private fun onOptOutSwitchChanged(didOptedOut: Boolean) {
        didToggleOptedOut = true
        // Switch on means deny all with true, off means accept all with false. No decision layer
        // is passed and the view stays open.
        if (didOptedOut) {
            consentHandlers.denyAllServices.invoke(null, true)
        } else {
            consentHandlers.acceptAllServices.invoke(null, false)
        }
    }

    private fun onSaveSettings() {
        // The mediator gathers the current toggle states into the decisions that are saved.
        consentHandlers.updateServices.invoke(uiHolder.decisionLayer(), categoriesServicesMediator.getUserDecisions())
        dismissView()
    }

    private fun onSelectLanguage(
        selectedLanguage: String,
        callback: (didSucceed: Boolean) -> Unit
    ) {
        // On error the state is left as it was and only false is reported. On success the callback
        // runs first, then viewData and dataSettings are replaced and the model is rebuilt and
        // bound with false.
        viewHandlers.updateLanguage.invoke(selectedLanguage, object : ResultCallback<ViewData> {
            override fun onError(error: UCError?) {
                callback(false)
            }

            override fun onSuccess(result: ViewData) {
                callback(true)
                viewData = result
                dataSettings = viewData.settings
                targetView?.bind(buildPredefinedUIPM(), false)
            }
        })
    }
    //endregion

    //region Lifecycle
    private fun resetMediators() {
        categoriesServicesMediator.reset()
    }

    private fun startMediators() {
        categoriesServicesMediator.start()
    }

    private fun tearDown() {
        UCDependencyManager.tearDown()
    }
    //endregion

    fun bindView(view: UCPredefinedUIView) {
        // The mediator is reset before the build registers new binders and starts it.
        resetMediators()
        // The view is stored before the build, so later callbacks such as navigation and language
        // changes can rebind it.
        targetView = view
        view.bind(buildPredefinedUIPM(), false)
    }
}
