package com.usercentrics.sdk

import c.h.a.b_2

/**
 * Forwards writes unchanged; both end in Storage's asynchronous apply.
 */
internal class TCFStorageProxy(
    private val storage: Storage
): b_2 {

    override fun putNumber(key: String, value: Int) {
        storage.putNumber(key, value)
    }

    override fun putString(key: String, value: String) {
        storage.putString(key, value)
    }
}
