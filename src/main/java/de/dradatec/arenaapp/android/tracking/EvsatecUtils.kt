/*
 * Wraps the Evsatec Collect analytics SDK behind one shared `initialized` flag. `evsaTecOptIn`
 * sets that flag, and it gates every tracking call through `getCollect`. `setEvsatecTracking` runs
 * the opt-in, stores the choice in preferences and, on opt-out, pauses collection and offers an
 * app restart. The event and screen calls send their properties through `processProperties`, which
 * also refreshes the user identities from `LoginManager` before each send. Until an opt-in with
 * consent has run, tracking calls do nothing.
 */
package de.dradatec.arenaapp.android.tracking

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.evsatec.collect.Collect
import com.evsatec.collect.CollectOptions
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import timber.log.Timber

/**
 * Holds the Evsatec Collect setup; calls do nothing until an opt-in has initialized the SDK.
 */
object EvsatecUtils {
    /**
     * Set only by evsaTecOptIn(true) and never cleared here; an opt-out pauses collection instead.
     */
    private var initialized = false

    /**
     * Returns the SDK singleton only after opt-in; callers chain with `?.`, so every SDK call
     * before initialization is a silent no-op.
     */
    private fun getCollect(): Collect? {
        return if (initialized) {
            Collect.getInstance()
        } else {
            null
        }
    }

    private fun pauseTracking() {
        getCollect()?.pauseCollection()
    }

    /**
     * Copies the properties into a map with nullable values; null input yields an empty map. As a
     * side effect it sets the identities when both email and gpid are non-empty, and otherwise
     * unsets them. For example, a logged-in user with an empty gpid gets unset identities.
     */
    private fun processProperties(eventProperties: Map<String, Any>?): Map<String, Any?> {
        val mutableProps = mutableMapOf<String, Any?>()

        eventProperties?.forEach { (k,v) ->
            mutableProps[k] = v
        }

        if(LoginManager.isInitialized) {
            val (email, gpid) = LoginManager.readUserDetailsAccountAndGPID()
            if(email.isNotEmpty() && gpid.isNotEmpty()) {
                getCollect()?.setUserIdentities(linkedMapOf("email" to email, "gpid" to gpid))
            } else {
                getCollect()?.unsetUserIdentities()
            }
        } else {
            getCollect()?.unsetUserIdentities()
        }

        return mutableProps
    }

    /**
     * Reads the stored choice, defaulting to false when it was never written.
     */
    fun isEvsatecTrackingActive(): Boolean {
        return ARENAAPP.preferences.getBoolean(
            ARENAAPP.INSTANCE.resources.getString(R.string.pref_key_tracking_evsatec_active),
            false
        )
    }

    fun setEvsatecTracking(context: Context, active: Boolean) {
        evsaTecOptIn(active)

        // Store preference
        val editor = ARENAAPP.preferences.edit()
        editor.putBoolean(
            ARENAAPP.INSTANCE.resources.getString(R.string.pref_key_tracking_evsatec_active),
            active
        )
        // `commit` writes synchronously, so the choice is stored before the dialog callback can
        // end the process.
        editor.commit()

        // On opt-out, pause collection and offer to restart the app
        if (!active) {
            pauseTracking()
            // On opt-out the context must be an Activity; this cast smart-casts it for the dialog
            // and throws otherwise.
            context as Activity
            // Confirming relaunches the launcher activity in a fresh task and exits the process,
            // so the SDK restarts with `initialized` false.
            showAppDefaultDialog(activity = context,
                title = FcbLocalization.localized("uc_popup_evsatec_optout_title"),
                text = "",
                ok = FcbLocalization.localized("uc_popup_evsatec_optout_button"),
                cancel = "",
                justConfirm = true,
                cancelable = true,
                dismissOk = {
                    val i = context.packageManager.getLaunchIntentForPackage(context.packageName)
                    val mainIntent = Intent.makeRestartActivityTask(i!!.component)
                    context.startActivity(mainIntent)
                    Runtime.getRuntime().exit(0)
                },
                dismissCancel = {}
            )
        }
    }

    /**
     * `instant` picks `setInstantEventProperties` over `setEventProperties`; before opt-in the
     * event is dropped without logging.
     */
    fun trackEvsaTecEvent(
        eventName: String, eventProperties: Map<String, Any>? = null, instant: Boolean = false) {
        if (initialized) {
            getCollect()?.let { collect ->
                if (instant) {
                    collect.setInstantEventProperties(eventName, processProperties(eventProperties))
                } else {
                    collect.setEventProperties(eventName, processProperties(eventProperties))
                }
                Timber.d("Tracking Evsatec event: $eventName")
            }
        }
    }

    /**
     * Sets `screen_name` as a page property before sending the event, which always goes out as
     * non-instant.
     */
    fun trackEvsaTecScreen(screenName: String, eventName: String, eventProperties: Map<String, Any>? = null) {
        if (initialized) {
            val pageProps = mutableMapOf<String, Any>()
            pageProps["screen_name"] = screenName
            getCollect()?.setPageProperties(pageProps)
            trackEvsaTecEvent(eventName, eventProperties)
        }
    }

    fun updateZeoServiceConsents(consents: List<UsercentricsServiceConsent>) {
        // Keys each consent by `dataProcessor`; if two consents share a processor, the later
        // status wins. The map is sent instantly as `consent_status`.
        val propertyMap = consents.associate {it.dataProcessor to it.status}
        trackEvsaTecEvent("consent_status", propertyMap, instant = true)
    }

    /**
     * Options are always built, but only consent initializes the SDK. A false value does nothing
     * here and leaves any earlier initialization in place.
     */
    fun evsaTecOptIn(consentGiven: Boolean) {
        val options = CollectOptions.builder(ARENAAPP.INSTANCE)
            .credential(ARENAAPP.INSTANCE.getString(R.string.EVSATEC_ID))
            .enableLogging(false)
            .uploadBatchSize(20)
            .maxCacheSize(100)
            .useConsent(consentGiven)
            .checkForCMP(false)
            .build()

        if (consentGiven) {
            Collect.init(options)
            // Grants both `track` and `identify` consent right after init.
            Collect.getInstance()?.setConsent(mapOf("track" to true, "identify" to true))
            initialized = true
        }
    }
}
