/*
 * Stores typed values as strings in one private SharedPreferences file. push encodes a value into
 * a shared pending editor, and remove queues a removal the same way. save flushes that editor with
 * the configured commit strategy; under the automatic policy push and remove call it themselves.
 * pull and pullAs read the stored file and decode by the requested class. pull returns a default
 * for absent keys, while pullAs throws NoSuchKeyException. Writes and saves synchronize on the
 * instance so the lazily created editor is shared and reset consistently.
 */
package com.fenlato.ksprefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.fenlato.ksprefs.config.KspConfig
import com.fenlato.ksprefs.config.model.AutoSavePolicy
import com.fenlato.ksprefs.config.model.CommitStrategy
import com.fenlato.ksprefs.exception.EngineException
import com.fenlato.ksprefs.exception.NoSuchKeyException

/**
 * A small key-value store over [SharedPreferences]. Values are kept as strings and read back in
 * the type of the default value passed to [pull].
 *
 * @param context any context; only its application context is kept
 * @param namespace name of the preference file, "<packageName>_ksp" if null
 * @param config configuration block, see [KspConfig]
 */
class KsPrefs(
    context: Context,
    namespace: String? = null,
    config: KspConfig.() -> Unit = {},
) {
    // Built once from the configuration block. Its fields are vars, so changing them later alters
    // how the following pushes and saves behave.
    val config: KspConfig = KspConfig().apply(config)

    private val sharedPreferences: SharedPreferences = context.applicationContext.getSharedPreferences(
        namespace ?: "${context.applicationContext.packageName}_ksp",
        Context.MODE_PRIVATE
    )

    /**
     * Pending changes of the MANUAL auto-save policy.
     */
    private var editor: SharedPreferences.Editor? = null

    /**
     * Stores [value] under [key]; written at once with AutoSavePolicy.AUTOMATIC, else at [save].
     */
    fun <T : Any> push(key: String, value: T) {
        // Encoding runs before the lock is taken, so an unsupported type fails with
        // EngineException before any editor is created.
        val encoded = try {
            encode(value)
        } catch (e: Exception) {
            throw EngineException.createException(e, "push of key $key failed")
        }
        synchronized(this) {
            // Reuses the pending editor so several MANUAL pushes collect in one edit; a new editor
            // appears only after a save cleared the old one.
            val currentEditor = editor ?: sharedPreferences.edit().also { editor = it }
            currentEditor.putString(key, encoded)
            if (config.autoSavePolicy == AutoSavePolicy.AUTOMATIC) {
                save()
            }
        }
    }

    /**
     * The value of [key], or [default] if the key was never pushed.
     */
    fun <T : Any> pull(key: String, default: T): T {
        // An absent key returns default without decoding. Otherwise the class of default decides
        // the type: pull("n", 0) on stored "42" gives 42, and on stored "x" it throws
        // EngineException.
        val stored = storedValue(key) ?: return default
        return try {
            decode(stored, default::class.java)
        } catch (e: Exception) {
            throw EngineException.createException(e, "pull of key $key as ${default::class.java.simpleName} failed")
        }
    }

    /**
     * The value of [key]; throws a NullPointerException if the key was never pushed.
     */
    inline fun <reified T : Any> pull(key: String): T = pullAs(key, T::class.java)

    // Public for the inline reified pull. An absent key throws NoSuchKeyException instead of
    // falling back to a default.
    @PublishedApi
    internal fun <T : Any> pullAs(key: String, type: Class<T>): T {
        val stored = storedValue(key) ?: throw NoSuchKeyException()
        return try {
            decode(stored, type)
        } catch (e: Exception) {
            throw EngineException.createException(e, "pull of key $key as ${type.simpleName} failed")
        }
    }

    // Reads through storedValue, so a key that was pushed and then removed without a save still
    // reads as present.
    fun exists(key: String): Boolean = storedValue(key) != null

    // Uses the same lazily created pending editor as push, so a removal follows the same auto-save
    // policy.
    fun remove(key: String) {
        synchronized(this) {
            val currentEditor = editor ?: sharedPreferences.edit().also { editor = it }
            currentEditor.remove(key)
            if (config.autoSavePolicy == AutoSavePolicy.AUTOMATIC) {
                save()
            }
        }
    }

    /**
     * Writes the pending changes with the configured [CommitStrategy].
     */
    @SuppressLint("ApplySharedPref")
    fun save() {
        synchronized(this) {
            // With nothing pending it returns at once, so a save without an earlier push or remove
            // does nothing.
            val pending = editor ?: return
            when (config.commitStrategy) {
                CommitStrategy.APPLY -> pending.apply()
                CommitStrategy.COMMIT -> pending.commit()
                CommitStrategy.NONE -> Unit
            }
            // With NONE the editor is kept, so its changes stay pending and are written by a later
            // save under another strategy.
            if (config.commitStrategy != CommitStrategy.NONE) {
                editor = null
            }
        }
    }

    /**
     * Removes every key of this store.
     */
    fun clear() {
        synchronized(this) {
            // Dropping the pending editor first means queued pushes are discarded rather than
            // written after the clear. The clear itself always commits synchronously, whatever the
            // strategy.
            editor = null
            sharedPreferences.edit().clear().commit()
        }
    }

    /**
     * Pending values of the MANUAL policy are not visible before [save]; reads go to the stored
     * file only.
     */
    private fun storedValue(key: String): String? = sharedPreferences.getString(key, null)

    // Primitives and strings use toString, e.g. 3.5 becomes "3.5". Byte arrays become unwrapped
    // Base64 and enums their name, so a read must ask for the same type.
    private fun encode(value: Any): String = when (value) {
        is String, is Boolean, is Int, is Long, is Float, is Double, is Short, is Byte, is Char -> value.toString()
        is ByteArray -> android.util.Base64.encodeToString(value, android.util.Base64.NO_WRAP)
        is Enum<*> -> value.name
        else -> throw IllegalArgumentException("type ${value::class.java.name} is not supported")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> decode(stored: String, type: Class<T>): T = when (type) {
        String::class.java -> stored
        // Strict parsing accepts only "true" or "false", so a stored "TRUE" fails.
        java.lang.Boolean::class.java, Boolean::class.javaPrimitiveType -> stored.toBooleanStrict()
        java.lang.Integer::class.java, Int::class.javaPrimitiveType -> stored.toInt()
        java.lang.Long::class.java, Long::class.javaPrimitiveType -> stored.toLong()
        java.lang.Float::class.java, Float::class.javaPrimitiveType -> stored.toFloat()
        java.lang.Double::class.java, Double::class.javaPrimitiveType -> stored.toDouble()
        java.lang.Short::class.java, Short::class.javaPrimitiveType -> stored.toShort()
        java.lang.Byte::class.java, Byte::class.javaPrimitiveType -> stored.toByte()
        // single() needs exactly one character; an empty or longer string throws.
        java.lang.Character::class.java, Char::class.javaPrimitiveType -> stored.single()
        ByteArray::class.java -> android.util.Base64.decode(stored, android.util.Base64.NO_WRAP)
        else -> if (type.isEnum) {
            // Matches the stored name exactly; a name the enum lacks makes first throw
            // NoSuchElementException.
            type.enumConstants!!.first { (it as Enum<*>).name == stored }
        } else {
            throw IllegalArgumentException("type ${type.name} is not supported")
        }
    } as T
}
