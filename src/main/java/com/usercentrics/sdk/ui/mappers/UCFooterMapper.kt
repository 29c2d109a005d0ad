/*
 * Contract for turning FooterSettings into a UCFooterPM for the footer UI.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.FooterSettings
import com.usercentrics.sdk.ui.components.UCFooterPM

internal interface UCFooterMapper {
    fun map(footerSettings: FooterSettings): UCFooterPM
}
