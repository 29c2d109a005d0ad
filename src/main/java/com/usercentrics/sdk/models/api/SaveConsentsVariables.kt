/*
 * Serializable variables holding a consent list and an optional consent string that defaults to
 * null.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class SaveConsentsVariables(
    val consents: List<GraphQLConsent>,
    val consentString: GraphQLConsentString? = null
)
