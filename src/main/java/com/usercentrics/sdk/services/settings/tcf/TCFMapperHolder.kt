/*
 * Bundles the TCF UI settings and controller ID with suppliers that are called only on first read,
 * so building the holder costs nothing.
 */
package com.usercentrics.sdk.services.settings.tcf

import com.usercentrics.sdk.models.settings.Category
import com.usercentrics.sdk.models.settings.Service
import com.usercentrics.sdk.models.tcf.CookieInformationLabels
import com.usercentrics.sdk.models.tcf.TCFUISettings
import com.usercentrics.sdk.services.tcf.interfaces.TCFData

class TCFMapperHolder(
    val settings: TCFUISettings,
    getTCFData: () -> TCFData,
    getGdprAppliesOnTCF: () -> Boolean,
    getCategories: () -> List<Category>,
    getServices: () -> List<Service>,
    val controllerID: String
) {
    /**
     * Each lazy value runs its supplier on first read and caches the result; if the supplier
     * throws, the next read calls it again.
     */
    val tcfData: TCFData by lazy { getTCFData() }

    val gdprAppliesOnTCF: Boolean by lazy { getGdprAppliesOnTCF() }

    val categories: List<Category> by lazy { getCategories() }

    val services: List<Service> by lazy { getServices() }

    /**
     * Taken from the settings passed to the constructor.
     */
    val cookieInformationLabels: CookieInformationLabels by lazy {
        settings.labels.cookieInformation
    }
}
