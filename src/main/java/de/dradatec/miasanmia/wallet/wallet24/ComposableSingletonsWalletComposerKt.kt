/*
 * Holds three composable lambdas as single shared values, so each is built once and can be handed
 * to other composables as content without making a new lambda on every recomposition. One draws a
 * white 14sp text label, and the other two draw a 36dp add icon.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

object ComposableSingletonsWalletComposerKt {

  internal val lambda_1: @Composable () -> Unit = {
    Text(
        "Karte hinzufügen", color = Color.White, fontSize = 14.sp,
    )
  }

  /**
   * Same icon, description and size as lambda_3. Only the tint differs: fixed white here, and the
   * theme's default font colour in lambda_3.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Icon(
        Icons.Outlined.Add,
        "Add to wallet",
        tint = Color.White,
        modifier = Modifier.size(36.dp)
    )
  }

  internal val lambda_3: @Composable () -> Unit = {
    Icon(
        Icons.Outlined.Add,
        "Add to wallet",
        tint = AppColor.defaultFontColor,
        modifier = Modifier.size(36.dp)
    )
  }
}
