package de.dradatec.arenaapp.android.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.arenaapp.android.custom.hideSystemUI
import de.dradatec.arenaapp.android.databinding.ActivitySplashBinding
import kotlin.LazyThreadSafetyMode

/**
 * This AppCompatActivity is used to display the splash animation
 * before the MainActivity is started.
 */
@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Start the MainActivity and close the
     * SplashActivity.
     */
    private fun continueInApp() {
        val intent = Intent(this, MainActivity::class.java).apply {
        }

        startActivity(intent)
        finish()
    }

    /**
     * Called on activity creation.
     *
     * @param savedInstanceState of the activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // the launcher started this activity on top of an already running task
        if (!this.isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action.equals(Intent.ACTION_MAIN)
        ) {
            // Finishing keeps the running task as it is instead of stacking another splash and
            // MainActivity on top.
            finish()
            return
        }

        hideSystemUI(this)

        // load the app animation
        with(binding) {
            vLottieSplash.setAnimation("loop.json")
            vLottieSplash.repeatMode = ValueAnimator.RESTART
            // Three repeats mean up to four plays in total, though MainActivity is usually started
            // much earlier.
            vLottieSplash.repeatCount = 3
            vLottieSplash.playAnimation()

            // start MainActivity with a short delay after the vLottieSplash is posted
            vLottieSplash.post {
                // post waits until the view is attached; the delay then gives 500 ms of animation
                // before leaving.
                Handler(Looper.getMainLooper()).postDelayed({
                    continueInApp()
                }, 500)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onStop() {
        super.onStop()
        // Finishing on stop keeps the splash out of the back stack.
        finish()
    }
}
