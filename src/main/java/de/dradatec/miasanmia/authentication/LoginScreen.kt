/*
 * Builds the login form in Compose and connects it to a view model. LoginScreen holds no state of
 * its own: it draws everything from a LoginScreenState and sends every edit, toggle and click to a
 * LoginScreenActions. LoginScreenWithViewModel creates an AuthLoginViewModel and wraps its log-in
 * action so the keyboard hides and the caller hears of a started login. It also starts collecting
 * login results and, on first composition, opens the biometric prompt when biometry is visible.
 * Failed logins show as a red banner in the fan app and as a snackbar in the arena app.
 * rememberImeInsets reports the keyboard height as window insets.
 */
package de.dradatec.miasanmia.authentication

import android.view.HapticFeedbackConstants
import android.view.ViewTreeObserver
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.biometry.BiometricsHelper
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.hideKeyboard
import de.dradatec.miasanmia.ui.theme.components.AppCheckbox
import de.dradatec.miasanmia.ui.theme.components.AppOutlinedButton
import de.dradatec.miasanmia.ui.theme.components.HtmlText
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.getFragmentActivity
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Lays out the form top to bottom: caller content, optional logo and hint, email, password, the
 * forgotten-password link, the optional remain-logged-in row, log-in, sign-up, optional anonymous
 * button, then caller content again. Both text fields turn read-only while the state's
 * responsiveness is IgnoreInputs, so edits cannot land during a login attempt.
 */
