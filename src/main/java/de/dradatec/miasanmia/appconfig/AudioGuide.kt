package de.dradatec.miasanmia.appconfig

import java.io.Serializable

/**
 * One audio guide of the "audio-guide" list: the GraphQL channel it is loaded from and the
 * languages it is offered in, in the order of the language selection.
 */
data class AudioGuide(
    val guideid: String,
    val channelId: String,
    val language: List<String>,
) : Serializable
