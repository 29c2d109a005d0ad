/*
 * Holds the app's remote configuration as read by Gson. @SerializedName maps each hyphenated JSON
 * key to a camelCase property, and properties without it use their own names as keys. Nested
 * sections such as versions, services and tracking are their own types.
 */
package de.dradatec.arenaapp.android.data.model

import com.google.gson.annotations.SerializedName
import de.dradatec.miasanmia.appconfig.Cloudinary
import de.dradatec.miasanmia.appconfig.Feedback
import java.io.Serializable

/**
 * Java serialization of this class needs every nested type, including Cloudinary and Feedback, to
 * be Serializable as well. Only the last two URLs are declared nullable, but Gson can still leave
 * any property null when its key is missing.
 */
data class AppConfig(
    @SerializedName("app-content-mode")
    val appContentMode: String,
    @SerializedName("app-versions")
    val appVersions: AppVersions,
    val cloudinary: Cloudinary,
    val feedback: Feedback,
    @SerializedName("header-color-codes")
    val headerColorCodes: HeaderColorCodes,
    val languages: Languages,
    @SerializedName("message-resource-bundle")
    val messageResourceBundle: String,
    val services: Services,
    @SerializedName("store-id")
    val storeId: StoreId,
    @SerializedName("store-url")
    val storeUrl: StoreUrl,
    val tracking: Tracking,
    @SerializedName("wayfinding-marker")
    val wayfindingMarker: String,
    @SerializedName("webcam-url")
    val webcamUrl: String,
    @SerializedName("usercentrics-id")
    val usercentricsId: String,
    @SerializedName("services-extern")
    val servicesExtern: ServicesExtern,
    @SerializedName("password-forget")
    val passwordForgetUrl: String?,
    @SerializedName("registration-url")
    val registrationUrl: String?
) : Serializable
