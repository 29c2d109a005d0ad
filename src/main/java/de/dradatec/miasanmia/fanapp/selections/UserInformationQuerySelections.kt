/*
 * Describes an argument-free query that reads roles as a non-null list of non-null strings under a
 * nullable userInformation field.
 */
package de.dradatec.miasanmia.fanapp.selections


import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.UserInformation

object UserInformationQuerySelections {
  /**
   * An empty roles list is valid, but a null list or a null role is not.
   */
  private val __userInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roles",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userInformation",
      type = UserInformation.type
    ).selections(__userInformation).build()
  )
}
