package de.dradatec.miasanmia.graphql.module

import java.io.Serializable

/**
 * Lazy value that is recomputed whenever [key] returns a key different from the one
 * the current value was computed for.
 */
private class SynchronizedLazyWithKeyImpl<T>(
    val key: () -> Any,
    val initializer: () -> T,
    lock: Any? = null
) : Lazy<T>, Serializable {

    /** The key and the value computed for it, as one Pair, so a reader never sees one without the other. */
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            // The key is read once per access, so both checks compare against the same snapshot.
            val currentKey = key()
            if (_v1 is Pair<*, *> && _v1.first == currentKey) {
                @Suppress("UNCHECKED_CAST")
                return _v1.second as T
            }

            return synchronized(lock) {
                val _v2 = _value
                // Checked again under the lock so that concurrent callers with the same key
                // compute only once.
                if (_v2 is Pair<*, *> && _v2.first == currentKey) {
                    @Suppress("UNCHECKED_CAST") (_v2.second as T)
                } else {
                    val typedValue = initializer()
                    _value = Pair(currentKey, typedValue)
                    typedValue
                }
            }
        }

    /**
     * True once any value was computed, even if its key no longer matches.
     */
    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

}

/**
 * Marks a [SynchronizedLazyWithKeyImpl] whose value has not been computed yet.
 */
private object UNINITIALIZED_VALUE

/**
 * A lazy value that is computed again whenever [key] changes, e.g. when the credentials or the
 * url a client was built with change.
 */
fun <T> lazy(key: () -> Any, initializer: () -> T): Lazy<T> = SynchronizedLazyWithKeyImpl(key, initializer)
