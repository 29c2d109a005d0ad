/*
 * Builds the Cast framework's options: a receiver app ID from resources, a media notification with
 * three actions, and ExpandedControlsActivity as both the notification's target and the expanded
 * controller. A private ImagePicker chooses which image from the metadata the framework shows for
 * each hint.
 */
package de.dradatec.miasanmia.kaltura.chromecast

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.images.WebImage

import de.dradatec.miasanmia.R

@StabilityInferred(parameters = 0)
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val buttonActions =
            listOf(MediaIntentReceiver.ACTION_SKIP_NEXT, MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK, MediaIntentReceiver.ACTION_STOP_CASTING)
        // Indices into buttonActions for the compact notification view: 1 and 2 select toggle
        // playback and stop casting, so skip next appears only in the full notification.
        val compatButtonActionsIndices = intArrayOf(1, 2)
        val notificationOptions =
            NotificationOptions
                .Builder()
                .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
                .setActions(buttonActions, compatButtonActionsIndices)
                .build()
        val mediaOptions =
            CastMediaOptions
                .Builder()
                .setImagePicker(ImagePickerImpl())
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
                .build()
        val receiverAppId = context.getString(R.string.cast_app_id)
        return CastOptions
            .Builder()
            .setReceiverApplicationId(receiverAppId)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Returning null supplies no extra session providers.
     */
    override fun getAdditionalSessionProviders(appContext: Context): List<SessionProvider>? = null

    private class ImagePickerImpl : ImagePicker() {
        override fun onPickImage(
            mediaMetadata: MediaMetadata?,
            hints: ImageHints,
        ): WebImage? {
            // With no metadata or no images there is nothing to pick, so the framework gets null.
            if (mediaMetadata == null || !mediaMetadata.hasImages()) {
                return null
            }
            val images = mediaMetadata.images
            // One image serves every hint. With more images, hint type 0 takes the first and any
            // other type takes the second. For example, two images and a non-zero hint give
            // images[1]. getOrNull returns null instead of throwing when that index is missing.
            return if (images != null && images.size == 1) {
                images.getOrNull(0)
            } else if (hints.type == 0) {
                images?.getOrNull(0)
            } else {
                images?.getOrNull(1)
            }
        }
    }
}
