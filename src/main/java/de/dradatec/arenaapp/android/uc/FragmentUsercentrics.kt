/*
 * Runs the Usercentrics consent flow and applies the user's choices to the app's tracking and push
 * services. onViewCreated initializes the SDK and waits for isReady, then showBanner opens the
 * second-layer banner, styled for the light or dark theme. The banner callback passes the response
 * to handleUCUserResponse, which switches push, Crashlytics, Piwik and Evsatec on or off and then
 * calls exitUC. If the SDK fails to get ready, a warning snackbar appears and the screen closes
 * 500 ms later. exitUC pops the navigation back stack, or finishes the hosting activity with
 * RESULT_OK when there is no NavController.
 */
package de.dradatec.arenaapp.android.uc

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.usercentrics.sdk.BannerFont
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.UsercentricsOptions
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.activity.viewmodel.UCAppService
import de.dradatec.arenaapp.android.custom.isDarkModeActive
import de.dradatec.arenaapp.android.custom.setUCinitiallySet
import de.dradatec.arenaapp.android.custom.setUsercentricLastShown
import de.dradatec.arenaapp.android.custom.helper.ColorHelper
import de.dradatec.arenaapp.android.custom.helper.NotificationHelper
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.databinding.FragmentUsercentricsBinding
import de.dradatec.arenaapp.android.tracking.PiwikUtils
import de.dradatec.arenaapp.android.tracking.EvsatecUtils
import de.dradatec.miasanmia.payment.FragmentPay
import de.dradatec.miasanmia.tools.LanguageHelper
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class FragmentUsercentrics : Hilt_FragmentUsercentrics(R.layout.fragment_usercentrics) {

    /**
     * The binding is tied to the fragment's view, so it is only usable between onViewCreated and
     * view destruction.
     */
    private val binding by viewBinding(FragmentUsercentricsBinding::bind)

    private var sharedAppViewModel: SharedAppViewModel? = null
    /**
     * This is read once when the fragment is constructed, before the user answers, so it holds the
     * Evsatec consent as it was before this screen; handleUCUserResponse compares against it.
     */
    private val evsaTecPreviouslyActive = UsercentricsHelper.isServiceEnabled(UCAppService.EVSATEC)

    /**
     * Stores the flags that mark the consent screen as set and shown before leaving, so both the
     * success path and the failure path record the visit.
     */
    private fun exitUC() {

        setUCinitiallySet()
        setUsercentricLastShown()

        // without a nav controller the hosting activity is closed instead
        val controller: NavController? = try {
            // findNavController throws when the fragment is not inside a NavHost, for example when
            // it is placed directly in UsercentricsActivity; the catch turns that into null.
            findNavController()
        } catch (e: Exception) {
            null
        }
        if (controller != null) {
            controller.popBackStack()
        } else {
            // RESULT_OK tells a caller that started this activity for a result that the consent
            // screen finished.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    private fun showBanner(activity: Activity?) {

        // If the font resource cannot be loaded, fontBanner is null and that null is passed into
        // both style settings.
        val fontBanner =
            ResourcesCompat.getFont(requireContext(), R.font.fcsans)?.let {
                BannerFont(
                    activityContext = requireContext(),
                    font = it,
                    fontSize = 12f
                )
            }

        val icon = UsercentricsImage.ImageDrawableId(R.mipmap.ic_launcher)

        // define ui settings for light theme
        val settingsLight = GeneralStyleSettings(
            font = fontBanner,
            icon = icon
        )

        // define ui settings for dark theme
        val settingsDark = GeneralStyleSettings(
            ContextCompat.getColor(requireContext(), R.color.colorFont0),
            ContextCompat.getColor(requireContext(), R.color.colorBackgroundCard1),
            ContextCompat.getColor(requireContext(), R.color.colorBackgroundCard1),
            ContextCompat.getColor(requireContext(), R.color.colorFont0),
            ContextCompat.getColor(requireContext(), R.color.colorFont0),
            ContextCompat.getColor(requireContext(), R.color.colorDesciption),
            font = fontBanner,
            icon = icon
        )

        // This may be called from an SDK callback, so the banner is built on the UI thread. With a
        // null activity no banner appears, and nothing calls exitUC.
        activity?.runOnUiThread {
            val banner = UsercentricsBanner(
                activity,
                BannerSettings(
                    generalStyleSettings = if (isDarkModeActive()) settingsDark else settingsLight
                )
            )

            // The callback's response may be null; handleUCUserResponse ignores a null response.
            banner.showSecondLayer {
                handleUCUserResponse(it)
            }
        }
    }

    internal fun handleUCUserResponse(uc: UsercentricsConsentUserResponse?) {

        // With no response, no consent is applied and the screen is not left.
        uc ?: return

        // handle changings of user data
        val fbActive =
            UsercentricsHelper.isServiceEnabled(
                uc,
                UCAppService.BATCH
            )
        val crashlyticsActive =
            UsercentricsHelper.isServiceEnabled(
                uc,
                UCAppService.CRASHLYTICS
            )
        val piwikActive =
            UsercentricsHelper.isServiceEnabled(
                UCAppService.PIWIKPRO
            )
        val evsatecActive =
            UsercentricsHelper.isServiceEnabled(
                uc,
                UCAppService.EVSATEC
            )

        // deactivate or activate push
        if (ARENAAPP.INSTANCE.applicationContext != null) {
            // requireActivity() throws if the fragment is detached, and the cast throws if the
            // host is not an AppCompatActivity.
            if (!fbActive) NotificationHelper.deactivatePush(requireActivity() as AppCompatActivity)
            else NotificationHelper.activatePush(requireActivity() as AppCompatActivity)
        }

        // crashlytics uc link
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(crashlyticsActive)

        // piwik uc link
        PiwikUtils.setPiwikTracking(piwikActive)

        // evsatec uc link
        if (evsatecActive != evsaTecPreviouslyActive) {
            // Evsatec is only touched when consent changed since the fragment was created, so
            // unchanged consent causes no update.
            EvsatecUtils.updateZeoServiceConsents(consents = uc.consents)
            // Consents are updated before tracking is toggled.
            EvsatecUtils.setEvsatecTracking(requireActivity(), evsatecActive)
        }

        // The screen is left only after every service has been updated.
        exitUC()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
        sharedAppViewModel = ViewModelProvider(this).get(SharedAppViewModel::class.java)

        ColorHelper().getBootstrapHeaderDrawable()?.let {
            binding.toolbar.toolbar.background = it
        }

        when (activity) {
            is de.dradatec.arenaapp.android.uc.UsercentricsActivity -> {
                // Inside UsercentricsActivity the fragment's own toolbar is hidden.
                binding.toolbar.root.visibility = View.GONE
            }
        }

        (activity as? MainActivity)?.enableProgressbar(true)
        (activity as? UsercentricsActivity)?.enableProgressbar(true)

        // If the app config or its uc section is missing, an empty settings id is passed.
        Usercentrics.initialize(
            requireActivity(),
            UsercentricsOptions(ARENAAPP.appConfig?.uc?.settingsId ?: "")
        )

        // When the SDK is ready, the progress indicator is hidden and the language is switched to
        // the device language. The banner is shown right away without waiting for the
        // language-change callback.
        Usercentrics.isReady(onSuccess = { status ->
            (activity as? MainActivity)?.enableProgressbar(false)
            (activity as? UsercentricsActivity)?.enableProgressbar(false)
            Usercentrics.instance.changeLanguage(
                language = LanguageHelper.getDeviceLanguage(),
                callback = { Timber.d("uc lang changed") },
                onFailure = { uce -> ARENAAPP.handleError(uce) })
            showBanner(activity)
        }, onFailure = { error ->
            ARENAAPP.handleError(error.localizedMessage ?: "")
            activity?.let { a ->
                showWarningSnackBar(
                    a,
                    FragmentPay::class.java.simpleName,
                    error.localizedMessage ?: ""
                )

                // leave the consent screen shortly after showing the warning
                Handler(Looper.getMainLooper()).postDelayed({
                    // The 500 ms delay lets the warning snackbar appear before the fragment
                    // navigates away or its activity finishes.
                    exitUC()
                }, 500)
            }
        })
    }
}
