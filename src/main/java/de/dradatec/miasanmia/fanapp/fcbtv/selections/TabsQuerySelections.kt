/*
 * Describes the response shape of a query that reads a channel's navigation links. The selection
 * follows a strict chain: channel, configurations, header, mainNavigation, sub, link, and finally
 * the shared link fragment. Every step below "channel" is non-null, so only "channel" itself may
 * be absent. The lists are declared from the innermost level outward, to match the object's
 * top-to-bottom initialization.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.Channel
import de.dradatec.miasanmia.type.ChannelConfiguration
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.HeaderConfiguration
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.MenuEntry
import de.dradatec.miasanmia.type.SubMenuEntry

// @formatter:off
// Constants for query execution and parsing.
// @formatter:on
object TabsQuerySelections {
        /**
         * A link is matched by "__typename" against the Link fragment, and its fields come from
         * LinkFragmentSelections.
         */
        private val __link: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "Link",
                        possibleTypes = listOf("Link")).selections(de.dradatec.miasanmia.fanapp.fragment.selections.LinkFragmentSelections.__root).build()
        )

        private val __sub: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "link",
                        type = Link.type.notNull()
                ).selections(__link).build()
        )

        /**
         * Only the "sub" entries of each menu entry are selected, and no fields of the top-level
         * menu entry itself. The links therefore come solely from submenus.
         */
        private val __mainNavigation: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "sub",
                        type = SubMenuEntry.type.notNull().list().notNull()
                ).selections(__sub).build()
        )

        private val __header: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "mainNavigation",
                        type = MenuEntry.type.notNull().list().notNull()
                ).selections(__mainNavigation).build()
        )

        private val __configurations: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "header",
                        type = HeaderConfiguration.type.notNull()
                ).selections(__header).build()
        )

        private val __channel: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "configurations",
                        type = ChannelConfiguration.type.notNull()
                ).selections(__configurations).build()
        )

        /**
         * The "channelId" variable is the query's only input. A null "channel" is allowed and
         * leaves the whole navigation tree empty.
         */
        val __root: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "channel",
                        type = Channel.type
                ).arguments(listOf(CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build())).selections(__channel).build()
        )
}
