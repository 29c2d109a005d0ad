/*
 * Defines an Apollo GraphQL query with no variables that fetches the stadium weather's temp and
 * icon. Apollo takes the operation text, id and name from document(), id() and name(), the field
 * selections from rootField(), and uses adapter() to turn the response into Data.
 */
package de.dradatec.miasanmia.widgets

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.widgets.adapter.WeatherQuery_ResponseAdapter
import de.dradatec.miasanmia.widgets.selections.WeatherQuerySelections

class WeatherQuery(
) : Query<WeatherQuery.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = WeatherQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", de.dradatec.miasanmia.type.Query.type)
      .selections(WeatherQuerySelections.__root)
      .build()

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The class holds no state, so any two instances are equal; hashCode agrees by hashing the class
   * itself.
   */
  override fun equals(other: Any?): kotlin.Boolean = this === other || other?.javaClass == this.javaClass

  override fun hashCode(): Int = WeatherQuery::class.hashCode()

  /**
   * stadiumAppWeather, temp and icon are all nullable, so callers must handle a missing value at
   * each level.
   */
  data class Data(
    val stadiumAppWeather: StadiumAppWeather?
  ) : Query.Data

  data class StadiumAppWeather(
    val temp: String?,
    val icon: String?
  )

  companion object {
    const val OPERATION_ID: String = "4eaf39f064afdddf76e3ad54aeae68ebd9c8a813408b8e31eb297dba7683d3e9"

    val OPERATION_DOCUMENT: String =
        "query Weather { stadiumAppWeather { temp icon } }"

    const val OPERATION_NAME: String = "Weather"
  }
}
