/*
 * Describes a GraphQL query for the stadium weather's temp and icon on a given date, for use with
 * the Apollo runtime. The date is sent as the $date variable: serializeVariables hands this object
 * to the variables adapter, and the response is parsed through adapter() into Data. Because this
 * is a data class, two queries with equal dates are equal and hash alike.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.arenaapp.android.adapter.WeatherQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.WeatherQuery_VariablesAdapter
import de.dradatec.arenaapp.android.selections.WeatherQuerySelections

/**
 * date is typed Any, so how it is written to JSON is left to the variables adapter and the
 * CustomScalarAdapters it is given.
 */
data class WeatherQuery(val date: Any) : Query<WeatherQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        WeatherQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = WeatherQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = de.dradatec.arenaapp.android.type.Query.type
    )
        .selections(WeatherQuerySelections.__root)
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
            "67c510fbfd708009a3382a8fb142671699ac038da1b8aed13ab08bc7622f9a7c"
        const val OPERATION_NAME: String = "Weather"

        /**
         * ${'$'} emits a literal dollar sign, so $date reaches the server instead of being read as
         * a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() =
                """
                query Weather(${'$'}date: DateTime!) { stadiumAppWeather(date: ${'$'}date) { temp icon } }
                """.trimIndent()
    }
}
