/*
 * Serializable pair of strings, one for "de" and one for "en".
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class WidgetUrl (
    val de : String,
    val en : String
): Serializable
