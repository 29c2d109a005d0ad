/*
 * Extension functions for a three-state Response (Loading, Failure, Success), plus conversions to
 * and from Try and Flow. Most combinators pass Loading and Failure through unchanged and act only
 * on Success. flatMap and every combine overload first build a nested Response and then collapse
 * it with join. sequence and traverse gather many responses into one list. withLoading wraps a
 * suspending request as a flow that emits Loading before the request's outcome.
 */
package de.dradatec.miasanmia.tools

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.jetbrains.annotations.Contract

// The first failure is returned at once; otherwise any loading item makes the whole result loading.
@Contract(pure = true)
fun <A, E> Iterable<Response<A, E>>.sequence(): Response<List<A>, E> {
  // Loading only sets a flag, so the scan goes on and a later Failure still wins: [Success(1),
  // Loading, Failure(e)] gives Failure(e), [Success(1), Loading] gives Loading, and an empty input
  // gives Success(emptyList()).
  var loading = false
  val list = mutableListOf<A>()
  for (item in this) {
    when (item) {
      is Response.Loading -> {
        loading = true
      }
      is Response.Failure -> {
        // Returning here stops the loop, so items after the first Failure are never visited.
        return item
      }
      is Response.Success -> {
        list.add(item.value)
      }
    }
  }
  return if (loading) {
    Response.Loading
  } else {
    Response.Success(list)
  }
}

/**
 * Same rules as the Iterable version; because the early return stops pulling, the elements of a
 * lazy sequence after the first Failure are never produced.
 */
@Contract(pure = true)
fun <A, E> Sequence<Response<A, E>>.sequence(): Response<List<A>, E> {
  var loading = false
  val list = mutableListOf<A>()
  for (item in this) {
    when (item) {
      is Response.Loading -> {
        loading = true
      }
      is Response.Failure -> {
        return item
      }
      is Response.Success -> {
        list.add(item.value)
      }
    }
  }
  return if (loading) {
    Response.Loading
  } else {
    Response.Success(list)
  }
}

/**
 * Loading and Failure each become a single-element flow, while a Success becomes a flow that wraps
 * every element its inner flow emits in Success.
 */
@Contract(pure = true)
fun <A, E> Response<Flow<A>, E>.sequence(): Flow<Response<A, E>> {
  @Suppress("IFTHENTOSAFE")
  return when (this) {
    is Response.Loading -> flowOf(Response.Loading)
    is Response.Failure -> flowOf(Response.Failure(error))
    is Response.Success -> value.map { Response.Success(it) }
  }
}

/**
 * transform runs only for Success; the other two states pass through without calling it.
 */
fun <A, B, E> Response<A, E>.map(transform: (A) -> B): Response<B, E> =
  when (this) {
    is Response.Loading -> Response.Loading
    is Response.Failure -> this
    is Response.Success -> Response.Success(transform(value))
  }

@Contract(pure = true)
fun <A, E, F> Response<A, E>.mapErr(transform: (E) -> F): Response<A, F> =
  when (this) {
    is Response.Loading -> Response.Loading
    is Response.Success -> this
    is Response.Failure -> Response.Failure(transform(error))
  }

/**
 * The block runs only for Failure, and the receiver is returned unchanged so calls can be chained.
 */
@Contract(pure = true)
fun <A, E> Response<A, E>.onFailure(block: (E) -> Unit): Response<A, E> {
  if (this is Response.Failure) {
    block(error)
  }
  return this
}

@Contract(pure = true)
fun <A, E> Response<A, E>.onSuccess(block: (A) -> Unit): Response<A, E> {
  if (this is Response.Success) {
    block(value)
  }
  return this
}

/**
 * transform's own result is wrapped again and join unwraps it, so a Failure or Loading returned by
 * transform becomes the result: Success(2).flatMap { Failure(e) } gives Success(Failure(e)), which
 * join turns into Failure(e).
 */
@Contract(pure = true)
fun <A, B, E> Response<A, E>.flatMap(transform: (A) -> Response<B, E>): Response<B, E> =
  when (this) {
    is Response.Loading -> Response.Loading
    is Response.Failure -> this
    is Response.Success -> Response.Success(transform(value))
  }.join()

