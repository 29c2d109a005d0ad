/*
 * Tab settings: the tabs, the index opened first, and an optional mapping from a link type to a
 * tab index.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.LinkType

class ContentSettings(
    var initialTabIndex: Int = 0,
    val tabs: List<TabSettings>,
    val linkToTab: ((LinkType) -> Int)? = null
)
