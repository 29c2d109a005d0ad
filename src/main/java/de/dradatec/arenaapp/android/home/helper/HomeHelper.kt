/*
 * Builds the home screen from query results: the hero teaser, a stack of teasers with sponsor
 * banners interleaved, an icon widget, weather readings and a two-step first-visit showcase.
 * Top-level extensions add a long-press article preview to hero layouts and derive short plain
 * teaser text from an article. HomeHelper keeps one piece of state, the hero teaser stored by
 * layoutTeaser. trackHeroClicked reads that state on hero taps and long presses, so nothing is
 * tracked until layoutTeaser has run on the same instance. The methods write straight into a
 * FragmentHomeBinding, and some of them wrap the work in runOnUiThread.
 */
package de.dradatec.arenaapp.android.home.helper

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.ContentListQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.TeaserQuery
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.extensions.setAltTag
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.getLinkFromTeaser
import de.dradatec.arenaapp.android.custom.helper.ArticleHelper
import de.dradatec.arenaapp.android.custom.helper.ResourceMapper
import de.dradatec.arenaapp.android.custom.isStagingFlavor
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.arenaapp.android.custom.setFirstVisitShown
import de.dradatec.arenaapp.android.custom.triggerHapticFeedback
import de.dradatec.arenaapp.android.databinding.FragmentHomeBinding
import de.dradatec.arenaapp.android.fragment.HomeConfiguration
import de.dradatec.arenaapp.android.fragment.IconListEntry
import de.dradatec.arenaapp.android.views.SponsorView
import de.dradatec.arenaapp.android.views.TeaserView
import timber.log.Timber
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig

/**
 * A long press gives haptic feedback, asks the host to show an article preview when it is a
 * MainActivity, and then runs tracking; other activities get only the feedback and the tracking. A
 * null preview image is passed as an empty string. Returning true consumes the long press, so the
 * view's ordinary click listener does not also fire.
 */
fun LinearLayout.addLongclickArticlePreview(
    act: Activity,
    onetooneimage: Boolean? = false,
    options: ActivityOptionsCompat? = null,
    articleId: String,
    teaserImageAndText: Pair<String?, String>,
    tracking: () -> Unit = {}) {
    this.setOnLongClickListener {
        triggerHapticFeedback()
        (act as? MainActivity)?.triggerArticlePreview(onetooneimage, options, articleId, (teaserImageAndText.first ?: "") to teaserImageAndText.second)
        tracking()
        return@setOnLongClickListener true
    }
}

/**
 * Behaves the same as the LinearLayout version, for ConstraintLayout parents.
 */
fun ConstraintLayout.addLongclickArticlePreview(
    act: Activity,
    onetooneimage: Boolean? = false,
    options: ActivityOptionsCompat? = null,
    articleId: String,
    teaserImageAndText: Pair<String?, String>,
    tracking: () -> Unit = {}) {
    this.setOnLongClickListener {
        triggerHapticFeedback()
        (act as? MainActivity)?.triggerArticlePreview(onetooneimage, options, articleId, (teaserImageAndText.first ?: "") to teaserImageAndText.second)
        tracking()
        return@setOnLongClickListener true
    }
}

/**
 * Takes the first content block typed MarkdownText, strips its HTML tags and non-breaking-space
 * entities, and keeps at most its first 20 space-separated words followed by "...". A 30-word text
 * becomes its first 20 words plus "...", and a 5-word text keeps all five words and still gets
 * "...".
 */
fun ArticleQuery.Article.findTeaserText(): String {
    val text = contentBlocks.find { it.__typename == "MarkdownText" }
        ?.contentText?.contentHtml?.html
        ?.removeHtmlTags()?.replace("&nbsp;", "")
    // cut to the last word break within 140 characters; the result is not used
    text?.take(140)?.let { it.substring(0, it.lastIndexOf(" ").coerceAtLeast(0)) }
    return text?.split(" ")?.take(20)?.joinToString(separator = " ") + "..."
}

/**
 * Removes each tag non-greedily, including tags that span line breaks, while keeping the text
 * between them: "<p>Hi<br/>there</p>" becomes "Hithere".
 */
fun String.removeHtmlTags() = replace("<(.|\n)*?>".toRegex(), "")

