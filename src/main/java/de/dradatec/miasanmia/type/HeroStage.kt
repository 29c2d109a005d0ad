/*
 * Holds the Apollo ObjectType descriptor for HeroStage, declaring no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class HeroStage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HeroStage").build()
  }
}
