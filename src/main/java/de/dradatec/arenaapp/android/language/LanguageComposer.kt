/*
 * Builds a Compose debug screen with a toolbar whose back action calls finishView, a radio list
 * for picking the app language, a read-only Piwik tracking status, and a switch for the Wallet
 * 2024 flag. The language choice and the wallet flag are each held in a remembered state, so the
 * screen redraws when they change. Each new value is also pushed outward: the language through the
 * changeLangTo callback, and the wallet flag by writing ARENAAPP.WALLET_2024.
 */
package de.dradatec.arenaapp.android.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.compose.AATheme
import de.dradatec.arenaapp.android.compose.AATheme.AADefaultBackground
import de.dradatec.arenaapp.android.compose.AATheme.defaultPadding
import de.dradatec.arenaapp.android.compose.AATheme.smallPadding
import de.dradatec.arenaapp.android.tracking.TrackingUtils

class LanguageComposer {

    @Composable
    fun LangSwitcher(
        changeLangTo: (FragmentLanguageSwitcher.APPLANG) -> Unit,
        finishView: () -> Unit
    ) {
        val context = LocalContext.current

        // Seeded once from the current locale's language code; because of remember, later locale
        // changes do not reset the selection while this composition lives.
        val selectedValue: MutableState<FragmentLanguageSwitcher.APPLANG> = remember { mutableStateOf(FragmentLanguageSwitcher.APPLANG.safeValueOf(Locale.current.language)) }
        val isSelectedItem: (FragmentLanguageSwitcher.APPLANG) -> Boolean = { selectedValue.value == it }
        // The local state is set before calling changeLangTo, so the radio buttons show the new
        // choice even if the callback does nothing visible.
        val onChangeState: (FragmentLanguageSwitcher.APPLANG) -> Unit = {
            selectedValue.value = it
            changeLangTo(it)
        }
        // This is a one-time snapshot of the global flag; later writes to ARENAAPP.WALLET_2024
        // made elsewhere do not update this switch.
        val walletState = remember {mutableStateOf(ARENAAPP.WALLET_2024.value)}

        AATheme.AATheme {
            Column(
                modifier = Modifier.background(AADefaultBackground),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AATheme.ArenaToolbar(
                    title = "Debug Men\u00fc",
                    showBackArrow = true
                ) {
                    finishView()
                }
                Column(
                    modifier = Modifier.padding(defaultPadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.size(smallPadding()))
                    Text(text = stringResource(R.string.title_language_switcher))
                    Spacer(modifier = Modifier.size(smallPadding()))
                    // Emits one selectable row per APPLANG constant; the list that map returns is
                    // not used.
                    FragmentLanguageSwitcher.APPLANG.values().map {
                        val actBoolResult = isSelectedItem(it)
                        // The whole row is selectable, so tapping the label and tapping the
                        // RadioButton both call onChangeState with the same language.
                        Row(
                            modifier = Modifier
                                .selectable(selected = actBoolResult, onClick = { onChangeState(it) })
                                .padding(8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(
                                selected = isSelectedItem(it),
                                onClick = { onChangeState(it) }
                            )
                            Spacer(modifier = Modifier.width(smallPadding()))
                            Text(text = it.description, modifier = Modifier.fillMaxWidth())
                        }
                    }
                    Spacer(modifier = Modifier.size(smallPadding()))
                    Text(text = "Piwik")
                    Spacer(modifier = Modifier.size(smallPadding()))
                    // Comparing against true and false turns a null tracker into a definite label.
                    // With no tracker, the anonymization line reads "Aus" and the activation line
                    // reads "Nein", just as when the tracker reports anonymization off or opt-out
                    // on.
                    Text(text = "Piwik Anonymisierung: ${if (true == TrackingUtils.getPiwikTracker()?.isAnonymizationOn) "An\n" else "Aus\n"}" +
                            "Piwik aktiviert: ${if (false == TrackingUtils.getPiwikTracker()?.isOptOut) "Ja\n" else "Nein\n"}")

                    Spacer(modifier = Modifier.size(smallPadding()))
                    Text(text = "Wallet")

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AADefaultBackground),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "Wallet 2024")
                        // The weighted spacer takes all remaining row width, which pushes the
                        // Switch to the far end.
                        Spacer(Modifier.weight(1f))
                        // A toggle writes both the local state, which redraws the switch, and the
                        // global flag, which keeps the new value outside this screen.
                        Switch(
                            checked = walletState.value == true,
                            onCheckedChange = {
                                walletState.value = it
                                ARENAAPP.WALLET_2024.value = it
                            },
                            enabled = true
                        )
                    }
                }
            }
        }
    }
}
