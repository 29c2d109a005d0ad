/*
 * Shared no-argument callback that does nothing; one instance serves all callers.
 */
package de.dradatec.miasanmia.wallet.overlay

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
                override fun invoke() {}
            }
