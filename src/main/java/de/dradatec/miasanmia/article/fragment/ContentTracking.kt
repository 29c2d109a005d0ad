/*
 * Holds eight required string values describing a page and its platform, as GraphQL fragment data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class ContentTracking(
  val country: String,
  val language: String,
  val pageId: String,
  val pageName: String,
  val pageType: String,
  val platformChannel: String,
  val platformEnvironment: String,
  val platformVersion: String,
) : Fragment.Data
