/*
 * Encrypts and decrypts strings with one AES-GCM key kept in the Android keystore, and records in
 * preferences that the key was created. createKey must run first, because encryptData and
 * decryptData fetch the key through getSecretKey, which yields null when the alias is absent.
 * encryptData puts a random 12-byte IV in front of the ciphertext and Base64-encodes both.
 * decryptData reads that layout first and falls back to the whole buffer with the constant IV. A
 * missing key or a failed decryption gives an empty string.
 */
package de.dradatec.miasanmia.security

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import com.fenlato.ksprefs.KsPrefs
import de.dradatec.miasanmia.R
import java.nio.charset.Charset
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

object KeystoreHelper {

    val AndroidKeyStore = "AndroidKeyStore"
    val AES_MODE = "AES/GCM/NoPadding"
    val KEY_ALIAS = "MIASANMIA"
    val FIXED_IV = "6=/bGcus`}W}"

    private const val GCM_IV_LENGTH = 12
    private const val GCM_TAG_LENGTH_BYTES = 16

    /**
     * Only createKey uses this instance; getSecretKey loads a separate one on every call.
     */
    val keyStore: KeyStore = KeyStore.getInstance(AndroidKeyStore)

    fun createKey(application: Application) {
        // A KeyStore must be loaded before containsAlias, or it throws.
        keyStore.load(null)

        // An existing key is kept, so repeated calls leave data encrypted earlier readable.
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, AndroidKeyStore)
            // Randomized encryption is turned off so the IV can be supplied by the caller
            val spec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .build()

            keyGenerator.init(spec)
            keyGenerator.generateKey()
        }

        // The flag is set even when the key already existed.
        setKeyCreated(application)
    }

    fun hasKeyBeenCreated(application: Application): Boolean = KsPrefs(application).pull(
        application.applicationContext.getString(R.string.pref_key_keycreated),
        false
    )

    fun setKeyCreated(application: Application) {
        KsPrefs(application).push(
            application.applicationContext.getString(R.string.pref_key_keycreated),
            true
        )
    }

    // Returns an empty string when the data cannot be decrypted
    fun decryptData(encrypted: String): String {
        if (encrypted.isEmpty())
            return ""
        val encryptedData = Base64.decode(encrypted, Base64.DEFAULT)
        val cipher: Cipher = Cipher.getInstance(AES_MODE)
        return try {
            val secretKey = getSecretKey()
            String(
                try {
                    // A null result from the prefixed-IV attempt sends the whole buffer through
                    // the fixed-IV path; exceptions from either path become an empty byte array.
                    decryptWithPrefixedIv(cipher, secretKey, encryptedData) ?: run {
                        val spec = GCMParameterSpec(128, FIXED_IV.toByteArray(Charset.defaultCharset()))
                        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
                        cipher.doFinal(encryptedData)
                    }
                } catch (e: Exception) {
                    e.message?.let { Log.e("", it) }
                    ByteArray(0)
                }, Charset.defaultCharset()
            )
        } catch (e: Exception) {
            e.message?.let { Log.e("", it) }
            ""
        }
    }

    private fun decryptWithPrefixedIv(cipher: Cipher, secretKey: Key?, data: ByteArray): ByteArray? {
        // The prefixed layout needs at least 12 IV bytes plus a 16-byte tag, 28 in all, so a
        // 20-byte buffer goes straight to the fallback.
        if (data.size < GCM_IV_LENGTH + GCM_TAG_LENGTH_BYTES)
            return null
        return try {
            // The IV comes from bytes 0 to 11 and the tag length of 128 bits equals 16 bytes; for
            // a 40-byte buffer, doFinal gets the last 28 bytes.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, data, 0, GCM_IV_LENGTH))
            cipher.doFinal(data, GCM_IV_LENGTH, data.size - GCM_IV_LENGTH)
        } catch (e: Exception) {
            // Returning null instead of throwing lets the caller retry, and it re-initializes the
            // cipher first.
            null
        }
    }

    fun String.decrypt(): String {
        return decryptData(this)
    }

    fun encryptData(input: String): String {
        if (input.isEmpty())
            return ""
        val data = input.toByteArray()
        val cipher = Cipher.getInstance(AES_MODE)
        val secretKey = getSecretKey() ?: return ""
        // A new random IV per call means equal inputs give different outputs.
        val iv = ByteArray(GCM_IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec)
        val encryptedData = cipher.doFinal(data)
        // The tag is appended to the ciphertext, so this is the layout decryptWithPrefixedIv
        // reads.
        return Base64.encodeToString(iv + encryptedData, Base64.DEFAULT)
    }

    fun String.encrypt(): String {
        return encryptData(this)
    }

    @Throws(Exception::class)
    fun getSecretKey(): Key? {
        var key: Key? = null
        try {
            val keyStore = KeyStore.getInstance(AndroidKeyStore)
            keyStore.load(null, null)
            // getKey returns null when the alias does not exist, and exceptions are logged, so
            // callers must handle a null key.
            key = keyStore.getKey(KEY_ALIAS, null)
        } catch (e: Exception) {
            e.message?.let { Log.e("", it) }
        }
        return key
    }

}
