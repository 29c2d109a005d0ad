/*
 * Parses fixed GraphQL response strings for the configuration and message bundle queries through
 * their generated Apollo parsers. Both cases share one custom-scalar set that maps the JSON scalar
 * to ApolloJsonAdapter. The first case checks that appConfiguration arrives as text that org.json
 * can parse back into nested objects and arrays. The second checks message order, a null message,
 * and that an entry without its key makes parsing fail.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import de.dradatec.arenaapp.android.type.JSON
import de.dradatec.miasanmia.graphql.adapter.ApolloJsonAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The bootstrap's two queries parsed through their generated adapters, with the app's JSON scalar adapter. */
class BootstrapQueriesTest {
    /**
     * Registers ApolloJsonAdapter for JSON.type; every parseJsonResponse call below passes this
     * same set, so it is the only setup the parsers get.
     */
    private val adapters = CustomScalarAdapters.Builder().add(JSON.type, ApolloJsonAdapter()).build()

    @Test
    fun configurationKeepsTheAppConfigurationAsJsonText() {
        val response = ConfigurationQuery().parseJsonResponse(
            """{"data":{"appConfiguration":{"services":{"sso":{"baseUrl":"http://127.0.0.1:8765/sso"}},"ids":[1,2]}}}""",
            adapters
        )
        // dataAssertNoErrors throws when the response has errors or no data; wrapping the scalar
        // in JSONObject only works if it holds the whole object as text.
        val config = JSONObject(response.dataAssertNoErrors.appConfiguration)
        assertEquals("http://127.0.0.1:8765/sso", config.getJSONObject("services").getJSONObject("sso").getString("baseUrl"))
        // The ids array [1,2] must come back as a JSONArray of length 2, so arrays survive the
        // scalar as well as objects.
        assertEquals(2, config.getJSONArray("ids").length())
    }

    @Test
    fun messageBundleReadsEveryMessageAndRequiresItsKey() {
        val query = MessageBundleQuery(id = "app", locale = "de")
        val data = query.parseJsonResponse(
            """{"data":{"messages":{"locale":"de","messages":[{"message":"Hallo","key":"greeting"},{"message":null,"key":"empty"}]}}}""",
            adapters
        ).dataAssertNoErrors
        assertEquals(listOf("greeting", "empty"), data.messages!!.messages.map { it.key })
        // A null message is accepted and kept as null, in list position, next to the key it came
        // with.
        assertEquals(listOf("Hallo", null), data.messages!!.messages.map { it.message })

        // The only entry here has no key, and parsing must throw NullPointerException rather than
        // produce a null key, unlike the null message above.
        assertThrows(NullPointerException::class.java) {
            query.parseJsonResponse("""{"data":{"messages":{"locale":"de","messages":[{"message":"Hallo"}]}}}""", adapters)
        }
    }
}
