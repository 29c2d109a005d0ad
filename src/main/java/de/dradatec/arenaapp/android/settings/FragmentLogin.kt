/*
 * Shows either a login form or a logged-in panel with a logout button and the user name, and
 * switches between them on the login state. On view creation it wires the register,
 * forgot-password, login and logout clicks, then observes the token model of the activity-scoped
 * LoginViewModel. Each emission resets the shared payment progress to GREETING, shows a success or
 * failure snackbar and calls refreshDisplayStatus. The first state shown comes from
 * LoginManager.isAuthenticated(), before any emission arrives.
 */
package de.dradatec.arenaapp.android.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.custom.fillWithTestCredentials
import de.dradatec.arenaapp.android.custom.getUsernameFromAccessToken
import de.dradatec.arenaapp.android.custom.hideKeyboard
import de.dradatec.arenaapp.android.custom.isStagingFlavor
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.linkOutReg
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.helper.ColorHelper
import de.dradatec.arenaapp.android.custom.snackbar.showMessageSnackBar
import de.dradatec.arenaapp.android.databinding.FragmentLoginBinding
import de.dradatec.arenaapp.android.databinding.LayoutLoginFromMiasanmiaBinding
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel

class FragmentLogin : Fragment(R.layout.fragment_login) {

    private val binding by viewBinding(FragmentLoginBinding::bind)
    /**
     * Assigned in onViewCreated from the included login layout, before the observer and click
     * handlers that call refreshDisplayStatus are set up.
     */
    private lateinit var bindingLogin: LayoutLoginFromMiasanmiaBinding

    private lateinit var loginViewModel: LoginViewModel
    private val sharedViewModel: SharedAppViewModel by activityViewModels()

    /**
     * Read once when the fragment is constructed, and used by the observer's snackbars, while the
     * field hints read ARENAAPP.localization directly.
     */
    private val localization = ARENAAPP.localization

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar background is replaced only when ColorHelper returns a drawable; otherwise
        // the layout's background stays.
        ColorHelper().getBootstrapHeaderDrawable()?.run {
            binding.toolbar.toolbar.background = this
        }

        bindingLogin = binding.layoutLoginInclude

        bindingLogin.tlUser.setHint(ARENAAPP.localization?.getValue(R.string.key_login_email_hint))
        bindingLogin.tlPassword.setHint(ARENAAPP.localization?.getValue(R.string.key_login_password_hint))

        bindingLogin.tvRegister.setOnClickListener {
            ARENAAPP.appConfig?.registrationUrl?.run {
                linkOutReg(requireActivity(), this) {}
            }
        }

        bindingLogin.tvForgotPw.setOnClickListener {
            ARENAAPP.appConfig?.passwordForgetUrl?.run {
                linkOut(requireActivity(), this) {}
            }
        }

        // Scoped to the activity, so this fragment gets the same LoginViewModel instance as
        // anything else in the activity that asks for it.
        loginViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        loginViewModel.tokenModel.observe(viewLifecycleOwner, { authPair ->

            // Reset the payment progress
            sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)

            // The safe cast gives null when the host activity is not a MainActivity.
            val snackBarAnchor = (requireActivity() as? MainActivity)?.getBottomBarView()

            if (authPair.token != null) {
                // Successfully logged in
                showMessageSnackBar(requireActivity(), 0, localization?.getValue(R.string.key_login_success), snackBarAnchor)
                refreshDisplayStatus(true)
            } else {
                // Logged out or login failed
                if (authPair.status != LOGINSTATUS.LOGOUT) {
                    showMessageSnackBar(requireActivity(), 0, localization?.getValue(R.string.key_login_fail), snackBarAnchor)
                }
                refreshDisplayStatus(false)
            }
        })

        bindingLogin.btnLogin.setOnClickListener {
            // The credentials are read at click time, and the outcome arrives through the
            // tokenModel observer rather than here.
            LoginManager.login(bindingLogin.tiUser.text.toString(), bindingLogin.tiPassword.text.toString())
            hideKeyboard(requireActivity())
        }

        binding.btnRegister.setOnClickListener {
            ARENAAPP.appConfig?.registrationUrl?.run {
                linkOutReg(requireActivity(), this) {}
            }
        }

        binding.btnLogout.setOnClickListener {
            LoginManager.logout()
            // The UI switches to the logged-out state at once, without waiting for an observer
            // emission.
            refreshDisplayStatus(false)
        }

        refreshDisplayStatus(LoginManager.isAuthenticated())

        // Test credentials are filled in only when the VAR_DEBUGBUILD boolean resource is true.
        if (ARENAAPP.INSTANCE.resources.getBoolean(R.bool.VAR_DEBUGBUILD)) {
            fillWithTestCredentials(bindingLogin.tiUser, bindingLogin.tiPassword)
        }
    }

    /**
     * Keeps the logout button and the login form mutually exclusive: for true the button shows and
     * the form is gone, and for false the reverse. When logged out outside staging, the name views
     * keep whatever visibility they had.
     */
    private fun refreshDisplayStatus(isLoggedIn: Boolean) {
        binding.btnLogout.visibleOrGone(isLoggedIn, true)
        bindingLogin.root.visibleOrGone(!isLoggedIn, true)

        if (isLoggedIn) {
            // Try to get username
            getUsernameFromAccessToken()?.run {
                binding.tvLoginName.text = this

                binding.tvLoginName.visibleOrGone(true, true)
                binding.tvLoginNameHead.visibleOrGone(true, true)
            } ?: run {
                // This fallback hides both name views when getUsernameFromAccessToken returns
                // null.
                binding.tvLoginName.visibleOrGone(false, true)
                binding.tvLoginNameHead.visibleOrGone(false, true)
            }
        }

        // on staging, username visibility follows the login status
        if (isStagingFlavor()) {
            // This overrides the block above: logged out hides the name views, and logged in shows
            // them even when no username was found.
            binding.tvLoginName.visibleOrGone(isLoggedIn, true)
            binding.tvLoginNameHead.visibleOrGone(isLoggedIn, true)
        }
    }

}
