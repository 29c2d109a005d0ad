/*
 * A semantics block that marks its node as a heading, so accessibility services can navigate to
 * it.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

private object WalletHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }

}
