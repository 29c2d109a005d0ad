/*
 * Serializable implementation of the base service fields; missing fields decode as empty strings,
 * and description also accepts null.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiBaseService(
        override var description: String? = "",
        override var templateId: String = "",
        override var version: String = ""
) : ApiBaseServiceInterface
