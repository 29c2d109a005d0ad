package de.dradatec.miasanmia.appconfig

import java.io.Serializable

/**
 * Widgets of the home screen; matchday is the contest panel shown on match days.
 */
data class HomeWidget(
    val matchday: WidgetData?,
) : Serializable
