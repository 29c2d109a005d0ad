/*
 * Shared Compose building blocks: buttons, checkbox, switch, HTML text, flow-step controls, a
 * toolbar look-alike, progress indicators and a wallet menu line. Each wraps a Material 3 or
 * foundation component and passes the caller's modifier through, mostly ahead of its own size or
 * fill. Colors are read from AppTheme and AppColor during composition, so the brand color and the
 * active ColorTheme decide how every caller looks, with CustomTransparent turning outlines and
 * unchecked boxes white.
 */
package de.dradatec.miasanmia.ui.theme.components

import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * Fills the available space with [color] and draws [content] on it.
 */
@Composable
fun AppSurface(
    color: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // fillMaxSize is chained after the caller's modifier, so a size the caller sets earlier limits
    // how far the surface fills.
    Surface(modifier = modifier.fillMaxSize(), color = color, content = content)
}

/**
 * The filled button of the app, in the app's brand color.
 */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    content: @Composable RowScope.() -> Unit,
) {
    // The content color is white in every theme, while the disabled colors stay at the Material
    // defaults.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.app.brandColor,
            contentColor = Color.White,
        ),
        content = content,
    )
}

/**
 * The outlined button of the app; a [secondary] button uses the theme's font color instead of the
 * brand color.
 */
@Composable
fun AppOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    secondary: Boolean = false,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // The theme check comes first, so under CustomTransparent even a secondary button is white;
    // secondary = true in DarkMode gives defaultFontColor, in CustomTransparent white.
    val color = when {
        AppTheme.colorTheme == ColorTheme.CustomTransparent -> Color.White
        secondary -> AppColor.defaultFontColor
        else -> AppTheme.app.brandColor
    }
    // The default border is copied with only its brush replaced, so it keeps the Material width
    // while its color is the chosen color in enabled and disabled state alike.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
        border = ButtonDefaults.outlinedButtonBorder(enabled).copy(brush = androidx.compose.ui.graphics.SolidColor(color)),
        content = content,
    )
}

/**
 * Checkbox in the brand color when checked; only the unchecked frame depends on the color theme,
 * and all other colors stay at the Material defaults.
 */
@Composable
fun AppCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = CheckboxDefaults.colors(
            checkedColor = AppTheme.app.brandColor,
            uncheckedColor = when (AppTheme.colorTheme) {
                // The when is used as a value without else, so it must name every ColorTheme
                // entry; a new theme will not compile until it gets a branch here.
                ColorTheme.CustomTransparent -> Color.White
                ColorTheme.LightMode, ColorTheme.DarkMode -> AppColor.defaultFontColor
            },
        ),
    )
}

/**
 * A switch showing [state]; it reports the toggled state through [onStateChange].
 */
@Composable
fun AppSwitch(
    state: ActivationState,
    onStateChange: (ActivationState) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The switch is controlled: it shows state.boolean and only reports the flipped value as
    // Activated or Deactivated, so the caller must pass the new state back or the switch stays
    // put.
    Switch(
        checked = state.boolean,
        onCheckedChange = { checked ->
            onStateChange(if (checked) ActivationState.Activated else ActivationState.Deactivated)
        },
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(checkedTrackColor = AppTheme.app.brandColor),
    )
}

/**
 * Shows [html] as text; links are underlined and open through [onLinkClick].
 *
 * @param maxLines lines shown at most before the text is cut with an ellipsis
 */
@Composable
fun HtmlText(
    html: String,
    color: Color,
    fontSize: TextUnit,
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit = {},
) {
    // Compact mode parses the markup with block elements separated by single line breaks.
    val spanned: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    val text = buildAnnotatedString {
        // Only the plain text is kept; of the parsed styles just the link spans below reach the
        // annotated string, so bold or italics are not shown.
        append(spanned.toString())
        // Offsets from the Spanned can be used unchanged because the annotated text is exactly
        // spanned.toString(), starting at index 0.
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            // The URL is stored under URL_TAG over the link's range, where the click handler looks
            // it up by character offset.
            addStringAnnotation(URL_TAG, span.url, start, end)
        }
    }
    // ClickableText hands onClick the tapped character offset; only annotations covering it are
    // returned, so a tap on plain text does nothing and on overlapping links the first one wins.
    ClickableText(
        text = text,
        modifier = modifier,
        style = TextStyle(color = color, fontSize = fontSize),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        onClick = { offset ->
            text.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
        },
    )
}

/**
 * Tag shared by addStringAnnotation and getStringAnnotations; both sides must use the same value
 * or taps find no link.
 */
private const val URL_TAG = "URL"

/**
 * Progress of a multi-step flow: one bar per step, the first [current] of [total] filled.
 */
@Composable
fun FlowProgressView(current: Int, total: Int, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
        // One bar per step from 1 to total, so total 0 or less draws nothing. With current = 2 and
        // total = 4, bars 1 and 2 get the brand color and 3 and 4 the deactivated color; current
        // above total fills all.
        for (step in 1..total) {
            // weight(1f) gives every bar the same width, so the bars get narrower as total grows.
            Box(
                Modifier
                    .weight(1f)
                    .height(4.dp)
                    .background(
                        if (step <= current) AppTheme.app.brandColor else AppColor.deactivated,
                        CircleShape,
                    )
            )
        }
    }
}

@Composable
fun FlowSkipButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onClick) {
            Text(text, color = AppColor.defaultFontColor)
        }
    }
}

@Composable
fun FlowBackButton(onBackPressed: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
        TextButton(onClick = onBackPressed) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "back",
            )
        }
    }
}

/**
 * Looks like the arena app's toolbar: the arena logo in the middle and the sponsor logo at the end.
 */
@Composable
fun ArenaFakeToolbar(modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = AppTheme.spacing.medium),
    ) {
        Image(
            painter = painterResource(id = R.drawable.logo_aa_wort),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center),
        )
        // padding comes after size, so the start spacing is taken out of the 24 dp and the drawn
        // icon is narrower than 24 dp.
        Icon(
            painter = painterResource(id = R.drawable.ic_logo_sponsor_2022),
            contentDescription = "back",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(size = 24.dp)
                .padding(start = AppTheme.spacing.small),
        )
    }
}

/**
 * A size already in the caller's modifier comes before the 48 dp and therefore takes precedence.
 */
@Composable
fun IndeterminateCircularIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier.size(48.dp), color = AppTheme.app.brandColor)
}

/**
 * A progress indicator at 15 % of the screen height.
 */
@Composable
fun CircularProgressScreen2() {
    Column(Modifier.fillMaxWidth()) {
        // The fraction is of the maximum height the Column receives from its parent, pushing the
        // indicator that far down before it is centered horizontally.
        Spacer(modifier = Modifier.fillMaxHeight(fraction = 0.15f))
        IndeterminateCircularIndicator(modifier = Modifier.align(alignment = Alignment.CenterHorizontally))
    }
}

/**
 * One line of a wallet card's context menu: an icon and a label; tapping it runs [onClick].
 */
@Composable
fun WalletContextLine(
    text: String,
    icon: ImageVector,
    walletCard: WalletCard,
    onClick: () -> Unit,
) {
    // clickable sits before padding, so the whole padded 200 dp row reacts to taps, not only the
    // icon and label.
    Row(
        Modifier
            .width(200.dp)
            .clickable { onClick() }
            .padding(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon and label are always black, whatever the color theme.
        Icon(icon, contentDescription = text, tint = Color.Black)
        Spacer(Modifier.width(AppTheme.spacing.small))
        Text(text, color = Color.Black)
    }
}
