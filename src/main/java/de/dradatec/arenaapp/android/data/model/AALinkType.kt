/*
 * Declares nine fixed link-kind constants, NONE among them, carrying no extra data.
 */
package de.dradatec.arenaapp.android.data.model

enum class AALinkType {
    APPTARGET,
    EXTERNALLINK,
    APPINAPPLINK,
    ARTICLE,
    LEGAL,
    ACCORDION,
    FEEDBACK,
    INAPPWEBVIEW,
    NONE
}
