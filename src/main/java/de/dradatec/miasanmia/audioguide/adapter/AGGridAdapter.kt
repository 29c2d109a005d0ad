/*
 * Shows audio guide entries as grid cards in a RecyclerView and forwards taps on their audio,
 * video and overlay controls to an AGINTERFACE callback with the tapped position. Two boolean
 * arrays hold the play state per row. updateStatusButton rewrites them and refreshes the affected
 * rows. bind then reads them to choose between play and pause icons. Both arrays are sized from
 * mData, so the row count and the arrays must stay aligned.
 */
package de.dradatec.miasanmia.audioguide.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.audioguide.AudioGuideQuery.Entry
import de.dradatec.miasanmia.databinding.ItemCardAgGridBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

class AGGridAdapter(private val mActivity: Activity, private val mData: ArrayList<Entry>, var aginterface: AGINTERFACE) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One flag per row. After updateStatusButton, at most one row across both arrays is true.
     */
    var adapterAudioPlayStatus = BooleanArray(mData.size) { false }

    var adapterVideoPlayStatus = BooleanArray(mData.size) { false }

    fun updateStatusButton(position: Int, type: BUTTONTYPE, playing: Boolean) {

        // indexOf gives -1 when nothing was playing, and the range checks below filter that out.
        val previousAudio = adapterAudioPlayStatus.indexOf(true)
        val previousVideo = adapterVideoPlayStatus.indexOf(true)
        // Fresh all-false arrays clear every earlier flag, so starting video on row 5 also clears
        // audio on row 2.
        adapterAudioPlayStatus = BooleanArray(mData.size) { false }
        adapterVideoPlayStatus = BooleanArray(mData.size) { false }

        if (type == BUTTONTYPE.AUDIO)
            // Throws if position is outside 0 until mData.size.
            adapterAudioPlayStatus[position] = playing

        if (type == BUTTONTYPE.VIDEO)
            adapterVideoPlayStatus[position] = playing

        // Only the new row and the rows whose flags were cleared are rebound. For example, with
        // previousAudio 2 and position 5, rows 5 and 2 are refreshed.
        notifyItemChanged(position)
        if (previousAudio != position && previousAudio in 0 until itemCount)
            notifyItemChanged(previousAudio)
        if (previousVideo != position && previousVideo in 0 until itemCount)
            notifyItemChanged(previousVideo)
    }

    enum class BUTTONTYPE {
        AUDIO,
        VIDEO,
    }

    /**
     * Callers receive the entry and its adapter position, which they can pass back to
     * updateStatusButton.
     */
    interface AGINTERFACE {
        fun startAudio(audioData: Entry?, startedFrom: Int)

        fun startVideo(videoData: Entry?, startedFrom: Int)
    }

    inner class AGViewHolder(private val entryLayout: ItemCardAgGridBinding) : ViewHolder(entryLayout.root) {

        fun bind(entry: Entry) {

            entryLayout.tvTitle.text = entry.title
            entryLayout.tvSubTitle.text = entry.subtitle

            val availableAudio: Boolean = !entry.audioUrl.isNullOrEmpty()
            // Video counts as available only when a non-empty kalturaId exists.
            val availableVideo: Boolean = !entry.video?.kalturaId.isNullOrEmpty()
            entryLayout.ivControlVideo.visibleOrGone(availableVideo, false)
            entryLayout.ivControlAudio.visibleOrGone(availableAudio, false)

            // The isNotEmpty check keeps an empty array from being indexed. The flag is read at
            // the holder's current adapter position.
            if (adapterAudioPlayStatus.isNotEmpty() && adapterAudioPlayStatus[bindingAdapterPosition])
                entryLayout.ivControlAudio.load(R.drawable.ic_ag_video_pause, false)
            else
                entryLayout.ivControlAudio.load(R.drawable.ic_ag_audio_play, false)


            if (adapterVideoPlayStatus.isNotEmpty() && adapterVideoPlayStatus[bindingAdapterPosition])
                entryLayout.ivControlVideo.load(R.drawable.ic_ag_video_pause, false)
            else
                entryLayout.ivControlVideo.load(R.drawable.ic_ag_video_play, false)


            // The position is read when the tap happens, not when the row is bound, so it follows
            // later moves.
            entryLayout.ivControlAudio.setOnClickListener { aginterface.startAudio(entry, bindingAdapterPosition) }
            entryLayout.ivControlVideo.setOnClickListener { aginterface.startVideo(entry, bindingAdapterPosition) }

            entryLayout.ivClickOverlay.setOnClickListener {
                // The overlay starts video only when the entry has video and no audio. An entry
                // with both, or with neither, starts audio.
                if (availableVideo && !availableAudio)
                    aginterface.startVideo(entry, bindingAdapterPosition)
                else
                    aginterface.startAudio(entry, bindingAdapterPosition)
            }

            // Each step of the chain is null-safe, and toString turns a missing url into a string.
            val url: String = entry.image?.img?.transformationPresets?.oneToOne?.tFPreset?.url.toString()
            entryLayout.ivCardBackgroud.loadOptimizedDelayed(url)

            //Accessibility
            val audioIconDescriptionString = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_audio_icon)
            val videoIconDescriptionString = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_video_icon)
            entryLayout.ivControlAudio.contentDescription = audioIconDescriptionString
            entryLayout.ivControlVideo.contentDescription = videoIconDescriptionString
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Every row uses the same type 0, so onCreateViewHolder inflates the same card layout on both
     * branches.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is AGViewHolder -> holder.bind(mData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> AGViewHolder(ItemCardAgGridBinding.inflate(LayoutInflater.from(mActivity), parent, false))
            else -> AGViewHolder(ItemCardAgGridBinding.inflate(LayoutInflater.from(mActivity), parent, false))
        }
    }

}