@Composable
fun LoginScreen(
    state: LoginScreenState,
    actions: LoginScreenActions,
    onSignUpClick: () -> Unit,
    onForgottenPasswordClick: () -> Unit,
    continueAnonymousActive: Boolean = false,
    onContinueAnonymousClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    logo: VisibilityState,
    loginHintText: String? = null,
    remainLoggedInSelection: VisibilityState,
    topContent: @Composable (ColumnScope.() -> Unit),
    bottomContent: @Composable (ColumnScope.() -> Unit)
) {
    val context = LocalContext.current
    val view = LocalView.current
    // Can be null when no FragmentActivity is reachable from the context. Hint links then do
    // nothing, and the password icon action receives null.
    val activity = context.getFragmentActivity()
    val focusManager = LocalFocusManager.current

    // The dialog and the error display are siblings of the Column inside this Box, so they draw
    // over the form. The error can then align to the bottom of the scrollable area rather than
    // follow the fields.
    Box(modifier.verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopCenter) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            topContent()

            Column(Modifier.authenticationHorizontalPadding()) {
                if (logo == VisibilityState.Shown) {
                    AppLogo(Modifier.align(Alignment.CenterHorizontally), null)
                }

                // Both conditions must hold: the hint appears only when the parent app is the
                // arena app and a hint text was passed.
                if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP && loginHintText != null) {
                    Spacer(Modifier.height(AppTheme.spacing.medium))
                    // The transparent theme needs white text to stay readable over whatever lies
                    // behind it. The other themes use the default font colour.
                    val fontColor = if (AppTheme.colorTheme == ColorTheme.CustomTransparent) {
                        Color.White
                    } else {
                        AppColor.defaultFontColor
                    }
                    // Links in the hint open through linkOut with the hosting activity. With no
                    // activity the click is dropped.
                    HtmlText(
                        loginHintText, fontColor, 14.sp, 64,
                        onLinkClick = { linkUrl -> activity?.let { linkOut(it, linkUrl) } }
                    )
                }
                Spacer(Modifier.height(AppTheme.spacing.large))
                EmailAddressField(
                    text = state.email,
                    onTextChange = actions.onEmailChange,
                    shake = state.emailShake,
                    onShakeDisable = actions.onEmailShakeDisable,
                    readOnly = state.responsivenessState == ResponsivenessState.IgnoreInputs,
                    error = state.emailError
                )
                Spacer(Modifier.height(AppTheme.spacing.small))
                // The keyboard's Send action and the Enter key both reach onLogInClick through
                // onSend, just like the log-in button. The trailing icon's meaning (biometry or
                // show password) is left to onPasswordIconClick.
                PasswordField(
                    text = state.password,
                    onTextChange = actions.onPasswordChange,
                    showPassword = state.passwordVisibility == VisibilityState.Shown,
                    onSend = { actions.onLogInClick(view) },
                    biometryVisibility = state.biometryVisibility,
                    textVisibility = state.passwordVisibility,
                    onIconClick = { actions.onPasswordIconClick(activity, view) },
                    readOnly = state.responsivenessState == ResponsivenessState.IgnoreInputs
                )
                Spacer(Modifier.height(12.dp))
                PasswordForgotten(onForgottenPasswordClick)

                Spacer(Modifier.height(AppTheme.spacing.large))
                // When shown, the row adds one small spacer of its own. The gap above the log-in
                // button is then two small spacings instead of one.
                if (remainLoggedInSelection == VisibilityState.Shown) {
                    AuthenticationDurationRow(
                        state.authenticationDuration,
                        actions.onAuthenticationDurationChange,
                        actions.onAuthenticationDurationExplanationChange
                    )
                    Spacer(Modifier.height(AppTheme.spacing.small))
                }
                Spacer(Modifier.height(AppTheme.spacing.small))
                // Clearing focus first takes the cursor out of the text fields before the login
                // starts. The button stays disabled whenever state.isLogInEnabled is false.
                LogInButton(
                    onClick = {
                        focusManager.clearFocus()
                        actions.onLogInClick(view)
                    },
                    enabled = state.isLogInEnabled
                )
                Spacer(Modifier.height(AppTheme.spacing.small + 2.dp))
                SignUpButton(onSignUpClick)
                if (continueAnonymousActive) {
                    Spacer(Modifier.height(AppTheme.spacing.large + 2.dp))
                    ContinueAnonymousButton(onClick = onContinueAnonymousClick)
                }
                bottomContent()
                Spacer(Modifier.height(AppTheme.spacing.small))
            }
        }

        // The dialog's visibility lives in the state. Both confirm and dismiss set it to Hidden
        // through the actions, and the dialog disappears on the next recomposition.
        AnimatedRemainLoggedInExplanationDialog(
            visible = state.authenticationDurationExplanation == VisibilityState.Shown,
            onClose = { actions.onAuthenticationDurationExplanationChange(VisibilityState.Hidden) }
        )

        // The snackbar host sits at the bottom centre with the form's side padding, lifted 60 dp
        // from the bottom edge.
        AuthenticationError(
            visibilityState = state.authenticationError,
            onClose = { actions.onAuthenticationErrorChange(VisibilityState.Hidden) },
            snackbarHostModifier = Modifier.align(Alignment.BottomCenter)
                .authenticationHorizontalPadding()
                .padding(bottom = 60.dp)
        )
    }
}

/**
 * Fades the explanation dialog in and out. The OK text and an outside dismiss both end in the same
 * onClose.
 */
@Composable
private fun AnimatedRemainLoggedInExplanationDialog(visible: Boolean, onClose: () -> Unit) {
    AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut()) {
        RemainLoggedInExplanationDialog(onConfirm = onClose, onDismiss = onClose)
    }
}

/**
 * Locale.ROOT keeps the upper-casing independent of the device language, so for example an "i"
 * never becomes a dotted capital.
 */
@Composable
private fun LogInButton(onClick: () -> Unit, enabled: Boolean) {
    AuthenticationButton(
        localize("login_login", "Log In").uppercase(Locale.ROOT),
        onClick,
        enabled
    )
}

/**
 * Picks the link colour per theme. Light mode uses the brand colour. Dark mode uses the brand
 * colour only when the parent app is the fan app, otherwise white. The transparent theme always
 * uses white.
 */
@Composable
fun PasswordForgottenTextColor(): Color {
    return when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> AppTheme.app.brandColor
        ColorTheme.DarkMode -> if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            AppTheme.app.brandColor
        } else {
            Color.White
        }
        ColorTheme.CustomTransparent -> Color.White
    }
}

