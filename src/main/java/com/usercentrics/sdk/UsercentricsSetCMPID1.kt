/*
 * Error handler that logs the message and cause of every UCError through the SDK logger.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UCError

internal class UsercentricsSetCMPID1(
    private val usercentrics: Usercentrics,
) : (UCError) -> Unit {
    override operator fun invoke(it: UCError) {
        usercentrics.logger.error(it.message, it.cause)
    }
}
