/*
 * Error callback that sends each UCError's message and cause to the SDK logger's error level.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UCError

internal class UsercentricsSaveOptOutForCCPA1(
    private val usercentrics: Usercentrics,
) : (UCError) -> Unit {
    override operator fun invoke(it: UCError) {
        usercentrics.logger.error(it.message, it.cause)
    }
}
