/*
 * Tracks which layer's settings are current, starting at the first layer and switching to the
 * optional second one.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.LinkType

class ViewSettings(
        val customization: Customization,
        val internationalizationLabels: InternationalizationLabels,
        private val firstLayer: LayerSettings,
        private val secondLayer: LayerSettings?) {

    var layerSettings = this.firstLayer

    val isShowingSecondLayer: Boolean
        get() = layerSettings == secondLayer

    fun hasSecondLayer(): Boolean {
        return secondLayer != null
    }

    fun showFirstLayer() {
        layerSettings = firstLayer
    }

    /**
     * Does nothing, not even opening the link, when no second layer exists; otherwise the link
     * opens before the switch.
     */
    fun showSecondLayer(link: LinkType? = null) {
        secondLayer?.let {
            if (link != null) {
                it.openLink(link)
            }
            layerSettings = it
        }
    }
}
