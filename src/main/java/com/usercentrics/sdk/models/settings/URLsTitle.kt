/*
 * Serializable holder for four required title strings; decoding fails if any field is absent.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class URLsTitle(
        val cookiePolicyTitle: String,
        val dataProcessingAgreementTitle: String,
        val optOutTitle: String,
        val privacyPolicyTitle: String
)
