package de.dradatec.miasanmia.widgets.model

/**
 * Data a WidgetView shows; each widget's view model delivers its own kind of data.
 */
interface WidgetData
