/*
 * Describes, as an Apollo compiled selection tree, the response shape of the article query: a
 * nullable article looked up by the channelId and id variables, with metadata, an optional hero
 * and a non-null list of polymorphic content blocks. The content-block list selects __typename
 * plus one type-conditioned fragment per block kind, so a block's fields are read only under the
 * branch that matches its runtime type. Some branches reuse shared fragment selections, and the
 * others use the inline lists declared above them. The lists are declared leaves first, because
 * each later property captures the earlier ones at initialization, and only __root is public.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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

object ArticleQuerySelections {
  /**
   * Sub-selection for the hero's non-null fragment field, where __typename gates the ImgSelections
   * fields on the ImageFragment condition. It has the same contents as __image and __image1 but is
   * a separate list, so editing one leaves the others unchanged.
   */
  private val __fragment = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    )    .selections(ImgSelections.__root)    .build()
  )

  /**
   * Hero is nullable at the article level, but once a hero is present both fragment and heroType
   * must be non-null.
   */
  private val __hero = listOf(
    CompiledField.Builder(
        name = "fragment",
        type = HeroFragment.type.notNull()
    ).selections(__fragment).build(),
    CompiledField.Builder(
        name = "heroType",
        type = HeroType.type.notNull()
    ).build()
  )

  /**
   * Facebook block fields. Every inline branch in this file selects contentBlockType and id, both
   * non-null, so each block kind carries its own kind tag and identifier.
   */
  private val __onFacebook = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "embedUrl",
        type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Row selection for the table's single non-null titleRow, gated on FactBoxTableRow and filled
   * from ArenaFactBoxTableRowSelections.
   */
  private val __titleRow = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTableRow",
      possibleTypes = listOf(
        "FactBoxTableRow"
      )
    )    .selections(ArenaFactBoxTableRowSelections.__root)    .build()
  )

  /**
   * Identical in content to __titleRow, but applied to each element of entryRows and kept as a
   * separate list.
   */
  private val __entryRows = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTableRow",
      possibleTypes = listOf(
        "FactBoxTableRow"
      )
    )    .selections(ArenaFactBoxTableRowSelections.__root)    .build()
  )

  /**
   * Fact-box table branch: title may be null, while titleRow and entryRows are required. entryRows
   * is [FactBoxTableRow!]!, so a table with no body rows arrives as an empty list rather than
   * null.
   */
  private val __onFactBoxTable = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "titleRow",
        type = FactBoxTableRow.type.notNull()
    ).selections(__titleRow).build(),
    CompiledField.Builder(
        name = "entryRows",
        type = FactBoxTableRow.type.notNull().list().notNull()
    ).selections(__entryRows).build()
  )

  /**
   * The gallery field is typed Link, so this selection applies ArenaLinkSelections under the Link
   * condition rather than any gallery-specific fields.
   */
  private val __gallery = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    )    .selections(ArenaLinkSelections.__root)    .build()
  )

  /**
   * Image selection for each gallery entry, gated on ImageFragment.
   */
  private val __image = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    )    .selections(ImgSelections.__root)    .build()
  )

  /**
   * Per-entry fields of a gallery's images list. Only description is optional, and image is
   * non-null, so each entry carries its image data.
   */
  private val __images = listOf(
    CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "image",
        type = ImageFragment.type.notNull()
    ).selections(__image).build()
  )

  /**
   * Gallery branch: total is selected as its own non-null Int, apart from the images list
   * ([GalleryImage!]!), so the two values arrive independently and nothing here derives one from
   * the other.
   */
  private val __onGallery = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "gallery",
        type = Link.type.notNull()
    ).selections(__gallery).build(),
    CompiledField.Builder(
        name = "images",
        type = GalleryImage.type.notNull().list().notNull()
    ).selections(__images).build(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "total",
        type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Teaser selection for a single-teaser block, gated on Teaser and filled from
   * ArenaTeaserSelections.
   */
  private val __teaser = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf(
        "Teaser"
      )
    )    .selections(ArenaTeaserSelections.__root)    .build()
  )

  /**
   * Single-teaser branch: title is optional, but the teaser itself is required.
   */
  private val __onSingleTeaser = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "teaser",
        type = Teaser.type.notNull()
    ).selections(__teaser).build()
  )

  /**
   * Twitter branch: the same non-null contentBlockType, id and embedUrl trio as the Facebook and
   * YouTube branches, kept as its own list for this type condition.
   */
  private val __onTwitter = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "embedUrl",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Same contents as __image under a distinct name, used for the optional image of each contact.
   */
  private val __image1 = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    )    .selections(ImgSelections.__root)    .build()
  )

  /**
   * Contact entry fields: name and position are required, while phone, email and image are
   * optional, so a contact can arrive with neither a phone number nor an email address.
   */
  private val __contacts = listOf(
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "phone",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "email",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "position",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "image",
        type = ImageFragment.type
    ).selections(__image1).build()
  )

  /**
   * Contact-profile branch: contacts is [ContactProfileEntry!]!, a required list whose entries are
   * each non-null.
   */
  private val __onContactProfile = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "contacts",
        type = ContactProfileEntry.type.notNull().list().notNull()
    ).selections(__contacts).build()
  )

  /**
   * Video data selection, gated on VideoFragment and filled from VideoSelections.
   */
  private val __video = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf(
        "VideoFragment"
      )
    )    .selections(VideoSelections.__root)    .build()
  )

  /**
   * Video branch: the video field is required whenever this branch matches.
   */
  private val __onVideo = listOf(
    CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "video",
        type = VideoFragment.type.notNull()
    ).selections(__video).build()
  )

  /**
   * YouTube branch: an id, the kind tag and a required embedUrl.
   */
  private val __onYouTube = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "contentBlockType",
        type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "embedUrl",
        type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Polymorphic content-block selection. __typename is always read, and each fragment lists
   * exactly one possible type, so a block whose runtime type is Gallery, for example, receives
   * only __onGallery's fields plus __typename, while a type not listed here yields just
   * __typename. Accordion, Image and MarkdownText use shared fragment selections, and the other
   * eight kinds use the inline lists above.
   */
  private val __contentBlocks = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf(
        "Accordion"
      )
    )    .selections(ContentAccordionSelections.__root)    .build(),
    CompiledFragment.Builder(
      typeCondition = "Facebook",
      possibleTypes = listOf(
        "Facebook"
      )
    )    .selections(__onFacebook)    .build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTable",
      possibleTypes = listOf(
        "FactBoxTable"
      )
    )    .selections(__onFactBoxTable)    .build(),
    CompiledFragment.Builder(
      typeCondition = "Gallery",
      possibleTypes = listOf(
        "Gallery"
      )
    )    .selections(__onGallery)    .build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf(
        "Image"
      )
    )    .selections(ContentImageSelections.__root)    .build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf(
        "MarkdownText"
      )
    )    .selections(ContentTextSelections.__root)    .build(),
    CompiledFragment.Builder(
      typeCondition = "SingleTeaser",
      possibleTypes = listOf(
        "SingleTeaser"
      )
    )    .selections(__onSingleTeaser)    .build(),
    CompiledFragment.Builder(
      typeCondition = "Twitter",
      possibleTypes = listOf(
        "Twitter"
      )
    )    .selections(__onTwitter)    .build(),
    CompiledFragment.Builder(
      typeCondition = "ContactProfile",
      possibleTypes = listOf(
        "ContactProfile"
      )
    )    .selections(__onContactProfile)    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf(
        "Video"
      )
    )    .selections(__onVideo)    .build(),
    CompiledFragment.Builder(
      typeCondition = "YouTube",
      possibleTypes = listOf(
        "YouTube"
      )
    )    .selections(__onYouTube)    .build()
  )

  /**
   * Article-level fields: publicationDate, subtitle and hero may be null, and the remaining fields
   * are required. contentBlocks is [ArticleContentBlocks!]!, so an article without blocks has an
   * empty list.
   */
  private val __article = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "channelId",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "locale",
        type = Locale.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "pageType",
        type = PageType.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "pageTitle",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "publicationDate",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "lastModificationDate",
        type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "subtitle",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "path",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "hero",
        type = Hero.type
    ).selections(__hero).build(),
    CompiledField.Builder(
        name = "contentBlocks",
        type = ArticleContentBlocks.type.notNull().list().notNull()
    ).selections(__contentBlocks).build()
  )

  /**
   * The root article field is nullable, so a lookup can yield a null article, and channelId and id
   * are taken from the operation's variables. This must remain the last property so that every
   * list it references is already initialized.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "article",
        type = Article.type
    )    .arguments(listOf(
        CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
        CompiledArgument.Builder("id", CompiledVariable("id")).build()
      )
    ).selections(__article).build()
  )
}
