/*
 * Maps a deep-link URL string to a navigation destination id and falls back to the home fragment.
 */
package de.dradatec.arenaapp.android.custom.helper

import de.dradatec.arenaapp.android.R

class NavigationHelper {

    /**
     * The URL must match in full, so a trailing slash or a query string falls back to
     * homeFragment. The mobile ordering and pick-up-service URLs share one start fragment.
     */
    fun getFirebaseDeeplinkTarget(tag: String): Int {
        var resultTargetId = R.id.homeFragment
        when (tag) {
            "https://allianz-arena.com/app/home"
            -> {
                resultTargetId = R.id.homeFragment
            }
            "https://allianz-arena.com/app/logenkunden"
            -> {
                resultTargetId = R.id.fragmentLodgeLogin
            }
            "https://arenaapp/mobileordering"
            -> {
                resultTargetId = R.id.fragmentMobileOrderingStart
            }
            "https://arenaapp/pick-up-service"
            -> {
                resultTargetId = R.id.fragmentMobileOrderingStart
            }
            "https://allianz-arena.com/app/parken"
            -> {
                resultTargetId = R.id.parkingFragment
            }
        }
        // This check runs after the when block and overrides it, so any tag containing
        // "audio-guide" opens the audio guide home.
        if (tag.contains("audio-guide")) {
            resultTargetId = R.id.fragmentAGHome
        }
            return resultTargetId
        }


}
