/*
 * Logs a lodge customer in with an access code and opens the lodge dashboard. On view creation, a
 * code already stored in encrypted preferences is fetched straight away. Otherwise the user types
 * a code and starts the fetch with the button or the keyboard's done action. LodgeViewModel
 * delivers the result as a one-shot event. On success the observer stores the event as JSON and
 * the entered code, then navigates; on failure it shows a warning. mPushSettingsFromCheckbox
 * carries the manual-or-automatic flag from fetchEvent to that observer.
 */
package de.dradatec.arenaapp.android.lodge

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.batch.android.Batch
import com.google.gson.Gson
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.LogenkundenEventQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.viewmodel.UCAppService
import de.dradatec.arenaapp.android.custom.hideKeyboard
import de.dradatec.arenaapp.android.custom.extensions.onDone
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.databinding.FragmentLodgeLoginBinding
import de.dradatec.arenaapp.android.lodge.viewmodel.LodgeViewModel
import de.dradatec.arenaapp.android.uc.UsercentricsHelper

class FragmentLodgeLogin : Fragment(R.layout.fragment_lodge_login) {

    private val binding: FragmentLodgeLoginBinding by viewBinding(FragmentLodgeLoginBinding::bind)
    /**
     * Assigned in onViewCreated before setupObservers and any fetch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModelLodge: LodgeViewModel

    /**
     * The flag is stored before the request starts, so the observer can read it when the response
     * arrives.
     */
    private fun fetchEvent(code: String, takePushSettingFromCheckbox: Boolean) {
        mPushSettingsFromCheckbox = takePushSettingFromCheckbox
        viewModelLodge.fetchLodgeEvent(code)
    }

    /**
     * Builds a new instance on every call, with the master key created in the Android keystore on
     * first use. Keys are encrypted deterministically with AES256-SIV, so lookups by key still
     * work, and values with AES256-GCM.
     */
    private fun getEncryptedSharedPreferences(): SharedPreferences {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        return EncryptedSharedPreferences.create(
            "secret_shared_prefs_file",
            masterKeyAlias,
            ARENAAPP.appContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    /**
     * Null until the first fetchEvent; the observer treats null as false, so a result arriving
     * without a fetch skips push handling.
     */
    private var mPushSettingsFromCheckbox: Boolean? = null
    private fun navigateToDashboard(
        stadiumAppLodgeEvent: LogenkundenEventQuery.StadiumAppLodgeEvent,
        takePushSettingFromCheckbox: Boolean
    ) {
        (requireActivity() as? LodgeActivity)?.enableProgressbar(false)
        // The checkbox state is persisted on every login the user triggers, not only when it is toggled.
        if (takePushSettingFromCheckbox) {
            getEncryptedSharedPreferences()
                .edit()
                .putBoolean(
                    getString(R.string.pref_key_pushlodgeenabled),
                    binding.cbPushNotification.isChecked
                )
                .commit()
        }
        // The Batch tag is added only for a user-triggered login with the box ticked. An automatic
        // login with a stored code passes false and leaves tags untouched.
        if (binding.cbPushNotification.isChecked && takePushSettingFromCheckbox) {
            Batch.User.editor().addTag(
                resources.getString(R.string.push_cat_lodge),
                stadiumAppLodgeEvent.pushRegistrationId
            ).save()
        }
        findNavController().navigate(R.id.fragmentLodgeDashboard)
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so no observer outlives or duplicates across view
        // re-creation. getContentIfNotHandled returns null for an event already consumed, and then
        // only the progress bar is hidden.
        viewModelLodge.getLodgeEventData().observe(this.viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                it.first?.stadiumAppLodgeEvent?.let {
                    // Both writes use commit, which is synchronous, so the session JSON and the
                    // code are stored before navigation. The code saved is the text field's
                    // content when the response arrives.
                    getEncryptedSharedPreferences().edit()
                        .putString(getString(R.string.pref_key_lodgesession), Gson().toJson(it))
                        .commit()

                    getEncryptedSharedPreferences().edit()
                        .putString(
                            getString(R.string.pref_key_lodgesessionkey),
                            binding.tiPassword.text.toString()
                        )
                        .commit()
                    requireActivity().runOnUiThread {
                        navigateToDashboard(it, mPushSettingsFromCheckbox ?: false)
                    }
                } ?: run {
                    // Reached when the response has no stadiumAppLodgeEvent. The message falls
                    // back to an empty string when localization is null.
                    requireActivity().showWarningSnackBar(
                        FragmentLodgeLogin::class.java.simpleName,
                        ARENAAPP.localization?.getValue(R.string.key_lodgeevent_login_error) ?: ""
                    )
                    (requireActivity() as? LodgeActivity)?.enableProgressbar(false)
                }
            } ?: run {
                (requireActivity() as? LodgeActivity)?.enableProgressbar(false)
            }
        }
    }

    private fun triggerLogin() {
        hideKeyboard(requireActivity())
        fetchEvent(binding.tiPassword.text.toString(), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? LodgeActivity)?.enableProgressbar(true)
        viewModelLodge = ViewModelProvider(this).get(LodgeViewModel::class.java)
        setupObservers()
        binding.cbPushNotification.text = ARENAAPP.localization?.getValue(R.string.key_lodgevent_intro_checkboxpush)
        binding.cbPushNotification.visibleOrGone(UsercentricsHelper.isServiceEnabled(UCAppService.BATCH))
        binding.tvInfoPushNotAllowed.visibleOrGone(
            !UsercentricsHelper.isServiceEnabled(
                UCAppService.BATCH
            )
        )
        // The checkbox is shown and pre-ticked only while Batch consent is given; otherwise the
        // info text shows instead.
        binding.cbPushNotification.isChecked = UsercentricsHelper.isServiceEnabled(UCAppService.BATCH)
        binding.tiPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The button stays disabled while the field is empty. Until the first text change,
                // its state comes from the layout.
                binding.btnLodgeLogin.isEnabled = s.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.tlPassword.hint = ARENAAPP.localization?.getValue(R.string.key_lodgeevent_login_hint)
        binding.btnLodgeLogin.setOnClickListener {
            triggerLogin()
        }

        binding.btnBack.setOnClickListener { requireActivity().finishAfterTransition() }
        binding.tiPassword.onDone {
            triggerLogin()
        }

        // Defaults to an empty string. setText fires the TextWatcher, so a restored code also
        // enables the button.
        val loginsession =
            getEncryptedSharedPreferences().getString(getString(R.string.pref_key_lodgesessionkey), "")
        binding.tiPassword.setText(loginsession)
        // An automatic login passes false, so the stored push preference and Batch tags stay as
        // they are.
        if (loginsession?.isNotEmpty() == true) {
            //Login Directly
            fetchEvent(loginsession, false)
        } else {
            (requireActivity() as? LodgeActivity)?.enableProgressbar(false)
        }
        // Attached after isChecked and the text are set, so setup writes no preference; only later
        // toggles persist it.
        binding.cbPushNotification.setOnCheckedChangeListener { _, isChecked ->
            getEncryptedSharedPreferences()
                .edit()
                .putBoolean(getString(R.string.pref_key_pushlodgeenabled), isChecked)
                .commit()
        }
        binding.tiPassword.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
