/*
 * Encrypts and decrypts strings with an AES-GCM key kept in the Android Keystore under one alias,
 * exchanging Base64 text. createKey must run first: until the alias exists getSecretKey returns
 * null and encryptData returns an empty string. createKey also pushes a KsPrefs flag that
 * hasKeyBeenCreated reads back without touching the keystore. Encryption prepends a fresh random
 * 12-byte IV to the ciphertext, and decryption tries that layout before treating the whole input
 * as ciphertext under FIXED_IV. Cipher failures during decryption are logged and yield an empty
 * string.
 */
package de.dradatec.miasanmia.custom.security

import android.app.Application
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log

import androidx.annotation.RequiresApi

import com.fenlato.ksprefs.KsPrefs

import de.dradatec.miasanmia.R

import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

@RequiresApi(Build.VERSION_CODES.M)
object KeystoreHelper {

    val KEY_ALIAS = "MIASANMIA"
    val AndroidKeyStore = "AndroidKeyStore"
    // Store Symmetric Keys in Keystore
    val keyStore = KeyStore.getInstance(AndroidKeyStore)

    val AES_MODE = "AES/GCM/NoPadding"
    /**
     * Used only by decryptData's fallback, for values stored without a leading IV.
     */
    val FIXED_IV = "6=/bGcus`}W}"
    /**
     * Length of the random IV prefix that encryptData writes and decryptData strips.
     */
    private const val IV_LENGTH = 12
    /**
     * In bits, so decryptData divides by 8 to get the 16 tag bytes in its size check.
     */
    private const val TAG_LENGTH = 128

    //Public API
    /** Check shared preferences to see if key has been created yet */
    fun hasKeyBeenCreated(application: Application) : Boolean {
        val sharedPref = KsPrefs(application)
        val prefsKey = application.applicationContext.getString(R.string.pref_key_keycreated)
        // Defaults to false when the flag was never pushed.
        return sharedPref.pull(prefsKey, false)
    }

    /** Create key */
    fun createKey(application: Application) {
        keyStore.load(null) // Keystore must be loaded before it can be accessed
        // An existing key is kept, so repeated calls leave earlier ciphertexts readable.
        if(!keyStore.containsAlias(KEY_ALIAS))
        {
            val keyGenerator = KeyGenerator.getInstance(
                                        KeyProperties.KEY_ALGORITHM_AES,
                                        AndroidKeyStore)

            val keyGenParameterSpec =
                    KeyGenParameterSpec.Builder(KEY_ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setRandomizedEncryptionRequired(false)
                            .build()

            keyGenerator.init(keyGenParameterSpec)
            keyGenerator.generateKey()

        }
        // Runs even when the key already existed.
        setKeyCreated(application)
    }

    private fun setKeyCreated(application: Application) {
        val sharedPrefs = KsPrefs(application)
        val prefsKey = application.applicationContext.getString(R.string.pref_key_keycreated)

        sharedPrefs.push(prefsKey, true)
    }

    //Encryt+Decrypt API
    fun String.encrypt() : String {
        return encryptData(this)
    }

    fun String.decrypt() : String {
        return decryptData(this)
    }


    //Internals
    @Throws(Exception::class)
    fun getSecretKey(): Key? {
        // Stays null if the alias is missing or loading fails, since exceptions are only logged.
        var mSecretKey: Key? = null
        try {
            val ks: KeyStore = KeyStore.getInstance(AndroidKeyStore)
            ks.load(null, null)
            // Before the keystore can be accessed, it must be loaded.
            mSecretKey = ks.getKey(KEY_ALIAS, null)

        } catch (ex: Exception) {
            ex.message?.let { Log.e("", it) }
        }
        return mSecretKey
    }

    private fun encryptData(input: String?): String {

        if (input == null || input.isEmpty()) {
            return ""
        }

        val bytesToEncrypt = input.toByteArray()
        val cipher = Cipher.getInstance(AES_MODE)
        var encryptedData = byteArrayOf()




        val key = getSecretKey()
        // Without a key the result is an empty string, the same as for empty input.
        if(key != null) {

            val iv = ByteArray(IV_LENGTH)
            SecureRandom().nextBytes(iv)
            val gcmSpec = GCMParameterSpec(TAG_LENGTH, iv)
            cipher.init(Cipher.ENCRYPT_MODE, key, gcmSpec)
            encryptedData = cipher.doFinal(bytesToEncrypt)
            // A 5-byte input gives 12 IV + 5 cipher + 16 tag = 33 bytes, or 44 Base64 characters.
            val data = Base64.encodeToString(iv + encryptedData, Base64.DEFAULT)


            return data
        }

        return ""
    }

    private fun decryptData(encryptedData: String?): String {
        if (encryptedData == null || encryptedData.isEmpty()) {
            return ""
        }

        // Malformed Base64 throws here, outside any try block, so it reaches the caller.
        val encryptData = Base64.decode(encryptedData, Base64.DEFAULT)
        val cipher = Cipher.getInstance(AES_MODE)
        var decryptData = byteArrayOf()
        try {
            val key = getSecretKey()
            // 28 bytes is the minimum for a 12-byte IV plus a 16-byte tag; shorter input goes
            // straight to the fixed-IV path.
            if (encryptData.size >= IV_LENGTH + TAG_LENGTH / 8) {
                try {
                    // First 12 bytes are the IV, the rest is ciphertext plus tag, mirroring
                    // encryptData.
                    val ivSpec = GCMParameterSpec(TAG_LENGTH, encryptData, 0, IV_LENGTH)
                    cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
                    decryptData = cipher.doFinal(encryptData, IV_LENGTH, encryptData.size - IV_LENGTH)
                    return String(decryptData, Charset.defaultCharset())
                } catch (ex: GeneralSecurityException) {
                    // Values stored without a leading IV are read below
                }
            }
            // Fallback treats all decoded bytes as ciphertext plus tag under the constant IV.
            val spec = GCMParameterSpec(TAG_LENGTH, FIXED_IV.toByteArray(Charset.defaultCharset()))
            // A null key makes init throw, which the outer catch logs.
            cipher.init(Cipher.DECRYPT_MODE, key, spec)
            try {
                // A tag mismatch throws here and leaves decryptData empty.
                decryptData = cipher.doFinal(encryptData)
            } catch (ex: Exception) {
                 ex.message?.let { Log.e("", it) }
            }
        } catch (ex: Exception) {
            ex.message?.let { Log.e("", it) }
        }

        // Empty when both attempts failed.
        return String(decryptData, Charset.defaultCharset())
    }
}
