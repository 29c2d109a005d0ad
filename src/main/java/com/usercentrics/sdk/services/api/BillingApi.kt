package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.Constants

/**
 * Reports a usage session of a settings id to the billing pixel. The result does not matter to
 * the SDK, so a failure is only logged.
 */
internal class BillingApi(
    private val restClient: HttpRequests,
    private val appId: String,
    private val logger: UsercentricsLogger
) {

    private fun createBillingUrl(settingsId: String): String {
        return "${Constants.BILLING}?settingsId=$settingsId&appId=$appId"
    }

    fun report(settingsId: String) {
        logger.debug("Calling billing report")
        restClient.get(
            createBillingUrl(settingsId),
            null,
            { logger.debug("Billing session reported") },
            { error -> logger.debug("Error billing report", error) }
        )
    }
}
