/*
 * Holds a controller id and a history flag as a serializable value.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class GetConsentsVariables(val controllerId: String, val history: Boolean)
