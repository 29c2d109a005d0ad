/*
 * Callable UCError handler whose only effect is logger.error with the error's message and cause.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UCError

internal class DenyAllServicesInCategoryErrorLogger(private val usercentrics: Usercentrics) : (UCError) -> Unit {

    override fun invoke(it: UCError) {
        usercentrics.logger.error(it.message, it.cause)
    }
}
