package testsupport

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
}
