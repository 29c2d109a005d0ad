/*
 * Serializable holder pairing a consent action with its type.
 */
package com.usercentrics.sdk.models.dataFacade

import kotlinx.serialization.Serializable

@Serializable
open class DataTransferObjectConsent(
        open val action: ConsentAction,
        open val type: ConsentType
)
