/*
 * Storage abstraction for CCPA data; every read supplies its own default for absent keys.
 */
package com.usercentrics.ccpa

/**
 * Key-value storage the CCPA data (the IAB US privacy string) is kept in.
 */
interface CCPAStorage {
    fun getValue(key: String, defaultValue: String?): String?

    fun putValue(key: String, value: String)

    fun deleteKey(key: String)
}
