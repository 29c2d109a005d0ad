/*
 * Builds the settings screen from remote content configuration. onViewCreated gets the view model,
 * styles the toolbar and registers an observer, then asks the view model to load configuration for
 * the current channel. Each emission clears the settings container, adds one LinkView per settings
 * entry (plus a Debug entry in staging builds) and turns off the progress bar that onViewCreated
 * turned on. A view-model flag, set when an app-in-app link forwards the login target, is checked
 * on the next view creation to open MyFCBActivity.
 */
package de.dradatec.arenaapp.android.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.batch.android.Batch
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.custom.BaseFragmentBackToHome
import de.dradatec.arenaapp.android.custom.getCurrentChannelID
import de.dradatec.arenaapp.android.custom.isStagingFlavor
import de.dradatec.arenaapp.android.custom.shareText
import de.dradatec.arenaapp.android.custom.helper.ColorHelper
import de.dradatec.arenaapp.android.custom.helper.LinksHelper
import de.dradatec.arenaapp.android.custom.helper.ResourceMapper
import de.dradatec.arenaapp.android.data.model.AALinkType
import de.dradatec.arenaapp.android.databinding.FragmentSettingsBinding
import de.dradatec.arenaapp.android.myfcb.MyFCBActivity
import de.dradatec.arenaapp.android.settings.viewmodel.SettingsViewModel
import de.dradatec.arenaapp.android.tracking.TrackingUtils
import de.dradatec.arenaapp.android.views.LinkView
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager

class FragmentSettings : BaseFragmentBackToHome(R.layout.fragment_settings) {

	companion object {
		/**
		 * Forward value compared with what an app-in-app link's callback passes back; a match
		 * records that the login was started from this screen.
		 */
		const val FWD_TARGET_MYFCBLOGIN = "myfcblogin"
	}

	private val binding by viewBinding(FragmentSettingsBinding::bind)

	/**
	 * Assigned at the start of onViewCreated, before the observer uses it.
	 */
	private lateinit var settingsViewModel: SettingsViewModel

	/**
	 * Joins a fixed version and build number with the flavor resource, e.g. "v:2.2.1 | b:1329 |
	 * t:" followed by the flavor name.
	 */
	private fun getAppVersionString(): String {
		val flavor = ARENAAPP.INSTANCE.resources.getString(R.string.VAR_FLAVOR)
		return "v:2.2.1 | b:1329 | t:${flavor}"
	}

	/**
	 * init obersver for content data (stadiumappcfg)
	 */
	private fun initConfigurationObserver(navController: NavController) {

		// Bound to the view lifecycle, so the container is not rebuilt after the view is
		// destroyed.
		settingsViewModel.contentConfigurationModel.observe(viewLifecycleOwner, {

			// Only the first element of the pair is read; if the settings list is null the let
			// block is skipped, leaving the container empty and the progress bar on.
			val settingsList = it.first?.stadiumAppContentConfiguration?.settings
			// Cleared on every emission so repeated emissions replace the entries instead of
			// adding to them.
			binding.layoutSettingsContent.removeAllViews()

			settingsList?.let { list ->

				// Den Zugang zu der Config Seite bekommen wir ueber das remote content
				list.forEach { item ->
					val linkview = LinkView(requireActivity() as MainActivity)
					val icon = item.iconListEntry
					icon.link.onLink?.let {
						var actionWith = it.arenaLink.target.onInternalLink?.id
						// Internal links keep the target id as action; for external links the
						// action becomes the URL instead.
						val linkType = LinksHelper().determineLinkType(it.arenaLink.target)
						if (linkType == AALinkType.EXTERNALLINK) {
							actionWith = it.arenaLink.target.onExternalLink?.url.toString()
						}
						linkview.setData(linkType,
								icon.title,
								ResourceMapper.getLinkMenuImageForID(icon.iconId),
								actionWith,
								icon.link,
								null, null,
								navController
						)
					}
					// App-in-app links are used only when there is no onLink; an entry with
					// neither is still added as a LinkView without data.
					if (icon.link.onLink == null) {
						icon.link.onAppInAppLink?.let {
							linkview.setData(AALinkType.NONE,
									icon.title,
									ResourceMapper.getLinkMenuImageForID(icon.iconId),
									it.id,
									icon.link,
									null,
									null,
									navController
							){ fwdData ->
								if(fwdData == FWD_TARGET_MYFCBLOGIN) {
									// Sets the flag that onViewCreated checks when this view is
									// next created.
									settingsViewModel.unAuthMyFCBStarted.postValue(true)
								}
							}
						}
					}

					requireActivity().runOnUiThread {
						binding.layoutSettingsContent.addView(linkview)
					}
				}
				// Debug entry only in staging builds
				if (isStagingFlavor()) {
					// Added after the remote entries, so Debug always appears last; it navigates
					// to the debug fragment by destination id.
					requireActivity().runOnUiThread {
						val linkview = LinkView(requireActivity() as MainActivity)
						linkview.setData(AALinkType.APPTARGET,
								"Debug",
								ResourceMapper.getLinkMenuImageForID("100"),
								null,
								null,
								R.id.settingsDebugFragment,
								null,
								navController
						)
						binding.layoutSettingsContent.addView(linkview)
					}
				}

				(activity as? MainActivity)?.enableProgressbar(false)
			}
		})
	}

