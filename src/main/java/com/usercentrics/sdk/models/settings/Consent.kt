/*
 * Consent state: the current status plus its recorded history.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.dataFacade.ConsentHistory
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Consent(
    var history: List<@Contextual ConsentHistory>,
    var status: Boolean
)