/** The web origin of the articles: the app configuration's articleBaseUrl (set into the article module) up to its locale. */
val shareBaseUrl get() = ArticleModuleConfig.baseUrl.substringBefore("/{locale}")

class HomeHelper {
    // Holds the hero teaser from the latest layoutTeaser call; only trackHeroClicked reads it.
    private var mCurrentHero: TeaserQuery.Data? = null

    companion object

    // Fills the hero area from a content-list entry. The shared-element options are built once, up
    // front, by pairing the hero image and title with their transition names, and both tap and
    // long press reuse them. The teaser link serves as the article identifier for the preview, and
    // the device-sized 1:1 image URL is passed so the preview shows the same image.
    private fun layoutHeroArticleAsTeaser(act: FragmentActivity, binding: FragmentHomeBinding, teaser: ContentListQuery.Result?) {
        teaser?.arenaTeaser?.let { arenaTeaser ->
            var strImgUrl = arenaTeaser.teaserImage.img.transformationPresets?.oneToOne?.tFPreset?.url.toString()
            strImgUrl = strImgUrl.addCloudinarySizeForDeviceParamsToUrl(act, ARENAIMAGEFORMATS.F1TO1)

            val modImgUrl = strImgUrl

            binding.ivTopEvent.load(modImgUrl, false) {
                // idle
            }

            binding.ivTopEvent.setAltTag(arenaTeaser.teaserImage.img.alt)

            binding.tvTeaserTitle.text = arenaTeaser.teaserTitle
            binding.tvTeaserDate.text = arenaTeaser.teaserSubtitle.toString()

            val p1 = Pair.create(binding.ivTopEvent as View, act.resources.getString(R.string.transition_hero_image))
            val p2 = Pair.create(binding.tvTeaserTitle as View, act.resources.getString(R.string.transition_hero_title))

            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(act, p1, p2)

            binding.layoutHero.setOnClickListener {
                // Opens the article by its link with no article id, animating the image and title
                // into the article screen.
                ArticleHelper.startArticle(act, null, "", getLinkFromTeaser(arenaTeaser.teaserLink), oneToOneImage = true, options = options)
                trackHeroClicked(binding.layoutHero)
            }

            binding.layoutHero.addLongclickArticlePreview(
                act,
                onetooneimage = true,
                options,
                getLinkFromTeaser(arenaTeaser.teaserLink),
                Pair(modImgUrl, arenaTeaser.teaserText ?: ""),
            ) {
                trackHeroClicked(binding.layoutHero)
            }
        }
    }

    private fun trackHeroClicked(heroView: View) {
        // The local copy allows a smart cast. A missing id, title or image URL is sent as an empty
        // string, together with the hero's current pixel size.
        val mCurrentHero = this.mCurrentHero
        if (mCurrentHero != null) {
            val id = mCurrentHero.teaser?.arenaTeaser?.id ?: ""
            val title = mCurrentHero.teaser?.arenaTeaser?.teaserTitle ?: ""
            val link = mCurrentHero.teaser?.arenaTeaser?.teaserImage?.img?.url?.toString() ?: ""

            ARENAAPP.tracking?.trackTeaser(
                true,
                heroView.width,
                heroView.height,
                id,
                link,
                title,
                "",
                "",
            )
        }
    }

    // Uses only the first content-list entry, as the hero. Null data or an empty list leaves the
    // hero untouched, and the error half of the pair is ignored.
    fun layoutContentListFree(act: FragmentActivity, binding: FragmentHomeBinding, result: kotlin.Pair<ContentListQuery.Data?, Error?>) {
        val resultData = result.first ?: return
        val contentList = resultData.contentlist?.results

        val homeHelper = HomeHelper()

        if (!contentList.isNullOrEmpty()) {
            homeHelper.layoutHeroArticleAsTeaser(act, binding, contentList[0])
        }
    }

