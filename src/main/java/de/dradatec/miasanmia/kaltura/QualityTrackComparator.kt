package de.dradatec.miasanmia.kaltura

import com.kaltura.playkit.player.VideoTrack

import kotlin.comparisons.compareValues

/**
 * Only j() of each VideoTrack is compared; the String key is ignored, and ties give 0.
 */
class QualityTrackComparator<T : Pair<String, VideoTrack>> : Comparator<T> {
    // by default [Comparator] always orders smallest values first.
    // we want to reverse the order so greatest quality will be first
    override fun compare(o1: T, o2: T): Int = compareValues(o2.second.height, o1.second.height)
}
