/*
 * Shared Compose pieces for the authentication screens: size constants, a full-width button, a
 * themed single-line outlined text field, a logo picker and two Modifier extensions. Label and
 * field colors are worked out from AppTheme.colorTheme each time they are read, so those getters
 * only work inside composition. The autofill modifier registers a node in the autofill tree and
 * requests or cancels filling as focus changes. errorShake plays a spec such as the one
 * horizontalShake builds each time its flag turns true, then calls disable so the caller can clear
 * that flag.
 */
package de.dradatec.miasanmia.authentication

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

/**
 * Lower and upper bounds on the content width, applied by authenticationHorizontalPadding.
 */
val authenticationMinWidth = 250.dp

val authenticationMaxWidth = 400.dp

val authenticationButtonFontSize = 16.sp

/**
 * colorResource needs composition, so this is a composable getter. The when has no else branch, so
 * adding a ColorTheme constant stops this from compiling until the constant is handled.
 */
@get:Composable
val labelColor
    get() = when (AppTheme.colorTheme) {
        ColorTheme.CustomTransparent -> Color.White
        ColorTheme.LightMode, ColorTheme.DarkMode -> colorResource(id = R.color.login_ui)
    }

@Composable
fun AuthenticationButton(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    // heightIn sets only a minimum, so the button can grow with larger text but is never shorter
    // than authenticationButtonHeight.
    AppButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = authenticationButtonHeight),
        enabled = enabled
    ) {
        Text(text, fontSize = authenticationButtonFontSize)
    }
}

@Composable
fun AuthenticationTopSpacer() {
    // size sets both width and height to authenticationPaddingTop.
    Spacer(Modifier.size(authenticationPaddingTop))
}

@Composable
fun LoginTextField(
    placeholderText: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The color is set to Unspecified so that OutlinedTextField takes its text color from
    // textFieldColors (focused, unfocused or error) and not from the typography style.
    CompositionLocalProvider(LocalTextStyle provides AppTheme.typography.default.copy(color = Color.Unspecified)) {
        // isError switches the field to the error entries of textFieldColors. singleLine keeps
        // input on one row, so the Enter key goes to keyboardActions and does not add a newline.
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            label = {
                Text(
                    text = placeholderText,
                    color = labelColor
                )
            },
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = textFieldColors
        )
    }
}

@Composable
fun Modifier.authenticationHorizontalPadding(): Modifier {
    // Padding comes before widthIn, so the side spacing sits outside the clamped width. If side
    // were 16dp, the total width would be 282dp to 432dp.
    return padding(horizontal = AppTheme.spacing.side)
        .widthIn(min = authenticationMinWidth, max = authenticationMaxWidth)
}

/**
 * composed gives each place that uses this modifier its own node and its own reads of the autofill
 * composition locals.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit,
) = composed {
    val autofill = LocalAutofill.current
    val autofillNode = AutofillNode(autofillTypes = autofillTypes, onFill = onFill)
    // Only nodes added to the tree can have filled values sent back to their onFill.
    LocalAutofillTree.current += autofillNode
    this
        .onGloballyPositioned {
            // The autofill service places its suggestions using these window-relative bounds, so
            // they are updated on every layout pass.
            autofillNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged { focusState ->
            autofill?.run {
                if (focusState.isFocused) {
                    requestAutofillForNode(autofillNode)
                } else {
                    cancelAutofillForNode(autofillNode)
                }
            }
        }
}

fun Modifier.errorShake(
    enabled: Boolean,
    disable: () -> Unit,
    horizontalSpec: AnimationSpec<Float>,
): Modifier = composed {
    // remember keeps one Animatable across recompositions, so a running shake is not reset.
    val offsetX = remember { Animatable(0f) }
    val view = LocalView.current

    // Keyed on enabled, the effect restarts each time the flag changes but only acts when it is
    // true. If the flag goes false during the shake, the effect is cancelled and disable is not
    // called.
    LaunchedEffect(enabled) {
        if (enabled) {
            view.performHapticFeedback(HapticFeedbackConstants.REJECT)
            // The target is the rest position 0. The keyframes in horizontalSpec supply the motion
            // on the way there.
            offsetX.animateTo(0f, horizontalSpec)
            // Called after the animation finishes, so the caller can reset enabled, and a later
            // true starts a new shake.
            disable()
        }
    }

    // translationX is in pixels, so the values from horizontalSpec are used as pixels.
    this.graphicsLayer {
        translationX = offsetX.value
    }
}

@Composable
private fun DradaTecCrest(modifier: Modifier = Modifier) =
    Image(
        painter = painterResource(id = R.drawable.ic_fcb_logo),
        contentDescription = "Logo FC Bayern",
        modifier = modifier,
    )

@Composable
private fun AllianzArenaLogo(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) =
    Image(
        painter = painterResource(id = R.drawable.ic_allianz_arena_logo),
        contentDescription = contentDescription,
        modifier = modifier,
    )

@Composable
fun AppLogo(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // Both logos are sized to spacing.extraLarge. contentDescription only affects ARENA_APP,
    // because the crest always uses its own fixed description.
    when (AppTheme.app) {
        App.ARENA_APP -> AllianzArenaLogo(
            modifier = modifier.size(AppTheme.spacing.extraLarge),
            contentDescription = contentDescription ?: "Logo Allianz Arena"
        )
        App.FAN_APP -> DradaTecCrest(modifier = modifier.size(AppTheme.spacing.extraLarge))
    }
}

/**
 * Every theme keeps transparent containers and red error cursors and indicators. CustomTransparent
 * draws text, cursor and indicators in white. Light and dark use the inverted background color for
 * text, blue when focused and login_ui otherwise. Only CustomTransparent and DarkMode set
 * errorTextColor.
 */