    // Rebuilds the top sponsor banner and the teaser stack from scratch. The side pair holds the
    // sponsor configuration and whether to skip the first result, where null counts as false.
    // Sponsor positions are counted against offset. With skipFirst false, offset is 2: a sponsor
    // at position 1 fills the banner, position 2 follows teaser 0 and position 3 follows teaser 1.
    // With skipFirst true, offset is 1: position 0 fills the banner and position 1 takes the slot
    // of the skipped item 0, ahead of teaser 1.
    fun layoutContentListGeneral(
        act: FragmentActivity,
        binding: FragmentHomeBinding,
        contentListWithSideData: kotlin.Pair<
            kotlin.Pair<ContentListQuery.Data?, Error?>,
            kotlin.Pair<List<*>?,
                Boolean?,
                >,
            >,
    ) {
        val skipFirst = contentListWithSideData.second.second ?: false
        val sponsorData = contentListWithSideData.second.first
        val resultData = contentListWithSideData.first.first

        val offset = if (skipFirst) 1 else 2

        // Both containers are cleared first, so repeated calls do not stack duplicate views.
        binding.layoutFirstSponsorBanner.removeAllViews()

        sponsorData?.map {
            if (it is HomeConfiguration.Sponsor) {
                if (it.position == offset - 1) {
                    val sponsorView = SponsorView(act)
                    sponsorView.setData(it)
                    binding.layoutFirstSponsorBanner.addView(sponsorView)
                }
            }
        }

        binding.layoutStack.removeAllViews()

        resultData?.contentlist?.results?.let {
            it.forEachIndexed { i, result ->
                if (!(skipFirst && i == 0)) {
                    val teaserView = TeaserView(act)
                    teaserView.setData(result)
                    // runOnUiThread runs at once when already on the UI thread, so each teaser is
                    // added before the sponsor that follows it.
                    act.runOnUiThread {
                        binding.layoutStack.addView(teaserView)
                    }
                } else {
                    Timber.d("skip first item")
                }

                sponsorData?.map {
                    if (it is HomeConfiguration.Sponsor) {
                        if (it.position == offset + i) {
                            if (it.position != offset - 1) {
                                val sponsorView = SponsorView(act)
                                sponsorView.setData(it)
                                binding.layoutStack.addView(sponsorView)
                            }
                        }
                    }
                }
            }
        }
    }

    // Like layoutContentListFree, makes the first entry the hero.
    fun layoutContentListMatch(act: FragmentActivity, binding: FragmentHomeBinding, result: kotlin.Pair<ContentListQuery.Data?, Error?>) {
        val resultData = result.first ?: return
        val contentList = resultData.contentlist?.results

        val homeHelper = HomeHelper()

        if (!contentList.isNullOrEmpty()) {
            homeHelper.layoutHeroArticleAsTeaser(act, binding, contentList[0])
        }
    }

    // On the UI thread, maps the widget's icon id to a drawable, wires both the inner touch area
    // and the panel root to handleWidgetLink, sets the title as both text and spoken description,
    // and then shows the panel.
    fun layoutDynamicWidget(act: FragmentActivity, binding: FragmentHomeBinding, widget: IconListEntry, handleWidgetLink: (IconListEntry) -> Unit) {
        act.runOnUiThread {
            val img = ResourceMapper.getLinkMenuImageForID(widget.iconId)

            binding.layoutPanelDynamicWidget.layoutTouch.setOnClickListener {
                handleWidgetLink(widget)
            }

            binding.layoutPanelDynamicWidget.root.setOnClickListener {
                handleWidgetLink(widget)
            }

            binding.layoutPanelDynamicWidget.ivIconWidget.load(img, false) {
                // idle
            }

            binding.layoutPanelDynamicWidget.tvWidget.text = widget.title
            binding.layoutPanelDynamicWidget.root.contentDescription = widget.title

            binding.layoutPanelDynamicWidget.root.visibleOrGone(true, true)
        }
    }

