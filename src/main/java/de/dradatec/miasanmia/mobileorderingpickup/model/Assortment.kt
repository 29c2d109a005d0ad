/*
 * Plain value holder for an assortment; its description accepts any value or null.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class Assortment(
    val uuid: String,
    val id: String,
    val name: String,
    val description: Any?,
    val position: Long,
    val hasImage: Boolean
)
