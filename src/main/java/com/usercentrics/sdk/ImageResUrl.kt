/*
 * Parcelable image reference given by a URL string, as one kind of ImageRes.
 */
package com.usercentrics.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageResUrl(val imageUrl: String) : ImageRes(), Parcelable
