/*
 * Describes the response shape of a paged search for teasers by tags. Apart from the root field's
 * name and its "tags" argument, the selection matches the content-list query. The shape is a
 * nullable "count", a non-null "total" and a non-null list of teasers built through the shared
 * teaser fragment. The lists are declared innermost first, because the object initializes its
 * properties in order.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.TeaserResultList

// @formatter:off
// Constants for query execution and parsing.
// @formatter:on
object TagSearchQuerySelections {
        private val __results: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "Teaser",
                        possibleTypes = listOf("Teaser")).selections(de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections.__root).build()
        )

        /**
         * "count" may be null while "total" may not. The teaser type [Teaser!]! allows an empty
         * result list but no null entries.
         */
        private val __tagSearch: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "count",
                        type = GraphQLInt.type
                ).build(),
                CompiledField.Builder(
                        name = "total",
                        type = GraphQLInt.type.notNull()
                ).build(),
                CompiledField.Builder(
                        name = "results",
                        type = Teaser.type.notNull().list().notNull()
                ).selections(__results).build()
        )

        /**
         * Each of the four arguments takes a variable of the same name. The "count" and "offset"
         * values are passed through unchanged, so paging behaviour depends entirely on the
         * caller's variables and the server.
         */
        val __root: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "tagSearch",
                        type = TeaserResultList.type.notNull()
                ).arguments(listOf(CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
                CompiledArgument.Builder("count", CompiledVariable("count")).build(),
                CompiledArgument.Builder("offset", CompiledVariable("offset")).build(),
                CompiledArgument.Builder("tags", CompiledVariable("tags")).build())).selections(__tagSearch).build()
        )
}
