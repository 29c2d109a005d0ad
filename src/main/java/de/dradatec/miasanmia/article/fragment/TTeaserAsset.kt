package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.miasanmia.article.type.ContentMarker

/**
 * Teaser-Object that contains all the relevant information.
 * Its asset may carry an image of type TImage.
 *
 * @param subtitle is a preview description for the attached link
 * @param title of the Object
 * @param link to this type of Object (as String, not as URI)
 * @param asset contains optional Image Object
 * @param markers a list of all content markers
 */
data class TTeaserAsset(
    val subtitle: kotlin.String?,
    val title: kotlin.String,
    val link: kotlin.String,
    val asset: Asset,
    val markers: kotlin.collections.List<ContentMarker>,
) : Fragment.Data {
    /**
     * Asset of the teaser. tImage is only set when the typename
     * matches the image fragment.
     */
    data class Asset(
        val __typename: kotlin.String,
        val tImage: TImage?,
    )
}
