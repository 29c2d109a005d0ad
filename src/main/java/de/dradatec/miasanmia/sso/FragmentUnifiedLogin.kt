/*
 * Hosts a Compose login flow inside a fragment. onCreateView copies the navigation arguments into
 * fields, and then a ComposeView renders one of three screens: an "already logged in" panel, a
 * logout screen, or a login screen. Which one appears depends on the remembered authentication
 * state and on mLoginType. Callbacks from those screens go through goBack, jumpToTutorialScreen3
 * and skipLogin, which choose a navigation destination from the login type, the back and forward
 * targets and the sync filter. The anonymous choice is posted to the activity-scoped
 * SharedPaymentViewModel, and the loading state is passed to the host app's progress indicator at
 * the end of each composition.
 */
package de.dradatec.miasanmia.sso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.authentication.LoginScreenWithViewModel
import de.dradatec.miasanmia.authentication.LogoutScreenWithViewModel
import de.dradatec.miasanmia.authentication.authenticationMinWidth
import de.dradatec.miasanmia.authentication.authenticationMaxWidth
import de.dradatec.miasanmia.authentication.authenticationButtonHeight
import de.dradatec.miasanmia.authentication.AuthenticationTopSpacer
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.linkOutAccountDeletion
import de.dradatec.miasanmia.tools.linkOutReg
import de.dradatec.miasanmia.tools.showAppCustomDialogWithTwoLineButtons
import de.dradatec.miasanmia.ui.theme.components.ArenaFakeToolbar
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.components.FlowBackButton
import de.dradatec.miasanmia.ui.theme.components.FlowProgressView
import de.dradatec.miasanmia.ui.theme.components.FlowSkipButton
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.wallet.setOnboardingWalletShown
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.authentication.authenticationButtonFontSize
import de.dradatec.miasanmia.authentication.rememberImeInsets

/**
 * Login fragment that shows the login screen, the logout screen or an "already logged in" screen.
 *
 * The login variant is selected via [LoginType] passed in the arguments.
 */
class FragmentUnifiedLogin() : Fragment() {

    /**
     * Bundle keys that onCreateView reads into the fields below. Two more keys, "showtoolbar" and
     * "fullscreen", are read as bare literals and are the same literals that jumpToTutorialScreen3
     * writes for the tutorial screen.
     */
    companion object{
        // Intent vars
        const val PARAM_LOGIN_TYPE = "LOGIN_TYPE"
        const val PARAM_SYNC_VIEW_PROGRESS = "SYNC_VIEW_PROGRESS"
        const val PARAM_SHOW_TOOLBAR = "SHOW_TOOLBAR"
        const val PARAM_HIDE_TOPSPACE = "HIDE_TOPSPACE"
        const val PARAM_HIDE_LOGO = "HIDE_LOGO"
        const val PARAM_BACK_TARGET = "BACK_TARGET"
        const val PARAM_FORWARD_TARGET = "FORWARD_TARGET"
        const val PARAM_BACKBUTTON_ACTIVE = "BACKBUTTON_ACTIVE"
        const val PARAM_SHOW_SKIP_BUTTON = "SHOW_SKIP_BUTTON"
        const val PARAM_SYNC_FILTER = "SYNC_FILTER"
        const val PARAM_HINT_TEXT = "HINT_TEXT"
        const val PARAM_ANON_PICKUP_ACTIVE = "ANON_PICKUP_ACTIVE"
        const val PARAM_ANON_MOBILEORDER_ACTIVE = "ANON_MOBILE_ORDER"
    }

    // ARG vars
    var mToolbarActive = false
    /**
     * Read from the literal "showtoolbar" argument and passed through unchanged as "showtoolbar"
     * when jumping to the tutorial screen.
     */
    private var mShowToolbarLegacy = false

