/*
 * Builds parsers from smaller ones by adapting input or output, chaining them, trying alternatives
 * and checking strings. Each parser receives a Location and extends it with a segment naming the
 * step, such as "choice", "required" or a list index, so every ParseError says where it arose.
 * Combinators that run parsers side by side (liftList, choice, or, from) keep the errors of all
 * failing parsers, while pipe stops at the first failure. The JvmName makes Java callers see these
 * functions in class ParserKt.
 */
@file:JvmName("ParserKt")

package de.dradatec.miasanmia.tools

import org.jetbrains.annotations.Contract

/**
 * Combinators of [Parser]: a parser turns an input into a [Try] whose failure lists every
 * [ParseError] together with the [Location] where it happened.
 */

@Contract(pure = true)
operator fun <A, B, E> Parser<A, B, E>.invoke(input: A, location: Location = Location.empty): Try<B, NonEmpty<ParseError<E>>> =
    parse(input, location)

@Contract(pure = true)
fun <E> parseError(location: Location, value: E, explanation: String): NonEmpty<ParseError<E>> =
    nonEmptyOf(ParseError(location, value, explanation))

/**
 * Both this and the top-level parseError compile to a static method taking (Location, Object,
 * String), so a distinct JVM name is required.
 */
@JvmName("parseErrorAt")
@Contract(pure = true)
fun <E> Location.parseError(value: E, explanation: String): NonEmpty<ParseError<E>> =
    parseError(this, value, explanation)

/**
 * Runs [parser] on [input], starting at the empty location.
 */
@Contract(pure = true)
fun <A, B, E> parseWith(input: A, parser: Parser<A, B, E>): Try<B, NonEmpty<ParseError<E>>> =
    parser.parse(input, Location.empty)

/**
 * Same clash: the receiver becomes the first parameter, matching parseWith(input, parser).
 */
@JvmName("parseWithReceiver")
@Contract(pure = true)
fun <A, B, E> A.parseWith(parser: Parser<A, B, E>): Try<B, NonEmpty<ParseError<E>>> =
    parseWith(this, parser)

/**
 * Parses a [String] to the value of the enum [K] whose [transform]ed text equals the input.
 */
inline fun <reified K : Enum<K>> enumFrom(
    ignoreCase: Boolean = false,
    noinline transform: (K) -> String = { it.name },
): Parser<String, K, String> = Parser(EnumFromParser(transform, ignoreCase))

/**
 * Only the successful value is transformed; errors and their locations pass through.
 */
@Contract(pure = true)
fun <A, B, C, E> Parser<A, B, E>.map(transform: (B) -> C): Parser<A, C, E> =
    Parser { input, location -> parse(input, location).map(transform) }

/**
 * Feeds the result of this parser into [next].
 */
@Contract(pure = true)
fun <A, B, C, E> Parser<A, B, E>.pipe(next: Parser<B, C, E>): Parser<A, C, E> =
    Parser { input, location -> parse(input, location).flatMap { next.parse(it, location) } }

/**
 * Adapts the input: [transform] turns a [C] into the [A] this parser reads.
 */
@Contract(pure = true)
fun <A, B, C, E> Parser<A, B, E>.contraMap(transform: (C) -> A): Parser<C, B, E> =
    Parser { input, location -> parse(transform(input), location) }

/**
 * Parses every element of a list; the errors of all failing elements are collected, each at the
 * location of its index.
 */
@Contract(pure = true)
fun <A, B, E> Parser<A, B, E>.liftList(): Parser<List<A>, List<B>, E> =
    Parser { input, location ->
        input.mapIndexed { index, element -> parse(element, location + index.toString()) }.sequenceAcc()
    }

/**
 * The first parser that succeeds wins; if all fail, the errors of all of them are returned.
 */
@Contract(pure = true)
fun <A, B, E> Parser.Companion.choice(
    p1: Parser<A, out B, E>,
    p2: Parser<A, out B, E>,
    p3: Parser<A, out B, E>,
    p4: Parser<A, out B, E>,
    p5: Parser<A, out B, E>,
    p6: Parser<A, out B, E>,
): Parser<A, B, E> = choiceOf(listOf(p1, p2, p3, p4, p5, p6))

