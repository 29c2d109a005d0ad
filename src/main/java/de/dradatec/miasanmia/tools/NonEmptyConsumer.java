/*
 * Adapts a Kotlin Function1 to java.util.function.Consumer. accept passes the stored function and
 * each value to NonEmptyKt.invokeWith.
 */
package de.dradatec.miasanmia.tools;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class NonEmptyConsumer implements Consumer {
    public final Function1 function;

    public NonEmptyConsumer(Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        NonEmptyKt.invokeWith(this.function, obj);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        // Keeps the interface's default chaining, in which this consumer runs first and then the
        // given one.
        return Consumer.super.andThen(consumer);
    }
}
