/*
 * Card settings mapped to hyphenated JSON keys through Gson's SerializedName annotations.
 */
package de.dradatec.arenaapp.android.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Constructor callers that leave out the amounts get the range 0 to 100.
 */
data class ArenaCardSettings(
    @SerializedName("base-url")
    val baseUrl: String,
    @SerializedName("amount-min")
    val amountMin: Int = 0,
    @SerializedName("amount-max")
    val amountMax: Int = 100
): Serializable
