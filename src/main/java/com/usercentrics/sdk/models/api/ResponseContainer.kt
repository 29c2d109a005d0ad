/*
 * Generic serializable wrapper whose single data field carries a payload of type T, which needs
 * its own serializer.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
class ResponseContainer<T>(
    val data: T
)
