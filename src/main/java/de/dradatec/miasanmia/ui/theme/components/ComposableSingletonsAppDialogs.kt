/*
 * Keeps two fixed composable lambdas as shared values, so any caller passes the same content
 * object each time rather than creating a new one.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.R

object `ComposableSingletons$AppDialogsKt` {
    /**
     * The RowScope receiver means this only fits a row-shaped slot, and the text uses Android's
     * built-in cancel string rather than an app resource.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = android.R.string.cancel),
            color = Color.White,
        )
    }
    internal val `lambda-2`: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_logo),
            contentDescription = "VfbLogo",
            modifier = Modifier.size(24.dp),
        )
    }
}
