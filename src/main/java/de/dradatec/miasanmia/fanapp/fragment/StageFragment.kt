/*
 * Holds a stage's __typename with two nullable variants, a list of hero teasers or a single video,
 * each wrapping its own fragment data.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class StageFragment(
  val __typename: String,
  val onHeroStage: OnHeroStage?,
  val onVideoStage: OnVideoStage?
) : Fragment.Data {
  data class OnHeroStage(
    val heroes: List<Hero>
  )

  data class Hero(
    val __typename: String,
    val teaserFragment: TeaserFragment
  )

  data class OnVideoStage(
    val video: Video
  )

  data class Video(
    val __typename: String,
    val videoFragment: VideoFragment
  )
}
