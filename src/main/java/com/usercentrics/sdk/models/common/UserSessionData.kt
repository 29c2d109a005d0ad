package com.usercentrics.sdk.models.common

import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.deviceStorage.StorageTCF
import kotlinx.serialization.Serializable

/**
 * Everything needed to restore a session elsewhere: the consent history, the controller id, the
 * language and, when those frameworks apply, the TCF data and the US privacy string.
 */
@Serializable
internal data class UserSessionData(
    val consents: List<UserConsentResponse>,
    val controllerId: String,
    val language: String,
    val tcf: StorageTCF?,
    val ccpa: String?
)
