/*
 * Decides when to ask for an in-app Play review, keeping all state in the app's shared preferences
 * under a timestamp string set and a boolean flag. Only userReviewTrigger is public; the private
 * helpers read and write that state and run the asynchronous review request. On staging builds
 * each step also shows a snackbar.
 */
package de.dradatec.arenaapp.android.home.helper

import android.app.Activity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.custom.isStagingFlavor
import de.dradatec.arenaapp.android.custom.snackbar.showMessageSnackBar
import de.dradatec.arenaapp.android.tracking.TrackingUtils
import timber.log.Timber
import java.util.Date

/**
 * Helper for showing the app-store review dialog.
 *
 * Implementation:
 * 1. On the first trigger, a timestamp is stored.
 * 2. On a later trigger more than 4 hours after the last stored timestamp, a new timestamp
 *    is stored and the Appstore-Review flow is invoked.
 * 3. Once the review flow has completed, the review is not requested again.
 */
class ReviewHelper {

    /**
     * Falls back to an empty mutable set when the stored value is null, so callers never see null.
     */
    private fun getUserReviewTriggerStampFromPreferences(): MutableSet<String> =
        ARENAAPP.preferences.getStringSet("session_userreview", mutableSetOf()) ?: mutableSetOf()

    private fun hasReviewBeenShown_24_1() =
        ARENAAPP.preferences.getBoolean("user_review_shown_24_1", false)

    /**
     * An empty set gives false; otherwise the stamp taken is the final element in the set's
     * iteration order. Example: stamp "1000000" and now 15400001 gives 14400001 > 14400000, so
     * true. An unparsable stamp counts as 0, so the difference is the whole current epoch time and
     * passes.
     */
    private fun sessionLimitReached(): Boolean =
        getUserReviewTriggerStampFromPreferences()
            .takeIf { it.count() > 0 }
            ?.let { entries ->
                val lastSessionStamp = entries.last()
                val now = Date().time
                // 4 hours in milliseconds
                (now - (lastSessionStamp.toLongOrNull() ?: 0L)) > 14400000L
            } ?: false

    private fun setReviewShown_24_1() {
        // commit() writes synchronously, so the flag is stored before the tracking call runs.
        ARENAAPP.preferences.edit().putBoolean("user_review_shown_24_1", true).commit()
    }

    private fun triggerAppstoreReview(actContext: Activity) {
        val manager = ReviewManagerFactory.create(actContext)
        val requestTask = manager.requestReviewFlow()
        if (isStagingFlavor()) {
            showMessageSnackBar(actContext, 0, "user review: trigger user review")
        }
        // The request completes asynchronously; only a successful request launches the flow.
        requestTask.addOnCompleteListener { result ->
            if (result.isSuccessful) {
                val reviewInfo = result.result
                val flow = manager.launchReviewFlow(actContext, reviewInfo)
                // The outcome of the launch task is not checked, so the flag is set and tracked
                // whenever this task completes.
                flow.addOnCompleteListener {
                    if (isStagingFlavor()) {
                        showMessageSnackBar(actContext, 0, "user review: user reviev flow complete")
                    }
                    setReviewShown_24_1()
                    TrackingUtils.trackUserReview()
                }
            } else {
                (result.exception as ReviewException).errorCode
                // The flag stays unset, so a trigger four hours past the newest stamp retries.
                Timber.e("Review: user review flow failed")
            }
        }
    }

    private fun writeUserReviewTriggerStampToPreferences() {
        // Each call adds one millisecond stamp and writes the whole set back.
        val reviewStamps = getUserReviewTriggerStampFromPreferences()
        val now = Date().time.toString()
        reviewStamps.add(now)

        ARENAAPP.preferences.edit().putStringSet("session_userreview", reviewStamps).commit()
    }

    /**
     * Checks the conditions for showing the review dialog and triggers it if
     * the conditions are met.
     */
    fun userReviewTrigger(actContext: Activity) {
        if (!hasReviewBeenShown_24_1()) {
            val hasReviewStamps = getUserReviewTriggerStampFromPreferences().isNotEmpty()
            // With no else branch, a call within four hours of the stamp neither records nor
            // triggers anything.
            when {
                !hasReviewStamps -> {
                    if (isStagingFlavor()) {
                        showMessageSnackBar(actContext, 0, "user review: record session trigger")
                    }
                    writeUserReviewTriggerStampToPreferences()
                }
                sessionLimitReached() -> {
                    if (isStagingFlavor()) {
                        showMessageSnackBar(actContext, 0, "user review: record session trigger")
                    }
                    writeUserReviewTriggerStampToPreferences()

                    // The stamp is already written, so a failed request still needs another four
                    // hours before the next attempt.
                    triggerAppstoreReview(actContext)
                }
            }
        }
    }
}
