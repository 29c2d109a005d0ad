package de.dradatec.arenaapp.android.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.arenaapp.android.fragment.selections.ArenaFactBoxTableRowSelections
import de.dradatec.arenaapp.android.fragment.selections.ArenaLinkSelections
import de.dradatec.arenaapp.android.fragment.selections.ArenaTeaserSelections
import de.dradatec.arenaapp.android.fragment.selections.ContentAccordionSelections
import de.dradatec.arenaapp.android.fragment.selections.ContentImageSelections
import de.dradatec.arenaapp.android.fragment.selections.ContentTextSelections
import de.dradatec.arenaapp.android.fragment.selections.ImgSelections
import de.dradatec.arenaapp.android.fragment.selections.VideoSelections
import de.dradatec.arenaapp.android.type.Article
import de.dradatec.arenaapp.android.type.ArticleContentBlocks
import de.dradatec.arenaapp.android.type.ContactProfileEntry
import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.DateTime
import de.dradatec.arenaapp.android.type.FactBoxTableRow
import de.dradatec.arenaapp.android.type.GalleryImage
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLInt
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.Hero
import de.dradatec.arenaapp.android.type.HeroFragment
import de.dradatec.arenaapp.android.type.HeroType
import de.dradatec.arenaapp.android.type.ImageFragment
import de.dradatec.arenaapp.android.type.Link
import de.dradatec.arenaapp.android.type.Locale
import de.dradatec.arenaapp.android.type.PageType
import de.dradatec.arenaapp.android.type.Teaser
import de.dradatec.arenaapp.android.type.VideoFragment

