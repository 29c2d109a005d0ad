/*
 * Holds a quote's required text and its required author.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TQuote(
  val author: String,
  val quote: String
) : Fragment.Data
