/*
 * Enumerates external services, each paired with a lowercase string identifier stored in nameid.
 */
package de.dradatec.arenaapp.android.activity.viewmodel

enum class UCAppService(
    val nameid: String,
) {
    BATCH("batch"),
    CRASHLYTICS("crashlytics"),
    TWITTER("twitter"),
    FACEBOOK("facebook"),
    INSTAGRAM("instagram"),
    YOUTUBE("youtube"),
    GIPHY("giphy"),
    /**
     * Only this nameid contains a space.
     */
    PIWIKPRO("piwik pro"),
    EVSATEC("evsatec"),
}
