/*
 * Wraps one label string in a data class that can be serialized.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class Label(val label: String)
