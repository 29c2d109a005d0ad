/*
 * Defines a shared composable lambda that draws a black back-arrow icon, labelled "Back" for
 * accessibility services.
 */
package de.dradatec.arenaapp.android.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The fixed black tint ignores the current theme.
 */
internal val backIcon = @Composable {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "Back",
        tint = Color.Black
    )
}
