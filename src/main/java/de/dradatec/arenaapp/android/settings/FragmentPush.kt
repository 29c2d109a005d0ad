/*
 * Shows push notification settings as one switch whose initial state comes from a stored
 * preference and whose changes turn push on or off through NotificationHelper. The settings area
 * is made visible only when the BATCH service has consent. Otherwise a dialog offers to open the
 * consent settings screen.
 */
package de.dradatec.arenaapp.android.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.viewmodel.UCAppService
import de.dradatec.arenaapp.android.custom.helper.ColorHelper
import de.dradatec.arenaapp.android.custom.helper.NotificationHelper
import de.dradatec.arenaapp.android.databinding.FragmentPushBinding
import de.dradatec.arenaapp.android.uc.UsercentricsHelper

class FragmentPush : Fragment(R.layout.fragment_push) {

    private val binding by viewBinding(FragmentPushBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header drawable is applied only when one is returned, so a null result leaves the
        // layout's own toolbar background in place.
        val toolbar: Toolbar = binding.root.findViewById(R.id.toolbar)
        ColorHelper().getBootstrapHeaderDrawable()?.let {
            toolbar.background = it
        }

        binding.switchGeneralPush.text =
            ARENAAPP.localization?.getValue(R.string.key_notifications_text)
        // When the preference was never written, the switch starts off.
        binding.switchGeneralPush.isChecked =
            ARENAAPP.preferences.getBoolean(getString(R.string.pref_key_pushenabled), false)
        // The listener is attached after the initial check state is set, so restoring the saved
        // state does not itself call activatePush or deactivatePush.
        binding.switchGeneralPush.setOnCheckedChangeListener { _, b ->
            if (b) {
                // The cast throws if the host activity is not an AppCompatActivity.
                NotificationHelper.activatePush(requireActivity() as AppCompatActivity)
            } else {
                NotificationHelper.deactivatePush(requireActivity() as AppCompatActivity)
            }
        }

        // Push settings are only shown when the user consented to the push service
        if (!UsercentricsHelper.isServiceEnabled(UCAppService.BATCH)) {
            showPushUCWarning()
        } else {
            binding.layoutSettings.visibility = View.VISIBLE
        }
    }

    fun showPushUCWarning() {

        // The view is inflated without a parent because the dialog becomes its container.
        val view = View.inflate(requireActivity(), R.layout.layout_ucpushdialog, null)

        val dialog = MaterialDialog(requireActivity())
            .title(res = R.string.app_name)
            .customView(view = view)

        val btnGo: MaterialButton = view.findViewById(R.id.btnGo)
        btnGo.setOnClickListener {
            // The dialog is closed before navigating so it does not stay open over the consent
            // settings screen.
            dialog.dismiss()
            findNavController().navigate(R.id.settingsUserCentricsFragment)
        }

        dialog.show()
    }
}
