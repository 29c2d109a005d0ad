/*
 * Hosts the consent screen through its inflated layout and offers a loading animation that
 * FragmentUsercentrics turns on and off while the Usercentrics SDK initializes.
 */
package de.dradatec.arenaapp.android.uc

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.arenaapp.android.activity.BaseActivity
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.databinding.ActivityUsercentricsBinding

@AndroidEntryPoint(BaseActivity::class)
class UsercentricsActivity : Hilt_UsercentricsActivity() {

    /**
     * An unsynchronized lazy is enough here because the binding is only touched on the main
     * thread, in onCreate and inside runOnUiThread.
     */
    private val binding: ActivityUsercentricsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUsercentricsBinding.inflate(layoutInflater)
    }

    /**
     * Callers may be on any thread, so the change is posted to the UI thread. The animation is
     * paused, not cancelled, when it is hidden.
     */
    fun enableProgressbar(enable: Boolean) {
        runOnUiThread {
            if (enable) {
                binding.vLottieWaitUsercentrics.playAnimation()
                binding.vLottieWaitUsercentrics.visibleOrGone(true, false)
            } else {
                binding.vLottieWaitUsercentrics.pauseAnimation()
                binding.vLottieWaitUsercentrics.visibleOrGone(false, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first access here inflates the binding lazily, so enableProgressbar must not run
        // before onCreate.
        setContentView(binding.root)
    }

    companion object {
        const val REQUEST_CODE_PUSH_PERMISSION = 1010101
    }
}
