package de.dradatec.arenaapp.android.settings

import androidx.fragment.app.Fragment
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.databinding.FragmentImprintBinding

/**
 * Fragment that holds the "Imprint" tab (nav destination settingsImprintFragment); the content
 * comes from its layout.
 */
class FragmentImprint : Fragment(R.layout.fragment_imprint) {
    // Bindings
    private val binding by viewBinding(FragmentImprintBinding::bind)
}
