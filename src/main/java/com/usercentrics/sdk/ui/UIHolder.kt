/*
 * Holds what the consent UI is built from: context, view data, optional fonts and logo, handlers
 * and the close-button flag, and derives the TCF decision layer from that data.
 */
package com.usercentrics.sdk.ui

import android.content.Context
import android.graphics.Typeface
import com.usercentrics.sdk.ConsentHandlers
import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.ViewData
import com.usercentrics.sdk.ViewHandlers
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER

internal data class UIHolder(
    val context: Context?,
    val data: ViewData,
    val customFont: Map<String, Typeface>?,
    val customLogo: UCImage?,
    val consentHandlers: ConsentHandlers,
    val viewHandlers: ViewHandlers,
    val showCloseButton: Boolean
) {
    /**
     * Returns null for any variant other than TCF; for TCF, a true isShowingSecondLayer gives
     * SECOND_LAYER, otherwise FIRST_LAYER.
     */
    fun decisionLayer(): TCF_DECISION_UI_LAYER? {
        if (data.uiVariant != UIVariant.TCF) {
            return null
        }
        return if (data.settings.isShowingSecondLayer) {
            TCF_DECISION_UI_LAYER.SECOND_LAYER
        } else {
            TCF_DECISION_UI_LAYER.FIRST_LAYER
        }
    }
}
