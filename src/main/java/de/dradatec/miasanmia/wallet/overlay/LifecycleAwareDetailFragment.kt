/*
 * Declares no members of its own; the no-argument and layout-resource constructors simply forward
 * to FragmentTicketOverlayBase.
 */
package de.dradatec.miasanmia.wallet.overlay

import androidx.annotation.LayoutRes

/**
 * Base of the detail overlays that refresh their content along the view lifecycle (the employee
 * card reloads its code on every resume). Everything shared lives in FragmentTicketOverlayBase.
 */
abstract class LifecycleAwareDetailFragment : FragmentTicketOverlayBase {
    constructor() : super()
    constructor(@LayoutRes res: Int) : super(res)
}
