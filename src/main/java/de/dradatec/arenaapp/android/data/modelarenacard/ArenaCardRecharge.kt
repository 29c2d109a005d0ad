/*
 * Wraps the single token string used for a card recharge.
 */
package de.dradatec.arenaapp.android.data.modelarenacard

import java.io.Serializable

data class ArenaCardRecharge(
    val ppToken: String
) : Serializable
