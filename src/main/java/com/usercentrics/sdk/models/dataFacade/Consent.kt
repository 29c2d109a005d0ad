/*
 * Holds one serializable consent record of action, status and type behind ConsentInterface.
 */
package com.usercentrics.sdk.models.dataFacade

import kotlinx.serialization.Serializable

@Serializable
data class Consent(
    override var action: ConsentAction,
    override var status: Boolean,
    override var type: ConsentType,
): ConsentInterface
