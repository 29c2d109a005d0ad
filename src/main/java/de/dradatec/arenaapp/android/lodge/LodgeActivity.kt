/*
 * Hosts the lodge screens through a navigation host and offers a shared progress animation. Back
 * presses are routed by the fragment currently on screen: map and calendar screens may handle back
 * themselves, and every other screen ends the activity with its shared-element transition.
 */
package de.dradatec.arenaapp.android.lodge

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.calendar.FragmentCalendar
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.helper.TransitionHelper
import de.dradatec.arenaapp.android.databinding.ActivityLodgeBinding
import de.dradatec.arenaapp.android.map.FragmentMap

@AndroidEntryPoint(AppCompatActivity::class)
class LodgeActivity : Hilt_LodgeActivity() {

    /**
     * NONE skips locking, so the binding must only be touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLodgeBinding.inflate(layoutInflater)
    }

    /**
     * Implemented by child screens that handle the back key themselves.
     */
    interface IOnBackPressed {
        fun onLodgeBackPressed(): Boolean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        TransitionHelper.setDefaultTransitionAnimation(window)
        setContentView(binding.root)

    }

    /**
     * Posting to the UI thread lets background callers toggle the animation; playback is paused
     * rather than stopped when hidden.
     */
    fun enableProgressbar(visible: Boolean) {

        runOnUiThread {
            if (visible) {
                binding.vLottieWaitLodge.playAnimation()
            } else {
                binding.vLottieWaitLodge.pauseAnimation()
            }
            binding.vLottieWaitLodge.visibleOrGone(visible, false)
        }
    }

    /**
     * Returns true for every item, so no menu selection reaches the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishLodge()
            }
        }
        return true
    }

    private fun finishLodge() {
        supportFinishAfterTransition()

    }

    /* Special Backhandling for Map */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

        val host: Fragment? = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_lodge)
        // Takes the first child of the navigation host as the visible screen.
        val currentFragment: Fragment? = host?.childFragmentManager?.fragments?.get(0)

        if (currentFragment is FragmentMap) {

            // If a map or calendar screen does not implement the interface, the back press does
            // nothing; the returned Boolean is not used.
            val onBackPressedListener = currentFragment as? IOnBackPressed ?: null

            onBackPressedListener?.onLodgeBackPressed()

        } else if (currentFragment is FragmentCalendar) {

            val onBackPressedListener = currentFragment as? IOnBackPressed ?: null

            onBackPressedListener?.onLodgeBackPressed()

        } else {

            finishLodge()

        }
    }

}
