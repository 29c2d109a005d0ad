package com.usercentrics.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Image resource backed by a drawable resource.
 *
 * @property drawableResId the resource id to the image which is a [Drawable].
 */
@Parcelize
data class ImageResDrawable(val drawableResId: Int) : ImageRes(), Parcelable
