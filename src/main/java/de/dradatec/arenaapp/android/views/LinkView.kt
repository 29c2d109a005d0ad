/*
 * Renders one tappable link row, with a capitalised label, an optional icon and a click action
 * chosen by link type. The owning activity must be passed in, since both the casts and the
 * navigation calls go through it. setData is the single entry point: it fills the inflated binding
 * and installs a click listener. The listener dispatches on AALinkType to article screens,
 * NavController destinations, browser or in-app web views. Untyped links fall back to parsing the
 * url as a network address or a fixed app-scheme route, and some of those routes are also reported
 * to tracking.
 */
package de.dradatec.arenaapp.android.views

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.helper.ArticleHelper
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.linkOutInApp
import de.dradatec.arenaapp.android.data.model.AALinkType
import de.dradatec.arenaapp.android.databinding.LayoutViewLinkBinding
import de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry
import de.dradatec.arenaapp.android.fragment.IconListEntry
import de.dradatec.arenaapp.android.lodge.LodgeActivity
import de.dradatec.arenaapp.android.myfcb.MyFCBActivity
import de.dradatec.arenaapp.android.tracking.TrackingUtils
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.feedback.AppFeedback
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import java.util.Locale

/**
 * Provides a custom Link element.
 */
class LinkView @JvmOverloads constructor(
    context: AppCompatActivity,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Assigned exactly once in init, so every method after construction can assume the child views
     * exist.
     */
    private val binding: LayoutViewLinkBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this layout makes the inflated views children of the LinkView itself, so no
        // separate addView call is needed.
        binding = LayoutViewLinkBinding.inflate(inflater, this, true)
    }

    /**
     * Binds the link's text and icon and sets up what happens when it is clicked.
     *
     * @param linktype The AALinkType value.
     * @param text The text string to be set for linking.
     * @param icon The integer icon value.
     * @param url The url string value to be connected & clicked.
     * @param link The link entry value.
     * @param navigationTarget The integer navigation target value.
     * @param accordionContent An instance of the ArenaAccordionEntry class.
     * @param navController The NavController instance.
     * @param linkClicked A lambda function that is called when the link is clicked.
     */
    fun setData(
        linktype: AALinkType,
        text: String,
        icon: Int,
        url: String?,
        link: IconListEntry.Link?,
        navigationTarget: Int?,
        accordionContent: ArenaAccordionEntry?,
        navController: NavController?,
        linkClicked: (Any) -> Unit = {},
    ) {
        // Only the first character is title-cased in the default locale, so "tickets" becomes
        // "Tickets" and an empty text stays empty.
        binding.tvLink.text = text.replaceFirstChar {
            if (it.isLowerCase()) {
                it.titlecase(
                    Locale.getDefault()
                )
            } else {
                it.toString()
            }
        }
        // Accessibility services read this description from the whole row rather than from the
        // inner text view.
        binding.rootViewLink.contentDescription =
            "Link $text".replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(
                        Locale.getDefault()
                    )
                } else {
                    it.toString()
                }
            }
        (context as Activity).runOnUiThread { Glide.with(context).load(icon).into(binding.ivItemLogo) }

        with(ViewVisibilityExtensions) {
            // Icon ids of zero or below mark a link without a logo, and this switches the logo
            // view's visibility accordingly.
            binding.ivItemLogo.visibleOrGone(icon > 0, false)
        }

        // Each setData call replaces the previous listener, so a reused view only acts on the data
        // it was bound with last.
        binding.rootViewLink.setOnClickListener {
            when (linktype) {
                // A null url is passed on as an empty id rather than skipping the launch.
                AALinkType.LEGAL -> ArticleHelper.launchArticle(
                    context as Activity, "legalid", url ?: ""
                )

                AALinkType.ARTICLE -> {
                    ArticleHelper.launchArticle(
                        context as Activity, "articleid", url ?: ""
                    )
                    // When link or any step of its path is null, toString() yields "null", which
                    // contains neither word, so no imprint event is tracked. A path such as
                    // "/Impressum" matches after lowercasing.
                    if(link?.onLink?.arenaLink?.target?.onInternalLink?.path.toString().lowercase().contains("impressum") || link?.onLink?.arenaLink?.target?.onInternalLink?.path.toString().lowercase().contains("imprint")){
                        ARENAAPP.tracking?.trackSettingsItem(TrackingUtils.SCREENTYPE.SCREEN_INFO_SETTINGS_IMPRINT)
                    }
                }

                // This uses the NavController found from this view's hierarchy, not the
                // navController parameter, and a null target does nothing.
                AALinkType.APPTARGET -> navigationTarget?.let { intValue ->
                    findNavController().navigate(intValue)
                }

                // The completion callback is left empty, so nothing happens here after leaving the
                // app; a null url is ignored.
                AALinkType.EXTERNALLINK -> url?.let { urlValue ->
                    (context as Activity).linkOut(urlValue) {

                    }
                }

                AALinkType.INAPPWEBVIEW -> url?.let { urlValue ->
                    linkOutInApp(context as Activity, urlValue) {

                    }
                }

                // Accordion rows still get a listener, but tapping them intentionally does
                // nothing.
                AALinkType.ACCORDION -> {
                    // Accordion entries have no click action
                }

                else -> {
                    // Some unhandled cases where no ENUM type is set but the url starts with fcbarena://arenaapp/ so we can handle it with that
                    url?.let { customUrl ->
                        val uri = Uri.parse(customUrl)
                        // Network urls go to the browser. Every other string is matched exactly
                        // against the app-scheme routes, so a trailing slash or query would skip
                        // them and reach the deep-link fallback.
                        uri?.let { validUri ->

                            if (URLUtil.isNetworkUrl(uri.toString())) {
                                (context as Activity).linkOut(uri.toString()) {

                                }
                            } else {
                                // The map route is the only one that uses the passed
                                // navController, so it silently does nothing when that parameter
                                // is null.
                                when (uri.toString()) {
                                    "fcbarena://arenaapp/map" -> navController?.navigate(
                                        R.id.mapFragment
                                    )

                                    "fcbarena://arenaapp/logenkundenportal" -> {
                                        // The activity cast is nullable here, so the transition
                                        // bundle is built without throwing even for a non-activity
                                        // context.
                                        val options = ActivityOptions.makeSceneTransitionAnimation(context as? Activity).toBundle()
                                        val intent = Intent(context, LodgeActivity::class.java)
                                        context.startActivity(intent, options)
                                    }
                                    "fcbarena://arenaapp/parking" -> {
                                        // Parking links open nothing here
                                    }

                                    "fcbarena://arenaapp/myfcb" -> {
                                        // Signed-in users open the member activity directly;
                                        // everyone else is sent to the unified login with a back
                                        // button and the matching login type.
                                        if (LoginManager.isAuthenticated()) {
                                            val options = ActivityOptions.makeSceneTransitionAnimation(context as? Activity).toBundle()
                                            val intent = Intent(context, MyFCBActivity::class.java)
                                            context.startActivity(intent, options)
                                        } else {
                                            findNavController()
                                                .navigate(
                                                    R.id.fragmentUnifiedLogin,
                                                    bundleOf(
                                                        "BACKBUTTON_ACTIVE" to true,
                                                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.MYFCB.typeId
                                                    )
                                                )
                                            // The caller is told about the detour only after
                                            // navigation has been started, using a fixed string as
                                            // the payload.
                                            linkClicked.invoke("myfcblogin")
                                        }
                                    }

                                    "fcbarena://arenaapp/feedback" -> {
                                        AppFeedback.startFeedbackProcess(context as? Activity)
                                    }
                                    "fcbarena://arenaapp/login" -> {
                                        // Settings login hides the logo and top space and shows a
                                        // toolbar, but offers no back button, unlike the member
                                        // login path above.
                                        findNavController().navigate(
                                            R.id.fragmentUnifiedLogin,
                                            bundleOf(
                                                Pair("BACKBUTTON_ACTIVE", false),
                                                Pair("SYNC_VIEW_PROGRESS", false),
                                                Pair("HIDE_TOPSPACE", true),
                                                Pair("HIDE_LOGO", true),
                                                Pair("SHOW_TOOLBAR", true),
                                                Pair("LOGIN_TYPE", FragmentUnifiedLogin.LoginType.SETTINGS.typeId)
                                            )
                                        )
                                    }
                                    else -> findNavController().navigate(uri)

                                }
                            }

                            // Tracking runs after routing and independently of it. The login route
                            // is both navigated and tracked, while onboarding, notifications and
                            // privacy reach the deep-link fallback first and are then tracked
                            // here.
                            when (uri.toString()) {
                                "fcbarena://arenaapp/login" -> ARENAAPP.tracking?.trackSettingsItem(
                                    TrackingUtils.SCREENTYPE.SCREEN_INFO_SETTINGS_LOGIN
                                )

                                "fcbarena://arenaapp/onboarding" -> ARENAAPP.tracking?.trackSettingsItem(
                                    TrackingUtils.SCREENTYPE.SCREEN_INFO_SETTINGS_ONBOARDING
                                )

                                "fcbarena://arenaapp/notifications" -> ARENAAPP.tracking?.trackSettingsItem(
                                    TrackingUtils.SCREENTYPE.SCREEN_INFO_SETTINGS_NOTIFICATIONS
                                )

                                "fcbarena://arenaapp/privacy" -> ARENAAPP.tracking?.trackSettingsItem(
                                    TrackingUtils.SCREENTYPE.SCREEN_INFO_SETTINGS_PRIVACY
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
