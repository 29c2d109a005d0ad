/*
 * Result type and its combinators: a Try holds either an Ok value or an Err error, and these
 * extensions build, transform, chain and unwrap it. Values enter through attempt, result, resultOr
 * and the ok and err properties; map, flatMap, mapErr, then and combine pass an Err through
 * unchanged and stop at the first one. The Acc variants and the from overloads instead look at
 * every input and join the NonEmpty error lists with + or addAll. sequence and traverse swap a Try
 * with a List, Sequence or Flow, and fold, unwrapOr and the unsafe unwraps turn a Try back into a
 * plain value.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize
import org.jetbrains.annotations.Contract

/**
 * Every when in this file covers just Ok and Err with no else branch, relying on the sealed
 * hierarchy for exhaustiveness.
 */
@Parcelize
@Immutable
sealed class Try<out A, out E> : Parcelable

@Contract(pure = true)
inline fun <A, E> Iterable<Try<A, E>>.filterOk(): List<A> {
    // An Ok holding null is dropped as well, because mapNotNull discards null results, so Ok(null)
    // never shows up in the output.
    return mapNotNull { input ->
        if (input !is Ok<A>) {
            null
        } else {
            input.value
        }
    }
}

@Contract(pure = true)
fun <A, E> Iterable<Try<A, E>>.unzip(): Pair<List<A>, List<E>> {
    // Single pass that keeps input order within each list, e.g. [Ok(1), Err(x), Ok(2)] gives ([1,
    // 2], [x]); empty input gives two empty lists.
    val oks = mutableListOf<A>()
    val errs = mutableListOf<E>()
    for (item in this) {
        when (item) {
            is Err -> errs.add(item.error)
            is Ok -> oks.add(item.value)
        }
    }

    return oks to errs
}

@Contract(pure = true)
fun <A, E> Sequence<Try<A, E>>.unzip(): Pair<List<A>, List<E>> {
    // Same split for a Sequence; the whole sequence is consumed, so an infinite one never returns.
    val oks = mutableListOf<A>()
    val errs = mutableListOf<E>()
    for (item in this) {
        when (item) {
            is Err -> errs.add(item.error)
            is Ok -> oks.add(item.value)
        }
    }

    return oks to errs
}

@Contract(pure = true)
fun <A, E> unzip(vararg tries: Try<A, E>): Pair<List<A>, List<E>> {
    // Vararg form of the same split, for a fixed handful of results.
    val oks = mutableListOf<A>()
    val errs = mutableListOf<E>()
    for (item in tries) {
        when (item) {
            is Err -> errs.add(item.error)
            is Ok -> oks.add(item.value)
        }
    }

    return oks to errs
}

// Cancellation and JVM errors are rethrown, everything else becomes an Err
@Contract(pure = true)
inline fun <A> attempt(block: () -> A): Try<A, Throwable> {
    // The catch order matters: CancellationException and Error are both Throwables, so they must
    // be matched before the last clause or they would be wrapped into Err, and swallowing
    // cancellation would break coroutine cancellation.
    return try {
        Ok(block())
    } catch (ex: CancellationException) {
        throw ex
    } catch (err: Error) {
        throw err
    } catch (ex: Throwable) {
        // Only exceptions reach here; the Throwable itself becomes the error value.
        Err(ex)
    }
}

@Contract(pure = true)
inline fun <A, R> R.attempt(block: (R) -> A): Try<A, Throwable> {
    // Receiver form of attempt: the receiver is passed to block, e.g. text.attempt { it.toInt() }
    // gives Ok(42) for "42" and Err(NumberFormatException) for "x".
    return try {
        Ok(block(this))
    } catch (ex: CancellationException) {
        throw ex
    } catch (err: Error) {
        throw err
    } catch (ex: Throwable) {
        Err(ex)
    }
}

