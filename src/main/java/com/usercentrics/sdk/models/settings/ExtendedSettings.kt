/*
 * Mutable holder for one settings snapshot: identifiers, version, categories, data-exchange
 * entries, and optional CCPA, TCF and UI sections that default to null.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.ccpa.CCPAOptions
import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.tcf.TCFOptions
import com.usercentrics.sdk.models.tcf.TCFUISettings

/**
 * Every property has a default, so the no-argument constructor gives an empty instance. As a data
 * class, equals compares all thirteen properties, and copy builds a new instance from them.
 */
data class ExtendedSettings(
    var acceptAllImplicitlyOutsideEU: Boolean = false,
    var categories: List<Category> = emptyList(),
    var ccpa: CCPAOptions? = null,
    var ccpaui: CCPAUISettings? = null,
    var controllerId: String = "",
    var dataExchangeSettings: List<DataExchangeSetting> = emptyList(),
    var id: String = "",
    var isTcfEnabled: Boolean = false,
    var showFirstLayerOnVersionChange: List<Int> = emptyList(),
    var tcf: TCFOptions? = null,
    var tcfui: TCFUISettings? = null,
    var ui: UISettings? = null,
    var version: String = ""
)
