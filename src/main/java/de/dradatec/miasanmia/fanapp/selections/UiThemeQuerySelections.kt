/*
 * Describes the channel query that loads UI customisation. The channel field, selected by
 * channelId, yields the channel id, base URL and configurations. Within configurations,
 * uiCustomization holds a theme with header and footer images, a list of special features and two
 * background images. Every image is read only through its url. Header and footer each have their
 * own large and small child lists with the same content. Every list is declared before the list
 * that embeds it, so the object initialises in dependency order.
 */
package de.dradatec.miasanmia.fanapp.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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

object UiThemeQuerySelections {
  /**
   * url is non-null inside an image, but the image fields that use these lists are nullable. So a
   * missing image comes back as null, while a present one always carries a URL.
   */
  private val __large: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  private val __small: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * Header images in large and small sizes, each of which may be null.
   */
  private val __header: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "large",
      type = ImageFragment.type
    ).selections(__large).build(),
    CompiledField.Builder(
      name = "small",
      type = ImageFragment.type
    ).selections(__small).build()
  )

  /**
   * Copies of __large and __small, used by the footer.
   */
  private val __large1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  private val __small1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  private val __footer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "large",
      type = ImageFragment.type
    ).selections(__large1).build(),
    CompiledField.Builder(
      name = "small",
      type = ImageFragment.type
    ).selections(__small1).build()
  )

  /**
   * All three theme fields are nullable, so a theme may come without a name or without header or
   * footer images.
   */
  private val __uiTheme: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "themeName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = UiThemeImages.type
    ).selections(__header).build(),
    CompiledField.Builder(
      name = "footer",
      type = UiThemeImages.type
    ).selections(__footer).build()
  )

  /**
   * Each special feature contributes only its data string, which may be null; the surrounding list
   * is typed [SpecialFeature!]! in __uiCustomization.
   */
  private val __specialFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The player and not-found background images are also read only through their url.
   */
  private val __playerBackgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  private val __notFoundPageBackgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  private val __uiCustomization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uiTheme",
      type = UiTheme.type
    ).selections(__uiTheme).build(),
    CompiledField.Builder(
      name = "specialFeatures",
      type = SpecialFeature.type.notNull().list().notNull()
    ).selections(__specialFeatures).build(),
    CompiledField.Builder(
      name = "playerBackgroundImage",
      type = ImageFragment.type
    ).selections(__playerBackgroundImage).build(),
    CompiledField.Builder(
      name = "notFoundPageBackgroundImage",
      type = ImageFragment.type
    ).selections(__notFoundPageBackgroundImage).build()
  )

  /**
   * configurations is non-null on a channel, but uiCustomization within it may be null.
   */
  private val __configurations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uiCustomization",
      type = UiCustomizationConfiguration.type
    ).selections(__uiCustomization).build()
  )

  /**
   * channelId and baseUrl are non-null, while the customisation below them may be absent.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "baseUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "configurations",
      type = ChannelConfiguration.type.notNull()
    ).selections(__configurations).build()
  )

  /**
   * channelId is the only argument, and a null channel makes the whole response data null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build()
    )).selections(__channel).build()
  )
}
