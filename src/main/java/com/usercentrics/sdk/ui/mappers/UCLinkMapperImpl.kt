/*
 * Maps a settings Link to a UCLinkPM. Its callback either opens a URL or navigates to the second
 * layer, depending on the link type.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.api.LinkType
import com.usercentrics.sdk.models.settings.Link
import com.usercentrics.sdk.ui.components.UCLinkPM

internal class UCLinkMapperImpl(
    private val onOpenUrl: (String) -> Unit,
    private val onNavigateToSecondLayer: (LinkType) -> Unit
) : UCLinkMapper {

    /**
     * Every link is marked small. The callback is only built here and runs later, on click.
     */
    override fun map(link: Link): UCLinkPM = UCLinkPM(
        label = link.label,
        isSmall = true,
        callback = when (link.linkType) {
            // Only URL links open a URL. Every other LinkType is passed on to
            // onNavigateToSecondLayer.
            LinkType.URL -> createUrlCallback(link.url)
            else -> createNavigateSecondLayerCallback(link.linkType)
        }
    )

    /**
     * A null url is passed on as an empty string.
     */
    private fun createUrlCallback(url: String?): () -> Unit = {
        onOpenUrl(url.orEmpty())
    }

    private fun createNavigateSecondLayerCallback(linkType: LinkType): () -> Unit = {
        onNavigateToSecondLayer(linkType)
    }
}