@Composable
private fun PasswordForgotten(onClick: () -> Unit) {
    Text(
        localize("login_pwforgot", "Password forgotten?"),
        modifier = Modifier.clickable(onClick = onClick),
        color = PasswordForgottenTextColor(),
        fontWeight = FontWeight.Bold
    )
}

/**
 * Outlined and full width, with the same minimum height as the other authentication buttons so the
 * stack lines up.
 */
@Composable
private fun SignUpButton(onClick: () -> Unit) {
    AppOutlinedButton(onClick, Modifier.heightIn(min = authenticationButtonHeight).fillMaxWidth()) {
        Text(localize("login_signup", "Sign Up").uppercase(Locale.ROOT))
    }
}

/**
 * Same size as the sign-up button but drawn with the secondary outlined style. Its label is not
 * upper-cased.
 */
@Composable
private fun ContinueAnonymousButton(onClick: () -> Unit) {
    AppOutlinedButton(
        onClick,
        Modifier.heightIn(min = authenticationButtonHeight).fillMaxWidth(),
        secondary = true
    ) {
        Text(localize("login_continue_anonymous", "Continue anonymously"))
    }
}

/**
 * Email input with autofill for email addresses. Tab and Enter both move focus to the password
 * field, and the IME Next action does the same. On focus the field asks to be scrolled into view
 * so the keyboard cannot cover it. When shake is Activated, errorShake applies a horizontal shake
 * and receives onShakeDisable. A non-null error marks the field as erroneous and fades in the
 * alert text below it.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun EmailAddressField(
    text: String,
    onTextChange: (String) -> Unit,
    shake: ActivationState,
    onShakeDisable: () -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    error: String? = null
) {
    val localFocusManager = LocalFocusManager.current
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // The shake amplitude is given in dp and converted to pixels with the current screen density
    // before it reaches horizontalShake.
    val shakeAmplitudePx = with(LocalDensity.current) { shakeAmplitude.toPx() }

    LoginTextField(
        placeholderText = localize("login_email_hint", "Email Address"),
        text = text,
        onTextChange = onTextChange,
        modifier = modifier
            .autofill(listOf(AutofillType.EmailAddress), onTextChange)
            .onKeyEvent {
                // Returning true consumes Tab and Enter so they never reach the text field as
                // input. Any other key returns false and is typed normally.
                if (listOf(Key.Tab, Key.Enter).contains(it.key)) {
                    localFocusManager.moveFocus(FocusDirection.Down)
                    true
                } else {
                    false
                }
            }
            .bringIntoViewRequester(bringIntoViewRequester)
            .onFocusEvent { if (it.hasFocus) scope.launch { bringIntoViewRequester.bringIntoView() } }
            .errorShake(
                shake == ActivationState.Activated,
                onShakeDisable,
                horizontalShake(shakeAmplitudePx)
            ),
        readOnly = readOnly,
        isError = error != null,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = {
            localFocusManager.moveFocus(
                FocusDirection.Down
            )
        })
    )

    AnimatedVisibility(error != null, enter = fadeIn(), exit = fadeOut()) {
        Spacer(Modifier.height(AppTheme.spacing.small))
        // When error turns null, the content still composes while it fades out. orEmpty then shows
        // an empty text instead of failing on null.
        AlertText(text = error.orEmpty())
    }
}

/**
 * Password input with autofill for passwords. The caller's keyboardOptions are copied, but
 * capitalization, keyboard type and IME action are always overridden, so the field cannot be set
 * to auto-capitalise. A hardware Enter calls onSend directly, while the IME Send action clears
 * focus first and then calls onSend.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun PasswordField(
    text: String,
    onTextChange: (String) -> Unit,
    showPassword: Boolean,
    onSend: () -> Unit,
    biometryVisibility: VisibilityState,
    textVisibility: VisibilityState,
    onIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    val localFocusManager = LocalFocusManager.current
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    LoginTextField(
        placeholderText = localize("login_password_hint", "Password"),
        text = text,
        onTextChange = onTextChange,
        modifier = modifier
            .autofill(listOf(AutofillType.Password), onTextChange)
            .onKeyEvent { if (it.key == Key.Enter) { onSend(); true } else { false } }
            .bringIntoViewRequester(bringIntoViewRequester)
            .onFocusEvent { if (it.hasFocus) scope.launch { bringIntoViewRequester.bringIntoView() } },
        readOnly = readOnly,
        isError = false,
        visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = keyboardOptions.copy(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Send
        ),
        keyboardActions = KeyboardActions(onSend = {
            localFocusManager.clearFocus()
            onSend()
        }),
        trailingIcon = {
            when (biometryVisibility) {
                // A visible biometry icon takes priority and replaces the show/hide toggle. Both
                // icons call the same onIconClick.
                VisibilityState.Shown -> BiometryIcon(onIconClick)
                VisibilityState.Hidden -> when (textVisibility) {
                    // While the password is shown, the icon shows the "visibility off" eye, that
                    // is, the action a tap would take.
                    VisibilityState.Shown -> VisibilityIcon(true, onIconClick)
                    VisibilityState.Hidden -> VisibilityIcon(false, onIconClick)
                }
            }
        }
    )
}

@Composable
private fun BiometryIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painterResource(
                id = de.dradatec.miasanmia.R.drawable.ic_fingerprint
            ), contentDescription = "Biometry", modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Tints the eye icon with the login UI colour in light mode and white in both dark and transparent
 * themes.
 */
