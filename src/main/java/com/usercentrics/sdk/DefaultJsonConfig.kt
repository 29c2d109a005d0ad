/*
 * Applies ignoreUnknownKeys = true to a JsonBuilder; unknown JSON keys are skipped, not rejected.
 */
package com.usercentrics.sdk

import kotlinx.serialization.json.JsonBuilder

internal object DefaultJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) = builder.run {
        ignoreUnknownKeys = true
    }
}
