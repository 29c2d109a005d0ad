/*
 * Describes the response shape of the main-page query for one channel. The selection runs from
 * "main" to its "contentBlocks", then to teaser collections and their teasers. Only blocks whose
 * type is TeaserCollection get fields beyond "__typename". As in the sibling selection objects,
 * the nested lists are declared innermost first, because the object initializes its properties in
 * textual order.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MainPage
import de.dradatec.miasanmia.type.MainPageContentBlocks
import de.dradatec.miasanmia.type.Teaser

// @formatter:off
// Constants for query execution and parsing.
// @formatter:on
object FCBTVQuerySelections {
        private val __teasers: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "Teaser",
                        possibleTypes = listOf("Teaser")).selections(de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections.__root).build()
        )

        /**
         * "connectedContentListId" and "title" are nullable, while "contentBlockType" and
         * "teasers" are not. The teaser type [Teaser!]! means the list itself and each of its
         * entries must be present.
         */
        private val __onTeaserCollection: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "contentBlockType",
                        type = ContentBlockType.type.notNull()
                ).build(),
                CompiledField.Builder(
                        name = "connectedContentListId",
                        type = GraphQLID.type
                ).build(),
                CompiledField.Builder(
                        name = "title",
                        type = GraphQLString.type
                ).build(),
                CompiledField.Builder(
                        name = "teasers",
                        type = Teaser.type.notNull().list().notNull()
                ).selections(__teasers).build()
        )

        /**
         * A content block is selected through its "__typename" and a fragment that applies only to
         * TeaserCollection. Blocks of any other type yield just their type name, with none of the
         * collection fields.
         */
        private val __contentBlocks: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "TeaserCollection",
                        possibleTypes = listOf("TeaserCollection")).selections(__onTeaserCollection).build()
        )

        private val __main: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "contentBlocks",
                        type = MainPageContentBlocks.type.notNull().list().notNull()
                ).selections(__contentBlocks).build()
        )

        /**
         * "main" is nullable, so a null main page ends the selection there. When "main" is
         * present, "contentBlocks" must be a non-null list of non-null blocks.
         */
        val __root: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "main",
                        type = MainPage.type
                ).arguments(listOf(CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build())).selections(__main).build()
        )
}
