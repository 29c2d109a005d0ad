/*
 * Each constant carries its numeric JSON value: DATA_LAYER 1, WINDOW_EVENT 2.
 */
package com.usercentrics.sdk.models.api

/**
 * Values of the type field of dataExchangeOnPage entries in the settings JSON.
 */
internal enum class ApiDataExchangeType(val value: Int) {
    DATA_LAYER(1),
    WINDOW_EVENT(2)
}
