/*
 * Holds one liveticker entry read as a fragment: its id, type, optional minute, timestamps and a
 * Data payload.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.miasanmia.article.type.LivetickerEntryType

data class TEntry(
  val id: String,
  val entryType: LivetickerEntryType,
  val minute: String?,
  val timestampCreate: Any,
  val timestampUpdate: Any?,
  val data: Data,
) : Fragment.Data {
  /**
   * Data keeps __typename plus one nullable field per fragment type.
   */
  data class Data(
    val __typename: String,
    val tMatchCard: TMatchCard?,
    val tComment: TComment?,
    val tBanner: TBanner?,
    val tMatchGoal: TMatchGoal?,
    val tMatchSub: TMatchSub?,
    val tQuote: TQuote?,
    val tSocial: TSocial?,
    val tWhistle: TWhistle?,
    val tVar: TVar?,
  )
}
