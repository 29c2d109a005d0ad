/*
 * Runs the login screen of the arena card payment flow. It localizes the field hints, wires the
 * link, ignore and login buttons, and passes the typed credentials to LoginManager. The outcome
 * arrives through the token model of the activity-scoped LoginViewModel, which is observed once
 * per view: a received token is saved and the screen moves to the dashboard, and otherwise a
 * warning appears. Users who are already authenticated go straight to the dashboard, and back
 * presses are consumed while the view exists. The click handlers rely on parentAct and
 * bindingLogin, which onViewCreated assigns.
 */
package de.dradatec.miasanmia.payment.arenacard

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentArenacardLoginBinding
import de.dradatec.miasanmia.databinding.LayoutLoginIncludeBinding
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.PaymentSettings
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardViewModel3
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.showWarningSnackBar

class FragmentArenaCardLogin
    : Fragment(R.layout.fragment_arenacard_login) {
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var bindingLogin: LayoutLoginIncludeBinding
    private lateinit var parentAct: PaymentMainActivity

    private val binding : FragmentArenacardLoginBinding by viewBinding(FragmentArenacardLoginBinding::bind)
    // Resolved in the host activity's ViewModelStore with its default factory, so the instance
    // belongs to the activity rather than to this fragment.
    private val loginViewModelLazy = createViewModelLazy(
        ArenaCardViewModel3::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )
    // It is enabled from construction and its handler is empty, so while it is registered a back
    // press neither pops this screen nor finishes the activity.
    private class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // do nothing
        }
    }


    // Runs only when the lazy is first read, and requireActivity throws if the fragment is not
    // attached at that moment.
    private class ViewModelStoreProvider(private val fragment: Fragment) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            val ownerProducer = { fragment.requireActivity() }
            return ownerProducer().viewModelStore
        }
    }

    private class ViewModelFactoryProvider(private val fragment: Fragment) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            val ownerProducer = { fragment.requireActivity() }
            return ownerProducer().defaultViewModelProviderFactory
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and a fresh one is
        // added each time the view is created.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressedCallback()
        )
        loginViewModel =
            ViewModelProvider(requireActivity())[LoginViewModel::class.java]

        bindingLogin = binding.layoutLoginInclude
        bindingLogin.emailLayout.hint = PaymentSettings.localize(R.string.key_login_email_hint)
        bindingLogin.passwordLayout.hint = PaymentSettings.localize(R.string.key_login_password_hint)
        
        bindingLogin.primaryLinkButton.setOnClickListener{ this.openPrimaryLink(it) }
        bindingLogin.secondaryLinkButton.setOnClickListener{ this.openSecondaryLink(it) }
        
        

        // Throws ClassCastException if the fragment is hosted by any other activity; it is
        // assigned before any click can reach onLoginClicked.
        parentAct = requireActivity() as PaymentMainActivity

        binding.ignoreButton.setOnClickListener { this.ignoreClick(it) }
        bindingLogin.loginButton.setOnClickListener {
            this.onLoginClicked(it)
        }
        // Checked after the listeners are wired, so a signed-in user leaves this screen at once.
        if (LoginManager.isAuthenticated()) {
            findNavController().navigate(R.id.fragmentArenaCardDashboard)
        }

    }

    private fun onLoginClicked(view: View) {

        parentAct.enableProgressbar(true)

        // Observing through viewLifecycleOwner stops result delivery once this view is destroyed.
        // Only one observer per view.
        val tokenModel = loginViewModel.getTokenModel()
        tokenModel.removeObservers(viewLifecycleOwner)
        tokenModel.observe(viewLifecycleOwner) {
            onLoginResult(it)
        }
        // The observer is attached before this call, so a token value posted afterwards reaches
        // onLoginResult.
        LoginManager.login(
            bindingLogin.emailInput.text.toString(),
            bindingLogin.passwordInput.text.toString()
        )
    }

    // navigate returns Unit, so loginResult is non-null exactly when a token is present. For
    // example, (token, any status) saves the token and navigates; (null, LOGOUT) does nothing;
    // (null, any other status) shows the failure snackbar.
    private fun onLoginResult(it: Pair<SSOToken?, LoginViewModel.LOGINSTATUS>) {
        parentAct.enableProgressbar(false)
        val loginResult = it.first?.let {
            LoginManager.saveToken(it)
            findNavController().navigate(R.id.fragmentArenaCardDashboard)
        }
        // No token received: warn unless the status is a logout
        if (loginResult == null && it.second != LoginViewModel.LOGINSTATUS.LOGOUT) {
                showWarningSnackBar(
                requireActivity(),
                FragmentArenaCardLogin::class.java.simpleName,
                PaymentSettings.localize(R.string.key_login_fail),
            )
        }
    }

    private fun openSecondaryLink(view: View) {
        // If the config or its link is null, the click does nothing.
        PaymentSettings.config()?.secondaryLink()?.let {
            linkOut(requireActivity(), it)
        }
    }

    private fun openPrimaryLink(view: View) {
        PaymentSettings.config()?.primaryLink()?.let {
            linkOut(requireActivity(), it)
        }
    }

    private fun ignoreClick(view: View) {
    }
}
