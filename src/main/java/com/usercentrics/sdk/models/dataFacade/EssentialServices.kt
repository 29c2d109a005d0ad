/*
 * Immutable pair of Service lists, one merged and one updated; it has no serialization annotation.
 */
package com.usercentrics.sdk.models.dataFacade

import com.usercentrics.sdk.models.settings.Service

data class EssentialServices(
    val mergedEssentialServices: List<Service>,
    val updatedEssentialServices: List<Service>
)
