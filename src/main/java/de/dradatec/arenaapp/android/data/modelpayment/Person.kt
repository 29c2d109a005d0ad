package de.dradatec.arenaapp.android.data.modelpayment

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.f_2

/**
 *  person": {
"title": "...",
"last-name": "...",
"fist-name": "...",
"middle-name": "..."
}
 */
@f_2
data class Person (
        @SerializedName("fist-name")
        val fist_name: String,
        val gpid: String,
        @SerializedName("last-name")
        val last_name: String,
        @SerializedName("middle-name")
        val middle_name: String,
        val title: String
)
