/*
 * Plain-function wrappers around the textDp, activity and fragmentActivity extension properties,
 * each only reading the property. The @JvmName annotations rename the extension forms, whose JVM
 * signatures would otherwise clash with the top-level functions.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.fragment.app.FragmentActivity

/**
 * Function forms of [textDp], [activity] and [fragmentActivity] for callers written against the
 * compiled getter names.
 */
@Composable
fun getTextDp(value: Int): TextUnit = value.textDp

@JvmName("textDpOf")
@Composable
fun Int.getTextDp(): TextUnit = textDp

fun getActivity(context: Context): Activity? = context.activity

fun getFragmentActivity(context: Context): FragmentActivity? = context.fragmentActivity

@JvmName("fragmentActivityOf")
fun Context.getFragmentActivity(): FragmentActivity? = fragmentActivity
