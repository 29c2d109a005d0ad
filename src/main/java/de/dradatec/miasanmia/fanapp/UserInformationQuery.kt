/*
 * Defines a GraphQL query without variables that fetches the roles list under userInformation.
 * Apollo sends the fixed document and parses the reply into Data through the response adapter.
 * rootField gives the selections from the root Query type.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.UserInformationQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.selections.UserInformationQuerySelections

/**
 * This is a plain class with no properties rather than a data class, so equality is written by
 * hand below.
 */
class UserInformationQuery : Query<UserInformationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query has no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Only the runtime class is compared, so any two instances are equal, and hashCode agrees with
   * this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = UserInformationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    ).selections(selections = UserInformationQuerySelections.__root).build()
  }

  /**
   * userInformation may be null. When it is present, roles is non-null but may be empty.
   */
  data class Data(
    val userInformation: UserInformation?,
  ) : Query.Data

  data class UserInformation(
    val roles: List<String>,
  )

  companion object {
    const val OPERATION_ID: String =
        "66cda1dd4e9bf8deb908f3f8311b98eeafb478fa3e58037ff6778da5110f11a2"

    val OPERATION_DOCUMENT: String
      get() = "query UserInformation { userInformation { roles } }"

    const val OPERATION_NAME: String = "UserInformation"
  }
}
