/*
 * Serializable settings for one category: its label, slug, essential and hidden flags, and the
 * services it contains.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    var description: String = "",
    var isEssential: Boolean = false,
    var isHidden: Boolean = false,
    var label: String = "",
    var services: List<Service> = listOf(),
    var slug: String = ""
) {
    /**
     * Returns the stored description, which is an empty string unless one was set.
     */
    fun getCategoryDescription(): String {
        return this.description
    }
}
