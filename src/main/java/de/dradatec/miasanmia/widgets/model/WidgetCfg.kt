package de.dradatec.miasanmia.widgets.model

import java.io.Serializable

/**
 * Configuration of one widget. It travels in the fragment arguments under "widgetConfig", so it
 * must stay Serializable; concrete widgets extend it with their own settings.
 */
open class WidgetCfg : Serializable