	override
	fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		settingsViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)

		// Den Header für den Bootstrapmodus anpassen
		val toolbar = (binding.root.findViewById<Toolbar>(R.id.toolbar) as Toolbar).also {
			ColorHelper().getBootstrapHeaderDrawable()?.let { drawable ->
				it.background = drawable
			}
		}

		val activity = activity as? MainActivity
		// The main nav host's controller is handed to every LinkView for its navigation.
		val navHost = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
		initConfigurationObserver(navHost.navController)
		// Called after the observer is registered, so the first result reaches it.
		settingsViewModel.loadContentConfiguration(channelId = getCurrentChannelID())
		binding.tvAppVersion.text = getAppVersionString()
		binding.tvAppVersion.setOnClickListener {
			val batchInstall = Batch.User.getInstallationID()
			// A null or empty installation id is replaced by a placeholder, which is both shown
			// and shared.
			val iid = if (batchInstall.isNullOrEmpty()) "InstallationID not found" else batchInstall
			MaterialDialog(requireActivity()).show {
				title(R.string.app_name)
				icon(R.mipmap.ic_launcher)
				message(null, iid)
				neutralButton(null, "Teilen") {
					shareText(requireActivity(), "Batch Installation ID", iid)
				}
				positiveButton(android.R.string.ok) {
					dismiss()
				}
			}
		}

		// Cleared before the authentication check, so the flag acts at most once even when the
		// user is not logged in.
		if (settingsViewModel.unAuthMyFCBStarted.value == true) {
			settingsViewModel.unAuthMyFCBStarted.value = false
			if (LoginManager.isAuthenticated()) {
				val intent = Intent(requireActivity(), MyFCBActivity::class.java)
				requireActivity().startActivityForResult(intent, Activity.RESULT_OK, null)
			}
		}
		val ivAccount = toolbar.findViewById<ImageView>(R.id.ivAccount)!!
		ivAccount.visibility = View.VISIBLE
		ivAccount.contentDescription = FcbLocalization.localized("login_button_label")
		ivAccount.setOnClickListener {
			// Opens the unified login with the settings login type; the other flags configure how
			// that screen is shown.
			findNavController().navigate(
					R.id.fragmentUnifiedLogin,
					bundleOf(
							"BACKBUTTON_ACTIVE" to false,
							"SYNC_VIEW_PROGRESS" to false,
							"HIDE_TOPSPACE" to true,
							"HIDE_LOGO" to true,
							"SHOW_TOOLBAR" to true,
							"LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.SETTINGS.typeId
					)
			)

		}

		(activity as? MainActivity)?.enableProgressbar(true)
		// Tracking is optional and skipped when ARENAAPP.tracking is null.
		ARENAAPP.tracking?.trackBottomMenuItem(TrackingUtils.SCREENTYPE.SCREEN_INFO_SETTINGS)

		// Moves accessibility focus to the title of the lower section once the screen is set up.
		binding.tvMoreTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
	}
}
