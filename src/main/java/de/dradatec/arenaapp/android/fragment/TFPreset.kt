/*
 * Fragment data holding a url of any JSON type plus integer width and height.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

data class TFPreset(
    val url: Any,
    val width: Int,
    val height: Int,
) : Fragment.Data