/**
 * Tries the parsers in list order and returns the first success as it is; each attempt runs at
 * location + "choice", so its errors carry that segment.
 */
private fun <A, B, E> choiceOf(parsers: List<Parser<A, out B, E>>): Parser<A, B, E> =
    Parser { input, location ->
        val errors = mutableListOf<ParseError<E>>()
        for (parser in parsers) {
            when (val result = parser.parse(input, location + "choice")) {
                is Ok -> return@Parser result
                is Err -> errors.addAll(result.error)
            }
        }
        // Reached only after every parser failed, and each Err holds a non-empty error list, so
        // errors is non-empty whenever parsers is; choice always passes six.
        Err(NonEmpty(errors.first(), errors.drop(1)))
    }

/**
 * [q] is tried only when [p] fails; if both fail, the errors of both are returned.
 */
@Contract(pure = true)
fun <A, B, E> or(p: Parser<A, B, E>, q: Parser<A, B, E>): Parser<A, B, E> =
    Parser { input, location ->
        when (val first = p.parse(input, location)) {
            is Ok -> first
            is Err -> when (val second = q.parse(input, location)) {
                is Ok -> second
                is Err -> Err(first.error + second.error)
            }
        }
    }

/**
 * Yields [x] whenever [p] succeeds.
 */
@Contract(pure = true)
fun <A, B, C, E> then(p: Parser<A, B, E>, x: C): Parser<A, C, E> =
    p.map { x }

/**
 * Combines the results of three parsers run on the same input; errors of all of them are
 * collected.
 */
@Contract(pure = true)
fun <I, A, B, C, D, E> from(
    transform: (A, B, C) -> D,
    a: Parser<I, A, E>,
    b: Parser<I, B, E>,
    c: Parser<I, C, E>,
): Parser<I, D, E> =
    Parser { input, location ->
        transform.from(a.parse(input, location), b.parse(input, location), c.parse(input, location))
    }

/**
 * A parser that applies [this] function and fails only if it yields null.
 */
val <A, B : Any> ((A) -> B?).required: Parser<A, B, String>
    get() = Parser { input, location ->
        this(input).resultOr(parseError(location + "required", input.toString(), "has no value"))
    }

/**
 * A parser that accepts exactly this text and yields [value].
 */
@Contract(pure = true)
infix fun <B> String.into(value: B): Parser<String, B, String> {
    val expected = this
    // Matching is exact and case-sensitive: "Yes" does not match "yes".
    return Parser { input, location ->
        if (input == expected) Ok(value) else Err(parseError(location + "into", input, "is not \"$expected\""))
    }
}

val String.Companion.int: Parser<String, Int, String>
    get() = Parser(IntParser)

/**
 * On success the whole input is returned, prefix included: "abc" with prefix "ab" yields "abc".
 */
@Contract(pure = true)
fun String.Companion.prefix(prefix: String): Parser<String, String, String> =
    Parser { input, location ->
        if (input.startsWith(prefix)) Ok(input) else Err(parseError(location + "prefix", input, "does not start with \"$prefix\""))
    }

/**
 * The input is returned unchanged here too, and an empty value matches every input.
 */
@Contract(pure = true)
fun String.Companion.contains(value: String): Parser<String, String, String> =
    Parser { input, location ->
        if (input.contains(value)) Ok(input) else Err(parseError(location + "contains", input, "does not contain \"$value\""))
    }

/**
 * The regex must cover the whole input, so \d+ fails on "12a" although a search would find "12";
 * the MatchResult gives access to the groups.
 */
@Contract(pure = true)
fun String.Companion.matchEntire(regex: Regex): Parser<String, MatchResult, String> =
    Parser { input, location ->
        regex.matchEntire(input).resultOr(parseError(location + "matchEntire", input, "does not match $regex"))
    }

/**
 * The caller supplies the error text; only an empty input fails, so " " passes.
 */
@Contract(pure = true)
fun String.Companion.nonEmpty(explanation: String): Parser<String, String, String> =
    Parser { input, location ->
        if (input.isNotEmpty()) Ok(input) else Err(parseError(location + "nonEmpty", input, explanation))
    }
