/*
 * Adapts Storage to the CCPAStorage interface by forwarding each call; putValue writes through
 * Storage.putString.
 */
package com.usercentrics.sdk

import com.usercentrics.ccpa.CCPAStorage

internal class CCPAStorageProxy(val storage: Storage) : CCPAStorage {

    override fun getValue(key: String, defaultValue: String?): String? {
        return storage.getValue(key, defaultValue)
    }
    
    override fun putValue(key: String, value: String) {
        storage.putString(key, value)
    }
    
    override fun deleteKey(key: String): Unit {
        storage.deleteKey(key)
    }
}
