/*
 * Serializable holder for one audio guide entry's display text, image, audio and video fields,
 * each nullable and defaulting to empty strings.
 */
package de.dradatec.miasanmia.audioguide.model

import java.io.Serializable

data class AudioGuideItem(
  var previewUrl: String? = "",
  var audioUrl: String? = "",
  var title: String? = "",
  var subtitle: String? = "",
  var vKalturaID: String? = "",
  var vServerUrl: String? = "",
  var vPartnerId: String? = ""
) : Serializable
