package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class UserInformation {
  companion object {
    /**
     * The name string must match the schema's object type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("UserInformation").a()
  }
}