@Composable
private fun VisibilityIcon(showPassword: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Image(
            imageVector = if (showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
            contentDescription = "Password Visibility",
            colorFilter = ColorFilter.tint(
                when (AppTheme.colorTheme) {
                    ColorTheme.LightMode -> colorResource(R.color.login_ui)
                    ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color.White
                }
            )
        )
    }
}

/**
 * Previews the form under the fan app theme, using LoginScreenPreviewContent.
 */
@Preview
@Composable
fun FanAppLoginScreenPreview() {
    AppTheme(app = App.FAN_APP) { LoginScreenPreviewContent() }
}

/**
 * Same preview content under the arena app theme, so both branding variants can be compared.
 */
@Preview
@Composable
fun ArenaAppLoginScreenPreview() {
    AppTheme(app = App.ARENA_APP) { LoginScreenPreviewContent() }
}

/**
 * Shows a login failure in the style of the current app. Whenever this composes with
 * visibilityState Shown, the view performs a reject haptic. The snackbar host is always placed,
 * but only the arena branch puts snackbars into it.
 */
@Composable
fun AuthenticationError(
    visibilityState: VisibilityState,
    onClose: () -> Unit,
    snackbarHostModifier: Modifier = Modifier
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val view = LocalView.current
    val coroutineScope = rememberCoroutineScope()

    if (visibilityState == VisibilityState.Shown) {
        view.performHapticFeedback(HapticFeedbackConstants.REJECT)
    }

    SnackbarHost(snackbarHostState, modifier = snackbarHostModifier) { ErrorSnackbar(it.visuals.message) }

    // The two apps use different localisation keys for the message but share one English fallback.
    val text = localize(
        when (AppTheme.app) {
            App.FAN_APP -> "sso_wrong_informations"
            App.ARENA_APP -> "login_fail"
        },
        "Verify the entered credentials and try again"
    )

    when (AppTheme.app) {
        // The fan app shows a fixed-height red banner that fades with the state. It stays until
        // the user taps its close icon.
        App.FAN_APP -> {
            AnimatedVisibility(
                visibilityState == VisibilityState.Shown, enter = fadeIn(), exit = fadeOut()
            ) {
                ErrorBanner(
                    text, onClose,
                    Modifier.padding(horizontal = AppTheme.spacing.side)
                        .widthIn(authenticationMinWidth, authenticationMaxWidth + 100.dp)
                        .height(90.dp)
                        .offset(y = (-20).dp)
                )
            }
        }

        // The effect restarts whenever visibilityState changes. The snackbar is launched in the
        // remembered scope, so restarting the effect does not cancel a snackbar already showing.
        // showSnackbar suspends until the snackbar is dismissed or times out. Only then does
        // onClose reset the state to Hidden, so a later failure can trigger the effect again.
        App.ARENA_APP -> LaunchedEffect(visibilityState) {
            if (visibilityState == VisibilityState.Shown) {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(text)
                    onClose()
                }
            }
        }
    }
}

