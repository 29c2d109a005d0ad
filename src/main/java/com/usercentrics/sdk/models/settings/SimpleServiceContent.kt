/*
 * Service content variant that carries one plain text string.
 */
package com.usercentrics.sdk.models.settings

data class SimpleServiceContent(val content: String) : ServiceContent()
