/*
 * Parcelable pair of a service id and its consent status.
 */
package com.usercentrics.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceResult(
    val id: String,
    val consentStatus: Boolean
) : Parcelable
