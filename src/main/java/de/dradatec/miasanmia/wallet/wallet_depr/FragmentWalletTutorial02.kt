/*
 * Runs the second wallet onboarding screen. It reads display flags from its arguments, builds the
 * progress header and toolbar, and offers skip, next and register actions plus an embedded login
 * form. The login form is wired up only when the payment singleton's view-model context is
 * initialised. Pressing login first starts an observer chosen by the parent app type, then calls
 * LoginManager.login. Either observer moves to tutorial screen three when a token arrives, and
 * otherwise shows a failure snackbar and resets the login error unless the status is LOGOUT.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletTutorial02Binding
import de.dradatec.miasanmia.databinding.LayoutLoginMiasanmiaBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.parking.FragmentParkingLogin
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.APPTYPE
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.linkOutReg
import de.dradatec.miasanmia.tools.showWarningSnackBar
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.setOnboardingWalletShown
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentWalletTutorial02 :
    BaseFragmentMiasanmia(R.layout.fragment_wallet_tutorial_02) {
    private val binding by viewBinding(FragmentWalletTutorial02Binding::bind)
    private lateinit var bindingLogin: LayoutLoginMiasanmiaBinding
    /**
     * Assigned only inside setupLogin's initialised branch. Both observers read it, and they can
     * only be started from the login button wired in that same branch, so they never see it
     * unassigned.
     */
    internal lateinit var loginViewModel: LoginViewModel

    /**
     * Comes from the "fullscreen" argument. When true, the progress header and skip link are
     * hidden, and the value is passed on as "fullscreen" after a successful login.
     */
    internal var skipAndBlobsNotVisible = false
    private var toolbarActive = true
    private var filterArray = arrayOf<String>()
    /**
     * Holds the fan-app collector so that repeated login taps do not launch a second collection of
     * tokenFlow while one is still active.
     */
    private var flowObserverJob: Job? = null
    /**
     * Remembers the view lifecycle owner that already observes tokenModel. Comparing by identity
     * lets a recreated view, which has a new owner, register again, while repeated taps on the
     * same view add no duplicate observer.
     */
    private var loginObserverOwner: LifecycleOwner? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the defaults stay: toolbar shown, header and skip visible, no filter.
        // If a bundle exists but lacks a key, getBoolean yields false, so a missing "showtoolbar"
        // hides the toolbar.
        arguments?.let {
            toolbarActive = it.getBoolean("showtoolbar")

            skipAndBlobsNotVisible = it.getBoolean("fullscreen")
            filterArray = it.getStringArray("filterview") ?: arrayOf()
        }
        binding.progressHeaderViewContainer.visibleOrGone(!skipAndBlobsNotVisible, false)
        binding.tvSkip.visibleOrGone(!skipAndBlobsNotVisible, false)
        // The sponsor logo may be absent from this layout, so the lookup is null-safe and the
        // screen simply has nothing to hide.
        binding.root.findViewById<ImageView>(R.id.ivLogoSponsor)?.visibility = View.GONE

        bindingLogin = binding.layoutWalletLogin

        // The header goes into the container even when the line above has hidden that container.
        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            binding.progressHeaderViewContainer,
            2,
            3,
            null,
            R.string.key_wallet_onboarding_title
        )

        // The layout must contain a toolbar; if it does not, the non-null assertion throws.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.visibleOrGone(toolbarActive, false)
        toolbar.background = LayoutHelper.getBootstrapHeaderDrawable()

        binding.tvSkip.setOnClickListener {
            setOnboardingWalletShown(requireContext())
            findNavController().navigate(R.id.walletFragment24)
        }

        // Screen three always gets "fullscreen" false from here, so it shows its header. The
        // toolbar flag is forwarded, and "filterview" is added only when the array is non-empty.
        binding.btnNext.setOnClickListener {
            val bundle = bundleOf()
            bundle.putBoolean("fullscreen", false)
            bundle.putBoolean("showtoolbar", toolbarActive)
            if (filterArray.isNotEmpty()) {
                bundle.putStringArray("filterview", filterArray)
            }
            findNavController().navigate(R.id.walletTutorialFragment03, bundle)
        }

        binding.btnRegister.setOnClickListener {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.registrationUrl?.let {
                linkOutReg(requireActivity(), it) {}
            }
        }

        // Runs before the authentication check below, and setupLogin itself skips auto-login for
        // authenticated users.
        setupLogin()

        // Only the authenticated case changes visibility here. Otherwise the layout's own defaults
        // decide whether next, the logged-in label and the form are shown.
        if (LoginManager.isAuthenticated()) {
            binding.btnNext.visibility = View.VISIBLE
            binding.tvLoggedIn.visibility = View.VISIBLE
            bindingLogin.root.visibility = View.GONE
            binding.btnRegister.visibility = View.GONE
        }

        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnNext, binding.btnRegister))
    }

    private fun setupLogin() {
        if (MiasanmiaPaymentSingleton.viewModelContextIsInitialised()) {
            loginViewModel = ViewModelProvider(
                MiasanmiaPaymentSingleton.viewModelContextActivity
            )[LoginViewModel::class.java]

            if (!LoginManager.isAuthenticated()) {
                // On success the stored credentials are filled in and performClick fires the same
                // btnLogin listener, so auto-login also starts the matching observer before login
                // is called.
                LoginManager.IMPLautLoginAuth(requireActivity()) { success, credentials ->
                    if (success) {
                        credentials?.let {
                            bindingLogin.tiUser.setText(it.username)
                            bindingLogin.tiPassword.setText(it.password)
                            bindingLogin.btnLogin.performClick()
                        }
                    }
                }
            }

            bindingLogin.tlUser.hint =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_email_hint)
            bindingLogin.tlPassword.hint =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_password_hint)

            bindingLogin.tvRegister.setOnClickListener {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.registrationUrl?.let {
                    linkOut(requireActivity(), it)
                }
            }

            bindingLogin.tvForgotPw.setOnClickListener {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.passwordForgetUrl?.let {
                    linkOut(requireActivity(), it)
                }
            }

            // The observer is registered before LoginManager.login runs so that a result published
            // right after the call is still received.
            bindingLogin.btnLogin.setOnClickListener {
                startLoadingAnimation(true)
                if (MiasanmiaPaymentSingleton.parentApp == APPTYPE.ARENAAPP) {
                    startLoginObserver()
                } else if (MiasanmiaPaymentSingleton.parentApp == APPTYPE.FANAPP) {
                    startFlowObserver()
                }
                LoginManager.login(
                    bindingLogin.tiUser.text.toString(),
                    bindingLogin.tiPassword.text.toString()
                )
            }
        }
    }


    private fun startFlowObserver() {
        // A tap while the collector is still running returns here, and the loading animation
        // started by the tap keeps running until the collector emits.
        if (flowObserverJob?.isActive == true) return
        flowObserverJob = viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the view falls below STARTED and restarts when it returns,
            // so no navigation or snackbar is attempted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.tokenFlow.collect {
                    // Only the first element of each emitted pair is read. With a token, it is
                    // saved and the screen navigates with only "fullscreen", so screen three does
                    // not receive "showtoolbar" or "filterview".
                    it.first.token?.let {
                        LoginManager.saveToken(it)
                        val bundle = bundleOf()
                        bundle.putBoolean("fullscreen", skipAndBlobsNotVisible)
                        findNavController().navigate(R.id.walletTutorialFragment03, bundle)
                    } ?: run {
                        // The loading animation stops only on the failure path here; on success
                        // the screen navigates away instead.
                        startLoadingAnimation(false)
                        // no token: show the failure unless the user was logged out
                        if (it.first.status != LOGINSTATUS.LOGOUT) {
                            showWarningSnackBar(
                                requireActivity(),
                                FragmentParkingLogin::class.java.simpleName,
                                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail)
                            )
                            // Reset, so that the next failed attempt is published again.
                            LoginManager.resetLoginError()
                        }
                    }
                }
            }
        }
    }

    private fun startLoginObserver() {
        // A tap on a view that already observes tokenModel only triggers the login call; the
        // existing observer handles its result.
        if (loginObserverOwner === viewLifecycleOwner) return
        loginObserverOwner = viewLifecycleOwner
        loginViewModel.tokenModel.observe(viewLifecycleOwner) {
            // Stopped on every emission, whether it holds a token or not, before the biometry
            // check runs.
            startLoadingAnimation(false)

            it.token?.let {
                // Navigation happens inside the biometry callback, so the screen moves on only
                // once checkBiometry invokes it with the typed user name and password.
                LoginManager.checkBiometry(
                    requireActivity(),
                    bindingLogin.tiUser.text.toString(),
                    bindingLogin.tiPassword.text.toString(),
                ) {
                    val bundle = bundleOf()
                    bundle.putBoolean("fullscreen", skipAndBlobsNotVisible)
                    findNavController().navigate(R.id.walletTutorialFragment03, bundle)
                }
            } ?: run {
                // no token: show the failure unless the user was logged out
                if (it.status != LOGINSTATUS.LOGOUT) {
                    showWarningSnackBar(
                        requireActivity(),
                        FragmentParkingLogin::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail)
                    )
                    // Reset, so that the next failed attempt is published again.
                    LoginManager.resetLoginError()
                }
            }
        }
    }
}
