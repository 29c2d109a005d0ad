/*
 * Shared error callback that accepts an optional exception and ignores it, with no effect.
 */
package de.dradatec.miasanmia.wallet.overlay

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private object DisplayCodeErrorHandler : Lambda<Unit>(1), Function1<Exception?, Unit> {
    override fun invoke(e: Exception?) {}
}
