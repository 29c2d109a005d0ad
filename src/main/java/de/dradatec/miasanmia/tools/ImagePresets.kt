/*
 * Holds one optional image preset per aspect ratio or shot type, and any slot may be null. It is
 * parcelable, so it can go into bundles, and it is marked immutable for Compose.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ImagePresets(
    val original: ImagePreset?,
    val sixteenToNine: ImagePreset?,
    val twoToOne: ImagePreset?,
    val threeToTwo: ImagePreset?,
    val fourToThree: ImagePreset?,
    val oneToOne: ImagePreset?,
    val nineToTwelve: ImagePreset?,
    val nineToSixteen: ImagePreset?,
    val fullbodyShot: ImagePreset?,
    val headShot: ImagePreset?,
    val portrait: ImagePreset?,
): Parcelable {
    companion object {
        /**
         * An instance with every preset slot set to null.
         */
        val empty = ImagePresets(
            original = null,
            sixteenToNine = null,
            twoToOne = null,
            threeToTwo = null,
            fourToThree = null,
            oneToOne = null,
            nineToTwelve = null,
            nineToSixteen = null,
            fullbodyShot = null,
            headShot = null,
            portrait = null,
        )
    }
}
