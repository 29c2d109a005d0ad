/*
 * Passes TCF number and string writes unchanged to the wrapped Storage, so TCF values land in the
 * app's default preferences.
 */
package com.usercentrics.sdk

import com.usercentrics.tcf.core.TCFStorage

internal class TCFStorageProxy(
    private val storage: Storage
): TCFStorage {

    override fun putNumber(key: String, value: Int) {
        storage.putNumber(key, value)
    }

    override fun putString(key: String, value: String) {
        storage.putString(key, value)
    }
}
