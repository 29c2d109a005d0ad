/*
 * Tags a pixel length as a width or as a height.
 */
package de.dradatec.miasanmia.image

sealed class ImageDimension {

    abstract val pixel: Pixel

    data class Width(override val pixel: Pixel) : ImageDimension()

    data class Height(override val pixel: Pixel) : ImageDimension()
}
