/*
 * Renders a floating action button's label as a vertically centered row, with a 12 dp spacer
 * before the supplied text content. The scope argument has to be passed by the caller, but the
 * drawn content depends only on the text lambda.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ExtendableFloatingActionButtonText(
    val text: @Composable () -> Unit
) {
    @Composable
    fun invoke(
        visibilityScope: AnimatedVisibilityScope
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(12.dp))
            text()
        }
    }
}