    /**
     * A navigation destination id. It stays 0 when the argument is missing, because Bundle.getInt
     * defaults to 0, and goBack then does a plain popBackStack instead of popping to this
     * destination.
     */
    private var mBackTarget = 0
    /**
     * Only consulted for MOBILEORDER when the user is authenticated: a value above 0 sends the
     * user to tutorial screen 3 instead of back to the mobile order start.
     */
    private var mForwardTarget = 0
    var mHideTopSpace = false
    var mHideLogo = false
    var mBackButtonActive = false
    var mShowSkipButton = false
    /**
     * When non-null, forwarded as a one-element "filterview" array and it forces "fullscreen" to
     * true in jumpToTutorialScreen3.
     */
    private var mSyncFilter: String? = null

    /**
     * ORed with mAnonMobileOrderActive to decide whether the login screen offers the
     * continue-anonymously action.
     */
    var mAnonPickUpActive = false
    var mAnonMobileOrderActive = false

    var mSyncViewVisible = false
    var mLoginHintText: String? = null
    var mLoginType = LoginType.DEFAULT
    private var mLoginHintTextColorWhite = false
    private var skipAndBlobsNotVisible: Boolean = false
    /**
     * Height of the Box that hosts ArenaFakeToolbar in all three screen variants.
     */
    var TOOLBARHEIGHT = 56.dp

    /// GLOBAL VARS
    /// =================================================================================

    private val sharedViewModel by activityViewModels<SharedPaymentViewModel>()

    /**
     * typeId is the integer carried under PARAM_LOGIN_TYPE. Each type changes where goBack
     * navigates and whether the screen stays after login or logout.
     */
    enum class LoginType(val typeId: Int) {
        DEFAULT(0), // fallback for unknown type ids
        PARKING(1),
        WALLETTUTORIAL(2),
        WALLETSYNC(3),
        WALLETDETAIL(4),
        SETTINGS(5),
        ONBOARDING(6),
        MOBILEORDER(7),
        WALLETOVERLAY(8),
        MYFCB(9);


        companion object {
            /**
             * Linear search over the entries. Any id without a match maps to DEFAULT, for example
             * 7 gives MOBILEORDER and 42 gives DEFAULT, and so does a missing argument because
             * getInt returns 0.
             */
            fun safeValueOf(typeId: Int): LoginType {
                return LoginType.entries.firstOrNull { it.typeId == typeId } ?: DEFAULT
            }
        }
    }

