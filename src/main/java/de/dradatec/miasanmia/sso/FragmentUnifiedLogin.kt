package de.dradatec.miasanmia.sso

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import de.dradatec.miasanmia.authentication.authenticationButtonFontSize
import de.dradatec.miasanmia.authentication.LoginScreenWithViewModel
import de.dradatec.miasanmia.authentication.rememberImeInsets
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.components.FlowProgressView
import de.dradatec.miasanmia.ui.theme.components.FlowSkipButton
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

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
 * Empty click handler, so skipping does nothing in this preview.
 */
private val lambda_3: @Composable ColumnScope.() -> Unit = {
    FlowSkipButton(
        text = localize("wallet_sync_skip", "Überspringen"),
        onClick = { }
    )

    FlowProgressView(2, 3)
}

/**
 * Spacer has no size of its own, so its height equals the keyboard insets and it pushes the
 * content above it up while the keyboard is open.
 */
private val lambda_4: @Composable ColumnScope.() -> Unit = {
    val imeInsets = rememberImeInsets()
    Spacer(
        modifier = Modifier.windowInsetsPadding(imeInsets.value)
    )
}

/**
 * Callbacks and text slots are no-ops; only the skip row and keyboard spacer supply content, with
 * visibility fixed at Hidden.
 */
private val lambda_5: @Composable () -> Unit = {
    LoginScreenWithViewModel(
        textInputModel = { },
        onLoginClicked = { },
        titleText = { },
        footnoteText = {},
        visibilityState = VisibilityState.Hidden,
        extraContent = lambda_3,
        keyboardInsetsContent = lambda_4,
    )
}

@Preview
@Composable
fun LoginScreenPreview() {
    // Wrapped in AppSurface so the preview draws on the arena background colour.
    AppSurface(
        color = AppColor.arenaBackground,
        content = lambda_5
    )
}
