/*
 * Serializable request options; credentials and mode are typed Any, so serializing them needs
 * contextual serializers registered in the serializers module.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class OptionalOptions(
    @Contextual val credentials: Any,
    @Contextual val headers: Map<String, String>,
    @Contextual val mode: Any
)
