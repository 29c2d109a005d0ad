/*
 * A CardContent subtype whose payload is a list of service details.
 */
package com.usercentrics.sdk.models.settings

internal data class ServicesCardContent(
    val services: List<ServiceDetails>
) : CardContent()
