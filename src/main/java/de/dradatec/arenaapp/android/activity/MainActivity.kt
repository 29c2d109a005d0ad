/*
 * Hosts the app's main screen: a bottom navigation bar, a navigation host, a loading overlay, a
 * touch blocker and a Compose article preview. Startup runs as a chain: onCreate starts
 * loadInitBootstrap, which retries until the bootstrap succeeds and the app state is ready, then
 * calls initMain. initMain loads the content configuration, and the view model's observer hands it
 * to initNavigation to build the menu. The mABOOT_ flags make steps in initMain and checkAppLaunch
 * run once until onResume clears them, and errorDialogActive keeps the two warning dialogs from
 * stacking. Deeplinks are stored from the launching intent and from Firebase Dynamic Links, then
 * read or cleared by firebaseDeeplinkAvailable and eraseDeeplinkSources.
 */
package de.dradatec.arenaapp.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import androidx.compose.foundation.focusable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.afollestad.materialdialogs.MaterialDialog
import com.batch.android.Batch
import com.batch.android.BatchDeeplinkInterceptor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import de.briralix.android.swlib.v2.isOnline
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.ContentConfigurationQuery
import de.dradatec.arenaapp.android.MenuConfig
import de.dradatec.arenaapp.android.ModuleStarter
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.viewmodel.MainViewModel
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.compose.home.ArticlePreview
import de.dradatec.arenaapp.android.custom.AppUpdateHelper
import de.dradatec.arenaapp.android.custom.eventbus.MessageAppFromBackground
import de.dradatec.arenaapp.android.custom.eventbus.MessageNavigationHostLoaded
import de.dradatec.arenaapp.android.custom.eventbus.MessageUCLoaded
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.hasOnboardingBeenShown
import de.dradatec.arenaapp.android.custom.hasPiwik2023ConsentBeenShown
import de.dradatec.arenaapp.android.custom.setPiwik2023ConsentShown
import de.dradatec.arenaapp.android.custom.setStatusBarGradiant
import de.dradatec.arenaapp.android.custom.getCurrentChannelID
import de.dradatec.arenaapp.android.custom.helper.ArticleHelper
import de.dradatec.arenaapp.android.custom.helper.BootstrapHelper
import de.dradatec.arenaapp.android.custom.helper.ColorHelper
import de.dradatec.arenaapp.android.custom.helper.DateHelper
import de.dradatec.arenaapp.android.custom.helper.NavigationHelper
import de.dradatec.arenaapp.android.custom.helper.NotificationHelper
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.databinding.ActivityMainBinding
import de.dradatec.arenaapp.android.home.helper.shareBaseUrl
import de.dradatec.arenaapp.android.onboarding.Onboarding2023Activity
import de.dradatec.arenaapp.android.tracking.TrackingUtils
import de.dradatec.arenaapp.android.uc.UsercentricsActivity
import de.dradatec.arenaapp.android.uc.UsercentricsHelper
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.custom.security.KeystoreHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.wallet.TicketShareHelper
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.shareLink
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Only enableProgressbar checks whether binding is initialised; the other methods assume
     * onCreate has run, and navHostFragment is assigned only in initNavigation.
     */
    private lateinit var mainFeedViewModel: MainViewModel
    private lateinit var sharedAppViewModel: SharedAppViewModel
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var binding: ActivityMainBinding
    /**
     * True while a bootstrap or connection dialog is open. Only that dialog's OK button resets it,
     * so any further warning is dropped until then.
     */
    private var errorDialogActive: Boolean = false
    private var timerInterstitial: CountDownTimer? = null
    /**
     * initMain and checkAppLaunch set these flags when they run a step, and a set flag skips that
     * step. onResume clears all three; onStop, onPause and onDestroy set mABOOT_appUpdate again.
     */
    var mABOOT_navigation = false
    var mABOOT_appUpdate = false
    var mABOOT_onboardingCheck = false

    /**
     * Filled asynchronously by the dynamic-link success listener, and consumed and nulled on first
     * read in firebaseDeeplinkAvailable.
     */
    private var deepLink: Uri? = null
    /**
     * Raw data Uri of the launching intent. It stays set until the article-detail branch of
     * firebaseDeeplinkAvailable or eraseDeeplinkSources clears it.
     */
    var arenaAppDeeplink: Uri? = null


    /**
     * Functions called from onStart()
     */
    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so the two @Subscribe handlers only fire
        // while the activity is started; EventBus rejects a second register of the same
        // subscriber.
        EventBus.getDefault().register(this)

        // Lade Bootstrap nur, wenn eine Netzwerkverbindung besteht
        if (isOnline(ARENAAPP.INSTANCE)) {
            BootstrapHelper.loadBootstrap()
        } else {
            // The dialog's OK button retries BootstrapHelper.loadBootstrap, so an offline start
            // can recover without restarting the activity.
            showConnectionWarning()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Keeps the update check in initMain disabled until the next onResume clears the flag.
        mABOOT_appUpdate = true
    }


    /**
     * Functions called from onCreate()
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Payment Modul initiieren
        ModuleStarter.initPaymentModuleCore(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


        mainFeedViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // Fires for each emitted configuration. result.first carries the menu data, so every
        // emission rebuilds the bottom menu through initNavigation.
        mainFeedViewModel.contentConfigurationMainModel.observe(this) { result ->
            // this gets triggered when data is received
            val menuData = result.first
            initNavigation(menuData)
        }
        // result.first.first wraps the fetched article, which may be null, and result.third is the
        // teaser image and text pair that showArticlePreview uses.
        mainFeedViewModel.articleInTeaser.observe(this) { result ->
            val article=result.first.first?.article
            showArticlePreview(article, result.third)
        }

        // in-app messages stay disabled at start
        controlBatchInAppMessaging(false)

        // init brightness helper
        BrightnessHelper.init(this)

        // load updated bootstrap if necessary
        loadInitBootstrap()


        // =====================================================================================
        // [ START FIREBASE DEEPLINK ]

        // Get Shared App ViewModel
        sharedAppViewModel = ViewModelProvider(this)[SharedAppViewModel::class.java]

        // The listeners are bound to this activity. The link arrives asynchronously, so deepLink
        // may still be null right after onCreate returns.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                if (pendingDynamicLinkData != null) {
                    this.deepLink = pendingDynamicLinkData.link
                }
            }
            .addOnFailureListener(this) { e ->
                ARENAAPP.handleError("getDynamicLink:onFailure " + e.localizedMessage)
            }

        // get deeplink from arenaapp
        val i: Intent? = intent
        // Read synchronously from the intent, unlike the dynamic link above.
        arenaAppDeeplink = i?.data

        // [ END FIREBASE DEEPLINK ]
        // =====================================================================================
    }

    /**
     * Runs only from loadInitBootstrap, at least 300 ms after a successful bootstrap. It relies on
     * mainFeedViewModel from onCreate.
     */
    private fun initMain() {
        // Uses the bootstrap header drawable when one is available and falls back to the bg_head
        // resource.
        ColorHelper().getBootstrapHeaderDrawable()?.let {
            setStatusBarGradiant(this, it)
        } ?: run {
            val mDrawable = resources.getDrawable(R.drawable.bg_head, null)
            setStatusBarGradiant(this, mDrawable)
        }

        // Set secure_storage key
        if (!KeystoreHelper.hasKeyBeenCreated(ARENAAPP.INSTANCE)) {
            KeystoreHelper.createKey(ARENAAPP.INSTANCE)
        }

        // Initialize LoginManager with necessary parameters
        val ssoBaseUrl = ARENAAPP.appConfig?.services?.sso?.baseUrl ?: ""
        LoginManager.initLoginManager(
            this,
            ARENAAPP.INSTANCE,
            ssoBaseUrl,
            getString(R.string.LINK_HOST_STATIC),
            getString(R.string.regex_deeplink_pattern2),
            ARENAAPP.INSTANCE.resources.getBoolean(R.bool.VAR_DEBUGBUILD)
        )

        //usercentrics init functions
        val usercentrics = UsercentricsHelper

        if (!mABOOT_navigation) {
            mABOOT_navigation = true

            // The result comes back through the contentConfigurationMainModel observer set in
            // onCreate, which then calls initNavigation.
            mainFeedViewModel.loadContentConfigurationMain(getCurrentChannelID())
        }

        if (!mABOOT_appUpdate) {
            mABOOT_appUpdate = true

            // The lambda only logs when no update is found.
            AppUpdateHelper().checkAppUpdate(this) { Timber.d("No Update available") }
        }

        //Payment Module starten
        ModuleStarter.initPaymentModule(this, false) {
            // Any message the payment module passes back is shown as a warning snackbar by
            // navigateHome before it opens the home screen.
            navigateHome(it)
        }

        // Content Module starten
        ModuleStarter.initArticleModule(this)

        /**
         * check app launch. handles onboarding visibility and consent check
         */
        checkAppLaunch()
    }

    /**
     * Builds the bottom menu from the configuration footer. A null configuration or footer is
     * passed on to MenuConfig unchanged.
     */
    private fun initNavigation(resultContent: ContentConfigurationQuery.Data?)

    {
        val contentConfiguration = resultContent?.stadiumAppContentConfiguration
        val footer = contentConfiguration?.footer
        MenuConfig.createBottomMenu(binding.navView, footer)

        // The layout's nav_host_fragment must be a NavHostFragment, otherwise this cast throws.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val navController = navHostFragment.navController


        // Waits 300 ms before wiring the menu. Setting the item listener after
        // setupWithNavController replaces the listener NavigationUI installs, so every tap goes
        // through the argument logic below.
        Handler(Looper.getMainLooper()).postDelayed({
            NavigationUI.setupWithNavController(binding.navView, navHostFragment.navController)

            binding.navView.setOnItemSelectedListener { item ->
                val endDestination = item.itemId
                // Maps the tapped item id back to its MenuConfig.MENUTYPE, and the arguments are
                // chosen from that type.
                val menutype = MenuConfig.MENUTYPE.safeTargetOf(endDestination)

                val bArgs = bundleOf()

                if (menutype == MenuConfig.MENUTYPE.PICKUP) {
                    // Sends the pick-up entry straight into the "pick-up" path, with direct set to
                    // true.
                    bArgs.putString("intentPath", "pick-up")
                    bArgs.putBoolean("direct", true)
                }

                // reset map arguments
                if (menutype == MenuConfig.MENUTYPE.MAP) {
                    // Passes default map arguments on every tap: fromSettings false, layer 0 and
                    // an empty poi. This way a previously selected layer or point is not reused.
                    bArgs.putBoolean("fromSettings", false)
                    bArgs.putInt("layer", 0)
                    bArgs.putString("poi", "")
                }


                // Navigates to the item id as the destination; returning true marks the item as
                // selected.
                navController.navigate(item.itemId, bArgs)

                // clear custom brightness when moving through menu by tap
                BrightnessHelper.resetBrightness(this)
                true
            }
        }, 300)

        // Posted at once, before the delayed 300 ms menu wiring has run.
        EventBus.getDefault().post(MessageNavigationHostLoaded(""))

        this.runOnUiThread {
            // Recreate home fragment if it is the current destination
            val destId = navHostFragment.navController.currentDestination?.id
            // When home is already showing, it is popped inclusively and opened again, so it is
            // rebuilt with the new configuration.
            if (destId != null && destId == R.id.homeFragment) {
                navHostFragment.navController.popBackStack(destId, true)
                navHostFragment.navController.navigate(destId)
            }
        }
    }

    /**
     * The callback reports whether the bootstrap loaded. On success with all three ARENAAPP checks
     * true, initMain runs after 300 ms. On success with any check false, this method calls itself
     * again with no retry limit. On failure the bootstrap dialog is shown.
     */
    private fun loadInitBootstrap() {
        BootstrapHelper.initBootstrapLoader(this) { isSuccess ->
            if (isSuccess) {
                if (ARENAAPP.localizationIsInitialised() && ARENAAPP.appSessionIsInitialised() && ARENAAPP.appIsInitialised()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        this.runOnUiThread { initMain() }
                    }, 300)
                } else {
                    this.runOnUiThread { loadInitBootstrap() }
                }
            } else {
                showBootstrapWarning()
            }
        }
    }

    /**
     * Delivered on the main thread. The consent screen opens only after onboarding has been shown
     * and UsercentricsHelper reports that consent is still needed, using the same request code as
     * checkAppLaunch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageUCLoaded) {
        // Runs once Usercentrics has been loaded
        NotificationHelper.checkForPushSettingsDiscrepancy(this)
        if (hasOnboardingBeenShown() && UsercentricsHelper.usercentricsConsentNecessary(this)) {
            val intent = Intent(this, UsercentricsActivity::class.java)
            // start your next activity
            startActivityForResult(intent, 666)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageAppFromBackground) {
        Timber.d(event.info)
        // Reloads the bootstrap each time the app reports a return from the background while this
        // activity is registered.
        BootstrapHelper.loadBootstrap()
    }




    /**
     * Override Functions
     */
    override fun onResume() {
        super.onResume()
        // Clearing the flags lets the next initMain or checkAppLaunch call repeat the
        // configuration load, the update check and the onboarding check.
        mABOOT_appUpdate = false
        mABOOT_navigation = false
        mABOOT_onboardingCheck = false
    }


    override fun onPause() {
        super.onPause()
        mABOOT_appUpdate = true
    }

    override fun onDestroy() {
        super.onDestroy()
        mABOOT_appUpdate = true
    }

    /**
     * Permission Features
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for this request code are handled. A grant value of 0 equals
        // PackageManager.PERMISSION_GRANTED, and getOrNull turns an empty, cancelled result into
        // not granted. For example, POST_NOTIFICATIONS with [-1] disables push, while empty arrays
        // change nothing because a null permission never equals the name.
        if (requestCode == 1010101) {
            val permissionIsGranted =
                0 == grantResults.getOrNull(0) // 0 means granted

            // Push deaktivieren, wenn die Notification-Berechtigung verweigert wurde
            if (permissions.getOrNull(0)
                    .equals("android.permission.POST_NOTIFICATIONS", true) && !permissionIsGranted
            ) NotificationHelper.deactivatePush(this)
        }
    }


    /**
     * A non-null message is shown as a warning snackbar with an empty title. The call then needs
     * navHostFragment, which initNavigation sets.
     */
    internal fun navigateHome(esacpeWithMessage: String?) {
        esacpeWithMessage?.let { showWarningSnackBar(this@MainActivity, "", it, false) }

        // Navigate to the home fragment
        navHostFragment.navController.navigate(R.id.homeFragment)
    }

    /**
     * Enables or disables each bottom menu item one by one, while the bar itself stays visible.
     */
    private fun enableBottomBar(yesOrNo: Boolean){
        with(binding.navView){
            for (i in 0 until menu.size()) { menu.getItem(i).isEnabled = yesOrNo }
        }
    }


    /**
     * Does nothing before the binding exists. Showing takes effect at once and locks the bottom
     * bar; hiding waits 400 ms, then hides the animation, unlocks the bar and pauses the
     * animation.
     */
    fun enableProgressbar(visible: Boolean) {

        runOnUiThread {
            if (::binding.isInitialized) {
                if (!visible) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.vLottieWaitMainActivity.visibleOrGone(false, false)
                        enableBottomBar(true)
                        binding.vLottieWaitMainActivity.pauseAnimation()
                    }, 400)
                } else {
                    binding.vLottieWaitMainActivity.visibleOrGone(true, false)
                    enableBottomBar(false)
                    binding.vLottieWaitMainActivity.playAnimation()
                }
            }
        }
    }

    /**
     * Shows or hides the full-screen view that sits over the content.
     */
    fun enableTouchBlocker(enable: Boolean) {
        binding.screentouchblocker.visibleOrGone(enable, false)
    }


    /**
     * Enables or disables Batch in-app messages; when enabled, shows a pending message
     * and routes Batch deeplinks through this activity
     * */
    fun controlBatchInAppMessaging(enable: Boolean){
        // Do-not-disturb is the inverse of enable, so Batch holds messages back while in-app
        // messaging is off.
        Batch.Messaging.setDoNotDisturbEnabled(!enable)
        if(enable){
            // Shows a message that was queued while messaging was off, using this activity as the
            // host.
            val batchMsg = Batch.Messaging.popPendingMessage()
            if(batchMsg!=null){
                Batch.Messaging.show(this, batchMsg)
            }

            // For each Batch deeplink, navigateToDeeplink runs first and then the activity's own
            // current intent goes back to Batch. No task stack is supplied.
            Batch.Actions.setDeeplinkInterceptor(object : BatchDeeplinkInterceptor {
                override fun getIntent(context: Context, deeplink: String): Intent? {
                    //trigger arena app non external deeplinks from batch clicks
                    navigateToDeeplink(deeplink)
                    return this@MainActivity.intent
                }

                override fun getTaskStackBuilder(
                    context: Context,
                    deeplink: String
                ): TaskStackBuilder? {
                    Timber.d("--")
                    return null
                }

            })

        }
    }


    /**
     * A string containing "https" keeps only the part from the first "https" on, and opens it
     * through linkOut after 300 ms if it is a valid HTTPS URL. Any other string is parsed as a Uri
     * and matched against the navigation graph's deep links. A missing match, or a navHostFragment
     * not yet set, throws, and the catch below only logs it.
     */
    private fun navigateToDeeplink(deeplink: String){
        try {
            if(deeplink.contains("https")){
                val link=deeplink.substring(deeplink.indexOf("https"));
                if (URLUtil.isHttpsUrl(link)) {
                   Handler(Looper.getMainLooper()).postDelayed({
                        linkOut(this@MainActivity, link) {
                            Timber.d("Deeplink linkout with link $link")
                        }
                    }, 300)
                }
            }else{
                val directions = Uri.parse(deeplink)
                val navController = navHostFragment.navController
                navController.navigate(directions)
            }
        }catch (e: Exception){
            Timber.e(e.localizedMessage)
        }
    }

    fun getBottomBarView(): BottomNavigationView {
        return binding.navView
    }

    /**
     * Checks the item at index 4. A menu with fewer than five items throws, and the catch only
     * logs it.
     */
    fun selectMoreNavigationProgrammatically(){
        try {
            binding.navView.menu.getItem(4).isChecked = true
        }catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Returns the navigation target of a pending deeplink, or -1 if there is none
     */
    fun firebaseDeeplinkAvailable(): Int {
        if (deepLink != null) {
            val navTarget = NavigationHelper().getFirebaseDeeplinkTarget(deepLink.toString())
            deepLink = null
            return navTarget
        }

        val path = arenaAppDeeplink?.path ?: ""
        var host = arenaAppDeeplink?.host ?: ""
        var deeplinkData = ""

        if (host.contains("page.link")) {
            deeplinkData = arenaAppDeeplink?.encodedQuery ?: ""
        } else if (host.contains("article-detail")) {
            ArticleHelper.launchArticle(this, "articleid", path.substringAfterLast("/"))
            deepLink = null
            arenaAppDeeplink = null
        } else {
            deeplinkData = path
        }

        // Matching ignores case. "audio-guide" is tested first; then "pick-up-service" or
        // "mobileordering" lead to the ordering start screen, and any other value gives -1.
        return if (deeplinkData.contains("audio-guide", true)) {
            R.id.fragmentAGHome
        } else if (deeplinkData.contains(
                "pick-up-service",
                true
            ) || deeplinkData.contains("mobileordering", true)
        ) R.id.fragmentMobileOrderingStart else -1
    }

    fun eraseDeeplinkSources() {
        // Also clears the intent's data, so later reads of intent.data see no link.
        this.intent.data = null
        deepLink = null
        arenaAppDeeplink = null
    }

    /**
     * Onboarding is checked only while it has not been shown and the flag is clear. The flag is
     * set even when no app session exists yet, so onboarding then waits until onResume clears the
     * flag. The consent screen is marked as shown before it starts, so it opens only once.
     */
    private fun checkAppLaunch() {
        // Wenn KEINE App-Session erstellt wurde -> kein Onboarding starten
        if ((!hasOnboardingBeenShown() && !mABOOT_onboardingCheck)) {
            mABOOT_onboardingCheck = true

            if (ARENAAPP.appSessionIsInitialised())
                startActivity(
                    Intent(this, Onboarding2023Activity::class.java)
                )
        } else if (hasOnboardingBeenShown() && !hasPiwik2023ConsentBeenShown()) {
            // PiwikPro Consent nur zeigen, wenn er noch nie vorher aufgerufen wurde
            setPiwik2023ConsentShown()
            val intent = Intent(this, UsercentricsActivity::class.java)
            // start your next activity
            startActivityForResult(intent, 666)
        }
    }

    /**
     * A non-cancelable dialog. OK reloads the bootstrap and clears errorDialogActive. The "Wallet"
     * button starts the payment module in its true mode and opens the offline wallet; a negative
     * request code returns no result, and errorDialogActive stays set.
     */
    fun showBootstrapWarning() {
        if (!errorDialogActive) {
            errorDialogActive = true

            MaterialDialog(this).show {
                title(R.string.error_app_start_title)
                icon(R.mipmap.ic_launcher)
                message(R.string.error_app_start_text)
                positiveButton(android.R.string.ok) {
                    BootstrapHelper.loadBootstrap()
                    errorDialogActive = false
                }
                negativeButton(text = "Wallet") {
                    ModuleStarter.initPaymentModule(this@MainActivity, true){ navigateHome(it) }
                    val intent = Intent(this@MainActivity, WalletOfflineActivity::class.java)
                    // start your next activity
                    startActivityForResult(intent, -1) // we dont want results
                }
                cancelable(false)
            }
        }
    }

    /**
     * Same flow as showBootstrapWarning, with the no-network title and text, and it shares the
     * same errorDialogActive guard.
     */
    fun showConnectionWarning() {
        if (!errorDialogActive) {
            errorDialogActive = true

            MaterialDialog(this).show {
                title(R.string.error_no_net_title)
                icon(R.mipmap.ic_launcher)
                message(R.string.error_no_net_text)
                positiveButton(android.R.string.ok) {
                    BootstrapHelper.loadBootstrap()
                    errorDialogActive = false
                }
                negativeButton(text = "Wallet") {
                    ModuleStarter.initPaymentModule(this@MainActivity, true){ navigateHome(it) }
                    val intent = Intent(this@MainActivity, WalletOfflineActivity::class.java)
                    // start your next activity
                    startActivityForResult(intent, -1) // we dont want results
                }
                cancelable(false)
            }
        }
    }


    fun triggerArticlePreview(
        onetoone: Boolean? = false,
        options: ActivityOptionsCompat? = null,
        articleId: String,
        teaserImageAndText: Pair<String, String>
    ) {

        // Sends the article id and teaser pair with a fixed channel string. The result comes back
        // through the articleInTeaser observer to showArticlePreview.
        mainFeedViewModel.fetchArticleInTeaser(
            "allianz-arena-de-de",
            articleId,
            teaserImageAndText
        )
    }

    /**
     * A null article shows nothing. The share and copy URL is shareBaseUrl joined with the article
     * path, and the date is formatted with timeformat_display2.
     */
    private fun showArticlePreview(article: ArticleQuery.Article?, teaserImageAndText: Pair<String, String>) {
        if(article!=null){
            val teaserText = teaserImageAndText.second;

            val articleDate = DateHelper().getFormattedDateString(
                article.lastModificationDate.toString(),
                getString(R.string.timeformat_display2)
            )
            val articleUrl = shareBaseUrl + article.path

            binding.layoutArticlePreviewCompose.apply {
                // Dispose of the Composition when the view's LifecycleOwner is destroyed
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // remember keeps one FocusRequester across recompositions, and
                    // LaunchedEffect(Unit) asks for focus once when the preview first enters
                    // composition.
                    val requester = remember { FocusRequester() }
                    LaunchedEffect(Unit) { requester.requestFocus() }

                    // Each action does its work, hides the preview and records a fixed tracking
                    // label for the action.
                    ArticlePreview(
                        subTitle = article.subtitle ?: "", // Ensure non-null value
                        title = article.pageTitle,
                        imageUrl = teaserImageAndText.first,
                        date = articleDate,
                        teaserText,
                        toArticle = {
                            ArticleHelper.startArticle(this@MainActivity, null, "", article.id, true, null)
                            managePreviewVisibility(false)
                            TrackingUtils.trackArticlePreviewContextClick("readmore")
                        },
                        shareArticle = {
                            shareLink(this@MainActivity, articleUrl)
                            managePreviewVisibility(false)
                            TrackingUtils.trackArticlePreviewContextClick("share_link")

                        },
                        copyLink = {
                            with(TicketShareHelper) { context.copyToClipboard(articleUrl) }
                            managePreviewVisibility(false)
                            TrackingUtils.trackArticlePreviewContextClick("copy")
                        },
                        closePreview = {
                            managePreviewVisibility(false)
                            TrackingUtils.trackArticlePreviewContextClick("close")
                        },
                        modifier = Modifier
                            .focusRequester(requester)
                            .focusable(true)
                    )
                }
            }

            // The view is made visible only after its content is set, and the preview impression
            // is tracked with the article id and title.
            managePreviewVisibility(true)
            TrackingUtils.trackArticlePreview(article.id, article.pageTitle)
        }
    }

    internal fun managePreviewVisibility(show: Boolean) {
        // Posting to the UI thread lets the preview actions and other threads call this method.
        this.runOnUiThread {
            binding.layoutArticlePreviewCompose.visibleOrGone(show, false)
        }

    }
}
