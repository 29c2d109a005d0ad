/*
 * Contract for building the header model from settings, labels, logo inputs and navigation flags.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.models.settings.HeaderSettings
import com.usercentrics.sdk.models.settings.InternationalizationLabels
import com.usercentrics.sdk.ui.components.UCHeaderPM

private const val LINKS_PER_ROW = 2

internal interface UCHeaderMapper {

    /**
     * showCloseButton and canNavigateBack decide whether the close and back callbacks are
     * attached. The logo comes from customLogo or from logoUrl.
     */
    fun map(
        headerSettings: HeaderSettings,
        internationalizationLabels: InternationalizationLabels,
        customLogo: UCImage?,
        logoUrl: String?,
        showCloseButton: Boolean,
        canNavigateBack: Boolean
    ): UCHeaderPM

}
