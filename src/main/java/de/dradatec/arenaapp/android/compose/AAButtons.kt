/*
 * Wraps the Material button so each AAButton shows the given text in the AATheme background and
 * text colors.
 */
package de.dradatec.arenaapp.android.compose

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object AAButtons {

    @Composable
    fun AAButton(text: String, onClick: () -> Unit) {
        // Only the enabled colors are set here, so the disabled colors keep the Material defaults.
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = AATheme.AAButtonDefault,
            contentColor = AATheme.AAButtonTextColor
        )
        Button(onClick = { onClick() }, colors = colors) { Text(text = text) }
    }
}
