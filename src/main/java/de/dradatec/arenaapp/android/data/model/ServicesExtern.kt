/*
 * Wraps external service settings; Gson fills cardScanConfig from the JSON key "card-scan".
 */
package de.dradatec.arenaapp.android.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServicesExtern (
    @SerializedName("card-scan") val cardScanConfig: CardScanConfig
) : Serializable
