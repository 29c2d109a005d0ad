/*
 * Callback that passes each URL to linkOut with the landing fragment's activity; the fragment must
 * be attached.
 */
package de.dradatec.miasanmia.wallet.itemadding

import de.dradatec.miasanmia.tools.linkOut

internal class LinkOutAction(private val landing: FragmentWalletAddItemLanding) : (String) -> Unit {
    override fun invoke(url: String) {
        linkOut(landing.requireActivity(), url)
    }
}
