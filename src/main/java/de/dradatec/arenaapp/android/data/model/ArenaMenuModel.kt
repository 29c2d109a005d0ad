/*
 * Immutable menu-entry value; because it is Serializable, serializing an instance needs PageType
 * to be serializable too.
 */
package de.dradatec.arenaapp.android.data.model

import de.dradatec.arenaapp.android.type.PageType
import java.io.Serializable

data class ArenaMenuModel(
    val title: String,
    val menuDrawable: Int,
    val navGraphID: Int,
    val inAppLink: String?,
    val articleID: String?,
    val pageType: PageType?,
    val trackingId: String?
) : Serializable
