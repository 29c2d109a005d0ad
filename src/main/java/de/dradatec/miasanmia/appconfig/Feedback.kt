package de.dradatec.miasanmia.appconfig

import java.io.Serializable

/**
 * Where user feedback is sent to.
 */
data class Feedback(
    val email: String?,
) : Serializable