/**
 * An outer Loading or Failure wins; only an outer Success yields the inner response, whatever
 * state that is in.
 */
@Contract(pure = true)
fun <A, E> Response<Response<A, E>, E>.join(): Response<A, E> =
  when (this) {
    is Response.Loading -> Response.Loading
    is Response.Failure -> this
    is Response.Success -> value
  }

/**
 * flatMap with the identity function gives the same result as join.
 */
@Contract(pure = true)
fun <A, E> Response<Response<A, E>, E>.flatten(): Response<A, E> = flatMap { it }

/**
 * rhs is evaluated only when the receiver is Success, and the receiver's value is discarded.
 */
@Contract(pure = true)
fun <A, B, E> Response<A, E>.then(rhs: () -> Response<B, E>): Response<B, E> =
  when (this) {
    is Response.Loading -> Response.Loading
    is Response.Failure -> this
    is Response.Success -> rhs()
  }

/**
 * Unlike the lambda form, rhs here has already been computed by the caller before the receiver's
 * state is checked.
 */
@Contract(pure = true)
fun <A, B, E> Response<A, E>.then(rhs: Response<B, E>): Response<B, E> = then { rhs }

/**
 * Loading defers entirely to rhs, even when rhs is a Failure; a Failure is replaced only by a
 * successful rhs, so Failure.or(Loading) stays Failure.
 */
@Contract(pure = true)
fun <A, E> Response<A, E>.or(rhs: Response<A, E>): Response<A, E> =
  when (this) {
    is Response.Loading -> rhs
    is Response.Failure -> if (rhs is Response.Success) rhs else this
    is Response.Success -> this
  }

/**
 * Unlike or, Loading is kept here, and rhs is called only for a Failure.
 */
fun <A, E> Response<A, E>.orElse(rhs: () -> Response<A, E>): Response<A, E> =
  when (this) {
    is Response.Loading -> this
    is Response.Failure -> rhs()
    is Response.Success -> this
  }

/**
 * Like orElse, but the recovery function receives the failure's error.
 */
@Contract(pure = true)
fun <A, E> Response<A, E>.ifFailure(rhs: (E) -> Response<A, E>): Response<A, E> =
  when (this) {
    is Response.Success -> this
    is Response.Loading -> this
    is Response.Failure -> rhs(error)
  }

/**
 * True only for a Success holding an equal value, which lets callers write value in response.
 */
@Contract(pure = true)
operator fun <A, E> Response<A, E>.contains(value: A) = this is Response.Success && this.value == value

/**
 * Iterable.map is eager, so transform runs on every element before sequence looks for a Failure.
 */
@Contract(pure = true)
fun <A, B, E> Iterable<A>.traverse(transform: (A) -> Response<B, E>): Response<List<B>, E> =
  map(transform).sequence()

/**
 * Sequence.map is lazy, so transform stops being applied after the first element that yields a
 * Failure.
 */
@Contract(pure = true)
fun <A, B, E> Sequence<A>.traverse(transform: (A) -> Response<B, E>): Response<List<B>, E> =
  map(transform).sequence()

/**
 * default is the result for Loading; the two functions handle the other states.
 */
@Contract(pure = true)
fun <A, B, E> Response<A, E>.fold(default: B, transformError: (E) -> B, transformSuccess: (A) -> B): B =
  when (this) {
    is Response.Loading -> default
    is Response.Failure -> transformError(error)
    is Response.Success -> transformSuccess(value)
  }

/**
 * Loading and Failure both give default; the bound A : B lets a Success value be returned as B.
 */
@Contract(pure = true)
infix fun <A : B, B, E> Response<A, E>.unwrapOr(default: B): B =
  fold(default, { default }) { it }

@Contract(pure = true)
fun <A, B, E> Response<A, E>.unwrapOr(default: B, transform: (A) -> B): B =
  fold(default, { default }, transform)

