/*
 * Turns each disclosure of a device-storage response into one display entry, in the same order.
 * Each entry has a title built from the name and the identifier, plus description lines for
 * duration and type, and a domain line when a domain is given. Every line is prefixed with the
 * supplied cookie-information labels.
 */
package com.usercentrics.sdk.services.settings.tcf

import com.usercentrics.sdk.models.settings.DeviceStorageContent
import com.usercentrics.sdk.models.tcf.CookieInformationLabels
import com.usercentrics.sdk.models.tcf.DisclosuresObjectResponse
import com.usercentrics.sdk.utils.convertCookieMaxAge

class DeviceStorageMapper(
    private val deviceStorage: DisclosuresObjectResponse,
    private val cookieInformationLabels: CookieInformationLabels
) {
    fun map(): List<DeviceStorageContent> {
        val list = ArrayList<DeviceStorageContent>(deviceStorage.disclosures.size)

        for (item in deviceStorage.disclosures) {
            val descriptionItems = arrayListOf<String>()
            // The identifier suffix appears only when a name exists. For example, name "sid" and
            // identifier "x1" give "Name: sid | Identifier: x1"; a blank name gives "Identifier:
            // x1".
            val identifier = if (item.identifier.isNotBlank())
                " | ${cookieInformationLabels.identifier}: ${item.identifier}"
            else ""

            val title = if (item.name.isNullOrBlank())
                "${cookieInformationLabels.identifier}: ${item.identifier}"
            else
                "${cookieInformationLabels.name}: ${item.name}$identifier"

            // A null, zero or negative max age shows "-" instead of a converted duration.
            val duration = if ((item.maxAgeSeconds ?: 0.0) > 0)
                convertCookieMaxAge(
                    item.maxAgeSeconds ?: 0.0,
                    cookieInformationLabels
                )
            else "-"

            descriptionItems.add("${cookieInformationLabels.duration}: $duration")
            descriptionItems.add("${cookieInformationLabels.type}: ${item.type.type}")

            // A null or blank domain adds no domain line. A bare "*" shows the any-domain label,
            // and any other value containing "*" shows the multiple-domains label.
            val itemDomain = item.domain ?: ""
            if (itemDomain.isNotBlank()) {
                val domain = when {
                    item.domain == "*" -> cookieInformationLabels.anyDomain
                    itemDomain.contains("*") -> cookieInformationLabels.multipleDomains
                    else -> itemDomain
                }
                descriptionItems.add("${cookieInformationLabels.domain}: $domain")
            }

            list.add(DeviceStorageContent(title, descriptionItems))
        }
        return list
    }
}
