/*
 * Holds the historic button's label and, when invoked inside a RowScope, renders it as bold,
 * uppercased, letter-spaced text.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Label of the historic tickets button in Wallet2024.
 */
class HistoricButtonContent(
    private val historicButton: String
) {
    /**
     * This is a RowScope extension, so it can only be called from a row-based content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = historicButton.uppercase(),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp
        )
    }
}
