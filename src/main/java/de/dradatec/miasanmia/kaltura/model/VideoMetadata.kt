/*
 * Serializable description of one video. Every field is mutable and has a default, so an instance
 * can be created empty and filled in later.
 */
package de.dradatec.miasanmia.kaltura.model

import androidx.compose.runtime.internal.StabilityInferred

import de.dradatec.miasanmia.tools.ContentPaywall

import java.io.Serializable

@StabilityInferred(parameters = 8)
data class VideoMetadata(
    var title: String = "",
    var subline: String = "",
    var category: String? = null,
    var free: Boolean = true,
    var live: Boolean = false,
    var tvPlus: Boolean = false,
    var liveStream: Boolean = false,
    var videoId: String? = null,
    var shareLink: String? = null,
) : Serializable {
    /**
     * Rebuilt on each read: the set holds only TvPlus when tvPlus is true, and is empty otherwise.
     */
    val paywall: Set<ContentPaywall>
        get() =
            buildSet {
                if (tvPlus) {
                    add(ContentPaywall.TvPlus)
                }
            }
}
