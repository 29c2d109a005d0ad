/*
 * Shows a ticker block with a title, an intro and a list of entry views that grows as repeated
 * fetches return new entries. setData resets the header and list, then stores a lambda that
 * launches a flow on the activity's lifecycleScope; each emission shows a progress indicator,
 * requests the event or live ticker by id and passes the entries to populateUI. populateUI
 * compares entry ids with tickerIds, builds a view for each new entry with layoutTickerItem and
 * inserts it at the top. The attach and detach callbacks cancel the job and restart it from the
 * stored lambda, so a restart needs setData to have run first.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.data.DataRepositoryArticle
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockLivetickerBinding
import de.dradatec.miasanmia.article.fragment.TEntry
import de.dradatec.miasanmia.article.type.ContentMarker
import de.dradatec.miasanmia.article.helper.tickerFlow
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.TimeUnit

class TickerView @JvmOverloads constructor(private val context: Activity, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding: LayoutViewBlockLivetickerBinding = LayoutViewBlockLivetickerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the ids from the latest response only; it is replaced on every populateUI call, so an
     * entry that leaves a response and later returns is added again.
     */
    private var tickerIds = emptySet<String>()
    private var tickerJob: Job? = null
    /**
     * Kept so onAttachedToWindow can launch a fresh job with the same arguments after a detach
     * cancelled the old one; it is null until setData runs.
     */
    private var tickerStart: (() -> Job)? = null

    private fun enableProgress(enable: Boolean) {
        // runOnUiThread runs the block at once when already on the UI thread and otherwise queues
        // it.
        onUI { binding.vWait.visibleOrGone(enable) }
    }

    /**
     * Picks the view from the entry type's name and the ticker mode. It returns null for WHISTLE
     * and GOAL in event mode, for QUOTE in live mode and for any other type, and populateUI skips
     * null results. For example, a GOAL entry in live mode yields a LivetickerItemGoalView.
     */
    private fun layoutTickerItem(context: Activity, entry: TEntry, isEventTicker: Boolean): View? {
        return when (entry.entryType.name) {
            "WHISTLE" -> {
                if (isEventTicker) return null
                entry.data.tWhistle.let {
                    LivetickerItemDefaultView(context).apply { setData(LayoutHelper.LIVETICKETENTRYTYPE.WHISTLE, it?.headline, it?.comment, null, null, null, null, null, entry.minute) }
                }
            }
            "BANNER" -> {
                entry.data.tBanner.let {
                    // Event mode passes the banner by name; live mode passes it as the eighth
                    // positional argument.
                    if (isEventTicker) EventtickerItemDefaultView(context).apply { setData(LayoutHelper.LIVETICKETENTRYTYPE.BANNER, banner = it?.banner?.arenaBanner, minute = entry.minute) }
                    else  LivetickerItemDefaultView(context).apply { setData(LayoutHelper.LIVETICKETENTRYTYPE.BANNER, null, null, null, null, null, null, it?.banner?.arenaBanner, entry.minute) }
                }
            }
            "COMMENT" -> {
                var eimage: String? = null
                var evideo: String? = null
                var eposter: String? = null
                var ekalturaposter: String? = null
                var ekalturaid: String? = null
                var eteaserimage: String? = null
                var eslink: String? = null
                var title: String? = null
                var description: String? = null
                var markers: List<ContentMarker>? = null

                // every asset overwrites all values, so the last asset of the comment is shown
                entry.data.tComment?.assets?.forEach {
                    eimage = it.tAsset.tImage?.image?.eLink?.url
                    eposter = it.tAsset.tVideo?.posterImage?.eLink?.url
                    evideo = it.tAsset.tVideo?.video?.eLink?.url
                    ekalturaposter = it.tAsset.tKalturaVideo?.posterImage?.eLink?.url
                    ekalturaid = it.tAsset.tKalturaVideo?.kalturaId
                    eteaserimage = it.tAsset.tTeaserAsset?.asset?.tImage?.image?.eLink?.url
                    eslink = it.tAsset.tTeaserAsset?.link?.toString()
                    title = it.tAsset.tTeaserAsset?.title
                    description = it.tAsset.tTeaserAsset?.subtitle
                    markers = it.tAsset.tTeaserAsset?.markers
                }

                if (isEventTicker) {
                    // The event view receives every collected asset value, including the Kaltura
                    // and teaser fields and the markers.
                    EventtickerItemDefaultView(context).apply { setData(LayoutHelper.LIVETICKETENTRYTYPE.COMMENT, entry.data.tComment?.headline, entry.data.tComment?.comment, eimage, eposter, evideo, ekalturaposter, ekalturaid, null, eteaserimage, eslink, title, description, null, entry.minute, markers) }
                } else {
                    // The live view receives only the image, poster and video URLs, not the
                    // Kaltura or teaser values.
                    LivetickerItemDefaultView(context).apply { setData(LayoutHelper.LIVETICKETENTRYTYPE.COMMENT, entry.data.tComment?.headline, entry.data.tComment?.comment, eimage, eposter, evideo, null, null, entry.minute) }
                }
            }
            "SOCIAL" -> {
                entry.data.tSocial.let {
                    // If tSocial or its entryLink is null, toString on the nullable value gives
                    // the text "null" rather than null.
                    if (isEventTicker) EventtickerItemSocialView(context).apply { setData(LayoutHelper.LIVETICKETENTRYTYPE.SOCIAL, it?.headline, it?.entryLink.toString(), entry.minute) }
                    else if (it?.entryLink.toString().contains("giphy", true)) {
                        LivetickerItemDefaultView(context).apply { setData(LayoutHelper.LIVETICKETENTRYTYPE.SOCIAL, it?.headline, null, null, null, null, it?.entryLink.toString(), null, entry.minute) }
                    } else {
                        LivetickerItemSocialView(context).apply { setData(LayoutHelper.LIVETICKETENTRYTYPE.SOCIAL, it?.headline, it?.entryLink.toString(), entry.minute) }
                    }
                }
            }
            "GOAL" -> {
                if (isEventTicker) return null
                entry.data.tMatchGoal.let { goal ->
                    LivetickerItemGoalView(context).apply { setData(LayoutHelper.LIVETICKETENTRYTYPE.GOAL, goal?.headline, goal?.comment, goal?.homeTeamEmblem?.toString(), goal?.awayTeamEmblem?.toString(), goal?.goalStatusHomeTeam, goal?.goalStatusAwayTeam, entry.minute) }
                }
            }
            "QUOTE" -> {
                entry.data.tQuote.let { quote ->
                    if (isEventTicker) EventtickerItemQuoteView(context).apply { setDataQuote(quote, entry.minute) } else null
                }
            }
            else -> null
        }
    }

    private fun onUI(block: Runnable) {
        context.runOnUiThread(block)
    }

    internal fun populateUI(data: List<TEntry>, isEventTicker: Boolean) {
        // only entries that are not shown yet are added, each one on top
        val currentIds = data.map { it.id }.toSet()
        // Example: if tickerIds is {a, b} and the response holds [c, a, b], then newIds is {c},
        // only c is built, and tickerIds becomes {a, b, c}.
        val newIds = currentIds.subtract(tickerIds)
        val itemsToAdd = data.filter { it.id in newIds }
        tickerIds = currentIds

        // New items are handled in response order and each is inserted at index 0, so for new
        // items [x, y] the view for y ends up above x, and both sit above the older views.
        itemsToAdd.forEach { item ->
            layoutTickerItem(context, item, isEventTicker)?.also {
                onUI { binding.layoutLivetickerContent.addView(it, 0) }
            }
        }
        // The indicator is hidden even when nothing new was added or every new entry produced no
        // view.
        enableProgress(false)
    }

    fun setData(title: String, intro: String, eventTickerId: String, isEventTicker: Boolean) {
        onUI {
            binding.apply {
                // An empty title or intro hides its view; the text is still assigned.
                tvTitle.visibility = if (title.isNotEmpty()) VISIBLE else GONE
                tvText.visibility = if (intro.isNotEmpty()) VISIBLE else GONE
                tvTitle.text = title
                tvText.text = intro
                layoutLivetickerContent.removeAllViews()
            }
        }

        // Polls every 20 seconds (20000 ms) until the activity's lifecycleScope is cancelled, the
        // view is detached or setData is called again. The
        // cast requires the context to be an AppCompatActivity, otherwise it throws
        // ClassCastException.
        tickerJob?.cancel()
        // The lambda captures eventTickerId and isEventTicker, so every restart reuses the
        // arguments of the latest setData call.
        tickerStart = {
            tickerFlow(TimeUnit.SECONDS.toMillis(20)).onEach {
                enableProgress(true)
                if (isEventTicker) {
                    // A new repository is created on each emission, and entries reach populateUI
                    // only when the first value of the callback's pair is non-null and the list is
                    // present.
                    DataRepositoryArticle().getEventTicker(eventTickerId) {
                        it.first?.let { response ->
                            response.eventtickerV2?.map { m -> m.tEntry }?.let { r ->
                                populateUI(r, isEventTicker)
                            }
                        }
                    }
                } else {
                    DataRepositoryArticle().getLiveTicker(eventTickerId) {
                        it.first?.let { response ->
                            response.matchticker?.map { m -> m.tEntry }?.let { r ->
                                populateUI(r, isEventTicker)
                            }
                        }
                    }
                }
            }.launchIn((context as AppCompatActivity).lifecycleScope)
        }
        // Starts the first job right away; later restarts go through onAttachedToWindow.
        tickerJob = tickerStart?.invoke()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null tickerJob makes the comparison false, so nothing starts before setData; only an
        // existing job that is no longer active is replaced.
        if (tickerJob?.isActive == false) tickerJob = tickerStart?.invoke()
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops fetching while the view is off screen, and onAttachedToWindow
        // starts a new job when the view is attached again.
        tickerJob?.cancel()
        super.onDetachedFromWindow()
    }
}
