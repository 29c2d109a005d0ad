/*
 * Shows a teaser's publication date and tag. setData hands the GraphQL publication date to
 * DateHelper for a Calendar, formats that date day first, and copies the tag text.
 */
package de.dradatec.arenaapp.android.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.arenaapp.android.TeaserQuery
import de.dradatec.arenaapp.android.custom.helper.DateHelper
import de.dradatec.arenaapp.android.databinding.LayoutViewBlockTeaserheaderBinding
import java.text.SimpleDateFormat

class TeaserHeaderView @JvmOverloads
constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = LayoutViewBlockTeaserheaderBinding.inflate(LayoutInflater.from(context), this, true)

    // SimpleDateFormat uses the default time zone and locale here, so the shown day follows the
    // device settings.
    fun setData(teaser: TeaserQuery.Teaser?) {
        teaser?.let {
            // The pattern puts the day first, so 5 March 2021 is shown as "05.03.21". A null
            // teaser leaves both fields unchanged.
            binding.tvDate.text =
                    SimpleDateFormat("dd.MM.yy").format(
                            DateHelper()
                                    .getCalendarFromGraphQLTime(teaser.fragments.arenaTeaser.publicationDate.toString())
                                    .time
                    )
            // The tag is assigned as is, and a null tag clears the text.
            binding.tvTag.text = teaser.fragments.arenaTeaser.tag
        }
    }
}
