/*
 * Serializable wrapper holding disclosure entries under one disclosures list field.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class DisclosuresObjectResponse(val disclosures: List<DisclosuresObject>)