    // Lays out the hero from a dedicated teaser query, and the String half of the pair is the
    // article id used for tap and long press. The data is stored in mCurrentHero first so that
    // tracking reports this teaser; a null result hides the hero instead. Unlike
    // layoutHeroArticleAsTeaser, the transition options are built at tap time, and the long-press
    // preview uses its default options.
    fun layoutTeaser(act: FragmentActivity, binding: FragmentHomeBinding, teaser: kotlin.Pair<kotlin.Pair<TeaserQuery.Data?, Error?>, String>) {
        val articleId = teaser.second
        val teaserData = teaser.first.first
        mCurrentHero = teaserData

        teaserData?.let { data ->
            binding.layoutHero.visibleOrGone(true, true)
            val arenaTeaser = data.teaser?.arenaTeaser
            var strImgUrl = arenaTeaser?.teaserImage?.img?.transformationPresets?.oneToOne?.tFPreset?.url.toString()
            // The 1:1 preset URL is sized for the device before loading, and the preview receives
            // the same sized URL.
            strImgUrl = strImgUrl.addCloudinarySizeForDeviceParamsToUrl(act, ARENAIMAGEFORMATS.F1TO1)

            binding.ivTopEvent.load(strImgUrl, false) {
                // idle
            }

            binding.ivTopEvent.setAltTag(arenaTeaser?.teaserImage?.img?.alt)

            binding.tvTeaserTitle.text = arenaTeaser?.teaserTitle
            binding.tvTeaserDate.text = arenaTeaser?.teaserSubtitle.toString()

            binding.layoutHero.setOnClickListener {
                val p1 = Pair.create(binding.ivTopEvent as View, act.resources.getString(R.string.transition_hero_image))
                val p2 = Pair.create(binding.tvTeaserTitle as View, act.resources.getString(R.string.transition_hero_title))

                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(act, p1, p2)

                ArticleHelper.startArticle(act, articleId, "", oneToOneImage = true, options = options)
                trackHeroClicked(binding.layoutHero)
            }

            binding.layoutHero.addLongclickArticlePreview(
                act,
                articleId = articleId,
                teaserImageAndText = Pair(strImgUrl, arenaTeaser?.teaserText ?: ""),
            ) {
                trackHeroClicked(binding.layoutHero)
            }
        } ?: binding.layoutHero.visibleOrGone(false, true)
    }

    // Returns the link's last path segment, or "" for a null link. Only when that segment is empty
    // does it search the encoded scheme-specific part, taking the text from 14 characters after
    // where "audio-guide" begins up to just before "&apn". For example, with "audio-guide" at
    // index 10 and "&apn" at 30, it returns the characters at 24 to 29. If either marker is
    // missing or the two are too close together, the result stays "".
    fun parseAudioGuideID(link: Uri?): String {
        var deeplinkAudioGuideID = link?.lastPathSegment ?: ""
        if (link != null && deeplinkAudioGuideID.isEmpty()) {
            val ssp = link.encodedSchemeSpecificPart ?: ""
            val start = ssp.indexOf("audio-guide")
            val end = ssp.indexOf("&apn")
            if (start >= 0 && end >= start + 14) {
                deeplinkAudioGuideID =
                    ssp
                        .substring(
                            start + 14,
                            end,
                        )
            }
        }
        return deeplinkAudioGuideID
    }

    // Runs a two-step first-visit tour: the toolbar toggle in a circle, then the dummy anchor view
    // in a rectangle. The anchor is made visible so the second step has a target, and the first
    // visit is recorded before the tour starts. act must be a MainActivity, or the casts in the
    // listeners throw.
    fun startShowCase(act: FragmentActivity, binding: FragmentHomeBinding, checkDLLaunch: () -> Unit) {
        val anchor = binding.root.findViewById<LinearLayout>(R.id.DummyFirstVisitAnchor)!!
        anchor.visibility = View.VISIBLE
        setFirstVisitShown()
        val sequenceConfig =
            ShowcaseConfig().apply {
                setDelay(100L)
            }

        val sequence = MaterialShowcaseSequence(act, "TOGGLE OVERLAY SEQUENCE")

        // With singleUse and this id, the library skips the sequence once it has been shown.
        sequence.singleUse("TOGGLE OVERLAY SEQUENCE")

        // A touch blocker goes up as the first step appears, so the screen underneath cannot be
        // used during the tour.
        sequence.setOnItemShownListener { itemView, position ->
            if (position == 0) {
                (act as MainActivity).enableTouchBlocker(true)
            }
        }
        // Dismissing the second step ends the tour: the blocker is lifted, the anchor is hidden
        // again, and checkDLLaunch runs.
        sequence.setOnItemDismissedListener { _, position ->
            if (position == 1) {
                (act as MainActivity).enableTouchBlocker(false)
                // trigger deeplink for toggle back
                anchor.visibility = View.GONE
                checkDLLaunch()
            }
        }

        sequence.setConfig(sequenceConfig)

        val showcaseViewOnToggle =
            MaterialShowcaseView.Builder(act)
                .setMaskColour(act.getColor(R.color.colorShowCaseBackground))
                .setContentTextColor(act.getColor(R.color.colorShowCaseText))
                .setShapePadding(48)
                .setDismissStyle(ResourcesCompat.getFont(act, R.font.fcsans_regular))
                .setTitleText("")
                .setTarget(
                    binding.includeToolbar.toggle,
                )
                .setDismissText(ARENAAPP.localization?.getValue(R.string.key_home_intro_button))
                .setContentText(
                    ARENAAPP.localization?.getValue(
                        R.string.key_home_intro_switch,
                    ),
                )
                .withCircleShape()
                .build()

        sequence.addSequenceItem(showcaseViewOnToggle)

        val showcaseViewOnOverlay =
            MaterialShowcaseView.Builder(act)
                .setMaskColour(act.getColor(R.color.colorShowCaseBackground))
                .setContentTextColor(act.getColor(R.color.colorShowCaseText))
                .setShapePadding(64)
                .setDismissStyle(ResourcesCompat.getFont(act, R.font.fcsans_regular))
                .setTitleText("")
                .setTarget(
                    anchor,
                )
                .setDismissText(ARENAAPP.localization?.getValue(R.string.key_home_intro_button))
                .setContentText(
                    ARENAAPP.localization?.getValue(
                        R.string.key_home_intro_overlay_menu,
                    ),
                )
                .withRectangleShape()
                .build()

        sequence.addSequenceItem(showcaseViewOnOverlay)

        // Starting from a post on the anchor defers the tour until after the pending layout pass,
        // when the newly visible anchor has a size to highlight.
        anchor.post {
            sequence.start()
        }
    }

