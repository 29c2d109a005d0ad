/*
 * Drives a scrub preview while the user drags a seek bar read as 0 to 100 percent of
 * player.duration in milliseconds. Each drag step moves a preview box and time label over the
 * thumb, requests a frame bitmap and pauses playback if it was running. Only release seeks the
 * player and hides the preview. The helper holds the wasPlaying and remainTime flags shared with
 * other code.
 */
package de.dradatec.miasanmia.kaltura

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.view.isVisible

import com.kaltura.tvplayer.KalturaPlayer

class PreviewSeekBarListener(
    private val player: KalturaPlayer,
    private val helper: VideoUIHelper,
    private val previewHolder: FrameLayout,
    private val seekbar: SeekBar,
    private val tvPreviewTime: TextView?,
    private val previewFullImage: ImageView?,
    private val layoutControlPlaybar: View?,
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Returns the preview box x so its centre follows the thumb, clamped to the parent; e.g.
     * seekbar 0..1000, half-thumb 16 px and progress 60 of max 120 give thumb 500, so a box 200
     * wide gets x 400.
     */
    private fun updatePreviewX(progress: Int, max: Int): Int {
        // A zero max would divide by zero, so the preview is pinned to x 0.
        if (max == 0) return 0
        val parent = (previewHolder?.parent as ViewGroup)
        val lp2 = (previewHolder.layoutParams as ViewGroup.MarginLayoutParams)
        val relativeValue = progress.toFloat() / max
        // limit preview so it won't move out of screen
        val available_start = previewHolder.left
        // right margin for controller
        val right_margin = lp2.rightMargin
        val available_end = parent.width - parent.paddingRight - right_margin
        // align position of center of preview bitmap with position of thumb

        // plus offset of 1/2 of thumb
        val available_center =
            helper.context?.resources?.displayMetrics?.let { helper.dpToPx(it, 16) }?.div(2) ?: 0
        val seek_start = seekbar.left.toFloat()
        val seek_end = seekbar.right.toFloat() - available_center
        val seek_position = (seek_start + available_center) + relativeValue.times(
            seek_end - (seek_start + available_center)
        )

        val preview_start = seek_position - previewHolder.width / 2.0f
        val pre_end = preview_start + previewHolder.width
        return when {
            // enough space to center
            (preview_start >= available_start && pre_end <= available_end) -> preview_start.toInt()
            // align start
            (preview_start < available_start) -> available_start
            // align end
            else -> available_end - previewHolder.width
        }
    }
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (seekBar == null) return
            // Integer maths in seconds: duration 125500 ms at progress 50 gives 125 * 50 / 100 =
            // 62.
            val cuePoint = (player.duration / 1000 * seekBar.progress / 100).toInt()
            helper.displayRemainingTime((player.duration * seekBar.progress / 100).toInt())
            // Passing seconds for both values keeps cuePoint / max equal to the bar's fraction.
            val x = updatePreviewX(cuePoint, player.duration.toInt() / 1000)
            if (previewHolder != null && tvPreviewTime != null) {
                previewHolder.x = x.toFloat()
                // Centres the label over the box: a box 200 wide and a label 80 wide give an
                // offset of 60.
                tvPreviewTime.x =
                     x + ((previewHolder.width - tvPreviewTime.width) / 2).toFloat()
                tvPreviewTime.text = helper.positionToTimeString((player.duration * seekBar.progress / 100))
            }
            helper.getBitmapFromFrame(cuePoint)

            // Only pauses if playing, setting wasPlaying before the pause.
            if (helper.mKalturaPlayer?.isPlaying == true) {
                helper.wasPlaying = true
                helper.pause()
                helper.showPreview(true)
            }

            if (previewFullImage?.visibility == View.GONE) {
                helper.showPreview(true)
            }

            if (layoutControlPlaybar?.isVisible == true) {
                layoutControlPlaybar.visibility = View.GONE
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        //do nothing
    }

    /**
     * The seek happens only here, on release, using float maths: duration 125500 at progress 50
     * gives 62750 ms.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val pos = player.duration * (seekBar?.progress as Int) / 100.0f
        val startPosition = pos.toLong()
        helper.jumpTo(startPosition)
        helper.updatePlayerUI()
        helper.remainTime = false
        helper.showPreview(false)
    }
}
