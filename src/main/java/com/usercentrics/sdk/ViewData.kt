/*
 * Bundles a controller id with optional per-variant view settings; settings picks the one
 * uiVariant selects.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.settings.ViewSettings

data class ViewData(
    var controllerId: String,
    var gdprUI: ViewSettings? = null,
    var ccpaUI: ViewSettings? = null,
    var tcfUI: ViewSettings? = null,
    var uiVariant: UIVariant,
) {
    /**
     * Throws NullPointerException when the selected variant's settings are null, e.g. uiVariant
     * TCF with tcfUI unset.
     */
    val settings: ViewSettings
        get() = when (uiVariant) {
            UIVariant.DEFAULT -> gdprUI!!
            UIVariant.CCPA -> ccpaUI!!
            UIVariant.TCF -> tcfUI!!
        }
}
