/*
 * Base for the app's content providers that reports successful creation at once, leaving the other
 * operations to subclasses.
 */
package de.dradatec.miasanmia.tools

import android.content.ContentProvider

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
abstract class MiasanmiaContentProvider : ContentProvider() {
    override fun onCreate() = true
}
