/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate so it can be passed where a Java
 * predicate is expected. test casts the function's result to Boolean, and and, or and negate keep
 * the interface's default short-circuit combining.
 */
package de.dradatec.miasanmia.wallet;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class EmployeeCardFilterPredicate implements Predicate {
    public final Function1 function;

    public EmployeeCardFilterPredicate(Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    /**
     * A null result fails when unboxed, and a non-Boolean result fails the cast with a
     * ClassCastException.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The result comes only from the wrapped function.
        return (Boolean) this.function.invoke(obj);
    }
}
