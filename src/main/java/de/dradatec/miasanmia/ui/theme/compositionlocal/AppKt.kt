/*
 * Holds the current App for composition, falling back to FAN_APP when nothing provides one.
 */
@file:JvmName("AppKt")

package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val LocalApp: ProvidableCompositionLocal<App> = compositionLocalOf { App.FAN_APP }
