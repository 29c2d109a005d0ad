/*
 * Wraps the app's default SharedPreferences for string reads and for int or string writes, and
 * rejects a null context at construction.
 */
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

internal class Storage(name: String? = null, context: Context?) {
    /**
     * Created on first use. The init check has already thrown for a null context, so this
     * assertion does not fail.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context!!)
    }

    init {
        if (context == null) {
            throw IllegalArgumentException("The provided application context *must* not be null")
        }
    }

    fun getValue(key: String, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun putNumber(key: String, value: Int) {
        sharedPreferences.edit().
        putInt(key, value).apply()
    }

    fun putString(key: String, value: String) {
        sharedPreferences.edit().
        putString(key, value).apply()
    }

    /**
     * Removal uses commit, which writes synchronously, while the puts use apply, which writes
     * asynchronously.
     */
    fun deleteKey(key: String) {
        sharedPreferences.edit().remove(key).commit()
    }
}
