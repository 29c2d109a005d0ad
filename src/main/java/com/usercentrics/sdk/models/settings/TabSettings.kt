package com.usercentrics.sdk.models.settings

/**
 * One tab of a layer's content: its title and what it lists.
 */
class TabSettings(
    val title: String,
    val content: TabContent
)
