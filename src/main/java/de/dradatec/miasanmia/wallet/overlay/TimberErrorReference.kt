/*
 * Function reference that logs a throwable at error level through Timber; invoke casts the stored
 * receiver to Timber.Forest, so any other receiver fails with ClassCastException.
 */
package de.dradatec.miasanmia.wallet.overlay

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

private class TimberErrorReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, Timber.Forest::class.java,
        "e", "e(Ljava/lang/Throwable;)V", 0), Function1<Throwable?, Any?> {
    override operator fun invoke(throwable: Throwable?) {
        (receiver as Timber.Forest).e(throwable)
    }
}
