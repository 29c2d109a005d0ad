package de.dradatec.miasanmia.sso

import android.content.SharedPreferences
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.unwrapOr
import java.util.concurrent.CancellationException

/**
 * SharedPreferences automatically caches the value in memory, so it's ok to read all the time.
 */
internal class SharedPreferenceStringStorage2(
    private val sharedPreferences: SharedPreferences,
    private val key: String
) {
    private var cache: String? = null

    /**
     * Removes the key and clears the cache.
     */
    fun clear() = save(null)

    /**
     * Hits storage only while cache is null; a missing key or failed read yields null and is
     * retried next time.
     */
    fun query(): String? {
        cache = cache ?: try {
            Ok(sharedPreferences.getString(key, null))
        } catch (e: CancellationException) {
            // Cancellation and Errors propagate; any other failure is treated as no value.
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Throwable) {
            // Could recover from certain [Throwable]s, for example if [SharedPreferences] were read-only
            Err(e)
        }.unwrapOr(null)
        return cache
    }

    /**
     * A null value removes the key; commit() writes synchronously, and its result is ignored.
     */
    fun save(value: String?) {
        cache = value
        sharedPreferences.edit().let { sharedPreferencesEditor ->
            if (value == null) {
                sharedPreferencesEditor.remove(key)
            } else {
                sharedPreferencesEditor.putString(key, value)
            }
            sharedPreferencesEditor
        }.commit()
    }

}