@Contract(pure = true)
inline fun <A, E, R> R.attemptOr(onFail: E, block: (R) -> A): Try<A, E> {
    // The caught exception is dropped and replaced by the fixed onFail, so its type and message
    // are lost.
    return try {
        Ok(block(this))
    } catch (ex: CancellationException) {
        throw ex
    } catch (err: Error) {
        throw err
    } catch (ex: Throwable) {
        Err(onFail)
    }
}

@Contract(pure = true)
inline fun <T> Try<T, T>.collapse(): T = when (this) {
    is Ok -> value
    is Err -> error
}

val <T> T?.result: Try<T, Unit>
    get() = resultOr(Unit)

@Contract(pure = true)
fun <T, E> T?.resultOr(error: E): Try<T, E> {
    // A non-null receiver becomes Ok of itself and null becomes Err(error); error is built by the
    // caller even when unused.
    return if (this != null) {
        this.ok
    } else {
        error.err
    }
}

@Contract(pure = true)
inline fun <T, E> T?.resultOr(error: () -> E): Try<T, E> {
    // Lazy variant: null first maps to Err(Unit), then mapErr swaps Unit for error(), so the
    // lambda runs only for a null receiver.
    return resultOr(Unit).mapErr { error() }
}

@Contract(pure = true)
fun <T, E1, E2> Try<T, E1>.withErr(error: E2): Try<T, E2> {
    // An Ok is kept as is; any error is replaced by the fixed value and the old one is discarded.
    return when (this) {
        is Ok -> this
        is Err -> Err(error)
    }
}

@Contract(pure = true)
infix fun <T, E> Try<T, E>.or(rhs: Try<T, E>): Try<T, E> = if (isOk) this else rhs

@Contract(pure = true)
infix fun <A, E1, E2> Try<A, @UnsafeVariance E1>.orElse(rhs: (E1) -> Try<@UnsafeVariance A, E2>): Try<A, E2> =
    when (this) {
        is Err -> rhs(error)
        is Ok -> this
    }

@Contract(pure = true)
fun <T, E> Try<T, E>.orNull(): Try<T?, E> = when (this) {
    is Ok -> this
    is Err -> Ok(null)
}

@Contract(pure = true)
infix fun <T, E> Try<T, NonEmpty<E>>.orElseAcc(rhs: () -> Try<T, NonEmpty<E>>): Try<T, NonEmpty<E>> = when (this) {
    is Ok -> this
    is Err -> when (val other = rhs()) {
        is Ok -> other
        is Err -> Err(error + other.error)
    }
}

