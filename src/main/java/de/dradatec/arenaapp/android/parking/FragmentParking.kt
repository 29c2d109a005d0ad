/*
 * Entry screen of the parking payment flow. It first clears the activity-scoped payment state and
 * jumps ahead if a payment flow already past the greeting step is saved in the shared view model.
 * The two buttons record in that same shared model whether the user pays anonymously, then
 * navigate to the ticket or login screen. The rest of the view is filled from login state and app
 * config.
 */
package de.dradatec.arenaapp.android.parking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.viewmodel.ARENACARDPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.custom.BaseFragmentBackToHome
import de.dradatec.arenaapp.android.custom.getUsernameFromAccessToken
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.databinding.FragmentParkingBinding
import de.dradatec.arenaapp.android.parking.viewmodel.PaymentViewModel
import de.dradatec.miasanmia.sso.LoginManager

class FragmentParking : BaseFragmentBackToHome(R.layout.fragment_parking) {

    private val binding by viewBinding(FragmentParkingBinding::bind)
    private val sharedViewModel: SharedAppViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The PaymentViewModel is scoped to the activity, so it outlives this fragment. Resetting
        // it on every view creation drops payment data left by earlier screens.
        ViewModelProvider(requireActivity())[PaymentViewModel::class.java].resetViewModel()
        // Resume a payment flow that is already past the greeting step
        sharedViewModel.paymentProgress.value?.let { progress ->
            if (progress != PAYMENTPROGRESS.GREETING) {
                // A progress step without a fragmentId leaves the user on this screen.
                progress.fragmentId?.let { fragmentId ->
                    findNavController().navigate(fragmentId)
                }
            }
        }

        // postValue delivers on the main thread later, so observers see LOGIN after this method
        // returns, not immediately.
        sharedViewModel.arenacardProgress.postValue(ARENACARDPROGRESS.LOGIN)


        binding.btnLogin.setOnClickListener {
            // The flag is posted asynchronously, so it can arrive after navigate() has already
            // run.
            sharedViewModel.paymentAnonymous.postValue(false)
            // Authenticated users skip the login screen and go straight to ticket entry.
            if (LoginManager.isAuthenticated)  {
                findNavController().navigate(R.id.fragmentParkingTicket)
            } else {
                findNavController().navigate(R.id.fragmentParkingLogin)
            }
        }

        binding.btnAnon.setOnClickListener {
            sharedViewModel.paymentAnonymous.postValue(true)
            findNavController().navigate(R.id.fragmentParkingTicket)
        }

        // Logged-in users get "next" wording in place of the default login texts.
        if(LoginManager.isAuthenticated) {
            binding.btnLogin.text = ARENAAPP.localization.getValue(R.string.key_park_common_next)
            binding.tvLoginHint.text = ARENAAPP.localization.getValue(R.string.key_park_intro_login_label)
        }

        // These visibilities are set again by the username branch below. In the end they follow
        // whether the token has a username, not isAuthenticated alone.
        binding.tvLoginNameHead.visibleOrGone(LoginManager.isAuthenticated, isInvisible = false)
        binding.tvLoginName.visibleOrGone(LoginManager.isAuthenticated, isInvisible = false)

        // Returns null if no username is set.
        val username = getUsernameFromAccessToken(LoginManager.accessToken)
        if (username == null) {
            binding.tvLoginHint.visibleOrGone(true, isInvisible = false)
            binding.tvLoginName.visibleOrGone(false, isInvisible = true)
            binding.tvLoginNameHead.visibleOrGone(false, isInvisible = true)
        } else {
            binding.tvLoginName.text = username
            binding.tvLoginHint.visibleOrGone(false, isInvisible = false)
            binding.tvLoginName.visibleOrGone(true, isInvisible = true)
            binding.tvLoginNameHead.visibleOrGone(true, isInvisible = true)
        }

        // This config flag picks one of two layouts, and the other is always hidden.
        val isParkingActive = ARENAAPP.appConfig.services.arenaParken.active

        binding.layoutParkingActive.visibleOrGone(isParkingActive, isInvisible = false)
        binding.layoutParkingInActive.visibleOrGone(!isParkingActive, isInvisible = false)
    }
}
