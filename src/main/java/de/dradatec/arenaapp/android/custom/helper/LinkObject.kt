package de.dradatec.arenaapp.android.custom.helper

import de.dradatec.arenaapp.android.data.model.AALinkType

/**
 * Both fields are mutable, and equality compares type and link.
 */
data class LinkObject(
    /** Enum to identify link type */
    var type: AALinkType,
    /** Clean string to execute */
    var link: String
)
