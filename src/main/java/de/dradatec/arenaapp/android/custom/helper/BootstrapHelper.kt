/*
 * Loads the startup configuration through an application-wide SplashViewModel and reports the
 * outcome through a Boolean callback. initBootstrapLoader stores the callback and observes
 * appConfig, and loadBootstrap starts the fetch whose result that observer receives. On success,
 * the message and accessibility bundles named in the config are fetched for the current locale,
 * and then the app, its accessibility bundle and localization are initialized. Failure statuses
 * show a network or bootstrap warning on the owning MainActivity and report false.
 */
package de.dradatec.arenaapp.android.custom.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import de.briralix.android.swlib.v2.isNetworkAvailable
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.BuildConfig
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.SplashViewModel
import de.dradatec.arenaapp.android.data.model.Status
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.enumFrom
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.unwrapOr
import io.github.g00fy2.versioncompare.Version
import java.util.Locale

object BootstrapHelper {

    /**
     * Set on each successful config result and read again inside the later bundle callback.
     */
    private var appConfigArenaApp: AppConfigArenaApp? = null
    /**
     * Scoped to the application instance and created on first access to this object, so all
     * callers share one ViewModel.
     */
    private val viewModel = ViewModelProvider(ARENAAPP.INSTANCE).get(SplashViewModel::class.java)

    /**
     * Assigned only in initBootstrapLoader, so the observer paths can call it only after that
     * method has run.
     */
    private lateinit var mCompletion: (Boolean) -> Unit

    private fun forceUpdate(minVersion: String): Boolean {
        // True only when minVersion is strictly higher than this build's version name: "2.1.0"
        // against "2.0.5" gives true, and equal versions give false.
        val version = Version(minVersion)
        return version.isHigherThan(BuildConfig.VERSION_NAME)
    }

    fun initBootstrapLoader(lifecycleOwner: LifecycleOwner, completion: (Boolean) -> Unit) {
        mCompletion = completion
        viewModel.appConfig.observe(lifecycleOwner, Observer { response ->
            when (response?.status) {

                Status.SUCCESS -> {
                    appConfigArenaApp = response.data
                    arrayOf(appConfigArenaApp?.messageResourceBundle, appConfigArenaApp?.accessibilityResourceBundle).let {
                        // With both bundles present, filterNotNull returns exactly two elements,
                        // which the destructuring on the next line needs.
                        if (it[0] != null && it[1] != null) {
                            val (msgBundle, voiceoverBundle) = it.filterNotNull()
                            viewModel.fetchBundles(Locale(LanguageHelper.getValidLocaleForArenaApp()), msgBundle, voiceoverBundle) {

                                val messageResources = viewModel.localization.value?.first?.data
                                val voiceoverBundle = viewModel.voiceover.value?.first?.data

                                // Initialization runs only when the config and both fetched
                                // bundles are present.
                                if (appConfigArenaApp != null && messageResources != null && voiceoverBundle != null) {
                                    ARENAAPP.initializeApp(appConfigArenaApp!!, messageResources)
                                    ARENAAPP.addAccessibilityBundle(voiceoverBundle)
                                    // The language comes from the bundle locale's language code,
                                    // and German is used when no Language matches.
                                    FcbLocalization.initialize(messageResources.keys, messageResources.locale.parseWith(enumFrom<Language> { it.languageCode }).unwrapOr(Language.German))
                                }
                                mCompletion(true)
                            }
                        }
                        // With either bundle missing there is nothing to load, so the caller gets
                        // false right away.
                        if(it[0] == null || it[1] == null) {
                            completion(false)
                        }
                    }
                }

                Status.LOADING -> {
                    // Don't do anything
                }

                else -> {
                    // Reached for any status other than SUCCESS or LOADING, including a null
                    // response. The owner must be a MainActivity for the casts below.
                    if (ARENAAPP.INSTANCE.isNetworkAvailable()) {
                        (lifecycleOwner as MainActivity).showBootstrapWarning()
                    } else {
                        (lifecycleOwner as MainActivity).showConnectionWarning()
                    }
                    mCompletion(false)
                }
            }
        })
    }

    fun loadBootstrap() {
        viewModel.fetchConfig()
    }

    fun loadUiTheme(completion: ((List<String>) -> Unit)) {
        // The theme entries from the ViewModel are passed to the caller unchanged.
        viewModel.fetchUiConfig { completion(it) }
    }
}
