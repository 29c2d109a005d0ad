package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UserOptions

/**
 * Options for Usercentrics.initialize: the id of the settings to load.
 */
data class UsercentricsOptions(
    val settingsId: String
) {
    /**
     * The predefined UI is always enabled, so UsercentricsBanner can show it.
     */
    internal fun toUserOptions(): UserOptions = UserOptions(predefinedUI = true)
}
