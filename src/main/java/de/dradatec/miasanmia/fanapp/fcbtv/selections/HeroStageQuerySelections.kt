/*
 * Describes the response shape of a query that fetches the stage of a channel's main page. The
 * chain is "main", then "stage", then the shared stage fragment. Both "main" and "stage" are
 * nullable, so either one may be absent.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MainPage
import de.dradatec.miasanmia.type.Stage

// @formatter:off
// Constants for query execution and parsing.
// @formatter:on
object HeroStageQuerySelections {
        /**
         * The fragment is written against the type Stage but lists "HeroStage", "VideoStage" and
         * "ImageStage" as its possible types. A stage whose "__typename" is, for example,
         * "VideoStage" therefore receives the StageFragmentSelections fields.
         */
        private val __stage: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "__typename",
                        type = GraphQLString.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "Stage",
                        possibleTypes = listOf("HeroStage", "VideoStage", "ImageStage")).selections(de.dradatec.miasanmia.fanapp.fragment.selections.StageFragmentSelections.__root).build()
        )

        private val __main: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "stage",
                        type = Stage.type
                ).selections(__stage).build()
        )

        val __root: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                        name = "main",
                        type = MainPage.type
                ).arguments(listOf(CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build())).selections(__main).build()
        )
}