@get:Composable
val textFieldColors
    get() = when (AppTheme.colorTheme) {
        ColorTheme.CustomTransparent -> TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            errorTextColor = Color.White,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = Color.White,
            errorCursorColor = colorResource(id = R.color.global_red),
            focusedIndicatorColor = Color.White,
            unfocusedIndicatorColor = Color.White,
            disabledIndicatorColor = Color.White,
            errorIndicatorColor = colorResource(id = R.color.global_red),
        )
        ColorTheme.LightMode -> TextFieldDefaults.colors(
            focusedTextColor = colorResource(id = R.color.app_background_inverted),
            unfocusedTextColor = colorResource(id = R.color.app_background_inverted),
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = colorResource(id = R.color.app_background_inverted),
            errorCursorColor = colorResource(id = R.color.global_red),
            focusedIndicatorColor = colorResource(id = R.color.global_blue),
            unfocusedIndicatorColor = colorResource(id = R.color.login_ui),
            disabledIndicatorColor = colorResource(id = R.color.login_ui),
            errorIndicatorColor = colorResource(id = R.color.global_red),
        )
        ColorTheme.DarkMode -> TextFieldDefaults.colors(
            focusedTextColor = colorResource(id = R.color.app_background_inverted),
            unfocusedTextColor = colorResource(id = R.color.app_background_inverted),
            errorTextColor = Color.White,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = colorResource(id = R.color.app_background_inverted),
            errorCursorColor = colorResource(id = R.color.global_red),
            focusedIndicatorColor = colorResource(id = R.color.global_blue),
            unfocusedIndicatorColor = colorResource(id = R.color.login_ui),
            disabledIndicatorColor = colorResource(id = R.color.login_ui),
            errorIndicatorColor = colorResource(id = R.color.global_red),
        )
    }

val walletFilterButtonFontSize = 16.sp

/**
 * Minimum height of AuthenticationButton.
 */
val authenticationButtonHeight = 50.dp

/**
 * Top gap drawn by AuthenticationTopSpacer.
 */
val authenticationPaddingTop = 85.dp

/**
 * Given in dp, while horizontalShake takes a plain Float that errorShake applies as pixels.
 */
val shakeAmplitude = 4.dp

// Repeats the pattern 0, -1, 0, 1 scaled by the amplitude, one keyframe every 25 ms.
fun horizontalShake(amplitude: Float): AnimationSpec<Float> =
    keyframes {
        // The twelve keyframes run from 0 to 275 ms. The last 25 ms move from the final +amplitude
        // back to the animation target.
        durationMillis = 300
        // Without arguments, generateSequence repeats the list forever. take(12) keeps three
        // cycles, so amplitude 4 gives 0, -4, 0, 4 three times. Without take the loop would never
        // end. Each keyframe's easing applies to the segment that starts at it.
        generateSequence { listOf(0, -1, 0, 1) }
            .flatten()
            .map { it * amplitude }
            .take(12)
            .forEachIndexed { index, offset ->
                offset at 25 * index using EaseInOutCubic
            }
    }
