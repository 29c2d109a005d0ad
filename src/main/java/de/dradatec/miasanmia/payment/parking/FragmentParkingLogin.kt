/*
 * Runs the parking login screen: it reads email and password, starts a login through LoginManager,
 * and waits for the answer on the activity-scoped LoginViewModel token LiveData. A token is saved
 * and leads to the ticket screen. A missing token shows a warning unless the status is LOGOUT, and
 * the login error is then reset. Back and the ticket button leave the form. The shared
 * PaymentViewModel2 screen state is set to LOGIN on entry and to GREETING when going back.
 */
package de.dradatec.miasanmia.payment.parking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingLoginBinding
import de.dradatec.miasanmia.databinding.LayoutLoginIncludeBinding
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.PaymentBaseFragment
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.PaymentScreen
import de.dradatec.miasanmia.payment.PaymentSettings
import de.dradatec.miasanmia.payment.PaymentViewModel2
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.showWarningSnackBar
import kotlin.Pair

class FragmentParkingLogin : PaymentBaseFragment(R.layout.fragment_parking_login){

    private val binding by viewBinding(FragmentParkingLoginBinding::bind)
    private lateinit var bindingLogin: LayoutLoginIncludeBinding
    private lateinit var loginViewModel: LoginViewModel
    private val paymentViewModel: PaymentViewModel2 by activityViewModels()

    private fun openFirstLink(@Suppress("UNUSED_PARAMETER") view: View) {
        // If there is no link config or no URL, the click does nothing.
        PaymentSettings.linkConfig()?.firstLinkUrl?.let {
            linkOut(requireActivity(), it)
        }
    }

    private fun openSecondLink(@Suppress("UNUSED_PARAMETER") view: View) {
        PaymentSettings.linkConfig()?.secondLinkUrl?.let {
            linkOut(requireActivity(), it)
        }
    }

    /**
     * Interrupts login and navigates to parking start screen
     */
    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        goBack()
    }

    private fun onLoginClick(@Suppress("UNUSED_PARAMETER") view: View) {
        (requireActivity() as PaymentMainActivity).enableProgressbar(true)
        // Clearing earlier observers first keeps repeated taps from stacking observers, which
        // would each handle the same result and navigate more than once.
        loginViewModel.tokenModel.removeObservers(viewLifecycleOwner)
        // LiveData hands its current value to a new observer at once, so that value is remembered
        // here.
        val previousResult = loginViewModel.tokenModel.value
        // The reference comparison skips the value replayed from an earlier attempt, so only a
        // newly posted pair counts as this login's result.
        loginViewModel.tokenModel.observe(viewLifecycleOwner) { if (it !== previousResult) onLoginResult(it) }
        LoginManager.login(bindingLogin.emailEditText.text.toString(), bindingLogin.passwordEditText.text.toString())
    }

    private fun onLoginResult(pair: Pair<SSOToken?, LoginViewModel.LOGINSTATUS>) {
        (requireActivity() as PaymentMainActivity).enableProgressbar(false)
        // A non-null token counts as success whatever the status, and it is stored before
        // navigating.
        pair.first?.let {
            LoginManager.saveToken(it)
            findNavController().navigate(R.id.fragmentParkingTicket)
        } ?: run {
            // A null token with LOGOUT status shows no warning. Any other status with a null token
            // is treated as a failed login.
            if (pair.second != LoginViewModel.LOGINSTATUS.LOGOUT)
                showWarningSnackBar(
                    requireActivity(),
                    FragmentParkingLogin::class.java.simpleName,
                    PaymentSettings.localize(R.string.key_login_fail)
                )
            // A repeated failure is not posted again, so the next attempt could never end.
            LoginManager.resetLoginError()
        }
    }

    private fun onTicketClick(@Suppress("UNUSED_PARAMETER") view: View) {
        findNavController().navigate(R.id.fragmentParkingTicket)
    }


    override fun goBack() {
        // postValue delivers the value on the main thread later, so observers may see GREETING
        // after navigation has started.
        paymentViewModel.currentScreen.postValue(PaymentScreen.GREETING)
        findNavController().navigate(R.id.parkingFragment)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The model is scoped to the activity, so its last token result outlives this view. That
        // is why onLoginClick filters out the stale value.
        loginViewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]
        // Marks the shared payment state as LOGIN each time the view is created, including after
        // returning from another screen.
        paymentViewModel.currentScreen.postValue(PaymentScreen.LOGIN)

        bindingLogin = binding.layoutLoginInclude
        bindingLogin.emailInputLayout.hint = PaymentSettings.localize(R.string.key_login_email_hint)
        bindingLogin.passwordInputLayout.hint = PaymentSettings.localize(R.string.key_login_password_hint)

        bindingLogin.firstLink.setOnClickListener { openFirstLink(it)}
        bindingLogin.secondLink.setOnClickListener { openSecondLink(it)}
        binding.backButton.setOnClickListener { onBackClick(it)}
        bindingLogin.loginButton.setOnClickListener { onLoginClick(it)}

        binding.ticketButton.setOnClickListener { onTicketClick(it) }
    }

}
