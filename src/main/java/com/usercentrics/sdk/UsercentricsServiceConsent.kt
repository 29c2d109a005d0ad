package com.usercentrics.sdk

/**
 * The consent state of one service: its template id, whether consent is given and the name of
 * its data processor.
 */
data class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean,
    val dataProcessor: String
)
