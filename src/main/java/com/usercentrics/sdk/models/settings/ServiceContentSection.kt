/*
 * Titled section holding one sealed content variant; it has no @Serializable annotation.
 */
package com.usercentrics.sdk.models.settings

data class ServiceContentSection(val title: String, val content: ServiceContent)
