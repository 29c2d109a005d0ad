/*
 * Supplies FcbLocalization as the app-wide default localization composition local.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.compositionLocalOf

import de.dradatec.miasanmia.localization.FcbLocalization

val LocalLocalization = compositionLocalOf { FcbLocalization }
