package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.UserInformation

@StabilityInferred(parameters = 0)
object UserInformationQuerySelections {
  private val __userInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roles",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(GraphQLString.type)))
    ).c()
  )

  /**
   * userInformation takes no arguments. Only its roles list of strings is selected.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userInformation",
      type = UserInformation.type
    ).e(__userInformation).c()
  )
}
