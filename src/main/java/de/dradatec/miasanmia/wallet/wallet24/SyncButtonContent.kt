/*
 * Renders the stored sync button text as 12 sp text in the app's default font color.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

/**
 * Label of the sync button in Wallet2024.
 */
class SyncButtonContent(
    private val syncButtonText: String
) {
    @Composable
    operator fun invoke() {
        // The text is shown as given, unlike the uppercased historic label.
        Text(text = syncButtonText, color = AppColor.defaultFontColor, fontSize = 12.sp)
    }
}
