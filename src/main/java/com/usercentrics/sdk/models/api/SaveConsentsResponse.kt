/*
 * Serializable wrapper; the saveConsents property name is the key its ConsentsList is read from.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class SaveConsentsResponse(
    val saveConsents: ConsentsList)
