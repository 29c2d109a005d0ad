/*
 * A semantics block that flags its node as a heading for accessibility heading navigation.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

private object WalletTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }

}
