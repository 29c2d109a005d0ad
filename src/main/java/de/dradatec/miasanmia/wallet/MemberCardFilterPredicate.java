package de.dradatec.miasanmia.wallet;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to java.util.function.Predicate. and, or and negate use the default
 * implementations, so and and or short-circuit.
 */
public final class MemberCardFilterPredicate implements Predicate {
    public final Function1 function;

    public MemberCardFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The result comes only from WalletHelperKt.invokeMemberCardFilter.
        return WalletHelperKt.invokeMemberCardFilter(this.function, obj);
    }
}
