/*
 * Makes every subclass fragment take over the system back press from onCreate onwards and route it
 * to goBackToHome. Subclasses may override goBackToHome; by default it asks the host interface
 * held by the payment singleton to navigate home.
 */
package de.dradatec.miasanmia.payment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base for the start screens of a module: back leaves the module and lets the host app go to its
 * home screen.
 */
abstract class BaseFragmentBackToHome : Fragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so the callback is removed on destroy. While
        // enabled, it consumes every back press.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {

                override fun handleOnBackPressed() {
                    goBackToHome()
                }
            }
        // With this fragment as lifecycle owner, the dispatcher only calls the callback while the
        // fragment is at least started, so a stopped fragment does not swallow back presses.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * The host app decides where home is; without a host interface, back does nothing here.
     */
    open fun goBackToHome() {
        MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.navigateToHome()
    }
}
