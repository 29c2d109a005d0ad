/*
 * Mutable holder that groups one settings record's ids and version with three optional UI settings
 * objects, any of which may be null.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.tcf.TCFUISettings

data class Settings(
    var controllerId: String,
    var id: String,
    var ui: UISettings?,
    var ccpaui: CCPAUISettings?,
    var tcfui: TCFUISettings?,
    var version: String
)
