/*
 * Resets process-wide static state by reflection, so each test starts with no consent SDK instance
 * and no tracker instances. resetConsentSdk clears only the consent side, while endProcess also
 * clears the trackers.
 */
package testsupport

import com.usercentrics.sdk.Usercentrics
import de.dradatec.arenaapp.android.tracking.EvsatecUtils
import de.dradatec.arenaapp.android.tracking.TrackingUtils
import de.dradatec.arenaapp.android.uc.UsercentricsHelper

/**
 * The consent SDK and the trackers keep process-wide singletons, which outlive a test's app under Robolectric:
 * each test's app gets them fresh, as a new process would.
 */
object ConsentSupport {
    /** The consent SDK's state (it starts with the bootstrap, after the app was created). */
    fun resetConsentSdk() {
        // These static fields of the SDK class are set to null. The null receiver is accepted
        // because the fields are static.
        for (name in listOf("usercentricsInstance", "usercentricsOptions", "readyResult"))
            Usercentrics::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        // Both flags are cleared, so the helper will start the SDK again instead of treating it as
        // done or running.
        UsercentricsHelper.initialized = false
        UsercentricsHelper.initRunning = false
    }

    /** Everything, as when the process ends (the trackers are set up when the next app is created). */
    fun endProcess() {
        // Consent is reset first, then each tracker's singleton.
        resetConsentSdk()
        TrackingUtils::class.java.getDeclaredField("piwikTracker").apply { isAccessible = true }.set(null, null)
        // The class is looked up by name at run time, and its static instance field is cleared.
        Class.forName("pro.piwik.sdk.Piwik").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        EvsatecUtils::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(EvsatecUtils, false)
    }
}
