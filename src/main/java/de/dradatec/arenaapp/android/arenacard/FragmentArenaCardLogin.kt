/*
 * Runs the arena card login screen. It localizes the email and password hints, links out to
 * registration and password-reset pages, and on login shows a progress bar, observes the
 * activity-scoped LoginViewModel's token, then calls LoginManager.login with the typed
 * credentials. A received token is saved and opens the dashboard. Back and the back button both
 * lead home.
 */
package de.dradatec.arenaapp.android.arenacard

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.arenacard.viewmodel.SharedArenaCardViewModel
import de.dradatec.arenaapp.android.custom.fillWithTestCredentials
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.linkOutReg
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.databinding.FragmentArenacardLoginBinding
import de.dradatec.arenaapp.android.databinding.LayoutLoginBinding
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel

class FragmentArenaCardLogin : Fragment(R.layout.fragment_arenacard_login) {
    private val binding by viewBinding(FragmentArenacardLoginBinding::bind)
    private val sharedViewModel: SharedArenaCardViewModel by activityViewModels()
    private lateinit var bindingLogin: LayoutLoginBinding
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var parentAct: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back always navigates to the home fragment rather than popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.homeFragment)
            }
        })

        // Scoped to the activity, so this is the same LoginViewModel instance other fragments of
        // that activity get.
        loginViewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]

        bindingLogin = binding.layoutLoginInclude
        val tl = bindingLogin.tlUser
        // A missing localization leaves the hint empty rather than failing.
        tl.setHint((ARENAAPP.localization?.getValue(R.string.key_login_email_hint) ?: ""))
        bindingLogin.tlPassword.setHint((ARENAAPP.localization?.getValue(R.string.key_login_password_hint) ?: ""))
        // With no registration URL configured, the tap does nothing.
        bindingLogin.tvRegister.setOnClickListener { ARENAAPP.appConfig?.registrationUrl?.let {
            linkOutReg(requireActivity(), it) { _ -> }
        }}
        bindingLogin.tvForgotPw.setOnClickListener { ARENAAPP.appConfig?.passwordForgetUrl?.let {
            linkOut(requireActivity(), it) { _ -> }
        }}

        // Throws ClassCastException if the host activity is not MainActivity.
        parentAct =
            requireActivity() as MainActivity

        binding.btnBack.setOnClickListener {
            findNavController().navigate(R.id.homeFragment)
        }

        bindingLogin.btnLogin.setOnClickListener {
            // The progress bar stays on until the observer receives its first value.
            parentAct.enableProgressbar(true)
            // Clearing earlier observers first keeps repeated taps from stacking observers that
            // would each navigate or show a snackbar.
            loginViewModel.tokenModel.removeObservers(viewLifecycleOwner)
            loginViewModel.tokenModel.observe(viewLifecycleOwner, Observer {
                parentAct.enableProgressbar(false)
                it.token?.let { token -> // Login done
                    LoginManager.saveToken(token)
                    findNavController().navigate(R.id.fragmentArenaCardDashboard)
                } ?: run {
                    // An emission with no token and LOGOUT status shows nothing. Any other status
                    // without a token shows the failure warning.
                    if (it.status != LOGINSTATUS.LOGOUT) {
                        val tag = FragmentArenaCardLogin::class.java.simpleName
                        showWarningSnackBar(requireActivity(), tag, (ARENAAPP.localization?.getValue(R.string.key_login_fail) ?: ""))
                    }
                }
            })

            LoginManager.login(bindingLogin.tiUser.text.toString(),
                               bindingLogin.tiPassword.text.toString()
            )
        }

        // Already-authenticated users skip straight to the dashboard.
        if (LoginManager.isAuthenticated()) {
            findNavController().navigate(R.id.fragmentArenaCardDashboard)
        }
        // Debug builds prefill test credentials.
        if (ARENAAPP.INSTANCE.resources.getBoolean(R.bool.VAR_DEBUGBUILD)) {
            fillWithTestCredentials(bindingLogin.tiUser, bindingLogin.tiPassword)
        }
    }
}
