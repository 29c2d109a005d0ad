/*
 * Describes a GraphQL query with no variables that reads the stadiumAppMobileOrderUserAllowed
 * field's success flag and optional message. The Apollo runtime takes the id, document and name
 * from the companion constants. It turns the JSON response into Data through the adapter from
 * MOUserAllowedQuery_ResponseAdapter, and it uses the selections in rootField to walk the response
 * fields.
 */
package de.dradatec.miasanmia.mobileorder


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.mobileorder.adapter.MOUserAllowedQuery_ResponseAdapter
import de.dradatec.miasanmia.mobileorder.selections.MOUserAllowedQuerySelections

class MOUserAllowedQuery : Query<MOUserAllowedQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "9b1cf4bd2b7fbf660c7803b9e38c4841f34c10ef369674b05866a309310ca839"

        val OPERATION_DOCUMENT: String get() = "query MOUserAllowed { stadiumAppMobileOrderUserAllowed { success message } }"

        const val OPERATION_NAME: String = "MOUserAllowed"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes nothing because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = MOUserAllowedQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", de.dradatec.miasanmia.type.Query.type).selections(MOUserAllowedQuerySelections.__root).build()

    /**
     * Equality depends only on the runtime class, so any two instances count as the same query,
     * which fits an operation without variables.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == MOUserAllowedQuery::class.java

    override fun hashCode(): Int = MOUserAllowedQuery::class.hashCode()

    /**
     * The field is null when the response sends null for stadiumAppMobileOrderUserAllowed or omits
     * it.
     */
    data class Data(
        val stadiumAppMobileOrderUserAllowed: StadiumAppMobileOrderUserAllowed?
    ) : Query.Data

    data class StadiumAppMobileOrderUserAllowed(
        val success: Boolean,
        val message: String?
    )
}
