package com.usercentrics.sdk

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Image resource backed by a [Bitmap].
 *
 * @property bitmap the image represented by the [Bitmap] class.
 */
@Parcelize
data class ImageResBitmap(val bitmap: Bitmap) : ImageRes(), Parcelable
