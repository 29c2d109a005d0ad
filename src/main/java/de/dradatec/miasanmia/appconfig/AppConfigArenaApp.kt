/*
 * Holds the arena app's remote configuration as one immutable record, whose nested sections
 * (services, tracking, store links, consent, widgets and more) each get their own typed property.
 * Gson fills it from JSON, and `@SerializedName` maps the feed's hyphenated keys onto camel-case
 * names.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties declared nullable may be absent from the feed, while the rest are typed as always
 * present. The defaults on `forwardPickupActive` and `pageMyFcb` apply when Kotlin code calls the
 * constructor and omits them. Java serialization of an instance also needs every nested type to be
 * serializable.
 */
data class AppConfigArenaApp(
    @SerializedName("app-content-mode") val appContentMode: String,
    @SerializedName("audio-guide") val audioGuide: List<AudioGuide>,
    @SerializedName("app-versions") val appVersions: AppVersions,
    val cloudinary: Cloudinary,
    val feedback: Feedback,
    @SerializedName("header-color-codes") val headerColorCodes: HeaderColorCodes,
    val languages: Languages,
    @SerializedName("wallet-ticket-types") val walletTicketTypes: TicketTypes,
    @SerializedName("message-resource-bundle") val messageResourceBundle: String,
    @SerializedName("accessibility-resource-bundle") val accessibilityResourceBundle: String,
    val services: Services,
    @SerializedName("store-id") val storeId: StoreId,
    @SerializedName("store-url") val storeUrl: StoreUrl,
    val tracking: Tracking,
    @SerializedName("wayfinding-marker") val wayfindingMarker: String,
    @SerializedName("webcam-url") val webcamUrl: String,
    @SerializedName("usercentrics") val uc: UserCentricsConfig,
    @SerializedName("services-extern") val servicesExtern: ServicesExtern,
    @SerializedName("password-forget") val passwordForgetUrl: String?,
    @SerializedName("registration-url") val registrationUrl: String?,
    @SerializedName("kaltura-config") val kaltura: Kaltura?,
    val widget: HomeWidget,
    val socialEmbedJSScript: String?,
    val articleBaseUrl: String?,
    @SerializedName("social-embed") val socialEmbed: SocialEmbed?,
    @SerializedName("interstitial-screen") val interstitialScreen: InterstitialData?,
    @SerializedName("forward-pickup") val forwardPickupActive: Boolean = false,
    @SerializedName("page-my-fcb") val pageMyFcb: DefaultUrl? = null,
    @SerializedName("native-rating-allowed") val nativeRatingAllowed: NativeRating?
) : Serializable
