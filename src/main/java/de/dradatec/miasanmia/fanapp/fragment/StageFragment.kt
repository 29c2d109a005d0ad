package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

/**
 * Both type-conditional parts are nullable, so callers must check them. __typename is the only
 * field always present.
 */
@StabilityInferred(parameters = 0)
data class StageFragment(
  val __typename: String,
  val onHeroStage: OnHeroStage?,
  val onVideoStage: OnVideoStage?
) : Fragment.Data {
  @StabilityInferred(parameters = 0)
  data class OnHeroStage(
    val heroes: List<Hero>
  )

  @StabilityInferred(parameters = 0)
  data class Hero(
    val __typename: String,
    val teaserFragment: TeaserFragment
  )

  @StabilityInferred(parameters = 0)
  data class OnVideoStage(
    val video: Video
  )

  @StabilityInferred(parameters = 0)
  data class Video(
    val __typename: String,
    val videoFragment: VideoFragment
  )
}
