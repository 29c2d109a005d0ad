/*
 * Adds nothing itself: both constructors, with and without a layout resource id, pass straight to
 * FragmentTicketOverlayBase.
 */
package de.dradatec.miasanmia.wallet.overlay

import androidx.annotation.LayoutRes

/**
 * Base of the overlays that react to connectivity changes through networkStatusViewModel, which
 * BaseFragmentMiasanmia provides for every overlay.
 */
abstract class BaseFragmentNetwork : FragmentTicketOverlayBase {
    constructor() : super()
    constructor(@LayoutRes res: Int) : super(res)
}
