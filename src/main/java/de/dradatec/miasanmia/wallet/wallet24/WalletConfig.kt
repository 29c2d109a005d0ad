/*
 * Font sizes in sp for the wallet screens; the ticket group has larger header and subtitle sizes.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.ui.unit.sp

val fontSizeHeaderWallet = 24.sp
val fontSizeTitleWallet = 16.sp
val fontSizeTextWallet = 14.sp

val fontSizeTicketHeader = 32.sp
val fontSizeTicketSubtitle = 20.sp
val fontSizeTicketText = 14.sp
