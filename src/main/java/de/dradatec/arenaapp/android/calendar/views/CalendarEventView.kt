/*
 * A calendar card view that inflates its layout into itself when constructed and fills it from one
 * appointment result through setData. setData builds a date label from the raw from and to values,
 * loads a 16:9 header image, and fills the title, location and text. It then checks the link
 * target with linkIsValid. The same result decides both whether a click listener is set on the
 * card and whether the link icon is shown.
 */
package de.dradatec.arenaapp.android.calendar.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.AppointmentsQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.calendar.CalendarHelper
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.extensions.setAltTag
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.helper.ArticleHelper
import de.dradatec.arenaapp.android.custom.helper.DateHelper
import de.dradatec.arenaapp.android.databinding.LayoutViewCalendarEventBinding
import de.dradatec.arenaapp.android.fragment.ArenaLink
import de.dradatec.arenaapp.android.type.PageType
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarEventView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflating with attachToParent set to true adds the layout as a child of this
     * ConstraintLayout, so the binding's views exist before setData is called.
     */
    private val binding =
        LayoutViewCalendarEventBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: AppointmentsQuery.Result) {
        val dateHelper = DateHelper()
        // Without an end date, the label is only the start date in the display2 format.
        var dateText = dateHelper.getFormattedDateString(
            data.from.toString(),
            context.getString(R.string.timeformat_display2)
        )
        if (data.to != null) {
            val helper = DateHelper()
            // With an end date, the label becomes "start - end" in the display3 and display1
            // formats. This text stays if the same-day check below throws.
            dateText = "${
                dateHelper.getFormattedDateString(
                    data.from.toString(),
                    context.getString(R.string.timeformat_display3)
                )
            } - ${
                helper.getFormattedDateString(
                    data.to.toString(),
                    context.getString(R.string.timeformat_display1)
                )
            }"
            try {
                // Both raw values are parsed with the graphql3 pattern only to compare calendar
                // days. A parse failure goes to handleError and leaves the range label unchanged.
                val dateFormat = SimpleDateFormat(
                    context.getString(R.string.timeformat_graphql3),
                    Locale.getDefault()
                )
                val sD = dateFormat.parse(data.from.toString())
                val eD = dateFormat.parse(data.to.toString())
                val calendarHelper = CalendarHelper()
                // Events within one day show the date once, followed by the time range
                if (calendarHelper.isSameDay(sD!!, eD!!)) {
                    // The day part is taken from the end date, which matches the start date here,
                    // followed by the two times.
                    dateText =
                        "${
                            helper.getFormattedDateString(
                                data.to.toString(),
                                context.getString(R.string.timeformat_display1)
                            )
                        } ${
                            dateHelper.getFormattedDateString(
                                data.from.toString(),
                                context.getString(R.string.timeformat_display4_onlytime)
                            )
                        } - ${
                            helper.getFormattedDateString(
                                data.to.toString(),
                                context.getString(R.string.timeformat_display4_onlytime)
                            )
                        }"
                }
            } catch (e: Exception) {
                ARENAAPP.handleError(e)
            }
        }

        //Image
        val img = data.appointmentImage?.img
        // Any missing step in this chain leaves url null. In that case no size parameters are
        // added, and load receives null.
        val url = img?.transformationPresets?.sixteenToNine?.tFPreset?.url?.toString()
        val imageUrl =
            url?.addCloudinarySizeForDeviceParamsToUrl(
                context as Activity,
                ARENAIMAGEFORMATS.F16TO9
            )
        binding.ivEventHeaderImage.load(imageUrl, false) {}
        binding.ivEventHeaderImage.setAltTag(img?.alt)

        binding.tvEventDate.text = dateText
        binding.tvEventTitle.text = data.title
        // The location line is hidden when the location is null or empty.
        binding.tvEventLocation.visibleOrGone(!data.location.isNullOrEmpty(), false)
        binding.tvEventLocation.text = data.location
        binding.tvEventContent.text = data.text

        //Link
        val target = data.link?.arenaLink?.target
        val linkIsValid = linkIsValid(target)
        if (linkIsValid) {
            // The internal link takes precedence, the same way it does in linkIsValid. Only
            // ARTICLE and LEGAL pages open, through ArticleHelper with the "articleid" key. The
            // external URL is used only when there is no internal link.
            binding.cvEvent.setOnClickListener {
                val onInternalLink = target?.onInternalLink
                if (onInternalLink != null) {
                    if (onInternalLink.pageType == PageType.ARTICLE || onInternalLink.pageType == PageType.LEGAL) {
                        ArticleHelper.launchArticle(context as Activity, "articleid", onInternalLink.id)
                    }
                } else {
                    target?.onExternalLink?.let {
                        linkOut(context as Activity, it.url.toString()) {}
                    }
                }
            }
        }
        binding.ivTargetInfo.visibleOrGone(linkIsValid, true)
    }

    /**
     * The first non-null branch decides the result. For example, an internal link to any page type
     * other than ARTICLE or LEGAL returns false, even when an external link is also present. A
     * null target, or a target with neither link, also returns false.
     */
    private fun linkIsValid(target: ArenaLink.Target?): Boolean {
        target?.onInternalLink?.let { onInternalLink ->
            return onInternalLink.pageType == PageType.ARTICLE || onInternalLink.pageType == PageType.LEGAL
        }
        target?.onExternalLink?.let { onExternalLink ->
            return onExternalLink.url.toString().isNotEmpty()
        }
        return false
    }
}
