/*
 * Carries a single URL as one kind of service content.
 */
package com.usercentrics.sdk.models.settings

data class HyperlinkServiceContent(val url: String) : ServiceContent()
