/*
 * Carries the read-only state of one arena card and can be passed along through Java
 * serialization.
 */
package de.dradatec.arenaapp.android.data.modelarenacard

import java.io.Serializable

data class ArenaCard(
    val cardNumber: String,
    val cardStatus: String,
    val lastBalance: Int,
    val lastCardStatus: Long,
    val openTransactions: Int,
    val openWebTransactions: Int,
    val status: Int,
    val validTo: Long
) : Serializable
