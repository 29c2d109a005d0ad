/*
 * Shows the user's online wallet cards in a selectable grid and adds the chosen ones to the
 * wallet, then navigates back to the wallet screen. Fragment arguments control the toolbar, a
 * fullscreen mode and an optional type filter; a non-empty filter also switches the texts to their
 * mobile-order variants. Loading follows one of two paths, chosen by the parent app type: the fan
 * app observes LiveData on the legacy view model, and other apps collect a lifecycle-bound flow
 * from the injected view model. Both paths end in refreshTickets, which refills the list shared
 * with the adapter, so the adapter must exist before either path starts.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletSyncBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.addWalletEmployeeCard
import de.dradatec.miasanmia.wallet.addWalletMemberCard
import de.dradatec.miasanmia.wallet.addWalletMobileOrder
import de.dradatec.miasanmia.wallet.addWalletMobileTicket
import de.dradatec.miasanmia.wallet.addWalletParking
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.getAppWalletTicketTypeListFromAppConfig
import de.dradatec.miasanmia.wallet.setOnboardingWalletShown
import de.dradatec.miasanmia.wallet.adapter.WalletGridAdapter
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModelLegacy
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(BaseFragmentMiasanmia::class)
@OptionalInject
class FragmentWalletSync :
    Hilt_FragmentWalletSync(R.layout.fragment_wallet_sync) {

    private val binding by viewBinding(FragmentWalletSyncBinding::bind)
    private val viewModelWallet: WalletViewModel by viewModels()

    /**
     * Assigned only in legacyFanAppWay, so legacyFetchWallet must not run before that assignment.
     */
    private lateinit var viewModelWalletLegacy: WalletViewModelLegacy
    /**
     * Created in onViewCreated before any loading starts; refreshTickets and the save button both
     * depend on it.
     */
    private lateinit var adapter: WalletGridAdapter
    /**
     * Holds every card type, not only parking cards. The adapter keeps this same instance, so it
     * is mutated in place and never reassigned.
     */
    private val cardParkingList = ArrayList<WalletCard>()
    /**
     * Allows exactly one refetch when the first legacy result has an empty wallet.
     */
    private var workAroundRetryCount = 0
    private var toolbarActive: Boolean = true
    private var skipAndBlobsNotVisible: Boolean = false


    /**
     * Filled from the "filterview" argument and passed as additionalViewFilter to the ticket type
     * list. When it is non-empty, the mobile-order texts are also shown.
     */
    private var filterArray: List<String> = emptyList()

    /**
     * Loads only when a token is present. Without a token, it stops the spinner started in
     * onViewCreated. The result arrives through the walletSpecModel23 flow, not as a return value.
     */
    private fun fetchWallet() {
        LoginManager.readToken()?.let {
            // Bound to the view lifecycle, so the load is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch() {
                viewModelWallet.loadWallet(
                    LanguageHelper.getCurrentChannelID(),
                    getAppWalletTicketTypeListFromAppConfig(additionalViewFilter = filterArray)
                )
            }

        } ?: run {

            startLoadingAnimation(false)
        }
    }

    // alt
    private fun legacyFetchWallet() {
        // The result is delivered to the LiveData observer registered in legacyFanAppWay.
        LoginManager.readToken()?.let {
            viewModelWalletLegacy.loadWallet(
                LanguageHelper.getCurrentChannelID(),
                getAppWalletTicketTypeListFromAppConfig(additionalViewFilter = filterArray)
            )
        } ?: run {
            startLoadingAnimation(false)
        }
    }

    @Deprecated("Old way for FanApp")
    private fun legacyFanAppWay() {
        // Scoped to this fragment, so the legacy view model lives as long as the fragment, not its
        // view.
        viewModelWalletLegacy = ViewModelProvider(this).get(WalletViewModelLegacy::class.java)
        // The observer is registered before the first fetch. Example: the first emission is empty,
        // so the count goes from 0 to 1 and the wallet is fetched again. If the second emission is
        // also empty, it reaches the else branch, which stops the spinner.
        viewModelWalletLegacy.getWalletSpecModel23().observe(viewLifecycleOwner) { walletSpec23 ->
            if (walletSpec23?.first?.wallet.isNullOrEmpty() && workAroundRetryCount == 0) {
                workAroundRetryCount++
                legacyFetchWallet()
            } else {
                val all = TicketManager.assembleTicketList(walletSpec23?.first)
                // assembleTicketList may return null here, and then the grid is left untouched.
                all?.let {
                    refreshTickets(all)
                }
                startLoadingAnimation(false)
            }
        }
        legacyFetchWallet()
    }

    /**
     * If the list is empty, the grid is hidden, the no-tickets text is shown and the shared list
     * is cleared.
     */
    fun refreshTickets(
        onlineTicketsList: List<WalletCard>
    ) {

        val ticketsAvailable: Boolean = onlineTicketsList.isNotEmpty()
        binding.recViewSelect.visibleOrGone(ticketsAvailable, false)
        binding.tvNoTickets.visibleOrGone(!ticketsAvailable, false)

        // Clearing first makes each emission replace the cards instead of appending duplicates.
        cardParkingList.clear()
        cardParkingList.addAll(onlineTicketsList)

        // Local tickets are preselected before notifying, so the first bind already shows their
        // selection state.
        adapter.preselectLocalTickets()
        adapter.notifyDataSetChanged()
    }

    /**
     * With the default false, it pops back to walletFragment24 and keeps it. With true, that
     * destination is popped as well. With null, it navigates and pushes a new walletFragment24.
     */
    private fun returnToWallet(inclusive: Boolean? = false) {
        inclusive?.let {
            findNavController().popBackStack(R.id.walletFragment24, inclusive)
        } ?: run {
            findNavController().navigate(R.id.walletFragment24)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key reads as false. So once a bundle exists, toolbarActive stays true only if
        // "showtoolbar" is set.
        arguments?.let {
            toolbarActive = it.getBoolean("showtoolbar")
            skipAndBlobsNotVisible = it.getBoolean("fullscreen")
            toolbarActive = it.getBoolean("showtoolbar")
            skipAndBlobsNotVisible = it.getBoolean("fullscreen")
            filterArray = it.getStringArray("filterview").let {
                it?.toList() ?: emptyList()
            }
        }

        // When fullscreen is true, the header and skip link are hidden and the close icon is
        // shown; false does the opposite. Without arguments, the layout defaults stay.
        arguments?.getBoolean("fullscreen")?.let {
            binding.progressHeaderViewContainer.visibleOrGone(!it, false)
            binding.tvSkip.visibleOrGone(!it, false)
            binding.ivClose.visibleOrGone(it, false)
        }


        // The safe call means layouts without the sponsor logo are skipped.
        binding.root.findViewById<ImageView>(R.id.ivLogoSponsor)?.visibility = View.GONE

        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            binding.progressHeaderViewContainer,
            3, 3, null,
            R.string.key_wallet_onboarding_title
        )

        // The layout must contain R.id.toolbar, or the !! throws.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.visibleOrGone(toolbarActive, false)
        toolbar.background = LayoutHelper.getBootstrapHeaderDrawable()


        // With no filter, the texts from the layout stay.
        if (filterArray.isNotEmpty()) {
            binding.tvTitle.text =
                MiasanmiaPaymentSingleton.getLocalizedString(
                    R.string.key_wallet_sync_mobile_order_title
                )
            binding.tvDesc.text =
                MiasanmiaPaymentSingleton.getLocalizedString(
                    R.string.key_wallet_sync_mobile_order_text
                )
            binding.tvNoTickets.text =
                MiasanmiaPaymentSingleton.getLocalizedString(
                    R.string.key_wallet_sync_mobile_order_emtpy
                )
            binding.btnSave.text =
                MiasanmiaPaymentSingleton.getLocalizedString(
                    R.string.key_wallet_sync_mobile_order_button
                )
        }

        // Skipping still marks the onboarding as shown, so it counts as done.
        binding.tvSkip.setOnClickListener {
            setOnboardingWalletShown(requireContext())
            returnToWallet()
        }

        // Either branch pops back to walletFragment24 without removing it.
        binding.ivClose.setOnClickListener {
            if (filterArray.isNotEmpty()) {
                returnToWallet()
            } else {
                returnToWallet(false)
            }
        }

        // Each selected card is added through the helper for its type, and unknown types are
        // ignored. The fragment then navigates back and reports the transfer.
        binding.btnSave.setOnClickListener {
            setOnboardingWalletShown(requireContext())
            startLoadingAnimation(true)

            adapter.getSelectedTickets().forEach {
                when (it) {
                    is WalletCardParking -> addWalletParking(requireContext(), it)
                    is WalletCardMobileTicket -> addWalletMobileTicket(requireContext(), it)
                    is WalletCardMobileOrder -> addWalletMobileOrder(requireContext(), it)
                    is WalletCardMember -> addWalletMemberCard(requireContext(), it)
                    is WalletCardEmployee -> addWalletEmployeeCard(requireContext(), it)
                    else -> { /* NOP */
                    }
                }
            }
            returnToWallet()
            // No event is sent if the tracking interface is unset.
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWalletAction("wallet-transfer-tickets")
        }

        // This spinner is stopped by whichever loading path runs: success, error, or a missing
        // token.
        startLoadingAnimation(true)
        adapter = WalletGridAdapter(requireActivity(), cardParkingList)
        // Two columns.
        binding.recViewSelect.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recViewSelect.adapter = adapter

        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnSave))

        // Only the fan app takes the legacy LiveData path.
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            legacyFanAppWay()
        } else {

            viewLifecycleOwner.lifecycleScope.launch {

                // Collection pauses below STARTED and restarts above it. Because
                // distinctUntilChanged comes after flowWithLifecycle, an identical value replayed
                // on restart does not refresh the grid again.
                viewModelWallet.walletSpecModel23.flowWithLifecycle(
                        viewLifecycleOwner.lifecycle,
                        Lifecycle.State.STARTED
                ).distinctUntilChanged().collect { apolloResonse ->

                    when (apolloResonse.status) {
                        // SUCCESS and ERROR stop the loading animation. LOADING just logs.
                        ApolloStatus.SUCCESS -> ApolloStatus.SUCCESS.also {
                            Timber.i("-- wallet -- : Loading wallet success")
                            // Builds the grid from the response data.
                            val all = TicketManager.assembleTicketList(apolloResonse.data)
                            refreshTickets(all)
                            startLoadingAnimation(false)
                        }
                        ApolloStatus.ERROR -> ApolloStatus.ERROR.also {
                            Timber.i("-- wallet -- : Loading wallet error")
                            startLoadingAnimation(false)
                        }
                        ApolloStatus.LOADING -> ApolloStatus.LOADING.also {
                            Timber.i("-- wallet -- : Loading wallet ongoing")
                        }
                        else -> {}
                    }
                }
            }
            // The collector is launched before the fetch, so it is in place for the response.
            // Without a token, only the spinner stops and the collector keeps waiting.
            fetchWallet()
        }
    }
}
