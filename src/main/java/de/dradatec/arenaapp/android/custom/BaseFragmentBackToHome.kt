/*
 * Registers a back callback in onCreate, tied to the fragment's lifecycle. Inside MainActivity,
 * back calls navigateHome. In any other activity, the callback steps aside and replays the press
 * so the normal handling runs.
 */
package de.dradatec.arenaapp.android.custom

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import de.dradatec.arenaapp.android.activity.MainActivity

/**
 * Top level fragment of the bottom menu: in the MainActivity the back button leads to the home
 * fragment. In any other activity back works as usual.
 */
abstract class BaseFragmentBackToHome : Fragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val mainActivity = activity as? MainActivity
                    if (mainActivity != null) {
                        mainActivity.navigateHome(null)
                    } else {
                        // Disabling first keeps the replayed press from reaching this callback
                        // again, which would recurse. The callback stays disabled afterwards, so
                        // later presses skip it too.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}
