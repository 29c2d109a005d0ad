/*
 * Provides a labelled checkbox row and an endlessly looping Lottie animation loaded from the app's
 * assets.
 */
package de.dradatec.arenaapp.android.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import de.dradatec.arenaapp.android.custom.isDarkModeActive

object AAElements {

    @Composable
    fun AACheckbox(text: String, startValue: Boolean, checked: (Boolean) -> Unit) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The box always shows startValue, so the caller must pass the new value back in from
            // the checked callback, or taps won't change what is drawn.
            Checkbox(
                checked = startValue,
                onCheckedChange = { checked(it) }
            )
            Text(text = text)
        }
    }

    @Composable
    fun AALottie() {
        isDarkModeActive()

        // The composition value is null until loop.json has loaded, and LottieAnimation draws
        // nothing until then.
        val composition = rememberLottieComposition(LottieCompositionSpec.Asset("loop.json"))

        // The 120 dp padding applies on all sides, so the animation sits inset within the full
        // width.
        val modifier =
            Modifier
                .fillMaxWidth()
                .padding(120.dp)

        LottieAnimation(
            composition = composition.value,
            modifier = modifier,
            iterations = LottieConstants.IterateForever
        )
    }
}
