/*
 * Holds process-wide video playback flags, and isPipWindowActive is observable Compose state.
 */
package de.dradatec.miasanmia.kaltura

import androidx.compose.runtime.mutableStateOf

object SharedVideoHelper {
    var isPipWindowActive = mutableStateOf(false)
    var pausedByFragement = false
    var mute = false
    var wasPip = false
}
