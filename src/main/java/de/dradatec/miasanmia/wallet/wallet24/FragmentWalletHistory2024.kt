/*
 * Shows the tickets that are no longer active, grouped by season. onViewCreated sets the
 * empty-state text and calls prepareData, which builds the list, posts the tickets to the
 * activity-scoped SharedWalletViewModel and then calls showComposeView. A click in WalletHistory
 * turns the ticket into its index in that shared list for openTicketDetailView, so both must keep
 * the same order.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.FragmentWalletHistory24Binding
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.getSeasonString
import de.dradatec.miasanmia.wallet.hasVisibleQRCode
import de.dradatec.miasanmia.wallet.isTicketActive
import de.dradatec.miasanmia.wallet.openTicketDetailView
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel

@AndroidEntryPoint(BaseFragmentMiasanmia::class)
class FragmentWalletHistory2024 : Hilt_FragmentWalletHistory2024(R.layout.fragment_wallet_history24) {

    private val binding by viewBinding( FragmentWalletHistory24Binding::bind)

    private val sharedViewModel by activityViewModels<SharedWalletViewModel>()

    /**
     * Mixed list of season header strings and WalletCard objects, reused and cleared on each
     * prepareData call.
     */
    private var cList: ArrayList<Any> = arrayListOf()

    private fun prepareData() {
        cList.clear()

        val historicTicketList = TicketManager.filterTickets(requireActivity(), TicketManager.FILTERTYPE.ALL).filter { !it.isTicketActive(requireActivity()) }

        // Sorts by season string and then reverses, giving descending string order rather than
        // numeric order; because sortedBy is stable, reversing also flips the order of tickets
        // within one season.
        val sortedTicketList = historicTicketList.sortedBy {
            it.getSeasonString(requireActivity())
        }.reversed()

        var newSeason = ""

        // Insert a season header string before the first ticket of each season
        sortedTicketList.forEach { ticket ->
            val seasonString = ticket.getSeasonString(requireActivity())
            // Sorting puts tickets of the same season next to each other, so one header is added
            // per season: seasons B, B, A yield B, ticket, ticket, A, ticket.
            if (seasonString != newSeason) {
                cList.add(seasonString)
                newSeason = seasonString
            }
            cList.add(ticket)
        }

        // Drops the header strings so that indexes count tickets only; in the example above the
        // last ticket is index 2, not 4.
        val list = cList.filterIsInstance<WalletCard>()
        sharedViewModel.sharedWalletCardList.postValue(list as ArrayList<WalletCard>?)

        showComposeView()
    }

    private fun showComposeView() {
        binding.composeWalletHistoricView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                // The click callback finds the ticket by equals in the shared list's current
                // value, which postValue sets later on the main thread; a null list or a missing
                // ticket gives index -1.
                WalletHistory(
                    offlineMode = requireActivity() is WalletOfflineActivity,
                    showDetailView = { ticket ->
                        startLoadingAnimation(true)
                        val ticketIndex =
                            (sharedViewModel.sharedWalletCardList.value as ArrayList<WalletCard>?)?.indexOf(
                                ticket
                            ) ?: -1
                        openTicketDetailView(
                            startingFragment = requireParentFragment(),
                            type = ticket.type,
                            adapterPosition = ticketIndex,
                            hasQRCode = hasVisibleQRCode(ticket)
                        )
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BrightnessHelper.resetBrightness(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startLoadingAnimation(true)
        binding.apply {
            tvNoCards.apply {
                text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_tickets_no_tickets)
            }
        }

        prepareData()

        binding.btnBack.setOnClickListener {
            // Returns to walletFragment24 and keeps it on the stack, since inclusive is false.
            findNavController().popBackStack(R.id.walletFragment24, false)
        }

        startLoadingAnimation(false)
    }
}
