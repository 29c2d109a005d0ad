/*
 * Shows the wallet screen by hosting the Compose `Wallet2024` UI and routing its callbacks to
 * navigation, the shared view model and the loading animation. `onViewCreated` reads the fragment
 * arguments, hides the toolbar, adds a close button when hosted by `WalletOfflineActivity`, and
 * sets the Compose content. The sync callback leads to `openSyncView`, which opens the sync
 * tutorial for signed-in users and the unified login otherwise. The card list is shared with other
 * screens through the activity-scoped `SharedWalletViewModel`, so the detail view can look up a
 * ticket's index.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.FragmentWallet2024Binding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.hasVisibleQRCode
import de.dradatec.miasanmia.wallet.openTicketDetailView
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel

@AndroidEntryPoint(BaseFragmentMiasanmia::class)
class FragmentWallet2024: Hilt_FragmentWallet2024(R.layout.fragment_wallet2024) {

    /**
     * The binding is built from the layout given to the superclass constructor, so it is only
     * usable while the fragment's view exists.
     */
    private val binding: FragmentWallet2024Binding by viewBinding(FragmentWallet2024Binding::bind)

    private lateinit var mToolbar: Toolbar

    private val sharedViewModel by activityViewModels<SharedWalletViewModel>()

    /**
     * Set by the back-stack observer in `onViewCreated` when a returning screen sends a position
     * of 0 or more.
     */
    private var gotWalletRestoreRequest = false

    private var toolbarActive = true

    /**
     * -1 means no card was requested; if arguments exist but lack "jump2card", `Bundle.getLong`
     * gives 0 instead.
     */
    private var jump2SpecWalletID: Long = -1L
    private var walletRestorePosition = -1

    companion object {
        fun newInstance(): FragmentWallet2024 = FragmentWallet2024()
    }

    /**
     * Signed-in users go straight to the sync tutorial screen; all others go to the unified login
     * with the WALLETSYNC type, and that tutorial screen is set as the back target.
     */
    private fun openSyncView() {
        if(LoginManager.isAuthenticated())
        {
            findNavController().navigate(
                R.id.walletTutorialFragment03,
                bundleOf().apply {
                    putBoolean("fullscreen", true)
                }
            )
        }
        else
        {
            val hintText = MiasanmiaPaymentSingleton.getLocalizedString(
                R.string.key_login_hint_wallet)

            // The arena app variant hides the logo, shows the toolbar and passes a localized hint
            // text; the other variant shows the logo and sends neither extra.
            if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin, bundleOf(
                        "HIDE_TOPSPACE" to false,
                        "HIDE_LOGO" to true,
                        "SYNC_VIEW_PROGRESS" to false,
                        "SHOW_SKIP_BUTTON" to false,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETSYNC.typeId,
                        "SHOW_TOOLBAR" to true,
                        "BACK_TARGET" to R.id.walletTutorialFragment03,
                        "HINT_TEXT" to hintText
                    )
                )
            } else {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin, bundleOf(
                        "HIDE_TOPSPACE" to false,
                        "HIDE_LOGO" to false,
                        "SYNC_VIEW_PROGRESS" to false,
                        "SHOW_SKIP_BUTTON" to false,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETSYNC.typeId,
                        "BACK_TARGET" to R.id.walletTutorialFragment03
                    )
                )
            }
        }

        // The sync action is tracked in both the signed-in and login cases; if no tracking
        // interface is set, the safe call skips it.
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWalletAction("wallet-sync")
    }

    private fun showHistoricView() {
        // The toolbar flag this fragment received is passed on, so the history screen matches its
        // toolbar visibility.
        findNavController().navigate(
            R.id.action_walletFragment24_to_walletHistoryFragment24,
            bundleOf().apply { putBoolean("showtoolbar",toolbarActive)}
        )
    }

    override fun onResume() {
        super.onResume()
        // Resets screen brightness whenever the wallet becomes visible again.
        BrightnessHelper.resetBrightness(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //register observer, that will get the id of an item selected for synchronisation
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("popbackstackarg")
            ?.observe(viewLifecycleOwner) { result: Int? ->
                result?.let {
                    // Only values of 0 or more count as a restore request; a null or negative
                    // result leaves the earlier state unchanged.
                    if(result > -1) {
                        //remember the position of the item that should be restored
                        gotWalletRestoreRequest = true
                        walletRestorePosition = it
                    }
                }
            }

        arguments?.let {
            jump2SpecWalletID = it.getLong("jump2card")
            toolbarActive = it.getBoolean("showtoolbar")
        }

        // `!!` throws if the layout has no view with the toolbar id.
        mToolbar = binding.root.findViewById(R.id.toolbar)!!
        with(ViewVisibilityExtensions) {
            mToolbar.visibleOrGone(false, false)
        }
        mToolbar.background = LayoutHelper.getBootstrapHeaderDrawable()

        // The close button is only shown and wired when the host is the offline wallet activity,
        // which it then ends.
        if (requireActivity() is WalletOfflineActivity) {
            binding.ivClose.visibility = View.VISIBLE
            binding.ivClose.setOnClickListener {
                (requireActivity() as WalletOfflineActivity).endOfflineActivity()
            }
        }

        //wallet view created - display ticket data
        binding.composeWalletView.apply {
            // The composition is disposed with the view lifecycle, not the fragment's, so it does
            // not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                // The loading animation starts before the detail view opens; the index is -1 if
                // the shared list is null or does not contain the ticket.
                Wallet2024(
                    showMicroOnboarding = false,
                    requireActivity() is WalletOfflineActivity,
                    showSyncView = {
                        setWalletFirstSyncHappened(requireContext())
                        openSyncView()
                    },
                    showDetailView = {ticket ->
                        startLoadingAnimation(true)
                        val index = sharedViewModel.sharedWalletCardList.value?.indexOf(ticket) ?: -1
                        openTicketDetailView(requireParentFragment(), ticket.type,index, hasVisibleQRCode(ticket))
                    },
                    showHistoricView = {
                        showHistoricView()
                    },
                    updateSharedViewModel = {
                        sharedViewModel.sharedWalletCardList.postValue(it)
                    },
                    enableWaitScreen = {
                        startLoadingAnimation(it)
                    })
            }
        }
    }
}
