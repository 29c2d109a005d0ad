/*
 * Serializable bundle of three non-null links: cookie policy, imprint, privacy policy.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class Links(
    val cookiePolicy: Link,
    val imprint: Link,
    val privacyPolicy: Link
)
