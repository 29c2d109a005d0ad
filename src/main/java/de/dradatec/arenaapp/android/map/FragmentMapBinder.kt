/*
 * Wraps FragmentMapBinding::bind as a function object that turns a View into its
 * FragmentMapBinding.
 */
package de.dradatec.arenaapp.android.map

import android.view.View

import de.dradatec.arenaapp.android.databinding.FragmentMapBinding

object FragmentMapBinder : (View) -> FragmentMapBinding by FragmentMapBinding::bind
