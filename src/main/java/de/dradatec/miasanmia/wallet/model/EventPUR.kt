/*
 * Event name and order end, both kept as non-null strings.
 */
package de.dradatec.miasanmia.wallet.model

data class EventPUR(
    val name: String,
    val orderEnd: String
)
