package de.dradatec.miasanmia.mobileorderingpickup

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentGeneralLoginMiasanmiaBinding
import de.dradatec.miasanmia.databinding.LayoutLoginMiasanmiaBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.parking.FragmentParkingLogin
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.linkOutReg
import de.dradatec.miasanmia.tools.showWarningSnackBar

/**
 * Allows the app user to register/login to mia-san-mia
 *   @see [LoginManager]
 */
class FragmentGeneralLoginMiasanmia : BaseFragmentMiasanmia(R.layout.fragment_general_login_miasanmia) {
    private val binding by viewBinding(FragmentGeneralLoginMiasanmiaBinding::bind)
    private lateinit var bindingLogin: LayoutLoginMiasanmiaBinding
    private lateinit var loginViewModel: LoginViewModel

    /**
     * deep link back target fragment id
     * used by goBack() if >0
     */
    private var backTarget:Int = -1

    /**
     * set when a login is sent from here; only its result is handled by the token observer
     */
    private var loginPending = false

    /**
     * sends a true into the current backstack entry with the key "mologinsuccess", then pops the back stack
     */
    fun finishAfterLogin() {
        findNavController().currentBackStackEntry?.savedStateHandle?.set("mologinsuccess", true)

        findNavController().popBackStack()
    }

    private fun setupLogin() {
        if(!LoginManager.isAuthenticated()){
            // Stored credentials are put into the fields and submitted through the btnLogin click
            // handler, so the loading animation and request match a manual login.
            LoginManager.IMPLautLoginAuth(requireActivity()){loginsuccess, user->
                if(loginsuccess){
                    user?.let {
                        bindingLogin.tiUser.setText(user.username)
                        bindingLogin.tiPassword.setText(user.password)
                        //sends the login request
                        bindingLogin.btnLogin.performClick()
                      }
                }
            }
        }

        bindingLogin.tlUser.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_email_hint)
        bindingLogin.tlPassword.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_password_hint)

        //link out handler
        bindingLogin.tvRegister.setOnClickListener(){
            MiasanmiaPaymentSingleton.appConfigArenaApp?.registrationUrl?.let { url->
                linkOut(requireActivity(), url)
            }
        }
        bindingLogin.tvForgotPw.setOnClickListener(){
            MiasanmiaPaymentSingleton.appConfigArenaApp?.passwordForgetUrl?.let { url->
                linkOut(requireActivity(), url)
            }
        }
        bindingLogin.btnLogin.setOnClickListener(){
            // Stopped again when a token event arrives in the observer below.
            startLoadingAnimation(true)
            loginPending = true
            LoginManager.login(bindingLogin.tiUser.text.toString(),bindingLogin.tiPassword.text.toString())
        }
        binding.btnBack.setOnClickListener(){
            goBack()
        }

        loginViewModel.token.observe(viewLifecycleOwner,  { event ->
            // Only the result of a login sent from here is handled: the event held from an earlier
            // login is delivered again whenever the view is created, and a logout is no result.
            if (!loginPending || event.peekContent().first.status == LOGINSTATUS.LOGOUT) return@observe
            loginPending = false
            // Taken by LoginManager's own observer when that one was registered first.
            val handledElsewhere = event.hasBeenHandled
                event.getContentIfNotHandled()?.let { token ->
                startLoadingAnimation(false)
                val ssoToken = token.first.token
                // Fingerprint login is offered, and finishAfterLogin runs, only when the result
                // carries a non-null token.
                if (ssoToken != null) LoginManager.checkBiometry(requireActivity(),bindingLogin.tiUser.text.toString(),bindingLogin.tiPassword.text.toString()) { access ->
                    ssoToken?.let { _ ->
                        //forward to dependent calling frags
                        finishAfterLogin()
                    }
                }
                //handle login fail
                if(token.first.status == LOGINSTATUS.LOGINFAIL){
                    showLoginFail()
                }
            }
            //observe if token already handled
            if (handledElsewhere) {
                startLoadingAnimation(false)
                val ssoToken = event.peekContent()?.first?.token
                if (ssoToken != null) LoginManager.checkBiometry(requireActivity(),bindingLogin.tiUser.text.toString(),bindingLogin.tiPassword.text.toString()) { _ ->
                    ssoToken?.let { _ ->
                        //forward to dependent calling fragments
                        finishAfterLogin()
                    }
                }
                //handle login fail
                if(event.peekContent().first.status == LOGINSTATUS.LOGINFAIL){
                    showLoginFail()
                }
            }
        })
    }


        private fun showLoginFail(){
            showWarningSnackBar(requireActivity(), FragmentParkingLogin::class.java.simpleName,
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail))
        }

        /**
         * makes basic version of back button click behaviour
         */
        fun goBack(){
            // Only positive resource ids count as a target; 0 and -1 fall back to popping the back
            // stack.
            if(backTarget>0){
                //go to the back target fragment
                findNavController().navigate(backTarget)
            }
            else
                findNavController().popBackStack()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

         //overriding the provided logo impl
            binding.root.findViewById<ImageView>(R.id.ivLogoSponsor)?.apply {
              // The safe call skips this when the layout has no sponsor logo view.
              visibility = View.GONE
            }

            // Must be set before setupLogin, which uses the lateinit bindingLogin and would throw
            // otherwise.
            bindingLogin = binding.layoutGeneralLogin
            // Bundle.getInt yields 0 when the key is missing, and -1 only when there are no
            // arguments; goBack treats both as "no target".
            this.backTarget = arguments?.getInt("backTarget")?:-1

            // Scoped to the activity, so the token LiveData and its last event outlive this
            // fragment's view and are delivered again when the view is recreated.
            loginViewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]

            // hide title header in fanapp
            if(MiasanmiaPaymentSingleton.parentApp==MiasanmiaPaymentSingleton.APPTYPE.FANAPP){
                view.findViewById<View>(R.id.toolbar)!!.visibleOrGone(false,false)
            }

            binding.btnRegister.setOnClickListener(){
                MiasanmiaPaymentSingleton.appConfigArenaApp?.registrationUrl?.let { url->
                    linkOutReg(requireActivity(), url) { }
                }
            }

            // Runs after loginViewModel and bindingLogin are assigned, and also when already
            // authenticated, so the token observer is always registered.
            setupLogin()

            //dont show login section if user is authenticated already
            if(LoginManager.isAuthenticated()){
                bindingLogin.root.visibility = View.GONE
                binding.btnRegister.visibility = View.GONE
            }

        }
    }
