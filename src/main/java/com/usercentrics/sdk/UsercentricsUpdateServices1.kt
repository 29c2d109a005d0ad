/*
 * Failure callback that records each UCError's message and underlying cause via the SDK logger's
 * error method.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UCError

internal class UsercentricsUpdateServices1(
    private val usercentrics: Usercentrics,
) : (UCError) -> Unit {
    override operator fun invoke(it: UCError) {
        usercentrics.logger.error(it.message, it.cause)
    }
}
