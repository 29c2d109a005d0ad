/*
 * Holds an accordion entry as Apollo fragment data: a title plus a list of content blocks with
 * image or markdown-text variants.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.article.type.ContentBlockType

data class ArenaAccordionEntry(
	val title: String,
	val content: List<Content>
) : Fragment.Data {
	/**
	 * Both variants are nullable, so callers check which one is non-null, with __typename kept
	 * alongside.
	 */
	data class Content(
		val __typename: String,
		val onImage: OnImage?,
		val onMarkdownText: OnMarkdownText?
	)

	/**
	 * The html may be null even though id is always set.
	 */
	data class OnMarkdownText(
		val contentBlockType: ContentBlockType,
		val html: String?,
		val id: String
	)

	data class Image(
		val __typename: String,
		val img: Img
	)

	data class OnImage(
		val contentBlockType: ContentBlockType,
		val id: String,
		val image: Image,
		val title: String?
	)
}
