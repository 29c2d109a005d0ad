/*
 * Shows a single download button in the Compose design-time preview.
 */
package de.dradatec.arenaapp.android.compose

import androidx.compose.runtime.Composable

class Preview {
    @Composable
    @androidx.compose.ui.tooling.preview.Preview
    fun preview() {
        AAButtons.AAButton(text = "Download", onClick = {})
    }
}
