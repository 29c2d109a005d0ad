/*
 * Wraps the Usercentrics consent SDK in one object that tracks whether the SDK has finished
 * starting. initUC must run first: it starts the SDK and sets initialized in the isReady
 * callbacks. Until then, every query or save returns false or null. Services are matched to SDK
 * consents by finding the lowercased service nameid inside each consent's dataProcessor.
 */
package de.dradatec.arenaapp.android.uc

import android.content.Context
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.models.common.UserDecision
import com.usercentrics.sdk.models.dataFacade.ConsentType as UsercentricsConsentType
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.activity.viewmodel.UCAppService
import de.dradatec.arenaapp.android.custom.usercentricsLastShown
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.convertToTime
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import timber.log.Timber

object UsercentricsHelper {
  var initRunning: Boolean = false
  var initialized: Boolean = false

  /**
   * Returns the first consent whose dataProcessor contains the nameid; a null type gives an empty
   * string, which every dataProcessor contains, so the first consent in the list is returned.
   */
  private fun getServiceConsentForType(type: UCAppService?): UsercentricsServiceConsent? {
    val nameid = type?.nameid?.lowercase() ?: ""
    if (!initialized) {
      return null
    }
    val consentList: List<UsercentricsServiceConsent> = Usercentrics.instance.getConsents()
    val item: UsercentricsServiceConsent? = consentList.firstOrNull { item ->
      item.dataProcessor.lowercase().contains(nameid)
    }
    return item
  }

  fun enableService(enabled: Boolean, service: UCAppService, completion: (Boolean) -> Unit) {
    if (!initialized) {
      completion(false)
      return
    }
    val service = getServiceConsentForType(service)
    // Without a matching consent there is no templateId to save, so the caller gets false and
    // nothing is written.
    val templateId = service?.templateId ?: run {
      completion(false)
      return
    }
    val consent = UserDecision(templateId, enabled)
    val response = Usercentrics.instance.saveDecisions(listOf(consent), UsercentricsConsentType.EXPLICIT)
    Timber.d(response.toString())
    completion(true)
  }

  /**
   * Initialize Usercentrics
   *
   * @param appContext , The application context
   * @param onComplete ,The completion lambda
   */
  fun initUC(appContext: Context, onComplete: (Boolean) -> Unit) {

    // Stops a second SDK start while one is pending or finished; in that case onComplete is never
    // called.
    if (initialized || initRunning) {

      return
    }
    initRunning = true

    // Stays empty when the app config has no uc settings id.
    var ucSettingsID = ""
    ARENAAPP.appConfig?.uc?.settingsId?.let {
      ucSettingsID = it
    }

    Usercentrics.initialize(
      appContext,
      options = UsercentricsOptions(
        settingsId = ucSettingsID
      )
    )
    Usercentrics.isReady(
      onSuccess = { response ->
        initialized = true
        initRunning = false
        onComplete(true)
      },
      onFailure = { error ->
        ARENAAPP.handleError(error)
        initialized = false
        initRunning = false
        // Completion is reported as successful even when initialization fails
        onComplete(true)
      }
    )
  }

  fun isServiceEnabled(type: UCAppService?): Boolean {
    if (!initialized) {
      return false
    }
    return getServiceConsentForType(type)?.status ?: false
  }

  /**
   * Checks a given consent response instead of the live SDK state, matching by the templateId
   * found for the service.
   */
  fun isServiceEnabled(consentList: UsercentricsConsentUserResponse?, type: UCAppService?): Boolean {
    return consentList?.consents?.firstOrNull {
      it.templateId == getServiceConsentForType(type)?.templateId
    }?.status ?: false
  }
  fun usercentricsConsentNecessary(context: Context): Boolean {
    var usercentricsLastShown = usercentricsLastShown
    var ucLastUpdateString = MiasanmiaPaymentSingleton.appConfigArenaApp?.uc?.lastUpdate ?: ""
    var showUCNextTime = getCalendarFromGraphQLTime(context, ucLastUpdateString).timeInMillis
    Timber.d("UC Trigger: lastUCShown: ${usercentricsLastShown.convertToTime()}")
    Timber.d("UC Trigger: showUCNExtTime: ${showUCNextTime.convertToTime()}")
    Timber.d("UC Trigger: in: ${usercentricsLastShown - showUCNextTime} ms")
    // True when the banner was last shown before the configured update time, e.g. last shown at
    // 1000 ms and update at 2000 ms gives -1000, so consent is needed again.
    return (usercentricsLastShown - showUCNextTime) < 0
  }
}