    /**
     * Shared exit path, used after a successful login, after logout (except SETTINGS and
     * ONBOARDING), by the back button and by both buttons of the anonymous dialog. It hides the
     * progress indicator before navigating so the indicator does not stay visible on the next
     * screen.
     */
    fun goBack(anonymousMO: Boolean = false) {
        if (mLoginType == LoginType.PARKING) {
            // postValue delivers the value on the main thread later, so observers see GREETING
            // after this call returns, not during it.
            sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
        }
        showLoadingScreen(false)
        when (mLoginType) {
            // Wallet tutorial and sync do not go back; they always move on to tutorial screen 3.
            LoginType.WALLETTUTORIAL, LoginType.WALLETSYNC -> jumpToTutorialScreen3()
            LoginType.MOBILEORDER -> {
                // Checks the live login state, not the remembered Compose state, so it reflects a
                // login that just succeeded.
                if(LoginManager.isAuthenticated()){
                    if (mForwardTarget > 0) {
                        jumpToTutorialScreen3()
                    }
                    else{
                        findNavController().popBackStack(R.id.fragmentMobileOrderingStart, false) // mobile order start
                    }
                }
                else{
                    // Posts true when the user accepted anonymous use and null otherwise, never
                    // false. Both the pick-up and mobile-order flags always receive the same
                    // value.
                    sharedViewModel.pickupAnonymousActivated.postValue(if (anonymousMO) true else null)
                    sharedViewModel.mobileOrderAnonymousActivated.postValue(if (anonymousMO) true else null)
                    findNavController().popBackStack()
                }

            }
            LoginType.MYFCB -> {
                findNavController().popBackStack()
            }
            else -> {
                // Covers DEFAULT, PARKING, WALLETDETAIL, SETTINGS, ONBOARDING and WALLETOVERLAY.
                // popBackStack(id, false) pops down to that destination and keeps it on the stack.
                if (mBackTarget > 0) {
                    findNavController().popBackStack(mBackTarget, false)
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Builds the arguments for tutorial screen 3. For example, WALLETTUTORIAL with sync filter "x"
     * gives fullscreen=true and filterview=["x"], while WALLETTUTORIAL with no filter gives
     * fullscreen=false and no filterview key.
     */
    fun jumpToTutorialScreen3(){
        val fullscreen = when (mLoginType){
            LoginType.WALLETSYNC, LoginType.SETTINGS -> true
            else -> false
        }
        val args = bundleOf().apply {
            putBoolean("fullscreen", fullscreen)
            putBoolean("showtoolbar", mShowToolbarLegacy)
            // Written only when a filter exists, so the target screen sees no "filterview" key
            // otherwise.
            mSyncFilter?.let { putStringArray("filterview", arrayOf(it)) }

            // a sync filter always forces fullscreen
            if (mSyncFilter !=null) putBoolean("fullscreen", true)
        }
        findNavController().navigate(R.id.walletTutorialFragment03, args) // we always jump to walletTutorialFragment03
    }

    /**
     * Routes the indicator to the host app. The FANAPP branch requires the host activity to be a
     * PaymentMainActivity. The ARENAAPP branch does nothing when the interface is null, and other
     * app types are ignored.
     */
    fun showLoadingScreen(show: Boolean) {
        when (MiasanmiaPaymentSingleton.parentApp) {
            MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
                (requireActivity() as PaymentMainActivity).enableProgressbar(show)
            }

            MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> {
                MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.showprogress(show)
            }

            else -> {
            }
        }

    }

    /**
     * Wired to the skip button. It records the onboarding-wallet flag through
     * setOnboardingWalletShown before navigating to walletFragment24.
     */
    fun skipLogin(){
        setOnboardingWalletShown(requireContext())
        findNavController().navigate(R.id.walletFragment24) // nav to walletFragment24
    }

    /**
     * All fields are filled before the ComposeView is created, because the composition reads them
     * directly. With no arguments at all, every field keeps its default; a missing key gives false
     * or 0.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
           mBackButtonActive = it.getBoolean(PARAM_BACKBUTTON_ACTIVE)
        }
        arguments?.let {
           mSyncViewVisible = it.getBoolean(PARAM_SYNC_VIEW_PROGRESS)
        }
        arguments?.let {
           mHideTopSpace = it.getBoolean(PARAM_HIDE_TOPSPACE)
        }
        arguments?.let {
           mHideLogo = it.getBoolean(PARAM_HIDE_LOGO)
        }
        arguments?.let {
           mBackTarget = it.getInt(PARAM_BACK_TARGET)
        }
        arguments?.let {
           mForwardTarget = it.getInt(PARAM_FORWARD_TARGET)
        }
        arguments?.let {
           mToolbarActive = it.getBoolean(PARAM_SHOW_TOOLBAR)
        }
        arguments?.let {
           mShowSkipButton = it.getBoolean(PARAM_SHOW_SKIP_BUTTON)
        }
        arguments?.let {
           // A missing login type reads as 0 and resolves to DEFAULT.
           mLoginType = LoginType.safeValueOf(it.getInt(PARAM_LOGIN_TYPE))
        }
        // Only overwrites the field when the key is present, so mSyncFilter stays null otherwise.
        arguments?.getString(PARAM_SYNC_FILTER)?.let { mSyncFilter = it }
        // if no hint text is given, the hint text stays null
        arguments?.getString(PARAM_HINT_TEXT)?.let {
            // An empty hint string is treated the same as a missing one.
            if(it.isNotEmpty()) mLoginHintText = it
        }
        arguments?.let {
           mAnonPickUpActive = it.getBoolean(PARAM_ANON_PICKUP_ACTIVE)
        }
        arguments?.let {
            mAnonMobileOrderActive = it.getBoolean(PARAM_ANON_MOBILEORDER_ACTIVE)
        }

        arguments?.let {
            mShowToolbarLegacy = it.getBoolean("showtoolbar")
        }

        arguments?.let {
            skipAndBlobsNotVisible = it.getBoolean("fullscreen")
        }

        // The returned view composes renderLogin, which reads the fields set above.
        return ComposeView(requireContext()).apply {
            setContent {
                renderLogin()
            }
        }

    }

    /**
     * Remembered state survives recomposition. isAuthenticated is a snapshot taken from
     * LoginManager on first composition and afterwards changes only through the login and logout
     * callbacks. The dialog strings are localized here because the click lambda that shows the
     * dialog is not composable.
     */
    @Composable
    fun renderLogin() {

        val loading = remember { mutableStateOf(false) }
        val isAuthenticated = remember { mutableStateOf(LoginManager.isAuthenticated()) }
        // Separates a login made on this screen from a user who was already authenticated on
        // entry, so login-success tracking fires only in the first case.
        val userPressedLoginButton = remember { mutableStateOf(false) }
        val ageVerificationTitle = localize(key = "pick_up_anonym_age_check_title", preview = "Bist 18?")
        val ageVerificationText = localize(key = "pick_up_anonym_age_check_message", preview = "Bist 18?")
        val ageVerificationTextOk = localize(key = "pick_up_anonym_age_check_yes", preview = "Ja")
        val ageVerificationTextCancel = localize(key = "pick_up_anonym_age_check_no", preview = "Nein")

        // ONBOARDING uses a transparent surface, matched with the CustomTransparent color theme
        // below.
        val loginBackgroundColor =
            if (mLoginType == LoginType.ONBOARDING)
                Color.Transparent
            else {
                AppColor.arenaBackground
            }

        AppTheme(
            colorThemeCustom = if (mLoginType == LoginType.ONBOARDING) ColorTheme.CustomTransparent else null
        ) {
            // Reset on every recomposition of this block, before showLoadingScreen reads the value
            // at the end of the block.
            loading.value = false // reset loading state on composable with component on screen
            // Order matters: an authenticated user in WALLETTUTORIAL gets the "already logged in"
            // panel, any other authenticated user gets the logout screen, and everyone else gets
            // the login screen.
            if (isAuthenticated.value && mLoginType == LoginType.WALLETTUTORIAL){
                AppSurface(
                    loginBackgroundColor
                ) {
                    Column(modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top) {

                        // Unlike the logout branch, this toolbar is shown whenever mToolbarActive
                        // is set, regardless of the app.
                        if (mToolbarActive) { // ARENA NAVBAR
                            Box(modifier = Modifier
                                .height(TOOLBARHEIGHT)
                                .fillMaxWidth(),
                                contentAlignment = Alignment.BottomEnd) {
                                ArenaFakeToolbar()
                            }

                        }



                        // Spacing below toolbar
                        Spacer(modifier = Modifier.height(AppTheme.spacing.large + AppTheme.spacing.medium))

                        // Progress view shown only when the sync-progress argument was set.
                        if (mSyncViewVisible) {
                            FlowProgressView(2, 3,
                                Modifier
                                    .padding(horizontal = AppTheme.spacing.medium)
                            )
                        }

                        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
                        val left = AppTheme.spacing.large
                        Text(
                            text = localize(key = "wallet_loggedin", preview = "Already logged in"),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = left),
                            color = colorResource(R.color.login_text_delete_account),
                            textAlign = TextAlign.Center,)

                        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
                        // Continues with the same tutorial jump that goBack uses for the wallet
                        // types.
                        AppButton(onClick = { jumpToTutorialScreen3() },
                            modifier = Modifier
                                .widthIn(authenticationMinWidth, authenticationMaxWidth)
                                .height(authenticationButtonHeight))
                            {
                                Text(text= localize("wallet_button_next", "next"))
                            }
                        }
                }



            }
            else if (isAuthenticated.value) { // show logout screen instead
                AppSurface(
                    loginBackgroundColor
                ) {
                    // SETTINGS and ONBOARDING stay on this fragment: setting isAuthenticated to
                    // false swaps the content to the login screen. Every other type leaves through
                    // goBack.
                    LogoutScreenWithViewModel(onLoggedOut = {
                        if (mLoginType != LoginType.SETTINGS && mLoginType != LoginType.ONBOARDING) {
                            goBack()
                        }
                        else{
                            loading.value = false
                            isAuthenticated.value = false
                        }
                        userPressedLoginButton.value = false // reset login button state
                    }, onDeleteAccountClick = {
                        activity?.let {
                            // Opens the account deletion link only while the fragment is attached
                            // to an activity; the completion callback is empty.
                            linkOutAccountDeletion(it) {}
                        }
                    },
                        topSpace = if(mHideTopSpace) VisibilityState.Hidden else VisibilityState.Shown,
                        logo = if(mHideLogo) VisibilityState.Hidden else VisibilityState.Shown,
                        topContent = {
                            if((AppTheme.app == App.ARENA_APP) && mToolbarActive) {
                                // The toolbar appears only in the arena app and only with
                                // mToolbarActive set.
                                Box(modifier = Modifier
                                    .height(TOOLBARHEIGHT)
                                    .fillMaxWidth(),
                                    contentAlignment = Alignment.BottomEnd) {
                                    ArenaFakeToolbar()
                                }
                            }

                        })
                }
            } else {
                AppSurface(
                    loginBackgroundColor
                ) {
                    // onResponse receives true on success. SETTINGS and ONBOARDING stay here, so
                    // setting isAuthenticated to true then shows the logout screen; other types
                    // leave through goBack.
                    LoginScreenWithViewModel(
                        logo = if(mHideLogo) VisibilityState.Hidden else VisibilityState.Shown,
                        onResponse = {
                            if (it) {
                                when (mLoginType) {
                                    LoginType.SETTINGS, LoginType.ONBOARDING -> {}
                                    else -> goBack()
                                }
                            }
                            isAuthenticated.value = it
                            loading.value = false
                        },

                        onLoggingIn = {
                            loading.value = true // local loading spinner
                            userPressedLoginButton.value = true
                        },

                        onSignUpClick = {

                            MiasanmiaPaymentSingleton.appConfigArenaApp?.registrationUrl?.let { registrationUrl ->

                                activity?.let {
                                    // Opens only when both the arena config and its registration
                                    // URL are non-null and an activity is attached.
                                    linkOutReg(it, registrationUrl) {}
                                }

                            }

                        },

                        onAssistForgottenPassword = {
                            MiasanmiaPaymentSingleton.appConfigArenaApp?.passwordForgetUrl?.let { passwordForgetUrl ->
                                activity?.let {
                                    // Same null guards as sign-up, using the password-forgotten
                                    // URL.
                                    linkOut(it, passwordForgetUrl)
                                }
                            }

                        },

                        onContinueAnonymousClick = {
                            requireActivity().let {
                                // OK tracks the anonymous launch and then calls goBack(anonymousMO
                                // = true). Cancel calls goBack(anonymousMO = false), which posts
                                // null to both anonymous flags.
                                showAppCustomDialogWithTwoLineButtons(activity = it, text = ageVerificationText, title = ageVerificationTitle, ok = ageVerificationTextOk, cancel = ageVerificationTextCancel, dismissOk = { // ANON_SESSION
                                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpAnonymousLaunch()
                                    goBack(anonymousMO = true)
                                }) {
                                    goBack(anonymousMO = false)
                                }
                            }
                        },

                        bottomContent = {},

                        resetAfterLogout = mLoginType == LoginType.SETTINGS,

                        continueAnonymousActive = mAnonPickUpActive || mAnonMobileOrderActive,
                        loginHintText = mLoginHintText,

                        topContent = {
                            if(mToolbarActive) {
                                // This toolbar Box has no fillMaxWidth, unlike the other two
                                // branches.
                                Box(modifier = Modifier.height(
                                    TOOLBARHEIGHT),
                                    contentAlignment = Alignment.BottomEnd) {
                                    ArenaFakeToolbar()
                                }
                            }
                            if(mBackButtonActive)
                                FlowBackButton(onBackPressed = ::goBack)
                            if(mShowSkipButton) {
                                // Uses the same skipLogin as the fragment, which navigates away.
                                FlowSkipButton(
                                    text = localize(
                                        key = "wallet_sync_skip",
                                        preview = "Überspringen"),
                                onClick = ::skipLogin)
                            }
                            if(mSyncViewVisible){
                                // The spacers above and below separate the progress view from the
                                // login form.
                                Spacer(modifier = Modifier.height(10.dp))
                                FlowProgressView(2, 3,
                                    Modifier
                                        .padding(horizontal = (AppTheme.spacing.side + AppTheme.spacing.medium))
                                )
                                Spacer(modifier = Modifier.height(24.dp))
                            }
                            if(!mToolbarActive && !mBackButtonActive && !mSyncViewVisible && !mShowSkipButton) {
                                // Keeps a default top gap only when none of the optional top
                                // elements is shown.
                                AuthenticationTopSpacer()
                            }
                        }
                    )

                }
            }
            // All three conditions are checked on every recomposition. userPressedLoginButton is
            // cleared only in the logout callback, so tracking can run again on a later
            // recomposition while all three stay true.
            when(isAuthenticated.value && MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP && userPressedLoginButton.value) {
                true -> MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginSuccess()

                else -> {}
            }
            // Called during composition, so the host indicator follows the value of loading at the
            // end of each pass.
            showLoadingScreen(loading.value)
        }
    }
}

private val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
        text = localize("wallet_button_next", "next"),
        fontSize = authenticationButtonFontSize
    )
}

