/*
 * Maps a public banner image to the internal ImageRes; a drawable id becomes an ImageResDrawable.
 */
package com.usercentrics.sdk

/**
 * An image for the banner, such as its logo.
 */
sealed class UsercentricsImage {

    internal abstract fun toImageRes(): ImageRes

    class ImageDrawableId(val drawableId: Int) : UsercentricsImage() {
        override fun toImageRes(): ImageRes = ImageResDrawable(drawableId)
    }
}
