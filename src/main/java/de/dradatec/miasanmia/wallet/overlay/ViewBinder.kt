/*
 * Binds an already inflated view to FragmentTicketOverlayMobileorderBinding through the generated
 * bind method, packaged as a reusable function object.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.view.View
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileorderBinding

internal object ViewBinder : (View) -> FragmentTicketOverlayMobileorderBinding
{
    override operator fun invoke(view: View): FragmentTicketOverlayMobileorderBinding
    {
        return FragmentTicketOverlayMobileorderBinding.bind(view)
    }
}
