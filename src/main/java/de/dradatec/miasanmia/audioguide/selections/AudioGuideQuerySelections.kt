/*
 * Describes, as nested lists of compiled selections, which fields the audio guide query requests
 * and what arguments it passes. The public root selects stadiumAppAudioGuide, and that guide's
 * selection pulls its title, text and entries. Each entry in turn pulls its title, subtitle,
 * image, video and audio URL. Kotlin initializes an object's properties in declaration order, so
 * each inner list is declared above the list that uses it; moving one below its user would leave
 * that reference unset when the outer list is built.
 */
package de.dradatec.miasanmia.audioguide.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.StadiumAppAudioGuide
import de.dradatec.miasanmia.type.StadiumAppAudioGuideEntry
import de.dradatec.miasanmia.type.VideoFragment
import de.dradatec.miasanmia.widgets.fragment.selections.ImgSelections

// Compiled selection sets of the audio guide query.
object AudioGuideQuerySelections {
    /**
     * Selects __typename and, only when the type is ImageFragment, the fields listed in
     * ImgSelections.__root; the typename lets the response parser decide whether that fragment's
     * fields apply to a given image.
     */
    private val __image: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull(),
                )
                .build(),
            CompiledFragment.Builder(
                    typeCondition = "ImageFragment",
                    possibleTypes = listOf("ImageFragment")
                )
                .selections(selections = ImgSelections.__root)
                .build(),
        )

    /**
     * For an entry's video only the non-null kalturaId is requested, so any other video field
     * stays absent from the response.
     */
    private val __video: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "kalturaId",
                    type = GraphQLString.type.notNull(),
                )
                .build(),
        )

    /**
     * Per entry, only title is marked non-null; subtitle, image, video and audioUrl are nullable,
     * and image and video are objects whose fields come from the two lists above.
     */
    private val __entries: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "title",
                    type = GraphQLString.type.notNull(),
                )
                .build(),
            CompiledField.Builder(name = "subtitle", type = GraphQLString.type)
                    .build(),
            CompiledField.Builder(
                    name = "image",
                    type = ImageFragment.type
                )
                .selections(selections = __image)
                .build(),
            CompiledField.Builder(
                    name = "video",
                    type = VideoFragment.type
                )
                .selections(selections = __video)
                .build(),
            CompiledField.Builder(name = "audioUrl", type = GraphQLString.type)
                    .build(),
        )

    /**
     * The guide's title is non-null and text may be null, and entries is typed as a non-null list
     * of non-null entries, so neither the list nor any element in it may be null.
     */
    private val __stadiumAppAudioGuide: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "title",
                    type = GraphQLString.type.notNull(),
                )
                .build(),
            CompiledField.Builder(name = "text", type = GraphQLString.type)
                .build(),
            CompiledField.Builder(
                    name = "entries",
                    type = StadiumAppAudioGuideEntry.type.notNull().list().notNull(),
                )
                .selections(selections = __entries)
                .build(),
        )

    /**
     * The three arguments are bound to query variables by name; "language" reads the variable
     * named "lang", so renaming either side requires matching the other. The stadiumAppAudioGuide
     * field itself is nullable.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "stadiumAppAudioGuide",
                    type = StadiumAppAudioGuide.type
                )
                .arguments(
                    listOf(
                        CompiledArgument.Builder(
                                name = "channelId",
                                value =
                                        CompiledVariable(name =
                                                "channelId")
                            )
                            .build(),
                        CompiledArgument.Builder(
                                name = "guideId",
                                value =
                                        CompiledVariable(name =
                                                "guideId")
                            )
                            .build(),
                        CompiledArgument.Builder(
                                name = "language",
                                value =
                                        CompiledVariable(name = "lang")
                            )
                            .build(),
                    )
                )
                .selections(selections = __stadiumAppAudioGuide)
                .build(),
        )
}
