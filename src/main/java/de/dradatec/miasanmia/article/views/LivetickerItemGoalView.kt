/*
 * Shows one liveticker goal entry as a ConstraintLayout that inflates its own layout at
 * construction; setData then fills it. The minute is set directly on the calling thread. The
 * logos, standing, title and text are set inside a runOnUiThread block, which is why the context
 * is cast to Activity. A null argument leaves its view unchanged, and the type argument is never
 * read.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockLivetickerItemGoalBinding
import de.dradatec.miasanmia.image.loadOptimizedDelayed

class LivetickerItemGoalView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * attachToParent is true, so the inflated layout becomes a child of this view without a
     * separate addView.
     */
    private val binding = LayoutViewBlockLivetickerItemGoalBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setData(type: LayoutHelper.LIVETICKETENTRYTYPE, title: String?, text: String?, homeTeamLogoUrl: String?, awayTeamLogoUrl: String?, homeTeamStatus: Int?, awayTeamStatus: Int?, minute: String?) {
        minute?.let {
            binding.tvMinute.text = minute
        }

        (context as Activity).runOnUiThread {
            // Everything below is only applied when a home team logo is present
            homeTeamLogoUrl?.let {
                binding.ivTeamHome.loadOptimizedDelayed(homeTeamLogoUrl)

                // This is nested in the home logo check, so an away logo is never loaded unless a
                // home logo is present.
                awayTeamLogoUrl?.let {
                    binding.ivTeamAway.loadOptimizedDelayed(awayTeamLogoUrl)
                }

                // The standing is only shown when both scores are known
                arrayOf(homeTeamStatus, awayTeamStatus).let{
                    // Leaves the let block at the first null score and keeps whatever standing
                    // text was there before; for example (2, null) writes nothing.
                    for (index in 0..1) {
                        if (it[index] == null) {
                            return@let
                        }
                    }
                    // Both entries are non-null here, so filterNotNull keeps both in order: (2, 1)
                    // becomes "2 : 1".
                    var matchstanding = it.filterNotNull()
                    binding.tvMatchStanding.text = matchstanding.get(0).toString() + " : " + matchstanding.get(1).toString()
                }

                title?.let {
                    binding.tvTitle.text = title
                }

                text?.let {
                    binding.tvText.text = text
                }
            }
        }
    }
}
