/*
 * Property delegate that keeps one value under a SharedPreferences key, turning it to and from a
 * string with a Bijection and caching it in memory. Reads fall back to the stored string while the
 * cache is empty; writes update the cache and commit at once.
 */
package de.dradatec.miasanmia.sso

import android.content.SharedPreferences
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.unwrapOr
import java.util.concurrent.CancellationException
import kotlin.reflect.KProperty

/**
 * SharedPreferences automatically caches the value in memory, so it's ok to read all the time.
 */
internal class SharedPreferenceStringStorage<A>(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    serialization: Bijection<A, String>
) {
    private var cache: A? = null
    private val serialize = serialization.forward
    private val deserialize = serialization.backward
    operator fun getValue(thisRef: Any?, property: KProperty<*>): A? {
        // A null cache, as for a missing key, is read again on every access; a failed read yields
        // null.
        cache = cache ?: try {
            Ok(sharedPreferences.getString(key, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Throwable) {
            // Could recover from certain [Throwable]s, for example if [SharedPreferences] were read-only
            Err(e)
        }.unwrapOr(null)?.let { deserialize(it) }
        return cache
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: A?) {
        cache = value
        sharedPreferences.edit().let { sharedPreferencesEditor ->
            if (value == null) {
                sharedPreferencesEditor.remove(key)
            } else {
                sharedPreferencesEditor.putString(key, serialize(value))
            }
            sharedPreferencesEditor
        }.commit()
    }

}
