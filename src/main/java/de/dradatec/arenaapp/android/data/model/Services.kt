/*
 * Groups service endpoint settings; Gson fills graphQL from the JSON key "api-gateway".
 */
package de.dradatec.arenaapp.android.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Services(
    val arenaParken: BaseUrl,
    val arenaCard: ArenaCardSettings,
    val payment: BaseUrl,
    val sso: BaseUrl,
    @SerializedName("api-gateway") val graphQL: BaseUrl
) : Serializable
