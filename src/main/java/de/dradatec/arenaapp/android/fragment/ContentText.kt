package de.dradatec.arenaapp.android.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment
import de.dradatec.arenaapp.android.type.ContentBlockType

@StabilityInferred(parameters = 1)
data class ContentText(
  val contentBlockType: ContentBlockType,
  val id: String,
  val contentHtml: ContentHtml?,
) : Fragment.Data {
  /**
   * Only present when contentHtml is non-null. Otherwise the block carries just its type and id.
   */
  @StabilityInferred(parameters = 1)
  data class ContentHtml(
    val html: String,
  )
}
