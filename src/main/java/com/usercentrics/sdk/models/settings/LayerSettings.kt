/*
 * Combines header, footer and content settings, and lets a link change which content tab opens
 * first.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.LinkType

class LayerSettings(
    val headerSettings: HeaderSettings,
    val footerSettings: FooterSettings,
    val contentSettings: ContentSettings
) {
    fun openLink(link: LinkType) {
        // If linkToTab is null or returns null, initialTabIndex stays unchanged; otherwise the
        // result, converted to Int, becomes the new initial tab.
        contentSettings.linkToTab?.invoke(link)?.let {
            contentSettings.initialTabIndex = it.toInt()
        }
    }
}
