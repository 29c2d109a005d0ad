/*
 * Runs a login screen in the parking payment flow. Each tap on the login button attaches a fresh
 * observer to the shared LoginViewModel token, then calls LoginManager.login with the typed email
 * and password. A token leads through the biometry check to the parking ticket screen. No token
 * stops the loading animation and may show one warning. Saved credentials are typed in and
 * submitted automatically, and other buttons open the registration or password links, go back, or
 * continue anonymously.
 */
package de.dradatec.miasanmia.parking

import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingLoginBinding
import de.dradatec.miasanmia.databinding.LayoutLoginMiasanmiaBinding
import de.dradatec.miasanmia.payment.BaseFragmentBackStack
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.linkOutReg
import de.dradatec.miasanmia.tools.showWarningSnackBar

@Deprecated("This class is deprecated")
@RequiresApi
class FragmentParkingLogin: BaseFragmentBackStack(R.layout.fragment_parking_login) {
    private val binding by viewBinding(FragmentParkingLoginBinding::bind)
    private lateinit var bindingLogin: LayoutLoginMiasanmiaBinding
    private lateinit var loginViewModel : LoginViewModel
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()
    /**
     * This only gates the failure snackbar. It goes to 1 after the first shown warning and returns
     * to 0 only when a login succeeds.
     */
    private var failLoginCount = 0

    private fun registerAction() {
        // If the app config or its registration URL is null, the tap does nothing.
        MiasanmiaPaymentSingleton.appConfigArenaApp?.registrationUrl?.also{link->
            linkOutReg(requireActivity(), link) {}
        }
    }

    override fun goBack() {
        // The progress is set to GREETING before leaving, so shared observers see that the login
        // step was left.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
        findNavController().navigate(R.id.parkingFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is scoped to the singleton's activity and not to this fragment, so tokenModel may
        // still hold a result from an earlier login.
        loginViewModel = ViewModelProvider(MiasanmiaPaymentSingleton.viewModelContextActivity).get(
            LoginViewModel::class.java)
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.LOGIN)
        bindingLogin = binding.layoutLoginInclude
        bindingLogin.tlUser.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_email_hint)
        bindingLogin.tlPassword.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_password_hint)
        bindingLogin.tvRegister.setOnClickListener { registerAction() }
        binding.btnRegister.setOnClickListener { registerAction() }
        bindingLogin.tvForgotPw.setOnClickListener {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.passwordForgetUrl?.also {link->
                linkOut(requireActivity(), link)
            }
        }
        binding.btnBack.setOnClickListener { goBack() }

        // fill in stored credentials and log in automatically
        LoginManager.IMPLautLoginAuth(requireActivity()) { isLogin, credential ->
            if(isLogin) {
                startLoadingAnimation(true)
                // With no credential, nothing is filled in or clicked.
                if (credential!= null) {
                    bindingLogin.tiUser.setText(credential.username)
                    bindingLogin.tiPassword.setText(credential.password)
                    // This routes the saved credentials through the same click listener as a
                    // manual login.
                    bindingLogin.btnLogin.performClick()
                }
            }
        }

        bindingLogin.btnLogin.setOnClickListener {
            startLoadingAnimation(true)
            // LiveData hands its current value to a new observer at once. This value is kept so
            // the identity check below can skip that stale result and only handle what the coming
            // login posts.
            val previousResult = loginViewModel.tokenModel.value
            // This drops the observer from an earlier tap, so repeated taps do not stack observers
            // that each handle the same result.
            loginViewModel.tokenModel.removeObservers(viewLifecycleOwner)
            loginViewModel.tokenModel.observe(viewLifecycleOwner) { result ->
                if (result === previousResult) return@observe
                result.token?.also {

                    failLoginCount = 0
                    // The typed credentials are passed on, and the animation ends only in this
                    // callback, right before going to the ticket screen.
                    LoginManager.checkBiometry(
                        requireActivity(),
                        bindingLogin.tiUser.text.toString(),
                        bindingLogin.tiPassword.text.toString()
                    ) {
                        startLoadingAnimation(false)
                        findNavController().navigate(R.id.fragmentParkingTicket)
                    }

                } ?: run {

                    // Example: the first failed attempt shows the warning and sets the count to 1,
                    // and a second failure in a row shows nothing. A LOGOUT status never warns.
                    if (result.status != LOGINSTATUS.LOGOUT && failLoginCount == 0) {
                        showWarningSnackBar(requireActivity(),
                            FragmentParkingLogin::class.java.simpleName,
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail)
                        )
                        failLoginCount = failLoginCount + 1
                    }

                    startLoadingAnimation(false)
                    // A repeated failure is not posted again, so the next attempt could never end.
                    LoginManager.resetLoginError()
                }
            }

            // This is called only after the observer is attached, so the result it posts is
            // caught.
            LoginManager.login(bindingLogin.tiUser.text.toString(), bindingLogin.tiPassword.text.toString())
        }
        binding.btnAnon.setOnClickListener {
            // The anonymous flag is set before going to the same ticket screen that a successful
            // login reaches.
            sharedViewModel.paymentAnonymous.postValue(true)
            findNavController().navigate(R.id.fragmentParkingTicket)
        }
    }
}
