/*
 * Describes a GraphQL query without variables that asks for the stadium weather's temp and icon,
 * for use with the Apollo runtime. The client sends the text from document() together with id()
 * and name(). The response is parsed through adapter() into Data, and rootField() ties the same
 * selections to the Query root type.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.arenaapp.android.adapter.WeatherNowQuery_ResponseAdapter
import de.dradatec.arenaapp.android.selections.WeatherNowQuerySelections

class WeatherNowQuery : Query<WeatherNowQuery.Data> {
    /**
     * The class has no fields, so any two instances are equal, and hashCode uses only the class to
     * stay consistent with that.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the operation text declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = WeatherNowQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.arenaapp.android.type.Query.type
    )
        .selections(WeatherNowQuerySelections.__root)
        .build()

    data class Data(
        val stadiumAppWeather: StadiumAppWeather?,
    ) : Query.Data

    data class StadiumAppWeather(
        val temp: String?,
        val icon: String?,
    )

    companion object {
        const val OPERATION_ID: String =
            "54c0e2b5c8844f5caf8b87ef011e792a7d9f9f7f29e1495036540f2b7d717ee0"
        const val OPERATION_NAME: String = "WeatherNow"

        /**
         * This is a getter rather than a const, so the raw string is trimmed of its indentation on
         * each read.
         */
        val OPERATION_DOCUMENT: String
            get() =
                """
                query WeatherNow { stadiumAppWeather { temp icon } }
                """.trimIndent()
    }
}
