/*
 * The callback stays enabled for as long as it is registered, so while a step is shown, back
 * reaches goBack instead of the activity's default handling. Each step must therefore navigate on
 * its own in goBack. startLoadingAnimation toggles the MainActivity progress bar and does nothing
 * in any other activity.
 */
package de.dradatec.arenaapp.android.custom

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import de.dradatec.arenaapp.android.activity.MainActivity

/**
 * Fragment of a multi step flow: the back button calls [goBack], which each step implements.
 */
abstract class BaseFragmentBackStack : Fragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // only called while this fragment is at least started; removed with the fragment
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            }
        // The dispatcher gives back to the most recently added active callback, so the newest
        // shown step handles it.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Gets called when back is pressed.
     */
    abstract fun goBack()

    /**
     * Shows or hides the loading animation of the MainActivity.
     */
    fun startLoadingAnimation(enable: Boolean) {
        (activity as? MainActivity)?.enableProgressbar(enable)
    }
}
