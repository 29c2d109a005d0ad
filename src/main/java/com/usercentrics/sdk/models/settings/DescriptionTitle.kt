/*
 * Serializable settings model holding a title and two description texts.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class DescriptionTitle constructor(
    val description: String,
    val descriptionTitleDescription: String,
    val title: String
) {

    /**
     * Reuses description as descriptionTitleDescription when only one text is supplied.
     */
    constructor(description: String, title: String) : this(description, description, title)
}
