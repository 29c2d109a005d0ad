/*
 * Opens the settings tab from a home start and checks the entries the server provides and where
 * they lead. The privacy entry opens a separate article activity, and feedback leads through two
 * dialogs to a mail chooser. A language switch reloads the message bundle, a version check forces
 * the update dialog, and the debug screen shows its tracking text. Activities started by intent
 * are built by hand from the captured intent, and dialogs are read back through ShadowDialog.
 */
package de.dradatec.arenaapp.android

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.appcompat.app.AlertDialog
import de.dradatec.miasanmia.article.ArticleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStart
import testsupport.StandInTest
import testsupport.Screens
import testsupport.SettingsSupport
import testsupport.ShadowArenaApp
import java.time.Duration
import java.util.Locale

/** The settings tab (bottom menu "Einstellungen"): its entries from the content server and the pages they open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = [ShadowArenaApp::class])
class SettingsTest : StandInTest() {
    @After
    fun endActivities() = AppStart.closeAll()

    @Test
    fun settingsListTheServersEntriesAndOpenThePrivacyPage() {
        val main = SettingsSupport.startAtHome()
        SettingsSupport.openSettings(main)
        val texts = Screens.texts(main.window.decorView)
        // Slicing from "Anmelden" to "Feedback" inclusive checks the entries and their order while
        // ignoring the texts around them; a missing entry makes indexOf give -1 and the slice
        // fail.
        assertEquals(listOf("Anmelden", "Mitteilungen", "Datenschutzeinstellungen", "Datenschutzerklärung", "Impressum", "Feedback"),
            texts.subList(texts.indexOf("Anmelden"), texts.indexOf("Feedback") + 1))

        SettingsSupport.clickEntry(main, "Datenschutzerklärung")
        // The entry starts an article activity by intent, which is taken off the queue and built
        // here.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, started.component!!.className)
        val page = AppStart.start(ArticleActivity::class.java, started)
        Screens.waitUntil("the privacy page's text") {
            Screens.texts(page.window.decorView).any { it.startsWith("Wir verarbeiten personenbezogene Daten") }
        }
        // The page's text was fetched by a GraphQL request naming this fixed id.
        assertTrue(server.requestsTo("/graphql").any { it.body.contains("f84e0403-ffd7-451a-9179-0ad4b7fc9d5e") })
        Screens.save(page, "settings-privacy")
    }

    @Test
    fun feedbackAsksForARatingAndOffersAMailToTheConfiguredAddress() {
        val main = SettingsSupport.startAtHome()
        SettingsSupport.openSettings(main)
        SettingsSupport.clickEntry(main, "Feedback")
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("Glad you like the app! Would you like to rate it?" in Screens.texts(ask.window!!.decorView))
        // The negative button answers the rating question with no, which leads to the second
        // dialog.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Half a second of looper time lets that second dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val unhappy = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("Too bad! What can we do better?" in Screens.texts(unhappy.window!!.decorView))
        unhappy.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive answer starts a chooser whose wrapped intent is the mail itself.
        val chooser = shadowOf(main).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail goes to exactly one address, the configured one.
        assertEquals(listOf("feedback@stadium.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun aLanguageSwitchLoadsTheOtherBundle() {
        val english = SettingsSupport.startAtHome()
        SettingsSupport.openSettings(english)
        // On an English start, the account icon's description carries the English label.
        assertEquals("Log in", english.findViewById<ImageView>(R.id.ivAccount).contentDescription)

        // the user sets the app's language to German (the system's per-app language or the language
        // switcher, both through the application locales); Android then starts the app's screens anew
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("de-DE"))
        RuntimeEnvironment.setQualifiers("+de-rDE")
        Locale.setDefault(Locale.GERMANY)
        try {
            val german = SettingsSupport.startAtHome(firstVisit = false)
            // The new start asked the server for the message bundle in de-de, lower case as the
            // request body has it.
            assertTrue(server.requestsTo("/graphql").any { it.body.contains("MessageBundle") && it.body.contains("\"locale\":\"de-de\"") })
            SettingsSupport.openSettings(german)
            assertEquals("Anmelden", german.findViewById<ImageView>(R.id.ivAccount).contentDescription)
        } finally {
            // Restores the default locale even when an assertion fails, so later tests don't run
            // in German.
            Locale.setDefault(Locale.US)
        }
    }

    @Test
    fun anAppBelowTheMinimumVersionAsksForTheUpdate() {
        // the configuration the server sends requires a newer app than this one (2.2.1)
        withConfiguration({ it.getAsJsonObject("app-versions").getAsJsonObject("minimum-supported").addProperty("android", "3.0.0") }) {
            // Counts configuration queries; taking the count before the start makes the wait need
            // a fresh query.
            val configurations = { server.requestsTo("/graphql").count { "\"operationName\":\"Configuration\"" in it.body } }
            val before = configurations()
            val main = AppStart.startOnline(wifi = true)
            // the check runs once each time the app comes to the front, with the configuration loaded then
            Screens.waitUntil("the configuration") { configurations() > before }
            // Coming back to the front runs the version check against the loaded configuration.
            AppStart.leaveAndReturn(main)
            val message = "Your app version is out of date. Please update the app to use all features."
            Screens.waitUntil("the update dialog") {
                ShadowDialog.getShownDialogs().any { message in Screens.texts(it.window!!.decorView) }
            }
            // Takes the texts of the first shown dialog that carries the message.
            val texts = ShadowDialog.getShownDialogs().map { Screens.texts(it.window!!.decorView) }.first { message in it }
            // a required update offers the store only, and the dialog can't be dismissed
            assertTrue("Go to store" in texts)
            assertTrue("Later" !in texts)
        }
    }

    @Test
    fun theDebugMenuShowsTheTrackingState() {
        // the settings add the debug entry only in staging builds; it opens this destination
        val main = SettingsSupport.startAtHome()
        // Reached by navigating straight to it rather than through the settings list.
        AppStart.navController(main).navigate(R.id.settingsDebugFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val info = main.findViewById<TextView>(R.id.tvDebugStatusInfo).text.toString()
        // info also serves as the failure message, so a mismatch prints the actual status text.
        assertTrue(info, info.startsWith("Piwik Anonymisierung: ") && "Piwik aktiviert: " in info)
    }
}
