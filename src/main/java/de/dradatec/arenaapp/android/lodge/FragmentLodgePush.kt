/*
 * Shows a lodge setting screen with a single switch that turns lodge event pushes on or off and
 * saves the choice in the app preferences. On view creation it wires the activity toolbar,
 * localizes the switch label and restores the saved state. It then reads a second preference to
 * decide whether to show the settings layout or a dialog that leads to the push consent settings.
 */
package de.dradatec.arenaapp.android.lodge

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.databinding.FragmentLodgePushBinding
import de.dradatec.arenaapp.android.lodge.viewmodel.SharedLodgeViewModel

class FragmentLodgePush : Fragment(R.layout.fragment_lodge_push) {

    private val binding by viewBinding(FragmentLodgePushBinding::bind)

    private val sharedLodgeViewModel: SharedLodgeViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as LodgeActivity).apply {

            // Requires the host to be a LodgeActivity; the cast throws in any other activity.
            this.setSupportActionBar(binding.includeToolbar.toolbar)
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar?.setHomeButtonEnabled(true)
            binding.includeToolbar.toolbar.setNavigationOnClickListener {
                // Passing false keeps the dashboard itself on the stack and removes only the
                // screens above it.
                findNavController().popBackStack(R.id.fragmentLodgeDashboard, false)
            }
        }

        binding.switchLodgePush.text = ARENAAPP.localization?.getValue(R.string.key_lodgevent_notifications_text)

        // The listener is attached before the stored value is applied below, so restoring a stored
        // true fires it once and writes the same value back.
        binding.switchLodgePush.setOnCheckedChangeListener { _, isChecked ->

            ARENAAPP.preferences.edit(commit = true) {

                putBoolean(getString(R.string.pref_key_pushlodgeenabled), isChecked)
            }
        }
        binding.switchLodgePush.isChecked = ARENAAPP.preferences.getBoolean(getString(R.string.pref_key_pushlodgeenabled), false)

        // Both keys default to false, so a fresh install shows the warning and the switch starts
        // off.
        if (!ARENAAPP.preferences.getBoolean(getString(R.string.pref_key_pushallowed), false)) {
            showPushUCWarning()
        } else {
            binding.layoutSettings.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a dialog around an inflated layout whose button closes the dialog and then navigates
     * to the consent settings destination.
     */
    fun showPushUCWarning() {

        val view = View.inflate(requireActivity(), R.layout.layout_ucpushdialog, null)

        val materialDialog: MaterialDialog = MaterialDialog(requireActivity()).title(R.string.app_name).customView(view = view)

        val btnGo = view.findViewById<MaterialButton>(R.id.btnGo)
        btnGo.setOnClickListener {
            materialDialog.dismiss()
            findNavController().navigate(R.id.settingsUserCentricsFragmentLodge)
        }
        materialDialog.show()

    }


}
