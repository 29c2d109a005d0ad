/*
 * Exposes two compile-time constants taken from utils, so both must be const values there.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.utils.applicationVersion
import com.usercentrics.sdk.utils.tcfCmpVersion

/**
 * Build values of the SDK: its version and the version of the TCF CMP it implements.
 */
internal object BuildKonfig {
    const val sdk_version: String = applicationVersion
    const val tcf_cmp_version: Int = tcfCmpVersion
}
