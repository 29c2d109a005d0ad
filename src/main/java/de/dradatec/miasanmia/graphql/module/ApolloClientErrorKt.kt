/*
 * Turns Apollo responses into Try results and logs failures through Timber. useAvailableData picks
 * data, then errors, then a placeholder error. logError returns the same Try, handing only an Err
 * payload to the logging callback.
 */
@file:JvmName("ApolloClientErrorKt")

package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Location
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.parseError
import timber.log.Timber

@PublishedApi
internal val dummyError = listOf(
	Error(
		message = "neither data nor error",
		locations = emptyList(),
		path = emptyList(),
		extensions = emptyMap(),
		nonStandardFields = emptyMap(),
	)
)

fun domainError(): ApolloClientError = DomainError(
	Location(listOf("domain parsing")).parseError(
		"null",
		"was null"
	)
)

@Deprecated("use the version with the class name instead")
inline fun <A, E> Try<A, E>.logError(
	log: (E) -> Unit = { Timber.w(
		"\u26a0 Loading failure in ${this@logError::class.java.simpleName}: %s",
		it
	)
}): Try<A, E> {
	if (this is Err) {
		log(error as E)
	}
	return this
}

/**
 * Data takes precedence, so a response holding both data and errors yields Ok and its errors are
 * dropped.
 */
inline fun <D : Operation.Data> ApolloResponse<D>.useAvailableData(): Try<D, List<Error>> =
	data
		?.let(::Ok)
		?: errors
			?.let(::Err)
			?: Err(dummyError)

inline fun <A, E> Try<A, E>.logError(
	className: String,
	log: (E) -> Unit = { Timber.w(
		"\u26a0 Loading failure in $className: %s",
		it
	)
}): Try<A, E> {
	// Reuses the other overload, replacing its default message, which names the Try's runtime
	// class, with the caller's class name.
	return logError(log = log)
}
