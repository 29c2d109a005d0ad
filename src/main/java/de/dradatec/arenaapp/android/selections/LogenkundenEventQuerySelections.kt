/*
 * Describes the fields read by the lodge-event query: one nullable stadiumAppLodgeEvent, looked up
 * by accessCode and channelId, carrying texts, optional ids, an optional background image and a
 * list of menu entries. __root maps the variable code onto the argument accessCode and channelId
 * onto channelId, then nests __stadiumAppLodgeEvent. Its backgroundImage and menuEntries fields
 * pass through __backgroundImage and __menuEntries to the shared ImgSelections and
 * IconListEntrySelections.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.arenaapp.android.fragment.selections.IconListEntrySelections
import de.dradatec.arenaapp.android.fragment.selections.ImgSelections
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment
import de.dradatec.arenaapp.android.type.StadiumAppIconListEntry
import de.dradatec.arenaapp.android.type.StadiumAppLodgeEvent

/**
 * Holds read-only lists, built once on first access, each declared after the lists it uses.
 */
public object LogenkundenEventQuerySelections {
  /**
   * backgroundImage is nullable. When it is present, ImgSelections applies only if its __typename
   * equals ImageFragment.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(ImgSelections.__root).build()
  )

  /**
   * Applied to each menu entry: __typename is read, and IconListEntrySelections applies to
   * StadiumAppIconListEntry entries.
   */
  private val __menuEntries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).selections(IconListEntrySelections.__root).build()
  )

  /**
   * Only title, menuEntries and pushRegistrationId are non-null. location, titleNews, newsId,
   * matchId, backgroundImage and titleMenu may each be null in the response, so consumers must
   * handle them being absent.
   */
  private val __stadiumAppLodgeEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "titleNews",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "newsId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "matchId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = ImageFragment.type
    ).selections(__backgroundImage).build(),
    CompiledField.Builder(
      name = "titleMenu",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "menuEntries",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(StadiumAppIconListEntry.type)))
    ).selections(__menuEntries).build(),
    CompiledField.Builder(
      name = "pushRegistrationId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The argument names differ from the variable names: the caller's code becomes accessCode, while
   * channelId passes through unchanged. The field's nullable type allows the server to return no
   * event for a given code.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppLodgeEvent",
      type = StadiumAppLodgeEvent.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "accessCode",
          value = CompiledVariable("code")
        ).build(),
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()
      )).selections(__stadiumAppLodgeEvent).build()
  )
}
