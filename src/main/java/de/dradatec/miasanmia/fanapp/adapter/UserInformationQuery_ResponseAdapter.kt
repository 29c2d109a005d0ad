/*
 * Reads the user information query response into UserInformationQuery objects and writes them back
 * as JSON. The root adapter reads a nullable userInformation object and hands its contents to the
 * inner adapter, which reads a required list of role strings. toJson emits the same fields in the
 * same order.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier",
    "PrivatePropertyName", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantSetter"
    )

package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.UserInformationQuery

public object UserInformationQuery_ResponseAdapter {
  public object Data : Adapter<UserInformationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "userInformation"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInformationQuery.Data {
      var userInformation: UserInformationQuery.UserInformation? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing userInformation key leaves the field null without error,
          // because nullable() accepts null and the loop simply ends.
          0 -> userInformation = UserInformation.obj().nullable().fromJson(reader,
              customScalarAdapters) as UserInformationQuery.UserInformation?

          else -> break@loop
        }
      }
      return UserInformationQuery.Data(
        userInformation = userInformation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInformationQuery.Data,
    ) {
      writer.name("userInformation")
      UserInformation.obj().nullable().toJson(writer, customScalarAdapters,
          value.userInformation)
    }
  }

  public object UserInformation : Adapter<UserInformationQuery.UserInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "roles"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInformationQuery.UserInformation {
      var roles: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element with StringAdapter; an empty array yields
          // an empty list, not null.
          0 -> roles = StringAdapter.list().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // roles!! throws NullPointerException when the roles key never appeared, so missing roles
      // fail the whole parse instead of becoming an empty list.
      return UserInformationQuery.UserInformation(
        roles = roles!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInformationQuery.UserInformation,
    ) {
      writer.name("roles")
      // roles is written without nullable(), matching the non-null list that the model takes.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.roles)
    }
  }
}
