/*
 * Keeps six fixed composable lambdas as shared values, so callers reuse one content object rather
 * than building a new one each time. Two center IndeterminateCircularIndicator under a spacer, one
 * calls CircularProgressScreen2, and three draw drawable resources.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

object `ComposableSingletons$AppElementsKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        Column {
            // A fixed 100 dp gap, unlike the height-relative gap in lambda-3.
            Spacer(modifier = Modifier.height(100.dp))
            IndeterminateCircularIndicator(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally),
            )
        }
    }
    internal val `lambda-2`: @Composable () -> Unit = {
        CircularProgressScreen2()
    }
    internal val `lambda-3`: @Composable () -> Unit = {
        Column {
            // fillMaxHeight(0.15f) takes 15 percent of the incoming maximum height, for example
            // 120 dp under an 800 dp limit, so the gap scales with the available space.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight(fraction = 0.15f),
            )
            IndeterminateCircularIndicator(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally),
            )
        }
    }
    /**
     * The RowScope receiver means this can only be passed where a row-shaped slot is expected.
     */
    internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = "back",
        )
    }
    internal val `lambda-5`: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.logo_aa_wort),
            contentDescription = "",
        )
    }
    /**
     * size comes before padding, so the start padding is taken out of the 24 dp box and shrinks
     * the drawn icon instead of widening it.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_logo_sponsor_2022),
            contentDescription = "back",
            modifier = Modifier
                .size(size = 24.dp)
                .padding(start = AppTheme.spacing.small),
        )
    }
}
