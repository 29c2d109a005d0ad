/*
 * Turns a tap on a trigger view into an inline video player shown inside a given container. Each
 * accepted tap strips the shared fragment id from older containers and adds a fresh full-size
 * container carrying that id. It then removes every existing VideoPlayerFragment and commits the
 * new player into that container. The item view stays unclickable until the player calls
 * onComplete, which makes it clickable again and empties the item's video container. The portrait
 * flag is written to the global KalturaInitConfig before the player is committed.
 */
package de.dradatec.miasanmia.kaltura

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.kaltura.model.VideoMetadata

object InlineVideoHelper {

    fun setupInlinePlayer(
        trigger: View,
        container: ViewGroup,
        itemView: View,
        meta: VideoMetadata,
        kalturaDomain: String,
        kalturaId: Int,
        portrait: Boolean,
        manager: FragmentManager? = null,
        tracking: VideoUIHelper.TrackingInterface
    ) {
        // Captured once per setupInlinePlayer call, so each trigger debounces on its own, and -1
        // means no tap yet. For example, with taps at 1000 ms and then 2000 ms, the second is
        // dropped because 1000 < 1500. A later tap at 2600 ms would pass, since a dropped tap does
        // not update the time.
        var lastClickTime = -1L
        trigger.setOnClickListener {
            // ignore repeated taps within 1.5 seconds
            if (lastClickTime != -1L && System.currentTimeMillis() - lastClickTime < 1500) return@setOnClickListener

            lastClickTime = System.currentTimeMillis()
            val callback = InlineCallbackImpl(itemView)
            callback.setClickable(false)
            container.visibility = View.VISIBLE

            val context = container.context
            // Containers left by earlier taps give up the shared id, so placeVideoFragment can
            // only find the one added here.
            var staleContainer: View? = container.rootView.findViewById(R.id.videoFragmentId)
            while (staleContainer != null) {
                staleContainer.id = View.NO_ID
                staleContainer = container.rootView.findViewById(R.id.videoFragmentId)
            }
            val fragmentContainer = FragmentContainerView(context).apply {
                id = R.id.videoFragmentId
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            container.addView(fragmentContainer)

            val videoFragment = VideoPlayerFragment.newInstance(
                kalturaDomain, kalturaId, meta, tracking
            ).apply {
                mInlineListener = callback
            }
            KalturaInitConfig.ui9x16 = portrait

            //only one active player is allowed
            clearActiveVideos(manager)
            // Both commits are queued on the same manager, so the removal runs before the replace.
            // With a null manager, neither happens.
            placeVideoFragment(videoFragment, manager)
        }
    }

    private fun placeVideoFragment(
        videoFragment: VideoPlayerFragment,
        formManager: FragmentManager? = null
    ) {
        formManager?.beginTransaction()?.replace(R.id.videoFragmentId, videoFragment)?.commit()
    }

    fun clearActiveVideos(manager: FragmentManager?) {
        manager?.let { fm ->
            val fragmentsToRemove = fm.fragments
            val transaction = fm.beginTransaction()
            fragmentsToRemove.forEach {
                // This is an exact class match, so subclasses of VideoPlayerFragment are kept.
                if (it::class.java == VideoPlayerFragment::class.java) {
                    transaction.remove(it)

                }
            }
            transaction.commit()
        }
    }

    /**
     * A new instance is made for each tap and handed to that tap's player, so it only acts on that
     * tap's itemView.
     */
    class InlineCallbackImpl(private val itemView: View) : VideoPlayerFragment.InlineCallback {
        override fun onComplete() {
            setClickable(true)
            itemView.findViewById<ViewGroup>(R.id.videoFragmentContainer)?.apply {
                removeAllViews()
            }
        }

        fun setClickable(able: Boolean) {
            itemView.isClickable = able
        }
    }
}
