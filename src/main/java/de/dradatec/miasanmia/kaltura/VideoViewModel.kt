/*
 * Owns a Kaltura player and two flags that callers set; releasePlayer waits for any load to finish
 * before destroying the player, and setNewActiveFragment waits for that release before clearing
 * destroyed.
 */
package de.dradatec.miasanmia.kaltura

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.kaltura.tvplayer.KalturaPlayer

import kotlinx.coroutines.delay

// ktlint-disable property-naming

@StabilityInferred(parameters = 8)
class VideoViewModel : ViewModel() {
    var player: KalturaPlayer? = null
    var destroyed = false
    var loadInProgress = false

    suspend fun releasePlayer() {
        // Polls at most 25 times, 200 ms apart, so after about five seconds it goes on and
        // releases the player anyway.
        for (i in 0 until 25) {
            if (loadInProgress) {
                delay(200)
                continue
            }
            break
        }

        player?.let {
            it.removeListeners(this)
            it.destroy()
            player = null
        }
    }

    suspend fun setNewActiveFragment() {
        for (i in 0 until 25) {
            if (player != null) {
                delay(200)
                continue
            }
            break
        }
        destroyed = false
    }
}
