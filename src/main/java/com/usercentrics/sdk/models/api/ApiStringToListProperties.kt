/*
 * Marks the three list fields that may need splitting from one string.
 */
package com.usercentrics.sdk.models.api

/**
 * Aggregator fields that hold a list but may arrive as one comma separated string.
 */
internal enum class ApiStringToListProperties {
    DATA_COLLECTED_LIST,
    DATA_RECIPIENTS_LIST,
    TECHNOLOGY_USED
}
