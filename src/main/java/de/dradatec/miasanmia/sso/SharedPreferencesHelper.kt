/*
 * Adapts one SharedPreferences key into a typed PersistentStorage. Saving encodes the value with
 * the Bijection's forward function and stores the resulting string, and querying reads the string
 * back and decodes it with backward. Two Bijection builders are provided: an identity mapping, and
 * one that converts a set of ContentPaywall values to and from JSON text using the default kotlinx
 * Json instance.
 */
package de.dradatec.miasanmia.sso

import android.content.SharedPreferences

import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr

import java.util.concurrent.CancellationException

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun <A> Bijection.Companion.identity() = Bijection<A, A>({ it }, { it })
fun Bijection.Companion.permissionSerialization(): Bijection<Set<ContentPaywall>, String> = Bijection(
    Json::encodeToString,
    Json::decodeFromString
)

internal fun <S> SharedPreferences.toPersistentStringStorage(
    key: String,
    bijection: Bijection<S, String>
): PersistentStorage<S, Unit> = SharedPreferenceStringStorage2(this, key).let { flatStorage ->
    PersistentStorage(
        save = { newValue ->
            flatStorage.save(bijection.forward(newValue))
        },
        clear = { flatStorage.clear() },
        query = {
            // A missing value or one that cannot be decoded both read as Err(Unit)
            val result: Try<S, Unit> = when (val stored = flatStorage.query().resultOr(Unit)) {
                is Err -> stored
                is Ok -> try {
                    Ok(bijection.backward(stored.value))
                } catch (e: CancellationException) {
                    // Rethrown before the Throwable catch so that coroutine cancellation still
                    // propagates instead of being turned into Err(Unit).
                    throw e
                } catch (e: Error) {
                    // Errors are rethrown for the same reason, so only exceptions become a decode
                    // failure.
                    throw e
                } catch (e: Throwable) {
                    Err(Unit)
                }
            }
            result
        }
    )
}
