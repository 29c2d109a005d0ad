/*
 * Fixed storage key names, each constant carrying the string text used as its key.
 */
package com.usercentrics.sdk.models.deviceStorage

internal enum class StorageKeys(val text: String) {
    CACHE_KEY(text = "uc_cache"),
    CCPA(text = "uc_ccpa"),
    /**
     * Only key text without the uc_ prefix.
     */
    CMP_ID(text = "CMP-ID"),
    CONSENTS_BUFFER(text = "uc_consents_buffer"),
    SESSION_TIMESTAMP(text = "uc_session_timestamp"),
    SETTINGS(text = "uc_settings"),
    TCF(text = "uc_tcf"),
    USER_INTERACTION(text = "uc_user_interaction")
}
