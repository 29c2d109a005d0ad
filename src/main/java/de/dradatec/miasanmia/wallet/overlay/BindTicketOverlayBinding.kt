/*
 * Exposes the ticket overlay binding's static bind call as a one-argument function object that
 * takes an inflated View.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.view.View
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private object BindTicketOverlayBinding :
    FunctionReferenceImpl(1, FragmentTicketOverlayMobileBinding::class.java,
        "bind", "bind(Landroid/view/View;)Lde/dradatec/miasanmia/databinding/FragmentTicketOverlayMobileBinding;", 0),
    Function1<View, Any?> {
    /**
     * Returns the binding built from the view, but callers going through Function1 see it only as
     * Any?.
     */
    override operator fun invoke(view: View) =
        FragmentTicketOverlayMobileBinding.bind(view)
}
