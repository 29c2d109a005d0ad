/*
 * Holds an image url's base, grouped transformation lists and path.
 */
package de.dradatec.miasanmia.image

data class ImageUrlParts(
    val base: String,
    val transformations: List<List<Transformation>>,
    val path: String
)