    // Writes the temperature into both the free-day and match-day weather views, and swaps the
    // placeholder for the data layout when a temperature is present. The value is parsed as a
    // float and shown with one decimal in the default locale: "21.47" becomes "21.5", or "21,5"
    // under a German locale. Text that is not a number throws before any view changes, and the
    // error goes to ARENAAPP.handleError; the icon is still loaded afterwards.
    fun updateWeatherConditions(act: FragmentActivity, binding: FragmentHomeBinding, temperature: String?, weatherIcon: String?) {
        try {

            val tempDisplay =
                if (temperature != null) String.format(
                    "%.1f",
                    temperature.toFloat(),
                ) else ""

            binding.root.findViewById<View>(R.id.tvWeatherDataDummy)!!.visibleOrGone(temperature == null, false)
            binding.root.findViewById<View>(R.id.layoutWeatherData)!!.visibleOrGone(temperature != null, false)
            binding.root.findViewById<TextView>(
                R.id.tvWeatherConditionFreeday,
            )!!.text = "$tempDisplay ${act.resources.getString(R.string.degreecelsius)}"
            binding.root.findViewById<TextView>(
                R.id.tvWeatherConditionMatchday,
            )!!.text = "$tempDisplay ${act.resources.getString(R.string.degreecelsius)}"

            // the following is used by two ui elements - one of which is not visible all the time
            val weatherValue = ARENAAPP.voiceOverTemplates?.getValue("weather.icon.$weatherIcon")
            // The spoken description appends the voice-over text found under "weather.icon.<icon>"
            // to the temperature and unit.
            binding.root.findViewById<TextView>(R.id.tvWeatherConditionFreeday)!!.contentDescription =
                "$tempDisplay ${act.resources.getString(
                    R.string.degreecelsius,
                )} " +
                "$weatherValue"
            binding.root.findViewById<TextView>(R.id.tvWeatherConditionMatchday)!!.contentDescription =
                "$tempDisplay ${act.resources.getString(
                    R.string.degreecelsius,
                )} " +
                "$weatherValue"
        } catch (e: Exception) {
            ARENAAPP.handleError(e)
        }

        // The drawable is looked up by the name ic_weather_ plus the icon code in the app package,
        // and getIdentifier returns 0 when no such drawable exists.
        val resourceId =
            act.resources.getIdentifier("ic_weather_$weatherIcon", "drawable", act.packageName)

        Glide.with(act).load(resourceId).into(binding.root.findViewById<ImageView>(R.id.ivWeatherConditionFreeday)!!)

        Glide.with(act).load(resourceId).into(binding.root.findViewById<ImageView>(R.id.ivWeatherConditionMatchday)!!)
    }
}
