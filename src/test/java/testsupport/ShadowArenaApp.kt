/*
 * Shadows Hilt_ARENAAPP so that a test's application starts in a set order. First the Firebase
 * Sessions service gets a real binder and FirebaseApp is initialized. Then the class's own
 * onCreate runs through a @Direct reflector. Last, uncaught exceptions of any thread are kept in
 * crash, which Screens.waitUntil rethrows in the test.
 */
package testsupport

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.SessionLifecycleService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * On a device the content providers start before Application.onCreate; Robolectric starts none. This runs
 * FirebaseInitProvider's work (FirebaseApp from the app's resources) first, then the app's own onCreate.
 * Services of this process that libraries bind to get their real binder.
 */
@Implements(className = "de.dradatec.arenaapp.android.Hilt_ARENAAPP")
class ShadowArenaApp : ShadowApplication() {
    /**
     * The application instance this shadow acts for.
     */
    @RealObject
    private lateinit var app: Application

    /**
     * Because this replaces onCreate, the real one has to be reached through the reflector; a
     * plain call would come back here.
     */
    @Implementation
    protected fun onCreate() {
        // Firebase Sessions binds its service in this process, from a background thread once FirebaseApp starts;
        // Robolectric binds none unless told which binder, so it is told before
        val service = Robolectric.buildService(SessionLifecycleService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SessionLifecycleService::class.java), service.onBind(Intent(app, SessionLifecycleService::class.java)))
        FirebaseApp.initializeApp(app)
        // Runs only after FirebaseApp exists.
        reflector(AppReflector::class.java, app).onCreate()
        // The app's crash handler restarts the app and ends the process: in a test that would end the test JVM.
        // A crash of a background thread is kept instead, and the test that waits for the screen fails with it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
    }

    companion object {
        /** What crashed a thread of the app, if anything did. */
        @JvmStatic @Volatile var crash: Throwable? = null
    }

    @ForType(className = "de.dradatec.arenaapp.android.Hilt_ARENAAPP")
    interface AppReflector {
        @Direct
        fun onCreate()
    }
}
