/*
 * Shows a login form, passes the typed credentials to LoginManager, and reacts to the result that
 * arrives on the activity-scoped LoginViewModel's token LiveData. On success it tracks the login,
 * runs the biometry check with the same credentials and then opens the contest launch screen. On
 * failure it shows a warning snackbar, unless the status is LOGOUT. The system back press and the
 * back button both navigate to the home fragment. On opening, an already authenticated user is
 * sent home; otherwise the auto-login check can fill the fields and press the login button.
 */
package de.dradatec.arenaapp.android.custom

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.databinding.FragmentGenericLoginBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel

class FragmentGenericLogin : Fragment(R.layout.fragment_generic_login) {
    private val binding by viewBinding(FragmentGenericLoginBinding::bind)
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var btnLogin: LocalizedButton
    private lateinit var btnReg: LocalizedButton
    private lateinit var tlUser: TextInputLayout
    lateinit var tiUser: TextInputEditText
    lateinit var tiPassword: TextInputEditText
    private lateinit var tlPassword: TextInputLayout
    private lateinit var tvForgotPw: TextView
    private lateinit var tvLoginMore: LocalizedTextView

    var KEYTARGET = "NEXTTARGET"

    /**
     * This is the argument key read in onViewCreated; if the key is absent, getBoolean yields
     * false and the register controls stay hidden.
     */
    var KEYREGISTERENABLED = "REGISTERENABLED"

    lateinit var parentAct: MainActivity

    private fun goBack() {
        // Navigates to homeFragment by id instead of popping the back stack.
        findNavController().navigate(R.id.homeFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback goes away with the view; enabled from the
        // start, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
        tlUser = view.findViewById(R.id.tlUser)
        tiUser = view.findViewById(R.id.tiUser)
        tlPassword = view.findViewById(R.id.tlPassword)
        tiPassword = view.findViewById(R.id.tiPassword)
        tvForgotPw = view.findViewById(R.id.tvForgotPw)
        btnLogin = view.findViewById(R.id.btnLogin)
        tvLoginMore = view.findViewById(R.id.tvLoginMore)
        btnReg = view.findViewById(R.id.btnRegister)

        // requireArguments throws if the fragment was created without an arguments bundle.
        val reg = requireArguments().getBoolean(KEYREGISTERENABLED)
        tvLoginMore.visibleOrGone(reg, false)
        btnReg.visibleOrGone(reg, false)

        // Scoped to the activity, so the token LiveData outlives this fragment and can still hold
        // a result from an earlier login.
        loginViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

        tlUser.setHint(ARENAAPP.localization?.getValue(R.string.key_login_email_hint))
        tlPassword.setHint(ARENAAPP.localization?.getValue(R.string.key_login_password_hint))

        btnReg.setOnClickListener {
            // With no registration URL configured, the click does nothing.
            ARENAAPP.appConfig?.registrationUrl?.let { regUrl ->
                linkOutReg(requireActivity(), regUrl){
                    // nothing to do
                }
        }
        }

        tvForgotPw.setOnClickListener {
            ARENAAPP.appConfig?.passwordForgetUrl?.let {
                linkOut(requireActivity(), it, "FORGOTPASSWORD") {
                    // nothing to do
                }
            }
        }


        // Throws ClassCastException if the host activity is not MainActivity. It is assigned
        // before the login listener that uses it can run.
        parentAct = requireActivity() as MainActivity
        binding.btnBack.setOnClickListener { goBack() }
        btnLogin.setOnClickListener {
            parentAct.enableProgressbar(true)
            // One observer at a time, for the result that arrives after this click. LoginManager's
            // own observer takes each result's content first, so the content is peeked here.
            val before = loginViewModel.token.value
            // Drops the observer from an earlier click, so repeated taps do not stack handlers.
            // LiveData at once redelivers its current value to the new observer; the identity
            // check against before skips that stale event.
            loginViewModel.token.removeObservers(viewLifecycleOwner)
            loginViewModel.token.observe(viewLifecycleOwner) { contestEvent ->
                contestEvent?.takeIf { it !== before }?.peekContent()?.let { dLog ->
                    parentAct.enableProgressbar(false)
                    // A non-null token counts as success whatever the status is.
                    if (dLog.first.token != null) {
                        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginSuccess()
                        LoginManager.checkBiometry(requireActivity(), tiUser.text.toString(), tiPassword.text.toString()) {
                            findNavController().navigate(R.id.fragmentContestLaunch)
                        }
                    } else {
                        // A LOGOUT result without a token hides the progress bar silently.
                        if(dLog.first.status!= LOGINSTATUS.LOGOUT) {
                            requireActivity().showWarningSnackBar(
                                FragmentGenericLogin::class.java.simpleName,
                                ARENAAPP.localization?.getValue(R.string.key_login_fail) ?: ""
                            )
                        }
                    }
                }
            }
            // Called last, so before holds the value from prior to this request.
            LoginManager.login(tiUser.text.toString(), tiPassword.text.toString())
        }

        // if is already authenticated -> go back
        if (LoginManager.isAuthenticated()) {
            // The listeners above are already attached, but the view is left at once.
            goBack()
        } else {
            // check biometrics / touch to login and login into app
            LoginManager.IMPLautLoginAuth(requireActivity()) { success, credentials ->
                if (success && credentials != null) {
                    // autofill input text fields
                    tiUser.setText(credentials.username)
                    tiPassword.setText(credentials.password)
                    // Runs the same path as a manual tap, with the filled fields.
                    btnLogin.performClick()
                }
            }
        }
    }
}
