/*
 * Steps of pixel size from 200 to 2400, smallest first.
 */
package de.dradatec.miasanmia.image

enum class SizeClass(val size: Pixel) {
    ExtraSmall(200.px),
    Small(800.px),
    Medium(1200.px),
    Large(1600.px),
    ExtraLarge(2000.px),
    ExtraExtraLarge(2400.px)
}