/**
 * A red card with white text that takes all width left over after the close icon. The close icon
 * is the only way to call onClose from here.
 */
@Composable
fun ErrorBanner(text: String, onClose: () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.global_red))
        ) {
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text, modifier = Modifier.weight(1f), color = Color.White)
                Spacer(Modifier.width(16.dp))
                Image(
                    painterResource(de.dradatec.miasanmia.R.drawable.ic_close), "Close Notification",
                    Modifier.clickable { onClose() }, colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
    }
}

/**
 * Compact snackbar in the brand colour with white text, padded to the standard side spacing.
 */
@Composable
fun ErrorSnackbar(text: String, modifier: Modifier = Modifier) = Snackbar(
    modifier.padding(horizontal = AppTheme.spacing.side),
    shape = ShapeDefaults.ExtraSmall,
    containerColor = AppTheme.app.brandColor,
    contentColor = Color.White
) { Text(text, color = Color.White) }

@Composable
fun AlertText(text: String, modifier: Modifier = Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The 1 dp downward offset and the 4 dp top padding on the text line the triangle up with
        // the message's first line.
        Image(
            painterResource(de.dradatec.miasanmia.R.drawable.ic_red_alert_triangle),
            "Login Error Alert",
            modifier.offset(y=1.dp)
        )
        Spacer(Modifier.width(5.dp))
        // Only the transparent theme switches to white. Light and dark mode both use the inverted
        // background colour.
        val color = when (AppTheme.colorTheme) {
            ColorTheme.LightMode -> colorResource(R.color.app_background_inverted)
            ColorTheme.CustomTransparent -> Color.White
            ColorTheme.DarkMode -> colorResource(R.color.app_background_inverted)
        }
        Text(text, modifier = Modifier.padding(top = 4.dp), color = color)
    }
}

/**
 * Explains the remain-logged-in option. The confirm button is a plain clickable text in the brand
 * colour rather than a Material button.
 */
@Composable
fun RemainLoggedInExplanationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    AlertDialog(
        onDismiss, {
            Text(
                localize("ok", "Ok"),
                Modifier.clickable { onConfirm() }, color = AppTheme.app.brandColor
            )
        }, modifier,
        title = { Text(localize("login_remainloggedin", "Remain logged in")) },
        text = {
            Text(
                localize(
                    "login_remainloggedin_explanation",
                    "You stay logged in on this device until you log out."
                )
            )
        },
        containerColor = colorResource(R.color.widget_background),
        shape = ShapeDefaults.Small,
        titleContentColor = colorResource(R.color.text_black_article),
        textContentColor = colorResource(R.color.text_black_article)
    )
}

/**
 * Stateful entry point: it owns the view model, starts collecting login results from the first
 * composition on, and renders LoginScreen from the view model's state. The caller learns of a
 * started login through onLoggingIn and of each result through onResponse.
 */
