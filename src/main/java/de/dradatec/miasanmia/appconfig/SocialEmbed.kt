package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The script library that renders social media embeds in articles.
 */
data class SocialEmbed(
    @SerializedName("library-url")
    val libraryUrl: String?,
) : Serializable
