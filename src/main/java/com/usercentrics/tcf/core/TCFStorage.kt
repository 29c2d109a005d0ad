/*
 * Numeric and text values are stored through separate calls, and the interface has no way to read
 * values back.
 */
package com.usercentrics.tcf.core

/**
 * Storage the IAB TCF values are written to, under the keys of IABTCFKeys.
 */
interface TCFStorage {
    fun putNumber(key: String, value: Int)

    fun putString(key: String, value: String)
}
