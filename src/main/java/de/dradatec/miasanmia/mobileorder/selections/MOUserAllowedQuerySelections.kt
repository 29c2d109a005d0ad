/*
 * Lists, as Apollo compiled selections, the fields asked for by the
 * stadiumAppMobileOrderUserAllowed query: a non-null success flag and a nullable message, nested
 * under that root field.
 */
package de.dradatec.miasanmia.mobileorder.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Response

public object MOUserAllowedQuerySelections {
  /**
   * Must stay above __root, since object properties initialize top to bottom and __root reads this
   * list.
   */
  private val __stadiumAppMobileOrderUserAllowed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppMobileOrderUserAllowed",
      type = Response.type
    ).selections(__stadiumAppMobileOrderUserAllowed).build()
  )
}
