/*
 * Describes the response shape of a query that reads featured-news blocks from a channel's main
 * page. Under "main" it selects the non-null strings "channelId" and "channelPath" and the list of
 * content blocks. Each content block is narrowed to FeaturedNews. The lists are declared innermost
 * first, because the object initializes its properties in order.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MainPage
import de.dradatec.miasanmia.type.MainPageContentBlocks

// @formatter:off
// Constants for query execution and parsing.
// @formatter:on
object FeaturedNewsQuerySelections {
        private val __onFeaturedNews: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "FeaturedNews",
                        possibleTypes = listOf("FeaturedNews")).selections(de.dradatec.miasanmia.fanapp.fragment.selections.FeaturedNewsFragmentSelections.__root).build()
        )

        /**
         * The outer FeaturedNews fragment embeds a second list that again selects "__typename"
         * plus a FeaturedNews fragment. The fields themselves come from the shared
         * FeaturedNewsFragmentSelections list. Blocks of other types yield only their type name.
         */
        private val __contentBlocks: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "FeaturedNews",
                        possibleTypes = listOf("FeaturedNews")).selections(__onFeaturedNews).build()
        )

        /**
         * Here "channelId" is a response field, separate from the "channelId" variable passed as
         * an argument on "main". Both "channelId" and "channelPath" are declared non-null.
         */
        private val __main: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "channelId",
                        type = GraphQLString.type.notNull()
                ).build(),
                CompiledField.Builder(
                        name = "channelPath",
                        type = GraphQLString.type.notNull()
                ).build(),
                CompiledField.Builder(
                        name = "contentBlocks",
                        type = MainPageContentBlocks.type.notNull().list().notNull()
                ).selections(__contentBlocks).build()
        )

        val __root: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "main",
                        type = MainPage.type
                ).arguments(listOf(CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build())).selections(__main).build()
        )
}
