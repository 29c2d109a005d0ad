/*
 * Shared no-argument callback with an empty body, used where feedback is required but none is
 * given.
 */
package de.dradatec.miasanmia.wallet.overlay

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private object NoOpFeedback : Lambda<Unit>(0), Function0<Unit> {
                override fun invoke() {}
            }
