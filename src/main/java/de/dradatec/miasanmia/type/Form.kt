/*
 * Holds the Apollo ObjectType for Form, declared as implementing the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Form {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name =
        "Form").
        interfaces(listOf(ContentBlock.type)).
        build()
  }
}
