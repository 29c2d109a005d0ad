/*
 * Wraps a full name and derives the first and last names through splitName on every access,
 * without caching. lastName falls back to an empty string when splitName gives no second part.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
@JvmInline
value class Name(val fullName: String) : Parcelable {
    inline val firstName: String
        get() = splitName(this.fullName).first

    inline val lastName: String
        get() = splitName(this.fullName).second ?: ""
}
