/*
 * Wraps a raw match identifier so it is type-distinct from plain strings and Parcelable; empty
 * gives one shared default instance.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlin.jvm.JvmInline

import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
@JvmInline
value class MatchId(val raw: String) : Parcelable {
    companion object {
        @Suppress("WRONG_MULTIPLE_MODIFIERS_ORDER")
        val empty = MatchId("")
    }
}
