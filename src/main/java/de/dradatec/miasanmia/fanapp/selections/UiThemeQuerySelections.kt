package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.Channel
import de.dradatec.miasanmia.type.ChannelConfiguration
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.SpecialFeature
import de.dradatec.miasanmia.type.UiCustomizationConfiguration
import de.dradatec.miasanmia.type.UiTheme
import de.dradatec.miasanmia.type.UiThemeImages
import de.dradatec.miasanmia.type.Url

@StabilityInferred(parameters = 0)
object UiThemeQuerySelections {
  private val __large: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(Url.type)
    ).c()
  )

  private val __small: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(Url.type)
    ).c()
  )

  /**
   * Header and footer each select a large and a small image, and only the url of each.
   */
  private val __header: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "large",
      type = ImageFragment.type
    ).e(__large).c(),
    CompiledField.Builder(
      name = "small",
      type = ImageFragment.type
    ).e(__small).c()
  )

  /**
   * __large1 and __small1 repeat __large and __small for the footer, because each nested field has
   * its own list. A change to the header image fields needs the same change here.
   */
  private val __large1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(Url.type)
    ).c()
  )

  private val __small1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(Url.type)
    ).c()
  )

  private val __footer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "large",
      type = ImageFragment.type
    ).e(__large1).c(),
    CompiledField.Builder(
      name = "small",
      type = ImageFragment.type
    ).e(__small1).c()
  )

  private val __uiTheme: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "themeName",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "header",
      type = UiThemeImages.type
    ).e(__header).c(),
    CompiledField.Builder(
      name = "footer",
      type = UiThemeImages.type
    ).e(__footer).c()
  )

  private val __specialFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    ).c()
  )

  private val __playerBackgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(Url.type)
    ).c()
  )

  private val __notFoundPageBackgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(Url.type)
    ).c()
  )

  /**
   * uiTheme, specialFeatures and both background images are fetched in one selection. For
   * specialFeatures only the data string of each entry is read, and it is not interpreted here.
   */
  private val __uiCustomization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uiTheme",
      type = UiTheme.type
    ).e(__uiTheme).c(),
    CompiledField.Builder(
      name = "specialFeatures",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(SpecialFeature.type)))
    ).e(__specialFeatures).c(),
    CompiledField.Builder(
      name = "playerBackgroundImage",
      type = ImageFragment.type
    ).e(__playerBackgroundImage).c(),
    CompiledField.Builder(
      name = "notFoundPageBackgroundImage",
      type = ImageFragment.type
    ).e(__notFoundPageBackgroundImage).c()
  )

  private val __configurations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uiCustomization",
      type = UiCustomizationConfiguration.type
    ).e(__uiCustomization).c()
  )

  /**
   * channelId and baseUrl come back together with configurations, so the response names the
   * channel it belongs to.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "baseUrl",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "configurations",
      type = CompiledGraphQL.b(ChannelConfiguration.type)
    ).e(__configurations).c()
  )

  /**
   * The channel is chosen only by the channelId variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a()
    )).e(__channel).c()
  )
}
