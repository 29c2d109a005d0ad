/*
 * Shows the first parking payment screen, where the user starts either a parking payment or a
 * ticket payment. On view creation it resets the activity-scoped PaymentViewModel and jumps to the
 * destination of any saved screen state other than GREETING. It then sets up the buttons, the
 * login hints and the parking-state layouts. Both buttons record the choice in isTicket on
 * PaymentViewModel2, which is shared through the activity's ViewModelStore, so later fragments
 * read the same value.
 */
package de.dradatec.miasanmia.payment.parking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.PaymentFragment
import de.dradatec.miasanmia.payment.PaymentScreen
import de.dradatec.miasanmia.payment.PaymentSettings
import de.dradatec.miasanmia.payment.PaymentViewModel2
import de.dradatec.miasanmia.payment.parking.viewmodel.PaymentViewModel
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.getUsernameFromAccessToken

class FragmentParking: PaymentFragment(R.layout.fragment_parking) {
    private val binding by viewBinding(FragmentParkingBinding::bind)

    /**
     * Scoped to the activity rather than this fragment, so every fragment of the flow in that
     * activity gets the same instance.
     */
    private val viewModel: PaymentViewModel2 by createViewModelLazy(
        PaymentViewModel2::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * For the parking choice, signed-in users go straight to the ticket screen and everyone else
     * goes to the login screen first.
     */
    private fun onContinueClicked(v: View) {
        viewModel.isTicket.postValue(false)
        if (LoginManager.isAuthenticated()) {
            findNavController().navigate(R.id.fragmentParkingTicket)
        } else {
            findNavController().navigate(R.id.fragmentParkingLogin)
        }
    }

    /**
     * The ticket choice skips the login check and always goes to the ticket screen.
     */
    private fun onTicketClicked(v: View) {
        viewModel.isTicket.postValue(true)
        findNavController().navigate(R.id.fragmentParkingTicket)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProvider(requireActivity())[PaymentViewModel::class.java].resetViewModel()
        // When we just go back we go to specific fragment destinations!
        viewModel.screenState.value?.also {
            if (it != PaymentScreen.GREETING) {
                it.destinationId()?.let { destinationId ->
                    findNavController().navigate(destinationId)
                }
            }
        }
        with(binding) {
            btnContinue.setOnClickListener(::onContinueClicked)
            btnTicket.setOnClickListener(::onTicketClicked)
            // Only signed-in users get the localized next label and login label; otherwise the
            // texts from the layout stay.
            if (LoginManager.isAuthenticated()) {
                btnContinue.text = PaymentSettings.localize(R.string.key_park_common_next)
                tvLoginHint.text = PaymentSettings.localize(R.string.key_park_intro_login_label)
            }
            tvLoginNameHead.visibleOrGone(LoginManager.isAuthenticated(), resetOnFalse = false)
            tvLoginName.visibleOrGone(LoginManager.isAuthenticated(), resetOnFalse = false)
            // The username from the token decides the final visibility and overrides the two lines
            // above. With a name, the hint hides and the name and its heading show; without one,
            // only the hint shows.
            getUsernameFromAccessToken(LoginManager.accessToken)?.let {
                tvLoginName.text = it
                tvLoginHint.visibleOrGone(false, resetOnFalse = false)
                tvLoginName.visibleOrGone(true, resetOnFalse = true)
                tvLoginNameHead.visibleOrGone(true, resetOnFalse = true)
            } ?: run {
                tvLoginHint.visibleOrGone(true, resetOnFalse = false)
                tvLoginName.visibleOrGone(false, resetOnFalse = true)
                tvLoginNameHead.visibleOrGone(false, resetOnFalse = true)
            }
            // layoutParkingActive: shown when parking is active
            // layoutParkingInActive: shown when parking is not active
            val isParkingActive = PaymentSettings.currentConfig()?.parkingConfig()?.parkingState()?.isActive() ?: false
            layoutParkingActive.visibleOrGone(isParkingActive, resetOnFalse = false)
            layoutParkingInActive.visibleOrGone(!isParkingActive, resetOnFalse = false)
        }
    }
}
