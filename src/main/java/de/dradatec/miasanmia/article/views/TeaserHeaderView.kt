/*
 * Fills a teaser header with its publication date and tag. setData turns the GraphQL publication
 * time into a Calendar and formats it with the device's default locale.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.TeaserQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockTeaserheaderBinding
import de.dradatec.miasanmia.article.helper.getCalendarFromGraphQLTime
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class TeaserHeaderView @JvmOverloads constructor(activity: Activity, attrs: AttributeSet? = null) : ConstraintLayout(activity, attrs) {
    private val binding = LayoutViewBlockTeaserheaderBinding.inflate(LayoutInflater.from(context), this, true)
    fun setData(teaser: TeaserQuery.Teaser?) {
        // A null teaser leaves the date and tag showing whatever an earlier call set.
        if (teaser != null) {

            // The date is shown day first with a two-digit year, so 14 March 2024 renders as
            // "14.03.24".
            val sdf: DateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
            // The raw publication date is passed to getCalendarFromGraphQLTime as a string, and
            // the Calendar's time gives the Date that the pattern formats.
            binding.tvDate.text = sdf.format(
                getCalendarFromGraphQLTime(
                    context,
                    teaser.arenaTeaser.publicationDate.toString()
                ).time
            )
            // The tag is copied as is, with no formatting.
            binding.tvTag.text = teaser.arenaTeaser.tag
        }
    }

}