@Contract(pure = true)
inline fun <A, B, C, E> Try<A, E>.combine(
    rhs: Try<B, E>,
    transform: (A, B) -> C
): Try<C, E> {
    // Fail-fast: the caller has already evaluated every argument, but transform runs only when all
    // are Ok, and the first Err in argument order is returned, e.g. Ok(1).combine(Err(x)) { a, b
    // -> a + b } gives Err(x).
    return when (this) {
        is Err -> this
        is Ok -> when (rhs) {
            is Err -> rhs
            is Ok -> Ok(transform(value, rhs.value))
        }
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, E> Try<A, E>.combine(
    second: Try<B, E>,
    third: Try<C, E>,
    transform: (A, B, C) -> D
): Try<D, E> {
    // Checks go this, second, third; once an earlier Err is found, later ones are ignored.
    return when (this) {
        is Err -> this
        is Ok -> when (second) {
            is Err -> second
            is Ok -> when (third) {
                is Err -> third
                is Ok -> Ok(transform(value, second.value, third.value))
            }
        }
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, F, E> Try<A, E>.combine(
    second: Try<B, E>,
    third: Try<C, E>,
    fourth: Try<D, E>,
    transform: (A, B, C, D) -> F
): Try<F, E> {
    // Same fail-fast order for four inputs; the first failing argument alone decides the error.
    return when (this) {
        is Err -> this
        is Ok -> when (second) {
            is Err -> second
            is Ok -> when (third) {
                is Err -> third
                is Ok -> when (fourth) {
                    is Err -> fourth
                    is Ok -> Ok(transform(value, second.value, third.value, fourth.value))
                }
            }
        }
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, F, G, E> Try<A, E>.combine(
    second: Try<B, E>,
    third: Try<C, E>,
    fourth: Try<D, E>,
    fifth: Try<F, E>,
    transform: (A, B, C, D, F) -> G
): Try<G, E> {
    return when (this) {
        is Err -> this
        is Ok -> when (second) {
            is Err -> second
            is Ok -> when (third) {
                is Err -> third
                is Ok -> when (fourth) {
                    is Err -> fourth
                    is Ok -> when (fifth) {
                        is Err -> fifth
                        is Ok -> Ok(transform(value, second.value, third.value, fourth.value, fifth.value))
                    }
                }
            }
        }
    }
}

@Contract(pure = true)
infix fun <A, B, E> Try<A, E>.then(rhs: Try<B, E>): Try<B, E> = when (this) {
    is Err -> this
    is Ok -> rhs
}

@Contract(pure = true)
inline infix fun <A, B, E> Try<A, E>.then(rhs: () -> Try<B, E>): Try<B, E> {
    // Lazy form: rhs is called only when this is Ok.
    return when (this) {
        is Err -> this
        is Ok -> rhs()
    }
}

@Contract(pure = true)
infix fun <A, B, E> Try<A, NonEmpty<E>>.thenAcc(rhs: Try<B, NonEmpty<E>>): Try<B, NonEmpty<E>> = when (this) {
    is Ok -> rhs
    is Err ->
        when (rhs) {
            is Ok -> this
            is Err -> Err(error + rhs.error)
        }
}

val <E> E.err: Try<Nothing, E>
    get() = Err(this)

val <T> T.ok: Try<T, Nothing>
    get() = Ok(this)

@Contract(pure = true)
inline fun <T, E> Try<T, E>.onOk(block: (T) -> Unit): Try<T, E> {
    // block runs only for an Ok value, and the same Try is returned so calls can chain.
    if (this is Ok) block(value)

    return this
}

@Contract(pure = true)
inline fun <T, E> Try<T, E>.onErr(block: (E) -> Unit): Try<T, E> {
    // Mirror of onOk for the error side.
    if (this is Err) block(error)

    return this
}

@Contract(pure = true)
inline fun <A, B, E> Try<A, E>.fold(transformError: (E) -> B, transform: (A) -> B): B {
    // Both handlers must yield the same B, so the result always leaves the Try wrapper; the error
    // handler comes first.
    return when (this) {
        is Err -> transformError(error)
        is Ok -> transform(value)
    }
}

@Contract(pure = true)
inline fun <T, R, E> Try<T, E>.map(transform: (T) -> R): Try<R, E> {
    // Only the Ok value is transformed; an Err is returned unchanged and transform is never
    // called.
    return when (this) {
        is Ok -> Ok(transform(value))
        is Err -> this
    }
}

@Contract(pure = true)
inline fun <T, E1, E2> Try<T, E1>.mapErr(transform: (E1) -> E2): Try<T, E2> {
    // transform runs only on Err; an Ok passes through unchanged.
    return when (this) {
        is Ok -> this
        is Err -> Err(transform(error))
    }
}

@Contract(pure = true)
inline fun <A, B, E> Try<A, E>.flatMap(transform: (A) -> Try<B, E>): Try<B, E> {
    // transform may itself fail, and its Try is returned as is, so results do not nest.
    return when (this) {
        is Ok -> transform(value)
        is Err -> this
    }
}

@Contract(pure = true)
fun <A, E> Try<Try<A, E>, E>.flatten(): Try<A, E> = when (this) {
    is Err -> this
    is Ok -> value
}

// Returns the first Ok, or the last Err if none succeeded
@Contract(pure = true)
inline fun <A, B, E> Iterable<A>.findOk(initial: E, operation: (A) -> Try<B, E>): Try<B, E> {
    // initial survives only for empty input, since every visited item overwrites last, e.g.
    // failures e1 then e2 give Err(e2); items after the first Ok are never passed to operation.
    var last: Try<B, E> = Err(initial)
    for (item in this) {
        when (val result = operation(item)) {
            is Err -> last = result
            is Ok -> return result
        }
    }

    return last
}

@Contract(pure = true)
inline fun <A, B, E> Sequence<A>.findOk(initial: E, operation: (A) -> Try<B, E>): Try<B, E> {
    // Sequence variant; stops pulling elements at the first Ok.
    var last: Try<B, E> = Err(initial)
    for (item in this) {
        when (val result = operation(item)) {
            is Err -> last = result
            is Ok -> return result
        }
    }

    return last
}

@Contract(pure = true)
inline fun <A, B, E> Try<A, E>.traverse(transform: (A) -> List<B>): List<Try<B, E>> {
    // Applies transform to an Ok value and spreads the list, e.g. Ok(2) with { listOf(it, it) }
    // gives [Ok(2), Ok(2)].
    return map(transform).sequence()
}

@Contract(pure = true)
@JvmName("traverseSequence")
inline fun <A, B, E> Try<A, E>.traverse(transform: (A) -> Sequence<B>): Sequence<Try<B, E>> {
    return map(transform).sequence()
}

@Contract(pure = true)
@JvmName("traverseFlow")
inline fun <A, B, E> Try<A, E>.traverse(transform: (A) -> Flow<B>): Flow<Try<B, E>> {
    return map(transform).sequence()
}

@Contract(pure = true)
fun <A, B, E> Sequence<A>.traverse(transform: (A) -> Try<B, E>): Try<List<B>, E> {
    // Lazy: Sequence.map transforms one element at a time and sequence stops at the first Err, so
    // later elements are never transformed.
    return map(transform).sequence()
}

@Contract(pure = true)
inline fun <A, B, E> Iterable<A>.traverse(transform: (A) -> Try<B, E>): Try<List<B>, E> {
    // Eager: Iterable.map transforms every element before sequence scans, so transform runs on all
    // items even past the first Err, which is still the result.
    return map(transform).sequence()
}

inline val <A, E> Try<A, E>.iterator: Iterator<A>
    get() = when (this) {
        is Err -> emptyList<A>().iterator()
        is Ok -> listOf(value).iterator()
    }

@Contract(pure = true)
fun <A, E> Iterable<Try<A, E>>.sequence(): Try<List<A>, E> {
    // All-or-nothing: returns the first Err without reading further, otherwise Ok of every value
    // in order; empty input gives Ok of an empty list.
    val list = mutableListOf<A>()
    for (item in this) {
        when (item) {
            is Err -> return item
            is Ok -> list.add(item.value)
        }
    }

    return Ok(list)
}

@Contract(pure = true)
fun <A, E> Try<Iterable<A>, E>.sequence(): List<Try<A, E>> = when (this) {
    is Err -> listOf(Err(error))
    is Ok -> value.map { Ok(it) }
}

@Contract(pure = true)
@JvmName("sequenceSequence")
fun <A, E> Try<Sequence<A>, E>.sequence(): Sequence<Try<A, E>> = when (this) {
    is Err -> sequenceOf(Err(error))
    is Ok -> value.map(::Ok)
}

@Contract(pure = true)
fun <A, E> Sequence<Try<A, E>>.sequence(): Try<List<A>, E> {
    val list = mutableListOf<A>()
    for (item in this) {
        when (item) {
            is Err -> return item
            is Ok -> list.add(item.value)
        }
    }

    return Ok(list)
}

@Contract(pure = true)
@JvmName("sequenceFlow")
fun <A, E> Try<Flow<A>, E>.sequence(): Flow<Try<A, E>> = when (this) {
    is Err -> flowOf(Err(error))
    is Ok -> value.map { Ok(it) }
}

@Contract(pure = true)
fun <A, E> Iterable<Try<A, NonEmpty<E>>>.sequenceAcc(): Try<List<A>, NonEmpty<E>> {
    // Unlike sequence, every item is inspected: the values become Ok only when nothing failed,
    // otherwise all error lists are joined in input order, e.g. [Err([a]), Ok(1), Err([b])] gives
    // Err([a, b]).
    val (oks, errs) = this.unzip()
    return if (errs.isEmpty()) {
        Ok(oks)
    } else {
        // reduce needs at least one element, which holds here because errs is not empty in this
        // branch.
        Err(errs.reduce { last, next -> last + next })
    }
}

@Contract(pure = true)
fun <A, E> Sequence<Try<A, NonEmpty<E>>>.sequenceAcc(): Try<List<A>, NonEmpty<E>> {
    // Sequence form; the whole sequence is consumed before deciding.
    val (oks, errs) = this.unzip()
    return if (errs.isEmpty()) {
        Ok(oks)
    } else {
        Err(errs.reduce { last, next -> last + next })
    }
}

val <A, E> Try<A, E>.isOk
    get() = this is Ok

val <A, E> Try<A, E>.isErr
    get() = this is Err

fun <A, E> Try<A, E>.unsafeUnwrap(message: () -> Any): A {
    // message is built only on Err; the exception text is the message, a colon and the error's
    // toString, e.g. "parse: x".
    return when (this) {
        is Ok -> this.value
        is Err -> throw UnwrapException("${message()}: $error")
    }
}

@Contract(pure = true)
inline infix fun <A : B, B, E> Try<A, E>.unwrapOr(default: B): B {
    return when (this) {
        is Ok -> value
        is Err -> default
    }
}

@Contract(pure = true)
inline fun <A, E> Try<A, E>.unwrapOr(transform: (E) -> A): A {
    // Derives the replacement from the error, which must have the value's type.
    return when (this) {
        is Ok -> value
        is Err -> transform(error)
    }
}

@Contract(pure = true)
inline fun <A, B, E> Try<A, E>.unwrapOr(default: B, transform: (A) -> B): B {
    // Maps the Ok value and gives a fixed default for Err; the default does not pass through
    // transform.
    return when (this) {
        is Ok -> transform(value)
        is Err -> default
    }
}

@Contract(pure = true)
infix operator fun <A : Comparable<A>, E : Comparable<E>> Try<A, E>.compareTo(rhs: Try<A, E>): Int {
    // Every Err orders below every Ok; within one branch the inner compareTo decides, e.g. Err(9)
    // < Ok(0) and Ok(1) < Ok(2).
    return when (this) {
        is Ok -> when (rhs) {
            is Err -> 1
            is Ok -> value.compareTo(rhs.value)
        }

        is Err -> when (rhs) {
            is Ok -> -1
            is Err -> error.compareTo(rhs.error)
        }
    }
}

@Contract(pure = true)
fun <A, E> Try<A, E>.contains(value: A): Boolean {
    // Compares with ==, so Ok(null).contains(null) is true; an Err never contains anything.
    return when (this) {
        is Ok -> this.value == value
        is Err -> false
    }
}

@Contract(pure = true)
inline fun <A : Any?, E : Throwable> Try<A, E>.unsafeUnwrapOrThrow(): A {
    // Throws the stored Throwable itself, keeping its own type and stack trace.
    return when (this) {
        is Ok -> this.value
        is Err -> throw this.error
    }
}

@Contract(pure = true)
inline fun <A, E> Try<A, E>.unsafeUnwrapOrThrow(transform: (E) -> Throwable): A {
    // transform runs only on Err, and the Throwable it returns is thrown in place of the error.
    return when (this) {
        is Ok -> this.value
        is Err -> throw transform(this.error)
    }
}

@Contract(pure = true)
inline fun <A, E> Iterable<Try<A, E>>.filterErr(): List<E> {
    // An Err whose error is null is dropped too, because mapNotNull skips null results.
    return mapNotNull { result ->
        if (result is Err) result.error else null
    }
}

@Contract(pure = true)
inline fun <A, B, C, E> ((A, B) -> C).from(a: Try<A, NonEmpty<E>>, b: Try<B, NonEmpty<E>>): Try<C, NonEmpty<E>> {
    // Accumulating application: every argument is checked, the function runs only when all are Ok,
    // and otherwise the error lists of the failed arguments are joined in argument order, e.g. a =
    // Err([x]), b = Err([y, z]) gives Err([x, y, z]).
    return if (a.isOk && b.isOk) {
        // The casts hold because the condition just proved each argument is Ok.
        Ok(this((a as Ok<A>).value, (b as Ok<B>).value))
    } else {
        val err = buildList<E> {
            if (a is Err) addAll(a.error)
            if (b is Err) addAll(b.error)
        }

        // This branch runs only when some argument failed and added its errors; the first
        // collected error becomes the head, the rest the tail.
        Err(NonEmpty(err[0], err.subList(1, err.size)))
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, E> ((A, B, C) -> D).from(
    a: Try<A, NonEmpty<E>>,
    b: Try<B, NonEmpty<E>>,
    c: Try<C, NonEmpty<E>>
): Try<D, NonEmpty<E>> {
    // Same accumulation for three inputs; the overloads below repeat it for up to eleven.
    return if (a.isOk && b.isOk && c.isOk) {
        Ok(this((a as Ok<A>).value, (b as Ok<B>).value, (c as Ok<C>).value))
    } else {
        val err = buildList<E> {
            if (a is Err) addAll(a.error)
            if (b is Err) addAll(b.error)
            if (c is Err) addAll(c.error)
        }

        Err(NonEmpty(err[0], err.subList(1, err.size)))
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, F, E> ((A, B, C, D) -> F).from(
    a: Try<A, NonEmpty<E>>,
    b: Try<B, NonEmpty<E>>,
    c: Try<C, NonEmpty<E>>,
    d: Try<D, NonEmpty<E>>
): Try<F, NonEmpty<E>> {
    return if (a.isOk && b.isOk && c.isOk && d.isOk) {
        Ok(this((a as Ok<A>).value, (b as Ok<B>).value, (c as Ok<C>).value, (d as Ok<D>).value))
    } else {
        val err = buildList<E> {
            if (a is Err) addAll(a.error)
            if (b is Err) addAll(b.error)
            if (c is Err) addAll(c.error)
            if (d is Err) addAll(d.error)
        }

        Err(NonEmpty(err[0], err.subList(1, err.size)))
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, F, G, E> ((A, B, C, D, F) -> G).from(
    a: Try<A, NonEmpty<E>>,
    b: Try<B, NonEmpty<E>>,
    c: Try<C, NonEmpty<E>>,
    d: Try<D, NonEmpty<E>>,
    f: Try<F, NonEmpty<E>>
): Try<G, NonEmpty<E>> {
    return if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk) {
        Ok(this((a as Ok<A>).value, (b as Ok<B>).value, (c as Ok<C>).value, (d as Ok<D>).value, (f as Ok<F>).value))
    } else {
        val err = buildList<E> {
            if (a is Err) addAll(a.error)
            if (b is Err) addAll(b.error)
            if (c is Err) addAll(c.error)
            if (d is Err) addAll(d.error)
            if (f is Err) addAll(f.error)
        }

        Err(NonEmpty(err[0], err.subList(1, err.size)))
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, F, G, H, E> ((A, B, C, D, F, G) -> H).from(
    a: Try<A, NonEmpty<E>>,
    b: Try<B, NonEmpty<E>>,
    c: Try<C, NonEmpty<E>>,
    d: Try<D, NonEmpty<E>>,
    f: Try<F, NonEmpty<E>>,
    g: Try<G, NonEmpty<E>>
): Try<H, NonEmpty<E>> {
    return if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk) {
        Ok(this((a as Ok<A>).value, (b as Ok<B>).value, (c as Ok<C>).value, (d as Ok<D>).value, (f as Ok<F>).value, (g as Ok<G>).value))
    } else {
        val err = buildList<E> {
            if (a is Err) addAll(a.error)
            if (b is Err) addAll(b.error)
            if (c is Err) addAll(c.error)
            if (d is Err) addAll(d.error)
            if (f is Err) addAll(f.error)
            if (g is Err) addAll(g.error)
        }

        Err(NonEmpty(err[0], err.subList(1, err.size)))
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, F, G, H, I, E> ((A, B, C, D, F, G, H) -> I).from(
    a: Try<A, NonEmpty<E>>,
    b: Try<B, NonEmpty<E>>,
    c: Try<C, NonEmpty<E>>,
    d: Try<D, NonEmpty<E>>,
    f: Try<F, NonEmpty<E>>,
    g: Try<G, NonEmpty<E>>,
    h: Try<H, NonEmpty<E>>
): Try<I, NonEmpty<E>> {
    return if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk && h.isOk) {
        Ok(this((a as Ok<A>).value, (b as Ok<B>).value, (c as Ok<C>).value, (d as Ok<D>).value, (f as Ok<F>).value, (g as Ok<G>).value, (h as Ok<H>).value))
    } else {
        val err = buildList<E> {
            if (a is Err) addAll(a.error)
            if (b is Err) addAll(b.error)
            if (c is Err) addAll(c.error)
            if (d is Err) addAll(d.error)
            if (f is Err) addAll(f.error)
            if (g is Err) addAll(g.error)
            if (h is Err) addAll(h.error)
        }

        Err(NonEmpty(err[0], err.subList(1, err.size)))
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, F, G, H, I, J, E> ((A, B, C, D, F, G, H, I) -> J).from(
    a: Try<A, NonEmpty<E>>,
    b: Try<B, NonEmpty<E>>,
    c: Try<C, NonEmpty<E>>,
    d: Try<D, NonEmpty<E>>,
    f: Try<F, NonEmpty<E>>,
    g: Try<G, NonEmpty<E>>,
    h: Try<H, NonEmpty<E>>,
    i: Try<I, NonEmpty<E>>
): Try<J, NonEmpty<E>> {
    return if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk && h.isOk && i.isOk) {
        Ok(this((a as Ok<A>).value, (b as Ok<B>).value, (c as Ok<C>).value, (d as Ok<D>).value, (f as Ok<F>).value, (g as Ok<G>).value, (h as Ok<H>).value, (i as Ok<I>).value))
    } else {
        val err = buildList<E> {
            if (a is Err) addAll(a.error)
            if (b is Err) addAll(b.error)
            if (c is Err) addAll(c.error)
            if (d is Err) addAll(d.error)
            if (f is Err) addAll(f.error)
            if (g is Err) addAll(g.error)
            if (h is Err) addAll(h.error)
            if (i is Err) addAll(i.error)
        }

        Err(NonEmpty(err[0], err.subList(1, err.size)))
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, F, G, H, I, J, K, E> ((A, B, C, D, F, G, H, I, J) -> K).from(
    a: Try<A, NonEmpty<E>>,
    b: Try<B, NonEmpty<E>>,
    c: Try<C, NonEmpty<E>>,
    d: Try<D, NonEmpty<E>>,
    f: Try<F, NonEmpty<E>>,
    g: Try<G, NonEmpty<E>>,
    h: Try<H, NonEmpty<E>>,
    i: Try<I, NonEmpty<E>>,
    j: Try<J, NonEmpty<E>>
): Try<K, NonEmpty<E>> {
    return if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk && h.isOk && i.isOk && j.isOk) {
        Ok(this((a as Ok<A>).value, (b as Ok<B>).value, (c as Ok<C>).value, (d as Ok<D>).value, (f as Ok<F>).value, (g as Ok<G>).value, (h as Ok<H>).value, (i as Ok<I>).value, (j as Ok<J>).value))
    } else {
        val err = buildList<E> {
            if (a is Err) addAll(a.error)
            if (b is Err) addAll(b.error)
            if (c is Err) addAll(c.error)
            if (d is Err) addAll(d.error)
            if (f is Err) addAll(f.error)
            if (g is Err) addAll(g.error)
            if (h is Err) addAll(h.error)
            if (i is Err) addAll(i.error)
            if (j is Err) addAll(j.error)
        }

        Err(NonEmpty(err[0], err.subList(1, err.size)))
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, F, G, H, I, J, K, L, E> ((A, B, C, D, F, G, H, I, J, K) -> L).from(
    a: Try<A, NonEmpty<E>>,
    b: Try<B, NonEmpty<E>>,
    c: Try<C, NonEmpty<E>>,
    d: Try<D, NonEmpty<E>>,
    f: Try<F, NonEmpty<E>>,
    g: Try<G, NonEmpty<E>>,
    h: Try<H, NonEmpty<E>>,
    i: Try<I, NonEmpty<E>>,
    j: Try<J, NonEmpty<E>>,
    k: Try<K, NonEmpty<E>>
): Try<L, NonEmpty<E>> {
    return if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk && h.isOk && i.isOk && j.isOk && k.isOk) {
        Ok(this((a as Ok<A>).value, (b as Ok<B>).value, (c as Ok<C>).value, (d as Ok<D>).value, (f as Ok<F>).value, (g as Ok<G>).value, (h as Ok<H>).value, (i as Ok<I>).value, (j as Ok<J>).value, (k as Ok<K>).value))
    } else {
        val err = buildList<E> {
            if (a is Err) addAll(a.error)
            if (b is Err) addAll(b.error)
            if (c is Err) addAll(c.error)
            if (d is Err) addAll(d.error)
            if (f is Err) addAll(f.error)
            if (g is Err) addAll(g.error)
            if (h is Err) addAll(h.error)
            if (i is Err) addAll(i.error)
            if (j is Err) addAll(j.error)
            if (k is Err) addAll(k.error)
        }

        Err(NonEmpty(err[0], err.subList(1, err.size)))
    }
}

@Contract(pure = true)
inline fun <A, B, C, D, F, G, H, I, J, K, L, M, E> ((A, B, C, D, F, G, H, I, J, K, L) -> M).from(
    a: Try<A, NonEmpty<E>>,
    b: Try<B, NonEmpty<E>>,
    c: Try<C, NonEmpty<E>>,
    d: Try<D, NonEmpty<E>>,
    f: Try<F, NonEmpty<E>>,
    g: Try<G, NonEmpty<E>>,
    h: Try<H, NonEmpty<E>>,
    i: Try<I, NonEmpty<E>>,
    j: Try<J, NonEmpty<E>>,
    k: Try<K, NonEmpty<E>>,
    l: Try<L, NonEmpty<E>>
): Try<M, NonEmpty<E>> {
    // Error lists are still gathered in argument order, a through l, so the first failing argument
    // supplies the head error.
    return if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk && h.isOk && i.isOk && j.isOk && k.isOk && l.isOk) {
        Ok(this((a as Ok<A>).value, (b as Ok<B>).value, (c as Ok<C>).value, (d as Ok<D>).value, (f as Ok<F>).value, (g as Ok<G>).value, (h as Ok<H>).value, (i as Ok<I>).value, (j as Ok<J>).value, (k as Ok<K>).value, (l as Ok<L>).value))
    } else {
        val err = buildList<E> {
            if (a is Err) addAll(a.error)
            if (b is Err) addAll(b.error)
            if (c is Err) addAll(c.error)
            if (d is Err) addAll(d.error)
            if (f is Err) addAll(f.error)
            if (g is Err) addAll(g.error)
            if (h is Err) addAll(h.error)
            if (i is Err) addAll(i.error)
            if (j is Err) addAll(j.error)
            if (k is Err) addAll(k.error)
            if (l is Err) addAll(l.error)
        }

        Err(NonEmpty(err[0], err.subList(1, err.size)))
    }
}
