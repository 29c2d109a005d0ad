package de.dradatec.miasanmia.widgets

import de.dradatec.miasanmia.widgets.model.WidgetEnv
import de.dradatec.miasanmia.widgets.widget.WidgetListener

/**
 * Contains configuration to setup the widget logic.
 */
object WidgetConfig {
    /**
     * Whether debug data should be shown in widget(s) or not.
     */
    var widgetDebugMode: Boolean = true

    /**
     * Defines the environment these widgets run in.
     */
    var environment: WidgetEnv = WidgetEnv.DEV

    /**
     * Stays null until assigned, so every use must handle it being absent.
     */
    var widgetListener: WidgetListener? = null

    /**
     * Information required to generate graphQLClient instance and authenticate it against backends
     * graphQL API.
     * TODO change these values when changing env ?
     */
    @JvmField
    val graphQLBaseUrl = "https://widgets.example/graphql"
    /**
     * The credentials are vals, so unlike environment they cannot be reassigned at runtime.
     */
    @JvmField
    val graphQLAuthUsername = "<GRAPHQL_USERNAME>"
    @JvmField
    val graphQLAuthPasswd = "<GRAPHQL_PASSWORD>"
}
