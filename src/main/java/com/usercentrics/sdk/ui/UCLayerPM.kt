/*
 * Groups the header, footer and content models that one layer view binds.
 */
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.ui.components.UCFooterPM
import com.usercentrics.sdk.ui.components.UCHeaderPM

class UCLayerPM(
    val header: UCHeaderPM,
    val footer: UCFooterPM,
    val content: UCLayerContentPM
)
