package de.dradatec.arenaapp.android.home.helper

import android.app.Activity
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.custom.isStagingFlavor
import de.dradatec.arenaapp.android.custom.triggerHapticFeedback

fun LinearLayout.addLongclickArticlePreview(
    act: Activity,
    onetooneimage: Boolean? = false,
    options: ActivityOptionsCompat? = null,
    articleId: String,
    teaserImageAndText: Pair<String?, String>,
    tracking: () -> Unit = {}) {
    this.setOnLongClickListener {
        triggerHapticFeedback()
        (act as? MainActivity)?.triggerArticlePreview(onetooneimage, options, articleId, teaserImageAndText.first to teaserImageAndText.second)
        tracking()
        // Returning true consumes the long press so no ordinary click fires after the preview.
        return@setOnLongClickListener true
    }
}

/**
 * Same behaviour as the LinearLayout variant; keep the two in step.
 */
fun ConstraintLayout.addLongclickArticlePreview(
    act: Activity,
    onetooneimage: Boolean? = false,
    options: ActivityOptionsCompat? = null,
    articleId: String,
    teaserImageAndText: Pair<String?, String>,
    tracking: () -> Unit = {}) {
    this.setOnLongClickListener {
        triggerHapticFeedback()
        (act as? MainActivity)?.triggerArticlePreview(onetooneimage, options, articleId, teaserImageAndText.first to teaserImageAndText.second)
        tracking()
        return@setOnLongClickListener true
    }
}

fun ArticleQuery.Article.findTeaserText(): String {
    // Only the first MarkdownText block is used.
    val text = contentBlocks.find { it.__typename == "MarkdownText" }
        ?.contentText?.contentHtml?.html
        ?.removeHtmlTags()?.replace("&nbsp;", "")
    // cut to the last word break within 140 characters; the result is not used
    text?.take(140)?.let { it.substring(0, it.lastIndexOf(" ").coerceAtLeast(0)) }
    // Keeps the first 20 space-separated words, so a 30-word text becomes 20 words followed by
    // "...".
    return text?.split(" ")?.take(20)?.joinToString(separator = " ") + "..."
}

/**
 * Non-greedy, so each tag is removed separately and tags may span lines: "<b>Hi</b>" gives "Hi".
 */
fun String.removeHtmlTags() = replace("<(.|\n)*?>".toRegex(), "")

fun getShareBaseUrl() = if (isStagingFlavor()) "https://q.stadium.example" else "https://stadium.example"
