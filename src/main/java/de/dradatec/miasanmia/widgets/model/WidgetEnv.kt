/*
 * Each constant carries its host name; DEV is the only constant.
 */
package de.dradatec.miasanmia.widgets.model

/**
 * Backend environment the widgets talk to. HostSwitchInterceptor puts host into every request
 * URL, and basic auth is only sent for DEV.
 */
enum class WidgetEnv(val host: String) {
    DEV("widgets.example")
}
