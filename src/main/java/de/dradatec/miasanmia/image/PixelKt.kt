package de.dradatec.miasanmia.image

/**
 * Wraps the Int unchanged as pixels, with no density conversion.
 */
val Int.px: Pixel
    get() = Pixel(this)
