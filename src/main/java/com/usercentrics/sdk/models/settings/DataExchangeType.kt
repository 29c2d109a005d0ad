package com.usercentrics.sdk.models.settings

/**
 * Ways consent data is exchanged with the page; DataExchangeSetting stores the ordinal.
 */
enum class DataExchangeType {
    DATA_LAYER,
    WINDOW_EVENT
}
