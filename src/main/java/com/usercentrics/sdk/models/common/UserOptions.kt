/*
 * Carries optional settings across Android component boundaries by flattening them into a Parcel
 * and rebuilding them from one. Strings go in directly, while each nullable Boolean or Int is
 * preceded by an Int presence flag, so absent values stay null rather than turning into false or
 * zero. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, since
 * a Parcel is read by position.
 */
package com.usercentrics.sdk.models.common

import android.os.Parcel
import android.os.Parcelable

data class UserOptions (
    val controllerId: String? = null,
    val defaultLanguage: String? = null,
    val version: String? = null,
    val debugMode: Boolean? = null,
    val predefinedUI: Boolean? = null,
    val timeoutMillis: Int? = null,
    val noCache: Boolean? = null
): Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the three strings need no presence flag.
        parcel.writeString(controllerId)
        parcel.writeString(defaultLanguage)
        parcel.writeString(version)

        var flag = if (debugMode != null) 1 else 0
        parcel.writeInt(flag)
        debugMode?.let {
            // Example: debugMode = false writes 1 then 0, while debugMode = null writes only 0.
            parcel.writeInt(if (it) 1 else 0)
        }

        flag = if (predefinedUI != null) 1 else 0
        parcel.writeInt(flag)
        predefinedUI?.let {
            parcel.writeInt(if (it) 1 else 0)
        }

        flag = if (timeoutMillis != null) 1 else 0
        parcel.writeInt(flag)
        timeoutMillis?.let {
            parcel.writeInt(it)
        }

        flag = if (noCache != null) 1 else 0
        parcel.writeInt(flag)
        noCache?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
    }
    
    companion object CREATOR : Parcelable.Creator<UserOptions> {
        override fun createFromParcel(source: Parcel): UserOptions {
            // Arguments are read in constructor order, which matches the write order; reading them
            // in any other order would shift every later value.
            return UserOptions(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let {
                    if (it != 0) {
                        source.readInt() != 0
                    } else {
                        null
                    }
                },
                source.readInt().let {
                    if (it != 0) {
                        source.readInt() != 0
                    } else {
                        null
                    }
                },
                source.readInt().let {
                    if (it != 0) {
                        source.readInt()
                    } else {
                        null
                    }
                },
                source.readInt().let {
                    if (it != 0) {
                        source.readInt() != 0
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<UserOptions?> {
            return arrayOfNulls(size)
        }
    }
}
