/*
 * Holds two optional text values, headline and comment, as fragment data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TVar(
    val headline: kotlin.String?,
    val comment: kotlin.String?,
) : Fragment.Data
