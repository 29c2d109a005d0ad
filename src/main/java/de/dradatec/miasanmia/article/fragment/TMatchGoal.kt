/*
 * Holds one match-goal fragment of an article as an immutable value, together with its nested
 * Asset data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.miasanmia.article.type.GoalType

data class TMatchGoal(
        val headline: String?,
        val comment: String?,
        val asset: Asset?,
        val goalType: GoalType,
        val isFcbEvent: Boolean?,
        val retracted: Boolean,
        val goalStatusAwayTeam: Int?,
        val goalStatusHomeTeam: Int?,
        val homeTeamEmblem: Any?,
        val awayTeamEmblem: Any?,
) : Fragment.Data 
{

    // Only __typename and tAsset are always set. tVideo and tTeaser may be null.
    data class Asset(
            val __typename: String,
            val tVideo: TVideo?,
            val tAsset: TAsset,
            val tTeaser: TTeaser?
    )
}
