package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/**
 * Links of a service, in the order the aggregator gives them.
 */
@Serializable
data class URLs(
    var cookiePolicy: String,
    var dataProcessingAgreement: String,
    var optOut: String,
    var privacyPolicy: String
)