@StabilityInferred(parameters = 1)
object ArticleQuerySelections {
  /**
   * Sub-selection of hero.fragment. The __typename check lets ImgSelections apply only to an
   * ImageFragment.
   */
  private val __fragment = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    )    .b(ImgSelections.__root)    .a()
  )

  /**
   * hero selects its image through __fragment, plus heroType.
   */
  private val __hero = listOf(
    CompiledField.Builder(
        name = "fragment",
        type = CompiledGraphQL.b(HeroFragment.type)
    ).e(__fragment).c(),
    CompiledField.Builder(
        name = "heroType",
        type = CompiledGraphQL.b(HeroType.type)
    ).c()
  )

  /**
   * Fields for a block whose __typename is "Facebook". Referenced only from the matching entry in
   * __contentBlocks.
   */
  private val __onFacebook = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = CompiledGraphQL.b(ContentBlockType.type)
    ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
        name = "embedUrl",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  /**
   * Row of a FactBoxTable, read through ArenaFactBoxTableRowSelections behind a __typename check.
   */
  private val __titleRow = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTableRow",
      possibleTypes = listOf(
        "FactBoxTableRow"
      )
    )    .b(ArenaFactBoxTableRowSelections.__root)    .a()
  )

  /**
   * Same content as __titleRow but kept as its own list, so the selection for entryRows can change
   * without touching titleRow.
   */
  private val __entryRows = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTableRow",
      possibleTypes = listOf(
        "FactBoxTableRow"
      )
    )    .b(ArenaFactBoxTableRowSelections.__root)    .a()
  )

  /**
   * FactBoxTable block: one titleRow and a list of entryRows. Both use the same row fragment.
   */
  private val __onFactBoxTable = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = CompiledGraphQL.b(ContentBlockType.type)
    ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
        name = "titleRow",
        type = CompiledGraphQL.b(FactBoxTableRow.type)
    ).e(__titleRow).c(),
    CompiledField.Builder(
        name = "entryRows",
        type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(
        FactBoxTableRow.type
    )))
    ).e(__entryRows).c()
  )

  /**
   * The gallery field is typed Link, so it reuses ArenaLinkSelections behind a __typename check.
   */
  private val __gallery = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    )    .b(ArenaLinkSelections.__root)    .a()
  )

  /**
   * Image of one gallery entry.
   */
  private val __image = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    )    .b(ImgSelections.__root)    .a()
  )

  /**
   * Per-entry fields of Gallery.images. The image is read through __image.
   */
  private val __images = listOf(
    CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
        name = "image",
        type = CompiledGraphQL.b(ImageFragment.type)
    ).e(__image).c()
  )

  /**
   * Gallery block. total is read from the block itself, next to the images list.
   */
  private val __onGallery = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = CompiledGraphQL.b(ContentBlockType.type)
    ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
        name = "gallery",
        type = CompiledGraphQL.b(Link.type)
    ).e(__gallery).c(),
    CompiledField.Builder(
        name = "images",
        type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(
        GalleryImage.type
    )))
    ).e(__images).c(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
        name = "total",
        type = CompiledGraphQL.b(GraphQLInt.type)
    ).c()
  )

  /**
   * Teaser of a SingleTeaser block, read through ArenaTeaserSelections when __typename is
   * "Teaser".
   */
  private val __teaser = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf(
        "Teaser"
      )
    )    .b(ArenaTeaserSelections.__root)    .a()
  )

  /**
   * SingleTeaser block: an optional title plus the teaser object.
   */
  private val __onSingleTeaser = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = CompiledGraphQL.b(ContentBlockType.type)
    ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
        name = "teaser",
        type = CompiledGraphQL.b(Teaser.type)
    ).e(__teaser).c()
  )

  /**
   * Twitter block. It reads the same three fields as the Facebook and YouTube blocks.
   */
  private val __onTwitter = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = CompiledGraphQL.b(ContentBlockType.type)
    ).c(),
    CompiledField.Builder(
        name = "embedUrl",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
    ).c()
  )

  /**
   * Image of a contact entry. The content is identical to __image but kept separate, so either can
   * change on its own.
   */
  private val __image1 = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    )    .b(ImgSelections.__root)    .a()
  )

  /**
   * Per-entry fields of ContactProfile.contacts. The image goes through __image1.
   */
  private val __contacts = listOf(
    CompiledField.Builder(
        name = "name",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
        name = "phone",
        type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
        name = "email",
        type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
        name = "position",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
        name = "image",
        type = ImageFragment.type
    ).e(__image1).c()
  )

  /**
   * ContactProfile block, holding the list of contact entries.
   */
  private val __onContactProfile = listOf(
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
        name = "contentBlockType",
        type = CompiledGraphQL.b(ContentBlockType.type)
    ).c(),
    CompiledField.Builder(
        name = "contacts",
        type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(
        ContactProfileEntry.type
    )))
    ).e(__contacts).c()
  )

  /**
   * Video payload, read through VideoSelections when __typename is "VideoFragment".
   */
  private val __video = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf(
        "VideoFragment"
      )
    )    .b(VideoSelections.__root)    .a()
  )

  /**
   * Video block: id and block type plus the nested video.
   */
  private val __onVideo = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = CompiledGraphQL.b(ContentBlockType.type)
    ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
        name = "video",
        type = CompiledGraphQL.b(VideoFragment.type)
    ).e(__video).c()
  )

  /**
   * YouTube block, with the same fields as Twitter and Facebook.
   */
  private val __onYouTube = listOf(
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
        name = "contentBlockType",
        type = CompiledGraphQL.b(ContentBlockType.type)
    ).c(),
    CompiledField.Builder(
        name = "embedUrl",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  /**
   * Content blocks come back as mixed types. __typename is always selected, and each inline
   * fragment applies only when __typename equals its type condition. A block whose type is not
   * listed here arrives with __typename alone, so a new block type needs its own entry before any
   * of its fields are read. Accordion, Image and MarkdownText reuse shared fragments; the rest use
   * the lists above.
   */
  private val __contentBlocks = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf(
        "Accordion"
      )
    )    .b(ContentAccordionSelections.__root)    .a(),
    CompiledFragment.Builder(
      typeCondition = "Facebook",
      possibleTypes = listOf(
        "Facebook"
      )
    )    .b(__onFacebook)    .a(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTable",
      possibleTypes = listOf(
        "FactBoxTable"
      )
    )    .b(__onFactBoxTable)    .a(),
    CompiledFragment.Builder(
      typeCondition = "Gallery",
      possibleTypes = listOf(
        "Gallery"
      )
    )    .b(__onGallery)    .a(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf(
        "Image"
      )
    )    .b(ContentImageSelections.__root)    .a(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf(
        "MarkdownText"
      )
    )    .b(ContentTextSelections.__root)    .a(),
    CompiledFragment.Builder(
      typeCondition = "SingleTeaser",
      possibleTypes = listOf(
        "SingleTeaser"
      )
    )    .b(__onSingleTeaser)    .a(),
    CompiledFragment.Builder(
      typeCondition = "Twitter",
      possibleTypes = listOf(
        "Twitter"
      )
    )    .b(__onTwitter)    .a(),
    CompiledFragment.Builder(
      typeCondition = "ContactProfile",
      possibleTypes = listOf(
        "ContactProfile"
      )
    )    .b(__onContactProfile)    .a(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf(
        "Video"
      )
    )    .b(__onVideo)    .a(),
    CompiledFragment.Builder(
      typeCondition = "YouTube",
      possibleTypes = listOf(
        "YouTube"
      )
    )    .b(__onYouTube)    .a()
  )

  /**
   * Fields of the article itself, followed by the hero and the ordered contentBlocks list.
   */
  private val __article = listOf(
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
        name = "channelId",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
        name = "locale",
        type = CompiledGraphQL.b(Locale.type)
    ).c(),
    CompiledField.Builder(
        name = "pageType",
        type = CompiledGraphQL.b(PageType.type)
    ).c(),
    CompiledField.Builder(
        name = "pageTitle",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
        name = "publicationDate",
        type = DateTime.type
    ).c(),
    CompiledField.Builder(
        name = "lastModificationDate",
        type = CompiledGraphQL.b(DateTime.type)
    ).c(),
    CompiledField.Builder(
        name = "subtitle",
        type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
        name = "path",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
        name = "hero",
        type = Hero.type
    ).e(__hero).c(),
    CompiledField.Builder(
        name = "contentBlocks",
        type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(
        ArticleContentBlocks.type
    )))
    ).e(__contentBlocks).c()
  )

  /**
   * Entry selection of the operation. The channelId and id arguments are bound to variables of the
   * same name, so they must match the operation's declared variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "article",
        type = Article.type
    )    .b(listOf(
        CompiledArgument.Builder("channelId", CompiledVariable("channelId")).a(),
        CompiledArgument.Builder("id", CompiledVariable("id")).a()
      )
    ).e(__article).c()
  )
}