private val lambda_2: @Composable ColumnScope.() -> Unit = {
    val imeInsets = rememberImeInsets()
    Spacer(
        modifier = Modifier.windowInsetsPadding(imeInsets.value)
    )
}

/**
 * Preview top content: a skip button with a no-op click and a progress view without padding.
 */
private val lambda_3: @Composable ColumnScope.() -> Unit = {
    FlowSkipButton(
        text = localize("wallet_sync_skip", "Überspringen"),
        onClick = { }
    )

    FlowProgressView(2, 3)
}

/**
 * Bottom spacer padded by the IME insets, so the preview content stays above the keyboard.
 */
private val lambda_4: @Composable ColumnScope.() -> Unit = {
    val imeInsets = rememberImeInsets()
    Spacer(
        modifier = Modifier.windowInsetsPadding(imeInsets.value)
    )
}

/**
 * Login screen with no-op callbacks and a hidden logo, used only by the preview below.
 */
private val lambda_5: @Composable () -> Unit = {
    LoginScreenWithViewModel(
        onLoggingIn = { },
        onResponse = { },
        onSignUpClick = { },
        onAssistForgottenPassword = {},
        logo = VisibilityState.Hidden,
        topContent = lambda_3,
        bottomContent = lambda_4,
    )
}

/**
 * Renders the login screen on the arena background for the IDE preview, outside the fragment and
 * without its argument fields.
 */
@Preview
@Composable
fun LoginScreenPreview() {
    AppSurface(
        color = AppColor.arenaBackground,
        content = lambda_5
    )
}