/**
 * Yields one element for Success and none otherwise, so a response can be iterated like an
 * optional value.
 */
val <A, E> Response<A, E>.iterator: Iterator<A>
  get() = fold(emptyList<A>(), { emptyList() }) { listOf(it) }.iterator()

@Suppress("IFTHENTOSAFE")
@Contract(pure = true)
fun <A, B, C, E> Response<A, E>.combine(
    rhs: Response<B, E>,
    transform: (A, B) -> C
): Response<C, E> =
  when (this) {
    is Response.Loading -> Response.Loading
    is Response.Failure -> this
    is Response.Success -> {
      // The receiver's state is checked first, so its Failure takes precedence over rhs's, and
      // Loading.combine(Failure(e)) gives Loading, whereas sequence would return Failure(e) for
      // the same pair.
      Response.Success(
          when (rhs) {
            is Response.Loading -> Response.Loading
            is Response.Failure -> rhs
            is Response.Success -> Response.Success(transform(value, rhs.value))
          }
      )
    }
  }.join()

@Suppress("IFTHENTOSAFE")
@Contract(pure = true)
fun <A, B, C, D, E> Response<A, E>.combine(
    second: Response<B, E>,
    third: Response<C, E>,
    transform: (A, B, C) -> D
): Response<D, E> =
  when (this) {
    is Response.Loading -> Response.Loading
    is Response.Failure -> this
    is Response.Success -> {
      // Each nesting level is joined, so the first argument in order that is not Success decides
      // the result; transform runs only when all three succeed.
      Response.Success(
          when (second) {
            is Response.Loading -> Response.Loading
            is Response.Failure -> second
            is Response.Success -> {
              Response.Success(
                  when (third) {
                    is Response.Loading -> Response.Loading
                    is Response.Failure -> third
                    is Response.Success -> {
                      Response.Success(transform(value, second.value, third.value))
                    }
                  }
              )
            }
          }.join()
      )
    }
  }.join()

@Suppress("IFTHENTOSAFE")
@Contract(pure = true)
fun <A, B, C, D, F, E> Response<A, E>.combine(
    second: Response<B, E>,
    third: Response<C, E>,
    fourth: Response<D, E>,
    transform: (A, B, C, D) -> F
): Response<F, E> =
  when (this) {
    is Response.Loading -> Response.Loading
    is Response.Failure -> this
    is Response.Success -> {
      // Same nesting pattern extended to a fourth argument.
      Response.Success(
          when (second) {
            is Response.Loading -> Response.Loading
            is Response.Failure -> second
            is Response.Success -> {
              Response.Success(
                  when (third) {
                    is Response.Loading -> Response.Loading
                    is Response.Failure -> third
                    is Response.Success -> {
                      Response.Success(
                          when (fourth) {
                            is Response.Loading -> Response.Loading
                            is Response.Failure -> fourth
                            is Response.Success -> {
                              Response.Success(transform(value, second.value, third.value, fourth.value))
                            }
                          }
                      )
                    }
                  }.join()
              )
            }
          }.join()
      )
    }
  }.join()

@Suppress("IFTHENTOSAFE")
@Contract(pure = true)
fun <A, B, C, D, F, G, E> Response<A, E>.combine(
    second: Response<B, E>,
    third: Response<C, E>,
    fourth: Response<D, E>,
    fifth: Response<F, E>,
    transform: (A, B, C, D, F) -> G
): Response<G, E> =
  when (this) {
    is Response.Loading -> Response.Loading
    is Response.Failure -> this
    is Response.Success -> {
      // Same pattern for five arguments; a Loading in second hides a Failure in fifth.
      Response.Success(
          when (second) {
            is Response.Loading -> Response.Loading
            is Response.Failure -> second
            is Response.Success -> {
              Response.Success(
                  when (third) {
                    is Response.Loading -> Response.Loading
                    is Response.Failure -> third
                    is Response.Success -> {
                      Response.Success(
                          when (fourth) {
                            is Response.Loading -> Response.Loading
                            is Response.Failure -> fourth
                            is Response.Success -> {
                              Response.Success(
                                  when (fifth) {
                                    is Response.Loading -> Response.Loading
                                    is Response.Failure -> fifth
                                    is Response.Success -> {
                                      Response.Success(
                                          transform(
                                              value,
                                              second.value,
                                              third.value,
                                              fourth.value,
                                              fifth.value
                                          )
                                      )
                                    }
                                  }
                              )
                            }
                          }.join()
                      )
                    }
                  }.join()
              )
            }
          }.join()
      )
    }
  }.join()

