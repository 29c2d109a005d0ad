/*
 * Exposes a Storage as CCPA or TCF storage by wrapping it in proxy objects.
 */
@file:JvmName("StorageKt")

package com.usercentrics.sdk

import com.usercentrics.ccpa.CCPAStorage
import com.usercentrics.tcf.core.TCFStorage

internal fun Storage.toCCPAStorage(): CCPAStorage = CCPAStorageProxy(this)

internal fun Storage.toTCFStorage(): TCFStorage = TCFStorageProxy(this)
