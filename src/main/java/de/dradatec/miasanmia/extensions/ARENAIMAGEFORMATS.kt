/*
 * ImageView.load in ImageExtensions reads these entries, taking widescreenSizeClass when its
 * widescreen flag is set and sizeClass otherwise.
 */
package de.dradatec.miasanmia.extensions

import de.dradatec.miasanmia.image.SizeClass

/**
 * Fixed image formats of the arena app: the width class an image is requested in, and the class
 * used when it spans a wide screen.
 */
enum class ARENAIMAGEFORMATS(val sizeClass: SizeClass, val widescreenSizeClass: SizeClass) {
    GENERAL_MEDIUMWIDTH(SizeClass.Medium, SizeClass.Large)
}
