/*
 * A semantics block that sets no properties on the node it is applied to.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object WalletOverviewSeparatorSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {

    }
}
