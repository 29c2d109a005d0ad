/*
 * Serializable wrapper that reads and writes the aggregator service list under a "templates" key.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiAggregatorTemplates (
        var templates: List<ApiAggregatorService>
)
