/*
 * Shows a debug screen whose text lists whether Piwik anonymization is on and whether Piwik
 * tracking is enabled, filled in each time the fragment's view is created.
 */
package de.dradatec.arenaapp.android.debugmenu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.databinding.FragmentDebugBinding
import de.dradatec.arenaapp.android.tracking.TrackingUtils

class FragmentDebug : Fragment(R.layout.fragment_debug) {

    private val binding by viewBinding(FragmentDebugBinding::bind)

    private fun fillstatusinfo() {
        binding.tvDebugStatusInfo.apply {
            // If no tracker is present, the safe call gives null, which is not equal to true, so
            // this shows Aus.
            val anonymization = "Piwik Anonymisierung: " + if (TrackingUtils.getPiwikTracker()?.isAnonymizationOn == true) "An\n" else "Aus\n"
            // Ja appears only when isOptOut is false.
            text = anonymization + "Piwik aktiviert: " + if (TrackingUtils.getPiwikTracker()?.isOptOut == false) "Ja\n" else "Nein\n"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is called here because the binding reads views from the fragment's created view.
        fillstatusinfo()
    }

}
