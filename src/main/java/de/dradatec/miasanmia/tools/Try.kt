package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
sealed class Try<out A, out E> : Parcelable
