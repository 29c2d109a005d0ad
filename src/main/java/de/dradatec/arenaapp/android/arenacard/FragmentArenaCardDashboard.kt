/*
 * Shows the user's ArenaCards and lets them charge or delete each one. When the view is created,
 * it resets the shared card state, adds a top link to the credit screen and starts a card fetch.
 * The cards observer then either lays out the cards or retries after a null result. Deleting goes
 * through a confirmation dialog, and the delete result observer fetches the cards again, so the
 * list is rebuilt through the same path. Charging posts the card number to the activity-scoped
 * shared view model before it navigates to the credit screen.
 */
package de.dradatec.arenaapp.android.arenacard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.ARENACARDPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.arenacard.viewmodel.ARENACARDSTATUS
import de.dradatec.arenaapp.android.arenacard.viewmodel.ArenaCardViewModel
import de.dradatec.arenaapp.android.arenacard.viewmodel.SharedArenaCardViewModel
import de.dradatec.arenaapp.android.arenacard.views.ArenaCardView
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.data.model.AALinkType
import de.dradatec.arenaapp.android.data.modelarenacard.ArenaCard
import de.dradatec.arenaapp.android.databinding.FragmentArenacardDashboardBinding
import de.dradatec.arenaapp.android.views.LinkView
import de.dradatec.miasanmia.sso.LoginManager

class FragmentArenaCardDashboard : Fragment(R.layout.fragment_arenacard_dashboard) {
    private val binding: FragmentArenacardDashboardBinding by viewBinding(FragmentArenacardDashboardBinding::bind)
    private val sharedArenaCardViewModel: SharedArenaCardViewModel by activityViewModels()
    private val sharedAppViewModel: SharedAppViewModel by activityViewModels()
    /**
     * Number of refetches still allowed after a null card result. Each retry lowers it by one, and
     * a successful result sets it to 5.
     */
    private var reloadCounter = 3

    lateinit var arenaCardViewModel: ArenaCardViewModel

    /**
     * Clears the container and rebuilds it on each call, so repeated results never stack views.
     * The placeholder shows only when the whole list is empty, but only cards whose status equals
     * VALID's name are added.
     */
    private fun layoutCards(arenaCards: List<ArenaCard>) {
        binding.tvPlaceholder.visibleOrGone(arenaCards.isEmpty(), false)

        binding.arenaCardContainer.removeAllViews()
        for (arenaCard in arenaCards) {
            val arenaCardView = ArenaCardView(requireActivity())
            arenaCardView.setData(arenaCard, object : ArenaCardView.CardActions {
                override fun charge() {
                    // Posted before navigating so the activity-scoped shared view model holds the
                    // chosen card number when the credit screen opens.
                    sharedArenaCardViewModel.chargeCardNummber.postValue(arenaCard.cardNumber)
                    findNavController().navigate(R.id.fragmentArenaCardCredit)
                }

                override fun delete() {
                    val message: String =
                        "ArenaCard ${arenaCard.cardNumber} ${(ARENAAPP.localization?.getValue(R.string.key_arencard_main_delete_message) ?: "")}"
                    MaterialDialog(requireActivity()).show {
                        title(R.string.app_name)
                        icon(R.mipmap.ic_launcher)
                        message(text = message)
                        // The dialog can be closed only through its buttons.
                        cancelable(false)
                        positiveButton(android.R.string.ok) { _ ->
                            dismiss()
                            (requireActivity() as MainActivity?)?.enableProgressbar(true)
                            arenaCardViewModel.deleteCard(LoginManager.getAccessToken(), arenaCard.cardNumber)
                        }
                        negativeButton(android.R.string.cancel) { _ ->
                            dismiss()
                        }
                    }
                }
            })

            // Cards with any other status still get a view built and wired, but it is never added.
            if(arenaCard.cardStatus == ARENACARDSTATUS.VALID.name)
                binding.arenaCardContainer.addView(arenaCardView)
        }
    }

    /**
     * The link's click action clears the chosen card number and sets the progress to CREDIT, so no
     * card from an earlier charge stays selected.
     */
    private fun setupTopLink() {
        val linkView = LinkView(requireActivity() as AppCompatActivity)
        linkView.setData(
            AALinkType.APPTARGET,
            (ARENAAPP.localization?.getValue(R.string.key_arenacard_main_balance_request) ?: ""),
            0,
            null,
            null,
            R.id.fragmentArenaCardCredit,
            null,
            findNavController()) {
                    sharedArenaCardViewModel.chargeCardNummber.postValue(null)
                    sharedAppViewModel.arenacardProgress.postValue(ARENACARDPROGRESS.CREDIT)
            }
        // Clearing first keeps a single link when the view is created again.
        binding.layoutTopLink.removeAllViews()
        binding.layoutTopLink.addView(linkView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back always goes to the home destination. Tying the callback to viewLifecycleOwner
        // removes it when this view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.homeFragment)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Any exception from the cast or the call is ignored, so the rest of the setup still runs.
        try {
            (requireActivity() as MainActivity?)?.enableProgressbar(true)
        } catch (e: Exception) {

        }

        // Resets the shared card state each time the view is created, before the link and the
        // observers use it.
        ViewModelProvider(requireActivity()).get(SharedArenaCardViewModel::class.java).resetViewModel()
        arenaCardViewModel = ViewModelProvider(requireActivity()).get(ArenaCardViewModel::class.java)

        setupTopLink()

        // A null result means no cards arrived. For example, with reloadCounter at 3, the first
        // three null results each trigger a refetch, and the fourth hides the progress bar
        // instead.
        arenaCardViewModel.cards.observe(viewLifecycleOwner, { result ->
            if (result == null) {
                if(reloadCounter > 0) {
                    // Posting with zero delay runs the fetch on the main thread after this
                    // observer returns, rather than inside it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        arenaCardViewModel.fetchCards(LoginManager.getAccessToken())
                    }, 0)

                    (requireActivity() as MainActivity?)?.enableProgressbar(true)
                    reloadCounter--
                }
                else (requireActivity() as MainActivity?)?.enableProgressbar(false)
            } else {
                layoutCards(result)
                (requireActivity() as MainActivity?)?.enableProgressbar(false)
                reloadCounter = 5
            }
        })

        // Started after the observer is attached, so the observer receives this fetch's result.
        arenaCardViewModel.fetchCards(LoginManager.getAccessToken())

        // Every delete result, whatever its value, triggers a full refetch, which redraws the list
        // through the cards observer.
        arenaCardViewModel.deleteCard().observe (viewLifecycleOwner) { card ->
            arenaCardViewModel.fetchCards(LoginManager.getAccessToken())
        }
    }
}
