/*
 * Builds a UCHeaderPM by copying the header text from HeaderSettings and deriving the logo, the
 * language selector, the link rows and the navigation callbacks. Links are mapped one by one
 * through the injected UCLinkMapper, so their click handling is decided there. The back and close
 * callbacks are attached only when the caller's flags allow it; otherwise null is passed in their
 * place. No state is kept besides the injected dependencies.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.ImageRes
import com.usercentrics.sdk.ImageResUrl
import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.models.settings.HeaderSettings
import com.usercentrics.sdk.models.settings.InternationalizationLabels
import com.usercentrics.sdk.ui.components.UCHeaderLanguagePM
import com.usercentrics.sdk.ui.components.UCHeaderPM
import com.usercentrics.sdk.ui.components.UCLinkPM

internal class UCHeaderMapperImpl(
    private val linkMapper: UCLinkMapper,
    private val onSelectLanguage: (String, (Boolean) -> Unit) -> Unit,
    private val onCloseButton: () -> Unit,
    private val onBackButton: () -> Unit
) : UCHeaderMapper {

    /**
     * readExtraLabel comes from the general internationalization labels, not from the header
     * settings.
     */
    override fun map(
        headerSettings: HeaderSettings,
        internationalizationLabels: InternationalizationLabels,
        customLogo: UCImage?,
        logoUrl: String?,
        showCloseButton: Boolean,
        canNavigateBack: Boolean
    ): UCHeaderPM = UCHeaderPM(
        title = title(headerSettings),
        description = description(headerSettings),
        readExtraLabel = internationalizationLabels.general.readMore,
        shortDescription = headerSettings.shortDescription,
        logo = logo(logoUrl, customLogo),
        language = language(headerSettings),
        links = links(headerSettings),
        onBackButton = if (canNavigateBack) onBackButton else null,
        onCloseButton = if (showCloseButton) onCloseButton else null
    )

    private fun title(headerSettings: HeaderSettings): String {
        return headerSettings.title
    }

    private fun description(headerSettings: HeaderSettings): String {
        return headerSettings.contentDescription
    }

    /**
     * A customLogo with a non-null image wins and is returned as is. Otherwise the logo is an
     * ImageResUrl, and a null logoUrl becomes an empty string, so some ImageRes is always
     * returned.
     */
    private fun logo(logoUrl: String?, customLogo: UCImage?): ImageRes {
        customLogo?.image?.let {
            return it
        }
        return ImageResUrl(logoUrl.orEmpty())
    }

    /**
     * Null when the settings carry no language. Otherwise the result holds the available and
     * selected languages and the onSelectLanguage callback, which takes the chosen language and a
     * Boolean callback.
     */
    private fun language(headerSettings: HeaderSettings): UCHeaderLanguagePM? {
        return headerSettings.language?.let {
            UCHeaderLanguagePM(
                availableLanguages = it.available,
                selectedLanguage = it.selected,
                onSelectLanguage = onSelectLanguage
            )
        }
    }

    /**
     * Order is kept, and the last row may hold a single link. For example, five links map to rows
     * of sizes 2, 2 and 1.
     */
    private fun links(headerSettings: HeaderSettings): List<List<UCLinkPM>> {
        // Two links per row
        return headerSettings.links.chunked(2).map { linksInRow ->
            linksInRow.map { linkMapper.map(it) }
        }
    }
}
