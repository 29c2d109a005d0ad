package de.dradatec.miasanmia.payment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.APPTYPE

abstract class BaseFragmentBackStack : Fragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // this callback will only be called when this fragment is at least Started.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {

                override fun handleOnBackPressed() {
                    // Handle the back button event

                    goBack()
                }
            }
        // Bound to this fragment's lifecycle, so the callback is removed on destroy. While
        // enabled, it consumes every back press, so goBack must do the navigation itself.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Function that is overridden by the single fragments. Gets called when back is pressed.
     */
    abstract fun goBack()

    /**
     * Shows or hides the loading indicator of the host app on the UI thread.
     */
    public fun startLoadingAnimation(enable: Boolean) {
        // Callers may be on any thread. requireActivity throws if the fragment is not attached.
        requireActivity().runOnUiThread {


            when (MiasanmiaPaymentSingleton.parentApp) {
                APPTYPE.FANAPP -> {

                    (requireActivity() as PaymentMainActivity).enableProgressbar(
                        enable
                    )
                }

                APPTYPE.ARENAAPP -> {

                    // If no host interface is set, this does nothing.
                    MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.showprogress(
                        enable
                    )

                }

                else -> {}
            }


        }
    }
}
