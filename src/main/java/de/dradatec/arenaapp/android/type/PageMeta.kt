/*
 * Holds the Apollo interface type descriptor named PageMeta, which declares no parent interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.InterfaceType

class PageMeta {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "PageMeta").build()
  }
}
