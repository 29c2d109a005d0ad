/*
 * Holds the balance, the transaction counts and a text status of a credit response.
 */
package de.dradatec.arenaapp.android.data.modelarenacard

data class ArenaCardResponseCredit(
    val lastBalance: Int,
    val openTransactions: Int,
    val openWebTransactions: Int,
    val status: String
)
