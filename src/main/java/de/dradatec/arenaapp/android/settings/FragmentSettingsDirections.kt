/*
 * Provides navigation actions from the settings screen to its push, imprint, login and privacy
 * screens. Each factory wraps one generated action id in an ActionOnlyNavDirections, which carries
 * no arguments and is meant to be passed to a NavController's navigate call.
 */
package de.dradatec.arenaapp.android.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.arenaapp.android.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class FragmentSettingsDirections private constructor() {
  companion object {
    public fun actionSettingsFragmentToSettingsPushFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsPushFragment)

    public fun actionSettingsFragmentToSettingsImprintFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsImprintFragment)

    public fun actionSettingsFragmentToSettingsLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsLoginFragment)

    public fun actionSettingsFragmentToSettingsPrivacyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsPrivacyFragment)
  }
}
