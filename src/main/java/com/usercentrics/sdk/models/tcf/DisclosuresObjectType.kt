/*
 * Disclosure kinds, read and written as strings through a custom serializer.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable(with = DisclosuresObjectTypeSerializer::class)
enum class DisclosuresObjectType(val type: String) {
    COOKIE("cookie"),
    WEB("web"),
    APP("app"),
}
