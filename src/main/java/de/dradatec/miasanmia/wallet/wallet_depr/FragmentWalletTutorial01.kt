/*
 * First step of the three-step wallet onboarding, which hands off to the unified login screen.
 * When its view is created, it reads the toolbar flag from the fragment arguments, hides the
 * sponsor logo, inserts the progress header and styles the toolbar. The toolbar flag must be
 * stored before the toolbar is configured, because the toolbar's visibility depends on it.
 * Pressing the next button opens the unified login with the wallet tutorial login type and a
 * localized hint, and only the arena app also asks that screen to show its toolbar.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletTutorial01Binding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.BaseFragmentBackToHome
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp

/**
 * First step of the wallet onboarding. Shows the onboarding header and leads to the login.
 */
class FragmentWalletTutorial01 : BaseFragmentBackToHome(R.layout.fragment_wallet_tutorial_01) {
    private val binding: FragmentWalletTutorial01Binding by viewBinding(FragmentWalletTutorial01Binding::bind)

    companion object {
        // Argument keys for this screen; of the three, only the toolbar key is read here.
        const val PARAM_TUT_SHOWTOOLBAR = "showtoolbar"
        const val PARAM_TUT_FULLSCREEN = "fullscreen"
        const val PARAM_TUT_FILTERVIEW = "filterview"
    }

    /**
     * Stays true only when the fragment has no arguments; with arguments but no toolbar key,
     * getBoolean yields false and hides the toolbar.
     */
    private var toolbarActive: Boolean = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reads whether the toolbar should be shown.
        arguments?.let { args ->
            val showToolbar = args.getBoolean(PARAM_TUT_SHOWTOOLBAR)
            toolbarActive = showToolbar
        }
        // The safe call leaves layouts without a sponsor logo view untouched.
        binding.root.findViewById<ImageView>(R.id.ivLogoSponsor)?.visibility = View.GONE

        // The progress header marks this as step 1 of 3 and gets no extra text view.
        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            binding.progressHeaderViewContainer,
            currentIndex = 1,
            countIndex = 3,
            textView = null,
            pageTitle = R.string.key_wallet_onboarding_title
        )

        // The non-null assertion throws if the inflated layout contains no toolbar view.
        binding.root.findViewById<Toolbar>(R.id.toolbar)!!.apply {
            // The toolbar switches to visible or gone immediately, with no animation on first
            // display.
            visibleOrGone(toolbarActive, animate = false)
            this.background = LayoutHelper.getBootstrapHeaderDrawable()
        }

        binding.btnNext.setOnClickListener {
            // The hint is resolved when the button is clicked, not when the view is created.
            var loginHint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_hint_wallet)
            // Both branches send the same login arguments; only the arena app adds SHOW_TOOLBAR,
            // so other apps leave that key out entirely.
            if ( MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETTUTORIAL.typeId,
                        "HIDE_LOGO" to true,
                        "HINT_TEXT" to loginHint,
                        "SHOW_TOOLBAR" to true,
                        "SHOW_SKIP_BUTTON" to true,
                        "SYNC_VIEW_PROGRESS" to true
                    )
                )
            } else {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETTUTORIAL.typeId,
                        "HIDE_LOGO" to true,
                        "HINT_TEXT" to loginHint,
                        "SHOW_SKIP_BUTTON" to true,
                        "SYNC_VIEW_PROGRESS" to true
                    )
                )
            }
        }

        // adjust the button color for the fan app
        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnNext))
    }


}
