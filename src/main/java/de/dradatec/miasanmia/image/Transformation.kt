/*
 * Represents image transformation steps as a closed set of cases, each rendered as a Cloudinary
 * parameter; a Width whose pixel value is 300 yields w_300.
 */
package de.dradatec.miasanmia.image

public sealed class Transformation {
    public data class Width(public val pixel: Pixel) : Transformation()
    public data class Height(public val pixel: Pixel) : Transformation()
    public object QualityAuto : Transformation()
    public object FormatWebP : Transformation()
    public object ContentFill : Transformation()
    public data class Raw(public val value: String) : Transformation()

    /**
     * The when is exhaustive over the sealed cases, so a new subclass needs a branch here.
     */
    public fun asCloudinaryTransformation(): String = when (this) {
        is Transformation.Width -> "w_${pixel.value}"
        is Transformation.Height -> "h_${pixel.value}"
        Transformation.QualityAuto -> "q_auto"
        Transformation.FormatWebP -> "f_webp"
        Transformation.ContentFill -> "c_fill"
        is Transformation.Raw -> value
    }

    public companion object
}
