/*
 * Describes a parameterless GraphQL query for the app's bootstrap configuration to the Apollo
 * client. document(), id() and name() return the companion constants. rootField() ties the
 * response's "data" root to the Query type and its precomputed selections, while adapter() parses
 * the JSON reply into Data holding one string.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.arenaapp.android.adapter.ConfigurationQuery_ResponseAdapter
import de.dradatec.arenaapp.android.selections.ConfigurationQuerySelections

class ConfigurationQuery : Query<ConfigurationQuery.Data> {
    override fun adapter(): Adapter<Data> = ConfigurationQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality depends only on the runtime class, since the query carries no variables, so any two
     * instances are equal; hashCode keeps that contract by hashing the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == this@ConfigurationQuery.javaClass

    override fun hashCode(): Int = ConfigurationQuery::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        de.dradatec.arenaapp.android.type.Query.type
    ).selections(ConfigurationQuerySelections.__root).build()

    /**
     * Writes nothing because the document declares no variables; channel and path are literals
     * inside the query text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The whole configuration arrives as a single String field, not as nested objects.
     */
    data class Data(val appConfiguration: String) : Query.Data

    companion object {
        /**
         * The minimized GraphQL document sent to the server.
         */
        val OPERATION_DOCUMENT: String
            get() = "query Configuration { appConfiguration(channelId: \"allianz-arena-de-de\", path: \"allianz-arena\\/app\\/bootstrap-configuration\") }"

        /**
         * A fixed constant returned by id(); it is not recomputed if OPERATION_DOCUMENT changes.
         */
        const val OPERATION_ID: String =
            "5b008cda935c7fe7b7044acb2cf5e5253019fb930478910b6378839220eb5c9a"

        const val OPERATION_NAME: String = "Configuration"
    }
}
