/*
 * Public country value whose fields default to empty, so absent keys decode blank.
 */
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

@Serializable
data class UserCountry(
    val code: String = "",
    val name: String = "",
    val regionCode: String = ""
) {
    /**
     * True only when code and name are non-empty; regionCode is ignored.
     */
    val isObjectWithValues: Boolean
        get() {
            return code != "" && name != ""
        }
}
