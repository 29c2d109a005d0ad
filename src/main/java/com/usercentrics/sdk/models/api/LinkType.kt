/*
 * Enumerates the three kinds of link a link value can represent.
 */
package com.usercentrics.sdk.models.api

enum class LinkType {
    URL,
    MANAGE_SETTINGS,
    VENDOR_LIST
}
