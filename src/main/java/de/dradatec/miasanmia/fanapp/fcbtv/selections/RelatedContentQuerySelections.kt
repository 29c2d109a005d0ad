/*
 * Describes the response shape of a query that returns teasers related to one content item. Its
 * single root field takes the channel, item id, limit and relation type as variables. Each teaser
 * is selected through the shared teaser fragment.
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
import de.dradatec.miasanmia.type.Teaser

// @formatter:off
// Constants for query execution and parsing.
// @formatter:on
object RelatedContentQuerySelections {
        private val __relatedContent: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "Teaser",
                        possibleTypes = listOf("Teaser")).selections(de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections.__root).build()
        )

        /**
         * The variable "contentId" is bound to the argument "id", and the other three variables
         * keep their argument names. The type [Teaser!]! requires a present list with no null
         * entries, although the list may be empty.
         */
        val __root: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "relatedContent",
                        type = Teaser.type.notNull().list().notNull()
                ).arguments(listOf(CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
                CompiledArgument.Builder("id", CompiledVariable("contentId")).build(),
                CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
                CompiledArgument.Builder("relatedContentType", CompiledVariable("relatedContentType")).build())).selections(__relatedContent).build()
        )
}