@Composable
fun LoginScreenWithViewModel(
    onLoggingIn: () -> Unit,
    onResponse: (responseReceived: Boolean) -> Unit,
    onSignUpClick: () -> Unit,
    onAssistForgottenPassword: () -> Unit,
    onContinueAnonymousClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    logo: VisibilityState = VisibilityState.Shown,
    loginHintText: String? = null,
    topContent: @Composable (ColumnScope.() -> Unit) = {},
    bottomContent: @Composable (ColumnScope.() -> Unit) = {},
    resetAfterLogout: Boolean = false,
    continueAnonymousActive: Boolean = false,
    remainLoggedInSelection: VisibilityState = VisibilityState.Hidden
) {
    val context = AppTheme.context
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    // The factory runs only when the view model is first created for this owner. The biometry
    // setting is therefore read once, not on every recomposition.
    val viewModel: AuthLoginViewModel =
        viewModel {
            val biometrySetting = LoginManager.biometrySetting(context)
            // Biometric login is only offered when the device is ready for it
            val effectiveBiometrySetting = if (!BiometricsHelper.isBiometricReady(context)) {
                ActivationState.Deactivated
            } else {
                biometrySetting
            }
            AuthLoginViewModel(LoginScreenState.initial, effectiveBiometrySetting)
        }

    // Collects login results from the first composition on; each result reaches onResponse.
    LaunchedEffect(Unit) { scope.launch { loginScreenTokenCollection(context, viewModel, onResponse, resetAfterLogout) } }

    // Replaces the log-in action. It first hides the keyboard, then asks the view model.
    // onLoggingIn fires only when the view model reports that a login actually started, and that
    // same Boolean is passed back to the caller.
    LoginScreen(
        state = viewModel.state,
        actions = viewModel.actions.copy(onLogInClick = {
            view.hideKeyboard()
            if (viewModel.actions.onLogInClick(it)) {
                onLoggingIn()
                true
            } else {
                false
            }
        }),
        onSignUpClick = onSignUpClick,
        onForgottenPasswordClick = onAssistForgottenPassword,
        continueAnonymousActive = continueAnonymousActive,
        onContinueAnonymousClick = onContinueAnonymousClick,
        modifier = modifier,
        logo = logo, loginHintText = loginHintText,
        remainLoggedInSelection = remainLoggedInSelection,
        topContent = topContent, bottomContent = bottomContent
    )

    // Runs once after the first composition. If biometry is visible, the biometric prompt opens
    // without a tap by calling the same action as the fingerprint icon. This is skipped when no
    // FragmentActivity can be found.
    LaunchedEffect(Unit) {
        if (viewModel.state.biometryVisibility == VisibilityState.Shown) {
            context.getFragmentActivity()?.let {
                viewModel.actions.onPasswordIconClick(it, view)
            }
        }
    }
}

/**
 * Shows a checkbox and a label for staying logged in. It is checked exactly when the duration is
 * Indefinite. Tapping either the box or the label reports the inverted duration from
 * duration.not(), and the caller stores it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AuthenticationDurationRow(
    duration: AuthenticationDuration,
    onAuthenticationDurationChange: (AuthenticationDuration) -> Unit,
    onInfoSelectedChange: (VisibilityState) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // With minimum touch-target enforcement off, the checkbox keeps its 18 dp size instead of
        // being padded to the larger interactive minimum.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            AppCheckbox(
                duration == AuthenticationDuration.Indefinite,
                onCheckedChange = { onAuthenticationDurationChange(duration.not()) },
                Modifier.size(18.dp)
            )
        }
        Spacer(Modifier.width(16.dp))
        Text(
            localize("login_remainloggedin", "Remain logged in"),
            Modifier
                .offset(y = -3.dp)
                .clickable { onAuthenticationDurationChange(duration.not()) },
            color = colorResource(R.color.login_ui),
            fontSize = 16.sp
        )
    }
}

/**
 * Tracks the keyboard's bottom inset as Compose state. The value comes from the view's root window
 * insets, which are re-read before every draw. The listener is re-registered whenever the window
 * info changes and removed when the effect is disposed.
 */
@Composable
fun rememberImeInsets(): State<WindowInsets> {
    val view = LocalView.current
    val density = LocalDensity.current
    // Holds the inset in pixels. It starts at 0, and 0 is also used whenever no root insets are
    // available.
    var bottomInset by remember { mutableStateOf(0) }

    DisposableEffect(LocalWindowInfo.current) {
        // Reads the current IME bottom inset before every draw pass
        val listener = ViewTreeObserver.OnPreDrawListener {
            bottomInset = ViewCompat.getRootWindowInsets(view)
                ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
            // Returning true lets the draw pass go on. The listener only observes the inset.
            true
        }
        view.viewTreeObserver.addOnPreDrawListener(listener)
        onDispose { view.viewTreeObserver.removeOnPreDrawListener(listener) }
    }

    // Writing bottomInset triggers a recomposition. The returned State then carries the new inset
    // converted to dp, for example 300 px at density 2 gives 150 dp.
    return rememberUpdatedState(
        WindowInsets(bottom = with(density) { bottomInset.toDp() })
    )
}
