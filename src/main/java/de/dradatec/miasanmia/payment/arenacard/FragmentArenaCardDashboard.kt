/*
 * Shows the user's cards and lets each be charged or deleted. On view creation it resets the
 * activity-scoped flow state, observes the card list, starts a fetch with the current access
 * token, and observes delete results. Each non-null list rebuilds the card views and hides the
 * progress bar. A null list queues another fetch until the retry counter runs out. Confirming a
 * delete sends the request, and its result triggers a refetch, which comes back through the same
 * card observer.
 */
package de.dradatec.miasanmia.payment.arenacard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ArenaCardDashboardBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.PaymentSettings
import de.dradatec.miasanmia.payment.arenacard.view.ArenaCardItemView
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardFlowViewModel
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardSharedViewModel
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardViewModel
import de.dradatec.miasanmia.payment.arenacard.viewmodel.CardStatus
import de.dradatec.miasanmia.payment.model.ArenaCard
import de.dradatec.miasanmia.sso.LoginManager
import okhttp3.ResponseBody

/**
 * Displays a list with all valid ArenaCards that belong to that user.
 */
class FragmentArenaCardDashboard : Fragment(R.layout.fragment_arenacard_dashboard) {

    private val binding: ArenaCardDashboardBinding by viewBinding(ArenaCardDashboardBinding::bind)
    private val flowViewModel: ArenaCardFlowViewModel by activityViewModels()
    private val sharedViewModel: ArenaCardSharedViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated before any observer or dialog callback can use it, and scoped to
     * the activity, so every fragment of that activity shares it.
     */
    private lateinit var arenaCardViewModel: ArenaCardViewModel

    /**
     * Remaining refetch attempts for null results. Starting at 3, three null results post retries
     * (3→2→1→0), and a fourth only hides the progress bar.
     */
    private var retryCount = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset all values in this flow
        ViewModelProvider(requireActivity()).get(ArenaCardFlowViewModel::class.java)
            .resetViewModel()

        arenaCardViewModel = ViewModelProvider(requireActivity()).get(ArenaCardViewModel::class.java)

        setupTopLink()

        // Registered before the fetch below, so the first result of that fetch reaches
        // onCardsLoaded.
        arenaCardViewModel.cards.observe(viewLifecycleOwner) { cards ->
            onCardsLoaded(cards)
        }

        arenaCardViewModel.fetchCards(LoginManager.accessToken)

        // The no-argument deleteCard() returns the observable result of the delete request started
        // in deleteCardDialog.
        arenaCardViewModel.deleteCard().observe(viewLifecycleOwner) { result ->
            onDeleteCardResult(result)
        }
    }

    private fun onCardsLoaded(cards: List<ArenaCard>?) {
        if (cards != null) {
            layoutCards(cards)
            (requireActivity() as PaymentMainActivity).enableProgressbar(false)
            // After a successful load, later null results get five more attempts.
            retryCount = 5
        } else {
            // No cards received: fetch again a limited number of times
            if (retryCount <= 0) {
                (requireActivity() as PaymentMainActivity).enableProgressbar(false)
            } else {
                // A zero delay still queues the fetch on the main thread, so it runs after this
                // observer callback returns, not inside it.
                Handler(Looper.getMainLooper()).postDelayed({ retryFetchCards() }, 0)
                (requireActivity() as PaymentMainActivity).enableProgressbar(true)
                retryCount--
            }
        }
    }

    private fun retryFetchCards() {
        arenaCardViewModel.fetchCards(LoginManager.accessToken)
    }

    private fun layoutCards(cards: List<ArenaCard>) {
        with(ViewVisibilityExtensions) {
            // Visibility follows whether the received list is empty, before the status filter
            // below is applied.
            binding.tvPlaceholder.visibleOrGone(cards.isEmpty(), false)
        }
        // Every load, including the one after a delete, rebuilds the list. Without this, cards
        // would be appended again.
        binding.cardContainer.removeAllViews()

        cards.forEach { card ->
            val arenaCardView = ArenaCardItemView(requireActivity())
            arenaCardView.bind(card, object : ArenaCardItemView.Listener {
                override fun charge() {
                    // The activity-scoped shared model carries the card id to the credit screen.
                    // postValue applies the value asynchronously.
                    sharedViewModel.getCardNumber().postValue(card.cardId())
                    findNavController().navigate(R.id.fragmentArenaCardCredit)
                }

                override fun delete() {
                    deleteCardDialog(card)
                }
            })
            // Only cards whose status equals the VALID name are added. Other cards get a bound
            // view that is never shown.
            if (card.status() == CardStatus.VALID.name) {
                binding.cardContainer.addView(arenaCardView)
            }
        }
    }

    /**
     * The response body is not read. Any emitted delete result causes a refetch, whose arrival
     * hides the progress bar turned on in the dialog.
     */
    private fun onDeleteCardResult(result: ResponseBody) {
        // After card has been deleted, reload all card information for this user
        arenaCardViewModel.fetchCards(LoginManager.accessToken)
    }

    private fun deleteCardDialog(card: ArenaCard) {
        // Ask for confirmation before deleting the card
        val message = "ArenaCard ${card.cardId()} ${PaymentSettings.localizedText(R.string.key_arencard_main_delete_message)}"
        val dialog = MaterialDialog(requireActivity())
        dialog.title(text = PaymentSettings.dialogTitle())
        dialog.message(text = message)
        dialog.a(false)
        // Dismisses the dialog, shows progress and starts the delete. Progress stays on until a
        // card list arrives.
        dialog.positiveButton(android.R.string.ok) {
            dialog.dismiss()
            (requireActivity() as PaymentMainActivity).enableProgressbar(true)
            arenaCardViewModel.deleteCard(LoginManager.accessToken, card.cardId())
        }
        dialog.negativeButton(android.R.string.cancel) {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun setupTopLink() {
    }
}
