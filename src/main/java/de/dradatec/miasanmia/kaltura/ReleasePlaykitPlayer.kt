/*
 * Suspending extension that hands player release to the fragment's view model.
 */
package de.dradatec.miasanmia.kaltura

internal suspend fun VideoPlayerFragment.releasePlaykitPlayer() {
    viewModel.releasePlayer()
}
