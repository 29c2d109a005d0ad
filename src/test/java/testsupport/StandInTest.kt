/*
 * Gives its subclasses one StandInServer per test class, started together with FakeAndroidKeyStore
 * before the class's first test and closed after its last. withConfiguration lets a test rewrite
 * the Configuration GraphQL answer, but only while a block runs.
 */
package testsupport

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.BeforeClass
import standin.StandInServer

/** Base of the test classes that run the app: the stand-in servers run for the class, the device has a key store. */
abstract class StandInTest {
    companion object {
        @JvmStatic
        protected lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startStandIns() {
            FakeAndroidKeyStore.install()
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopStandIns() = server.close()
    }

    /** Runs [block] while the content server's configuration answers pass through [change] (their appConfiguration). */
    protected fun withConfiguration(change: (JsonObject) -> Unit, block: () -> Unit) {
        // Only requests whose body names the Configuration operation are answered here; the route
        // gives null for all others. The request is executed by the server and its
        // appConfiguration object is passed to change before the answer is sent.
        server.route("/graphql") { request ->
            if (!request.body.contains("\"operationName\":\"Configuration\"")) null
            else {
                val answer = server.execute(JsonParser.parseString(request.body).asJsonObject)
                change(answer.getAsJsonObject("data").getAsJsonObject("appConfiguration"))
                StandInServer.Response.json(200, answer.toString())
            }
        }
        // The finally sets a route that gives null for every request, so the change ends with the
        // block even when it throws.
        try {
            block()
        } finally {
            server.route("/graphql") { null }
        }
    }
}