// Loading sorts before Failure, Failure before Success; equal kinds compare their contents.
@Contract(pure = true)
operator fun <A, E> Response<A, E>.compareTo(rhs: Response<A, E>): Int where A : Comparable<A>, E : Comparable<E> =
  when (this) {
    is Response.Loading -> when (rhs) {
      is Response.Loading -> 0
      is Response.Failure -> -1
      is Response.Success -> -1
    }
    is Response.Failure -> when (rhs) {
      is Response.Loading -> 1
      is Response.Failure -> error.compareTo(rhs.error)
      is Response.Success -> -1
    }
    is Response.Success -> when (rhs) {
      is Response.Loading -> 1
      is Response.Failure -> 1
      is Response.Success -> value.compareTo(rhs.value)
    }
  }

/**
 * Wraps any value as the error of a Failure.
 */
val <E> E.failure: Response<Nothing, E>
  get() = Response.Failure(this)

/**
 * Wraps any value as the value of a Success.
 */
val <A> A.success: Response<A, Nothing>
  get() = Response.Success(this)

/**
 * null becomes Failure(Unit); any other value becomes Success.
 */
val <A> A?.response: Response<A, Unit>
  get() = responseOr(Unit)

/**
 * The error lambda is called only when the receiver is null.
 */
@Contract(pure = true)
fun <A, E> A?.responseOr(error: () -> E): Response<A, E> =
  if (this != null) Response.Success(this) else Response.Failure(error())

@Contract(pure = true)
fun <A, E> A?.responseOr(error: E): Response<A, E> =
  if (this != null) Response.Success(this) else Response.Failure(error)

/**
 * Try has no loading state, so its two cases map one-to-one onto Success and Failure.
 */
@Contract(pure = true)
fun <A, E> Try<A, E>.toResponse(): Response<A, E> =
  when (this) {
    is Ok -> Response.Success(value)
    is Err -> Response.Failure(error)
  }

/**
 * Loading has no counterpart in Try, so the caller supplies the error to use; the lambda runs only
 * for Loading.
 */
@Contract(pure = true)
fun <A, E> Response<A, E>.toTry(loading: () -> E): Try<A, E> =
  when (this) {
    is Response.Loading -> Err(loading())
    is Response.Success -> Ok(value)
    is Response.Failure -> Err(error)
  }

@Contract(pure = true)
fun <A, E> Response<A, E>.toTry(loading: E): Try<A, E> =
  when (this) {
    is Response.Loading -> Err(loading)
    is Response.Success -> Ok(value)
    is Response.Failure -> Err(error)
  }

/**
 * The error is dropped: both Loading and Failure become Err(Unit).
 */
@Contract(pure = true)
fun <A> Response<A, *>.toTry(): Try<A, Unit> =
  when (this) {
    is Response.Loading -> Err(Unit)
    is Response.Success -> Ok(value)
    is Response.Failure -> Err(Unit)
  }

/**
 * Maps the Success value to a flow, then turns the Response of a flow into a flow of Responses.
 */
@Contract(pure = true)
fun <A, B, E> Response<A, E>.traverse(transform: (A) -> Flow<B>): Flow<Response<B, E>> =
  map(transform).sequence()

/**
 * The flow is cold, so the request runs only when the flow is collected and runs again on each
 * collection.
 */
@Contract(pure = true)
fun <A, E> withLoading(request: suspend () -> Try<A, E>): Flow<Response<A, E>> = flow {
  // Collectors see Loading first; if request throws, the exception reaches the collector after
  // this emission.
  emit(Response.Loading)

  emit(request().toResponse())
}
