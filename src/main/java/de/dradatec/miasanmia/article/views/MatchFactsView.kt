/*
 * Builds the match facts block from an ArticleQuery.OnMatchFacts. setData sets the title, then
 * appends one MatchFactsRowView per fact to layoutMatchFactsContent in a fixed order. The lineups,
 * substitutions, referee, attendance and match goals always get a row, even with a null value, so
 * a null input still yields seven rows. Penalty, card and special rows are added only when their
 * value is non-null. Rows are only ever appended, so each call adds a further set.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockMatchfactsBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone

class MatchFactsView @JvmOverloads constructor(
        context: Activity,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockMatchfactsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    /**
     * Each fact gets a new row built with the same Activity context.
     */
    private fun addRow(title: String?, content: String?, separatorVisible: Boolean = true) {
        val row = MatchFactsRowView(context as Activity)
        row.setData(title, content, separatorVisible)
        binding.layoutMatchFactsContent.addView(row)
    }

    fun setData(contentMatchFacts: ArticleQuery.OnMatchFacts?) {

        // title
        binding.tvTitle.visibleOrGone(contentMatchFacts?.title.isNullOrEmpty().not(), true)
        binding.tvTitle.text = contentMatchFacts?.title

        // teams
        addRow(contentMatchFacts?.homeTeam?.name, contentMatchFacts?.homeTeam?.lineup)
        // Both substitution rows use the same label, so only their place after each team's lineup
        // row tells the teams apart.
        addRow(resources.getString(R.string.matchfacts_sub), contentMatchFacts?.homeTeam?.substitutions)
        addRow(contentMatchFacts?.awayTeam?.name, contentMatchFacts?.awayTeam?.lineup)
        addRow(resources.getString(R.string.matchfacts_sub), contentMatchFacts?.awayTeam?.substitutions)

        // details
        addRow(resources.getString(R.string.matchfacts_referee), contentMatchFacts?.referee)
        addRow(resources.getString(R.string.matchfacts_attendance), contentMatchFacts?.attendance)

        // goals
        addRow(resources.getString(R.string.matchfacts_goals), contentMatchFacts?.goals?.match)
        if (contentMatchFacts?.goals?.penaltyShootout != null) {
            addRow(resources.getString(R.string.matchfacts_penalty), contentMatchFacts?.goals?.penaltyShootout)
        }

        // cards
        if (contentMatchFacts?.cards?.yellowCards != null) {
            addRow(resources.getString(R.string.matchfacts_cards_yellow), contentMatchFacts?.cards?.yellowCards)
        }
        if (contentMatchFacts?.cards?.yellowRedCards != null) {
            addRow(resources.getString(R.string.matchfacts_cards_yellowred), contentMatchFacts?.cards?.yellowRedCards)
        }
        if (contentMatchFacts?.cards?.redCards != null) {
            addRow(resources.getString(R.string.matchfacts_cards_red), contentMatchFacts?.cards?.redCards)
        }

        // special
        if (contentMatchFacts?.specialOccurrences != null) {
            // Only this row hides its separator; when it is absent, the last card or goals row
            // keeps its separator.
            addRow(resources.getString(R.string.matchfacts_spec), contentMatchFacts?.specialOccurrences, false)
        }
    }
}
