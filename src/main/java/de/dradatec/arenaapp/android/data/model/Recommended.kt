/*
 * A serializable pair of strings named android and ios, with no logic.
 */
package de.dradatec.arenaapp.android.data.model

import java.io.Serializable

data class Recommended(
    val android: String,
    val ios:String
) : Serializable
