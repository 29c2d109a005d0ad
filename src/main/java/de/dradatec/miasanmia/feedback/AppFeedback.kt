/*
 * Runs a two-step feedback flow from one entry point: startFeedbackProcess asks whether the user
 * is happy, a yes leads to a prompt to rate the app through the store link in the app config, and
 * a no leads to a prompt to send feedback by email. Each dialog is shown with
 * showAppDefaultDialog, and its dismissOk and dismissCancel callbacks start the next step.
 * Declining the second dialog ends the flow. The mail step builds a mail intent holding the
 * recipient, a subject with the version filled in, and OS and device details, then passes it to a
 * chooser.
 */
package de.dradatec.miasanmia.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.showAppDefaultDialog

object AppFeedback {
    private fun feedbackRateNegative(act: Activity) {
        showAppDefaultDialog(
            act,
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_unhappy),
            "",
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_email),
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_no_thanks),
            dismissOk = {
                sendFeedbackMail(act)
            },
            dismissCancel = {
                /* do nothing */
            }
        )
    }

    private fun feedbackRatePositive(act: Activity) {
        // If the config, its store URL or the Android entry is null, storeLink is an empty string,
        // and the rate-now button still passes that to linkOut.
        val storeLink = MiasanmiaPaymentSingleton.appConfigArenaApp?.storeUrl?.android ?: ""

        showAppDefaultDialog(
            act,
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_rate),
            "",
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_now),
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_no_thanks),
            dismissOk = {
                MiasanmiaPaymentSingleton.linkOut(act, storeLink)
            },
            dismissCancel = {
                /* do nothing */
            }
        )
    }

    private fun sendFeedbackMail(act: Activity) {
        val subject = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_email_subject)
        // Falls back to a fixed address when the config has no feedback email.
        val emailAddr = MiasanmiaPaymentSingleton.appConfigArenaApp?.feedback?.email ?: "feedback@mail.example"
        val appVersion = MiasanmiaPaymentSingleton.parentAppVersionName ?: ""
        val osVersion = "\n OS API Level: ${Build.VERSION.SDK_INT}"
        val deviceInfo = "\n Device: ${Build.MODEL} (${Build.PRODUCT})"
        val brand = "Infos:$osVersion$deviceInfo"

        // Replaces every placeholder: a subject "Feedback {VERSION}" with version "3.2" becomes
        // "Feedback 3.2", and with no version name the placeholder becomes empty.
        val newSubject = subject.replace("{VERSION}", appVersion)

        val emailIntent = Intent(Intent.ACTION_SENDTO)

        emailIntent.type = "text/plain"
        // ACTION_SENDTO with a bare mailto: URI limits the match to mail apps, while the recipient
        // travels in EXTRA_EMAIL.
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddr))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, newSubject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, brand)
        // The chooser shows the recipient address as its title.
        act.startActivity(
            Intent.createChooser(
                emailIntent,
                emailAddr
            )
        )
    }

    /**
     * A null activity makes the call do nothing.
     */
    fun startFeedbackProcess(act: Activity?) {
        act?.let {
            showAppDefaultDialog(
                act,
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_happy),
                "",
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_yes),
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_no),
                dismissOk = {feedbackRatePositive(act)},
                dismissCancel = {feedbackRateNegative(act)}
            )
        }
    }
}
