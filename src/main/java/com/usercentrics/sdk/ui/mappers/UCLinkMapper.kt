/*
 * Contract for turning one settings Link into a clickable UCLinkPM.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.Link
import com.usercentrics.sdk.ui.components.UCLinkPM

internal interface UCLinkMapper {

    fun map(link: Link): UCLinkPM

}
