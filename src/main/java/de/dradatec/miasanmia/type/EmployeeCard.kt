/*
 * Describes the GraphQL object type EmployeeCard, built without any interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class EmployeeCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("EmployeeCard").build()
  }
}
