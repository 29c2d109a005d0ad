/*
 * Declares the custom scalar Url, mapped to kotlin.Any on the client.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.CustomScalarType

class Url {
  companion object {
    val type: CustomScalarType = CustomScalarType("Url", "kotlin.Any")
  }
}
