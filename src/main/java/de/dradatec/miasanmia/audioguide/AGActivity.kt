/*
 * Hosts the audio guide screens in a navigation host under a toolbar with a gradient header and a
 * logo. onCreate sets the content view, styles the toolbar, and opens the guide home screen when a
 * "guideid" extra is present. Back and the toolbar's up button both route through one confirmation
 * dialog, which finishes the activity only on OK. enableProgressbar lets callers toggle a waiting
 * animation from any thread; it has an effect only for the arena app type.
 */
package de.dradatec.miasanmia.audioguide

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import dagger.hilt.android.AndroidEntryPoint

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ActivityAudioguideBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.tools.setStatusBarGradiant
import de.dradatec.miasanmia.tools.showAppDefaultDialog

@AndroidEntryPoint(AppCompatActivity::class)
class AGActivity : Hilt_AGActivity() {

    /**
     * Unsynchronized lazy binding; it is first touched by setContentView in onCreate on the main
     * thread, and enableProgressbar reaches it only inside runOnUiThread.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityAudioguideBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Assigned in onCreate before setupAccessibility reads it; reading it earlier throws.
     */
    private lateinit var headerLogo: ImageView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setup binding and set as content view
        setContentView(binding.root)

        // setup toolbar
        val tb: Toolbar = binding.root.findViewById(R.id.toolbar)
        setSupportActionBar(tb)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Blank title so the toolbar shows the logo image rather than text.
        supportActionBar?.title = ""
        headerLogo = binding.root.findViewById(R.id.ivLogo)
        headerLogo.isClickable = false
        headerLogo.isFocusable = false

        // header
        MiasanmiaPaymentSingleton.appConfigArenaApp?.headerColorCodes?.let {
            var headerDrawable = LayoutHelper.createHeaderDrawable(
                it.liteMode.color1,
                it.liteMode.color2
            )

            // The light-mode drawable is built first and then replaced in dark mode, so exactly
            // one pair of colors ends up applied.
            if (isDarkModeActive()) {
                headerDrawable = LayoutHelper.createHeaderDrawable(
                    it.darkMode.color1,
                    it.darkMode.color2
                )
            }
            setStatusBarGradiant(this, headerDrawable)
            supportActionBar?.setBackgroundDrawable(headerDrawable)
        }

        // get NavHostFragment
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_miasanmia_audioguide) as NavHostFragment
        val nc = navHostFragment.navController



        // The guide id is passed on under the same "guideid" key; without the extra the navigation
        // host stays on its start screen.
        intent?.extras?.getString("guideid")?.let {
            nc.navigate(R.id.fragmentAGHome, bundleOf("guideid" to it))
        }

        // Must follow the toolbar setup and the headerLogo assignment, since it writes to both.
        setupAccessibility()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back asks the same close confirmation as the close button, in place of the default
        // back handling.
        goBackAG()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> goBackAG()
        }
        // Reports every menu item as handled, including ones that are not matched above.
        return true
    }


    private fun goBackAG() {

        showAppDefaultDialog(
            this,
            text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_audio_guide_close_warning), // headline
            ok = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_audio_guide_close_ok),
            cancel = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_audio_guide_close_abort),
            dismissOk = { supportFinishAfterTransition() },
            dismissCancel = {}
        )
    }

    private fun setupAccessibility() {
        val accessibilityTitle =
            MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(key = R.string.key_vo_audio_guide_close)
        supportActionBar?.setHomeActionContentDescription(accessibilityTitle)

        val appHeaderAccessibilityTitle =
            MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(key = R.string.key_vo_appheader)
        headerLogo.contentDescription = appHeaderAccessibilityTitle
    }

    /**
     * Safe to call off the main thread because the work is posted with runOnUiThread; the fan app
     * and other types ignore the call.
     */
    fun enableProgressbar(visible: Boolean) {
        runOnUiThread {
            when (MiasanmiaPaymentSingleton.parentApp) {
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> {
                    if (visible) {
                        // The animation is started before it is made visible, and when hidden it
                        // is paused, not stopped.
                        binding.vLottieWaitAudioguide.playAnimation()
                        binding.vLottieWaitAudioguide.visibleOrGone(show = true, animate = false)
                    }
                    else {
                        binding.vLottieWaitAudioguide.pauseAnimation()
                        binding.vLottieWaitAudioguide.visibleOrGone(show = false, animate = false)
                    }
                }

                MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
                }
                else -> {}
            }
        }
    }
}
