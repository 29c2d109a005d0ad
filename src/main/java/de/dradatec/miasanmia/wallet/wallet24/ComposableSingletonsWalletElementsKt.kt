/*
 * Keeps five composable lambdas as shared values, each typed for the scope it runs in: plain, lazy
 * list item, column or row. Together they supply a first-sync block, spacing between list items,
 * an empty-wallet icon and a sync button icon.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.R

object ComposableSingletonsWalletElementsKt {

  /**
   * Passes false and an empty trailing lambda, so any callback WalletFirstSyncBlock would invoke
   * does nothing here.
   */
  internal val lambda_1: @Composable () -> Unit = {
    WalletFirstSyncBlock(false) {}
  }

  /**
   * Gives a 16dp vertical gap between lazy list items. lambda_3 has identical content but is kept
   * as a separate value.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
  }

  internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
  }

  internal val lambda_4: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
      // The icon comes from a vector drawable resource rather than the Icons set, and the
      // full-width Box centres it horizontally in the column.
      Icon(
          imageVector = ImageVector.vectorResource(id = R.drawable.ic_wallet),
          contentDescription = "Empty Wallet",
          modifier = Modifier.size(64.dp)
      )
    }
  }

  internal val lambda_5: @Composable RowScope.() -> Unit = {
    Icon(
        Icons.Filled.Add, "wallet sync", modifier = Modifier.size(42.dp),
    )
  }
}
