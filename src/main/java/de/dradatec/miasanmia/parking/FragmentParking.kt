/*
 * Builds the parking start screen, from which the user enters the parking ticket flow either
 * logged in or anonymously. On view creation it first forwards to a later step if the
 * activity-shared payment view model shows the flow is already past the greeting. It then wires
 * the login, logout and anonymous buttons. Finally it sets texts and visibility from the login
 * state, the username in the access token and the configured parking service flag. The shared
 * anonymous flag is set before each navigation to the ticket screen.
 */
package de.dradatec.miasanmia.parking

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.BaseFragmentBackToHome
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.getUsernameFromAccessToken
import de.dradatec.miasanmia.tools.linkOutInApp
import de.dradatec.miasanmia.tools.showAppDefaultDialog

class FragmentParking : BaseFragmentBackToHome(R.layout.fragment_parking) {

    private val binding by viewBinding(FragmentParkingBinding::bind)

    override fun onResume() {
        super.onResume()
        // Sends the start page event each time the fragment resumes; nothing is sent when no
        // tracking interface is set.
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment("STARTPAGE")
    }

    /**
     * Scoped to the activity, so the progress and anonymous values are shared with other fragments
     * of the same activity rather than reset with this one.
     */
    private val sharedViewModel by activityViewModels<SharedPaymentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resume a payment flow that has already moved past the greeting step
        sharedViewModel.paymentProgress.value?.let {
            // If progress is GREETING or null, or the step has no fragment id, the screen stays
            // here; otherwise it navigates at once, before any listener is wired.
            if(it != PAYMENTPROGRESS.GREETING) {
                val fragmentId = it.fragmentId
                if (fragmentId != null)
                    findNavController().navigate(fragmentId)
            }
        }

        binding.btnLogin.setOnClickListener {
            // Cleared before either branch, so an anonymous choice made earlier in the shared view
            // model is overwritten.
            sharedViewModel.paymentAnonymous.postValue(false)
            if(LoginManager.isAuthenticated()) {
                findNavController().navigate(R.id.fragmentParkingTicket)
            } else {

                // Passed to the login screen together with an active back button and the parking
                // login type id.
                val hintText =
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_hint_parken)

                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "BACKBUTTON_ACTIVE" to true,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.PARKING.typeId,
                        "HINT_TEXT" to hintText
                    )
                )
            }
        }

        binding.btnLogout.setOnClickListener {
            // Only the texts and the name and logout views are reset here; the anonymous flag and
            // payment progress are left unchanged.
            LoginManager.logout()

            binding.btnLogin.setText(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_login))
            binding.tvLoginHint.setText(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_login_label))

            binding.btnLogout.setVisibility(View.GONE)

            binding.tvLoginNameHead.visibleOrGone(false,false)
            binding.tvLoginName.visibleOrGone(false, false)

        }

        binding.btnAnon.setOnClickListener {
            val popupMessage = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_anon_popup)
            val anonYes = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_anon_button_ok)
            val anonNo = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_anon_button_abort)

            // Only the confirm callback acts: it marks the flow anonymous and opens the ticket
            // screen, while the empty abort callback leaves the screen as it is.
            showAppDefaultDialog(requireActivity(),
                popupMessage,
                "",
                anonYes,
                anonNo,
                false,
                false,
                {
                    sharedViewModel.paymentAnonymous.postValue(true)
                    findNavController().navigate(R.id.fragmentParkingTicket)
                }, {

                })
        }

        // A missing config, services entry or parking entry counts as inactive.
        var parkingActive = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.arenaParken?.active ?: false
        // Debug builds always show parking as active
        if(MiasanmiaPaymentSingleton.isDebugBuild) {
            parkingActive = true
        }
        binding.run {

            if(LoginManager.isAuthenticated()) {
                binding.btnLogin.setText(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_common_next))
                binding.tvLoginHint.setText(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_login_label))
            }

            binding.btnLogout.setVisibility(if(LoginManager.isAuthenticated()) View.VISIBLE else View.GONE)

            binding.tvLoginNameHead.visibleOrGone(LoginManager.isAuthenticated(), false)
            binding.tvLoginName.visibleOrGone(LoginManager.isAuthenticated(), false)


            // This block runs after the isAuthenticated-based visibility above and overrides it
            // for the name views. When the token yields a username, the hint is hidden and the
            // name is shown. When it yields null, the hint is shown and the name views are hidden,
            // even if isAuthenticated returned true.
            getUsernameFromAccessToken(LoginManager.getAccessToken())?.let {
                binding.tvLoginName.text = it

                binding.tvLoginHint.visibleOrGone(false, false)
                binding.tvLoginName.visibleOrGone(true, true)
                binding.tvLoginNameHead.visibleOrGone(true, true)
            } ?: run {
                binding.tvLoginHint.visibleOrGone(true, false)
                binding.tvLoginName.visibleOrGone(false, true)
                binding.tvLoginNameHead.visibleOrGone(false, true)
            }


            // Exactly one of the two layouts is visible, chosen by the flag computed above.
            layoutParkingActive.visibleOrGone(parkingActive, false)
            layoutParkingInActive.visibleOrGone(!parkingActive, false)


            setupHint()

            ivHeroImage.contentDescription = "Allianz Arena"
            toolbarLayout.contentDescription = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_hero).lowercase()


        }
        // Also runs when the view forwarded to a later step at the top, because navigate does not
        // end this method.
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPaymentLaunch()
    }

    /**
     * Renders the localized hint as Markdown and opens tapped links inside the app. It hides the
     * whole hint container when the string is empty.
     */
    private fun setupHint() {
        val message = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_hint)
        buildMarkwon(requireActivity(), null, { link ->
            linkOutInApp(requireActivity(), link) {}
        })
            .setMarkdown(binding.tvParkIntroHint, message)

        binding.layoutHint.visibleOrGone(message.isNotEmpty(), false)
    }

}
