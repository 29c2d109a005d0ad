@file:JvmName("StorageKt")

package com.usercentrics.sdk

import c.h.a.b_2
import com.usercentrics.ccpa.d_2

/**
 * Each call makes a new proxy over the same Storage.
 */
internal fun Storage.toCCPAStorage(): d_2 = CCPAStorageProxy(this)

internal fun Storage.toTCFStorage(): b_2 = TCFStorageProxy(this)
