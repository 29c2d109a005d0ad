package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

/**
 * Whether the TCF consent applies globally or to this service only.
 */
@Serializable
enum class TCFScope {
    GLOBAL,
    SERVICE
}
