package com.usercentrics.sdk

import kotlinx.serialization.json.c_2

/**
 * Stateless object, so one shared instance serves every caller.
 */
internal object UserSessionJsonConfig : (c_2) -> Unit {
    override fun invoke(builder: c_2) = builder.run {
        c(true)
    }
}
