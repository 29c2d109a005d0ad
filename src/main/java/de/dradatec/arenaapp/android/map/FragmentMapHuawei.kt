/*
 * Declares a Fragment that inflates the fragment_map_huawei layout and adds no behavior.
 */
package de.dradatec.arenaapp.android.map

import androidx.fragment.app.Fragment

import de.dradatec.arenaapp.android.R

class FragmentMapHuawei: Fragment(R.layout.fragment_map_huawei) {}
