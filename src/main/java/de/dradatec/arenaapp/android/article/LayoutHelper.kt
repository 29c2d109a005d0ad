/*
 * Builds article, legal and accordion screens by turning GraphQL content blocks into custom views
 * appended to a LinearLayout. Each method clears the layout, then picks a view for each block by
 * matching the block's lowercased __typename and skips types it does not handle. All view work is
 * posted through runOnUiThread, so callers may invoke these methods from any thread. The two
 * layoutContentBlocks overloads report success through a completion callback once every block has
 * been added.
 */
package de.dradatec.arenaapp.android.article

import android.app.Activity
import android.widget.LinearLayout
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.LegalQuery
import de.dradatec.arenaapp.android.activity.viewmodel.UCSERVICEIDS
import de.dradatec.arenaapp.android.article.views.AccordionView
import de.dradatec.arenaapp.android.article.views.BlockImageView
import de.dradatec.arenaapp.android.article.views.ContactView
import de.dradatec.arenaapp.android.article.views.FacebookView
import de.dradatec.arenaapp.android.article.views.FactBoxView
import de.dradatec.arenaapp.android.article.views.GalleryView
import de.dradatec.arenaapp.android.article.views.MarkDownView
import de.dradatec.arenaapp.android.article.views.SingleTeaserView
import de.dradatec.arenaapp.android.article.views.TwitterView
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.fragment.ArenaAccordionEntry
import de.dradatec.arenaapp.android.uc.UsercentricsHelper
import java.util.Locale

object LayoutHelper {

    /**
     * Fills the layout with the entry's markdown and image items in their list order. A null entry
     * leaves the layout unchanged and posts nothing.
     */
    fun layoutAccordionContent(
        context: Activity,
        accordionEntry: ArenaAccordionEntry?,
        layout: LinearLayout
    ) {
        accordionEntry?.let {
            context.runOnUiThread {
                // Clearing first means a repeated call for the same layout replaces its content
                // instead of duplicating it.
                layout.removeAllViews()

                // Typename matching ignores case and uses Locale.ROOT, so a device locale such as
                // Turkish cannot change how a name like "image" lowercases.
                accordionEntry.content.forEach { accordionContent ->
                    when (accordionContent.__typename.lowercase(Locale.ROOT)) {
                        "markdowntext" -> {
                            val markdownText = accordionContent.asMarkdownText
                            val markdownView = MarkDownView(context)
                            markdownView.setData(markdownText?.content)
                            layout.addView(markdownView)
                        }

                        "image" -> {
                            val blockImageView = BlockImageView(context)
                            blockImageView.setData(accordionContent.asImage)
                            layout.addView(blockImageView)
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * For a null article a warning snackbar is shown and completion(false) runs immediately on the
     * calling thread. Otherwise completion(true) runs later on the UI thread, after the loop.
     */
    fun layoutContentBlocks(
        context: Activity,
        article: ArticleQuery.Article?,
        layout: LinearLayout,
        completion: (Boolean) -> Unit
    ) {
        if (article == null) {
            showWarningSnackBar(
                activity = context,
                msg = "article layout: ",
                description = "article empty"
            )
            completion(false)
            return
        }

        context.runOnUiThread {
            layout.removeAllViews()
            // Views are appended in block order, so the screen follows the order of contentBlocks.
            article.contentBlocks.forEach { block ->
                when (block.__typename.lowercase(Locale.ROOT)) {
                    "singleteaser" -> {
                        val singleTeaserView = SingleTeaserView(context)
                        singleTeaserView.setData(block.asSingleTeaser)
                        layout.addView(singleTeaserView)
                    }

                    "factboxtable" -> {
                        val factBoxView = FactBoxView(context)
                        factBoxView.setData(block.asFactBoxTable)
                        layout.addView(factBoxView)
                    }

                    "markdowntext" -> {
                        val markdownTextView = MarkDownView(context)
                        // Markdown, image and accordion blocks read their data through
                        // block.fragments rather than an as-cast, the same access the legal
                        // overload uses.
                        markdownTextView.setData(block.fragments.contentText?.content)
                        layout.addView(markdownTextView)
                    }

                    "twitter" -> {
                        val twitterView = TwitterView(context)
                        // Consent state from UsercentricsHelper is read once per block at layout
                        // time and passed to the view together with true.
                        val isTwitterEnabled =
                            UsercentricsHelper.isServiceEnabled(UCSERVICEIDS.UCTWITTER)
                        twitterView.setData(block.asTwitter, isTwitterEnabled, true)
                        layout.addView(twitterView)
                    }

                    "gallery" -> {
                        // Galleries are built only when the host is an ArticleActivity; in any
                        // other activity gallery blocks are dropped.
                        if (context is ArticleActivity) {
                            val gallery = GalleryView(context)
                            gallery.setData(block.asGallery)
                            layout.addView(gallery)
                        }
                    }

                    "image" -> {
                        val blockImageView = BlockImageView(context)
                        blockImageView.setData(block.fragments.contentImage)
                        layout.addView(blockImageView)
                    }

                    "facebook" -> {
                        val facebookView = FacebookView(context)
                        val isFacebookEnabled =
                            UsercentricsHelper.isServiceEnabled(UCSERVICEIDS.UCFACEBOOK)
                        facebookView.setData(block.asFacebook, isFacebookEnabled, true)
                        layout.addView(facebookView)
                    }

                    "contactprofile" -> {
                        // A contact profile yields one ContactView per contact, and only index 0
                        // gets true as its second argument; three contacts give true, false,
                        // false. A null profile or null list adds nothing.
                        block.asContactProfile?.contacts?.forEachIndexed { index, contact ->
                            val contactView = ContactView(context)
                            contactView.setData(contact, index == 0)
                            layout.addView(contactView)
                        }
                    }

                    "accordion" -> {
                        val accordion = AccordionView(context)
                        accordion.setData(block.fragments.contentAccordion!!)
                        layout.addView(accordion)
                    }

                    else -> {
                    }
                }
            }
            // Runs only after the loop has finished on the UI thread, so the caller sees every
            // view already attached.
            completion(true)
        }
    }


    /**
     * Follows the same flow as the article overload but for legal pages, which handle only
     * markdown, image and accordion blocks. Every other type, including teasers and embeds, is
     * skipped.
     */
    fun layoutContentBlocks(
        context: Activity,
        legal: LegalQuery.Legal?,
        layout: LinearLayout,
        completion: (Boolean) -> Unit
    ) {
        if (legal == null) {
            showWarningSnackBar(
                activity = context,
                msg = "article layout: ",
                description = "article empty"
            )
            completion(false)
            return
        }

        context.runOnUiThread {
            layout.removeAllViews()
            legal.contentBlocks.forEach { block ->
                when (block.__typename.lowercase(Locale.ROOT)) {
                    "markdowntext" -> {
                        val markdownTextView = MarkDownView(context)
                        markdownTextView.setData(block.fragments.contentText?.content)
                        layout.addView(markdownTextView)
                    }

                    "image" -> {
                        val blockImageView = BlockImageView(context)
                        blockImageView.setData(block.fragments.contentImage)
                        layout.addView(blockImageView)
                    }

                    "accordion" -> {
                        val accordion = AccordionView(context)
                        accordion.setData(block.fragments.contentAccordion!!)
                        layout.addView(accordion)
                    }

                    else -> {
                    }
                }
            }
            // As above, success is reported on the UI thread once all blocks are processed, and
            // the caller cannot tell whether any block was skipped.
            completion(true)
        }
    }
}
