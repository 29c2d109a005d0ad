/*
 * Lists the two paywall kinds, Login and TvPlus, with no behaviour attached.
 */
package de.dradatec.miasanmia.tools

enum class ContentPaywall {
    Login,
    TvPlus,
}
