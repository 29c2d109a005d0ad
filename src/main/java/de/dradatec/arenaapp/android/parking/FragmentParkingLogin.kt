/*
 * Runs the parking login step: it marks the shared payment progress as LOGIN, sets localized hints
 * on the included login form and wires register, forgot-password, back, anonymous and login
 * buttons. Login starts a new observation of the activity-scoped LoginViewModel token before
 * calling LoginManager.login. A pair holding a token saves that token and opens the ticket screen.
 * A failure shows a warning, unless the status is LOGOUT, and clears the login error. Going back
 * resets progress to GREETING and returns to the parking screen.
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
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.custom.BaseFragmentBackStack
import de.dradatec.arenaapp.android.custom.fillWithTestCredentials
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.linkOutReg
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.databinding.FragmentParkingLoginBinding
import de.dradatec.arenaapp.android.databinding.LayoutLoginBinding
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel

class FragmentParkingLogin : BaseFragmentBackStack(R.layout.fragment_parking_login) {
    private val binding: FragmentParkingLoginBinding by viewBinding(FragmentParkingLoginBinding::bind)
    /**
     * Set in onViewCreated from the binding's included layout, so it must not be read before then.
     */
    private lateinit var bindingLogin: LayoutLoginBinding
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance that other fragments
     * of this activity get.
     */
    private lateinit var loginViewModel: LoginViewModel
    private val sharedViewModel: SharedAppViewModel by activityViewModels()

    override fun goBack() {
        // postValue delivers on the main thread later, so the GREETING state may arrive after
        // navigation has already started.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
        findNavController().navigate(R.id.parkingFragment)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so a token value from an earlier login screen can still be held
        // here.
        loginViewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]

        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.LOGIN)
        bindingLogin = binding.layoutLoginInclude
        binding.layoutLoginInclude.let {
            it.tlUser.hint = ARENAAPP.localization.getValue(R.string.key_login_email_hint)
            it.tlPassword.hint = ARENAAPP.localization.getValue(R.string.key_login_password_hint)
            it.tvRegister.setOnClickListener {
                // With no registration URL configured, the tap does nothing.
                ARENAAPP.appConfig.registrationUrl?.let {
                    requireActivity().linkOutReg(it) { }
                }
            }
            it.tvForgotPw.setOnClickListener {
                ARENAAPP.appConfig.passwordForgetUrl?.let {
                    requireActivity().linkOut(it) { }
                }
            }
        }

        binding.btnBack.setOnClickListener {
            goBack()
        }

        bindingLogin.btnLogin.setOnClickListener {
            (requireActivity() as MainActivity?)?.enableProgressbar(true)
            // Without this, each tap would add another observer, and one result would then save
            // and navigate several times.
            loginViewModel.tokenModel.removeObservers(viewLifecycleOwner)
            // This flag is local to each tap, so every attempt starts out ignoring values until
            // login is actually requested.
            var awaitingResult = false
            loginViewModel.tokenModel.observe(
                viewLifecycleOwner
            ) {
                // A value already held from an earlier attempt is delivered during observe(); skip it.
                if (!awaitingResult) return@observe
                (requireActivity() as MainActivity?)?.enableProgressbar(false)
                // The first element of the pair carries the token and the second carries the login
                // status.
                it.first?.let {
                    LoginManager.saveToken(it)
                    findNavController().navigate(
                        R.id.fragmentParkingTicket
                    )
                } ?: run {
                    // A LOGOUT status is not treated as a failed attempt, so it shows no warning.
                    if (it.second != LoginViewModel.LOGINSTATUS.LOGOUT)
                        requireActivity().showWarningSnackBar(
                            FragmentParkingLogin::class.java.simpleName,
                            ARENAAPP.localization.getValue(R.string.key_login_fail),
                            false,
                        )
                    // A repeated failure is not posted again, so the next attempt could never end.
                    LoginManager.resetLoginError()
                }
            }

            // Set only after observe() has returned, so any value replayed during registration is
            // skipped and only the answer to this login is handled.
            awaitingResult = true
            LoginManager.login(
                bindingLogin.tiUser.text.toString(),
                bindingLogin.tiPassword.text.toString()
            )
        }
        // Skips login and opens the ticket screen with no token saved.
        binding.btnAnon.setOnClickListener {
            findNavController().navigate(
                R.id.fragmentParkingTicket
            )
        }

        // Debug builds prefill the login form with test credentials
        if (ARENAAPP.INSTANCE.resources.getBoolean(R.bool.VAR_DEBUGBUILD)) {
            // Fills the user and password fields only when the VAR_DEBUGBUILD resource flag is
            // true.
            fillWithTestCredentials(bindingLogin.tiUser, bindingLogin.tiPassword)
        }
    }
}
