/*
 * Holds a text content block: a required block type and id, plus optional HTML.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.miasanmia.article.type.ContentBlockType

data class ContentText(
  val contentBlockType: ContentBlockType,
  val id: String,
  val html: String?,
) : Fragment.Data
