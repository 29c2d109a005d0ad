/*
 * Only the contract lives here: attach takes the target PlayerView, the thumbnail to hide and the
 * video URL, while detach takes no arguments at all.
 */
package de.dradatec.miasanmia.article

import android.view.View
import com.kaltura.android.exoplayer2.ui.PlayerView

/**
 * One player shared by all ticker items of an article: attach shows the video in the given
 * PlayerView and hides its thumbnail, detach releases the player and shows the thumbnail again.
 * ArticleFragment implements it; the ticker items reach it through ArticleModuleConfig.articleFragment.
 */
interface SharedPlayer {
    fun attach(videoView: PlayerView, thumb: View, videoUrl: String)

    fun detach()
}
