/*
 * Decides the first UI after region detection. On a first page visit it records implicit consent,
 * marks the SDK initialized and resolves the initial view. For the TCF variant it opens or closes
 * the TCF UI and continues through UiOpenCallback or UiClosedCallback, while other variants get
 * callback at once. Returning visits instead merge stored settings and continue through
 * MergeSettingsCallback.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.InitialUIValues
import com.usercentrics.sdk.models.common.InitialView
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.dataFacade.ConsentAction
import com.usercentrics.sdk.models.dataFacade.ConsentType
import com.usercentrics.sdk.models.settings.ConsentStatus

internal class ViewToShowHandler(
    private val usercentrics: Usercentrics,
    private val isFirstTimePageVisit: Boolean,
    private val shouldShowFirstLayerOnVersionChange: Boolean,
    private val callback: (InitialUIValues) -> Unit,
    private val onFailure: (UCError) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(isNonEuRegion: Boolean) {
        if (isFirstTimePageVisit) {
            if (isNonEuRegion) {
                // Non-EU first visit: every service is set to ConsentStatus.TRUE and recorded as
                // NON_EU_REGION implicit consent.
                usercentrics.dataFacadeInstance.execute(
                    usercentrics.activeControllerId,
                    usercentrics.settingsInstance.updateServicesWithConsent(
                        usercentrics.settingsInstance.services,
                        ConsentStatus.TRUE
                    ),
                    ConsentAction.NON_EU_REGION,
                    ConsentType.IMPLICIT
                )
            } else {
                // EU first visit: services are recorded as they stand, with action
                // INITIAL_PAGE_LOAD.
                usercentrics.dataFacadeInstance.execute(
                    usercentrics.activeControllerId,
                    usercentrics.settingsInstance.services,
                    ConsentAction.INITIAL_PAGE_LOAD,
                    ConsentType.IMPLICIT
                )
            }

            // Set after consent is recorded and before resolveInitialView runs.
            usercentrics.isInitialized = true
            val initialUIValues = usercentrics.resolveInitialView(
                isNonEuRegion = isNonEuRegion,
                isFirstTimePageVisit = isFirstTimePageVisit,
                shouldShowFirstLayerOnVersionChange = shouldShowFirstLayerOnVersionChange
            )
            // Example: variant TCF with initialLayer FIRST_LAYER calls setUIAsOpen; any other
            // layer calls setUIAsClosed.
            if (initialUIValues.variant == UIVariant.TCF) {
                if (initialUIValues.initialLayer == InitialView.FIRST_LAYER) {
                    usercentrics.tcfInstance.setUIAsOpen(UiOpenCallback(this@ViewToShowHandler, initialUIValues), onFailure)
                } else {
                    usercentrics.tcfInstance.setUIAsClosed(
                        UiClosedCallback(
                            this@ViewToShowHandler,
                            initialUIValues
                        ),
                        onFailure
                    )
                }
            } else {
                callback(initialUIValues)
            }
        } else {
            // callback is not called here; isNonEuRegion travels on inside MergeSettingsCallback.
            usercentrics.dataFacadeInstance.mergeSettingsFromStorage(
                usercentrics.activeControllerId,
                MergeSettingsCallback(this@ViewToShowHandler, isNonEuRegion)
            )
        }
    }
}
