/*
 * Shows the privacy tab from the fragment_privacy layout. The binding is created from the
 * fragment's view, and the view model is shared with the hosting activity. onViewCreated only
 * calls the base implementation.
 */
package de.dradatec.arenaapp.android.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.databinding.FragmentPrivacyBinding

/**
 * Fragment that holds the "Privacy" tab
 */
class FragmentPrivacy : Fragment(R.layout.fragment_privacy) {
    // Bindings
    private val binding by viewBinding(FragmentPrivacyBinding::bind)
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val sharedViewModel: SharedAppViewModel by activityViewModels()

    /**
     * Called when the view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
