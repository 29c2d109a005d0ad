/*
 * Maps related-content strings to VIDEO or ARTICLE and leaves UNKNOWN__ as the fallback.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.EnumType

enum class RelatedContentType(
  val rawValue: String,
) {
  VIDEO("VIDEO"),
  ARTICLE("ARTICLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RelatedContentType", listOf("VIDEO", "ARTICLE"))

    fun knownValues(): Array<RelatedContentType> = arrayOf(
      VIDEO,
      ARTICLE
    )

    /**
     * Case-sensitive lookup over all constants, so "video" yields UNKNOWN__, not VIDEO.
     */
    fun safeValueOf(rawValue: String): RelatedContentType = values().firstOrNull { rawValue == it.rawValue } ?: UNKNOWN__
  }
}
