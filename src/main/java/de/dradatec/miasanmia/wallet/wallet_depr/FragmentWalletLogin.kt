/*
 * Shows a wallet login form and runs sign-in through LoginManager, with links out to the
 * registration and password-reset URLs from the app config. onViewCreated wires the register
 * button and then calls setupLogin. In setupLogin, each login click attaches an observer to the
 * shared LoginViewModel token and only then calls LoginManager.login. The loginPending flag ties
 * these steps together, so only the reply to a click is handled. A token leads to a biometry check
 * and a pop back to the mobile ticket screen, and a failure shows a warning snackbar.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletLoginBinding
import de.dradatec.miasanmia.databinding.LayoutLoginMiasanmiaBinding
import de.dradatec.miasanmia.parking.FragmentParkingLogin
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.model.UserCredentials
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.linkOutReg
import de.dradatec.miasanmia.tools.showWarningSnackBar
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp

class FragmentWalletLogin : BaseFragmentMiasanmia(R.layout.fragment_wallet_login) {
    private val binding: FragmentWalletLoginBinding by viewBinding(FragmentWalletLoginBinding::bind)
    private lateinit var bindingLogin: LayoutLoginMiasanmiaBinding
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Set just before LoginManager.login and cleared by the first token update, so any token value
     * delivered while it is false is ignored.
     */
    private var loginPending = false

    private fun setupLogin() {
        // Scoped to the activity held by MiasanmiaPaymentSingleton, so the token state is shared
        // beyond this fragment.
        loginViewModel = ViewModelProvider(MiasanmiaPaymentSingleton.viewModelContextActivity)[LoginViewModel::class.java]
        if (!LoginManager.isAuthenticated()) {
            // The automatic login attempt runs only when not authenticated. On success with
            // credentials, it fills the form and clicks the login button, taking the same path as
            // a manual login.
            LoginManager.IMPLautLoginAuth(
                requireActivity()
            ) { isSuccess: Boolean, user: UserCredentials? ->
                if (isSuccess) {
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginSuccess()
                    if (user == null) return@IMPLautLoginAuth
                    bindingLogin.tiUser.setText(user.username)
                    bindingLogin.tiPassword.setText(user.password)
                    bindingLogin.btnLogin.performClick()
                }
            }
        }
        bindingLogin.tlUser.setHint(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_email_hint))
        bindingLogin.tlPassword.setHint(
            MiasanmiaPaymentSingleton.getLocalizedString(
                R.string.key_login_password_hint
            )
        )
        bindingLogin.tvRegister.setOnClickListener {
            val reg = MiasanmiaPaymentSingleton.appConfigArenaApp?.registrationUrl
            if (reg != null) {
                linkOut(requireActivity(), reg)
            }
        }
        bindingLogin.tvForgotPw.setOnClickListener {
            val pwForget = MiasanmiaPaymentSingleton.appConfigArenaApp?.passwordForgetUrl
            if (pwForget != null) {
                linkOut(requireActivity(), pwForget)
            }
        }
        bindingLogin.btnLogin.setOnClickListener {
            startLoadingAnimation(true)
            // Removing earlier observers keeps repeated clicks from stacking handlers on the same
            // view lifecycle.
            loginViewModel.tokenModel.removeObservers(viewLifecycleOwner)
            loginViewModel.tokenModel.observe(viewLifecycleOwner) { tokenBO ->
                if (!loginPending) return@observe
                loginPending = false
                // The token is persisted here only when the host app is the fan app.
                if (MiasanmiaPaymentSingleton.parentApp === MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
                    LoginManager.saveToken(tokenBO.token)
                }
                startLoadingAnimation(false)
                var t = tokenBO.token
                if (t != null) {
                    // A non-null token counts as success. After the biometry callback, the back
                    // stack is popped to walletDetailMobileticket, which stays on the stack
                    // because inclusive is false.
                    LoginManager.checkBiometry(requireActivity(),
                        bindingLogin.tiUser.getText().toString(),
                        bindingLogin.tiPassword.getText().toString()) {
                        findNavController().popBackStack(R.id.walletDetailMobileticket, false)
                    }
                }


                // A null token with LOGOUT status is not treated as a failed login, so no warning
                // appears.
                if (t == null && tokenBO.status != LOGINSTATUS.LOGOUT) {
                    showWarningSnackBar(
                        requireActivity(),
                        FragmentParkingLogin::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail)
                    )
                    // Reset, so that the next failed attempt is published again.
                    LoginManager.resetLoginError()
                }
            }
            // Raised after the observer is attached and before login starts, so a reply delivered
            // during the call is still handled.
            loginPending = true
            LoginManager.login(
                bindingLogin.tiUser.getText().toString(),
                bindingLogin.tiPassword.getText().toString()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ivLogoSponsor = binding.root.findViewById<ImageView?>(R.id.ivLogoSponsor)
        ivLogoSponsor?.visibility = View.GONE

        bindingLogin = binding.layoutWalletLogin
        binding.btnRegister.setOnClickListener {
            val reg = MiasanmiaPaymentSingleton.appConfigArenaApp?.registrationUrl
            if (reg != null) {
                linkOutReg(requireActivity(), reg) { }
            }
        }

        setupLogin()

        // Hidden after setupLogin ran, so listeners and the view model are set up even when the
        // form is not shown.
        if (LoginManager.isAuthenticated()) {
            bindingLogin.root.visibility = View.GONE
            binding.btnRegister.visibility = View.GONE
        }

        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnRegister, bindingLogin.btnLogin))
    }
}
