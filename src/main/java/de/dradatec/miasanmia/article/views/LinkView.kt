/*
 * Renders one tappable link row with its text, an optional icon and a separator, and routes each
 * tap by link type. Articles and legal pages go to Router, external and web links go to
 * linkOutArticleModule, and accordion entries open a dialog built in place. setData binds the
 * content and installs the click listener. processAccordionLink builds a scrolling vertical
 * layout, lets LayoutHelper fill it and shows it in a MaterialDialog. Both paths cast the context
 * to Activity, so the view needs an Activity host.
 */
package de.dradatec.miasanmia.article.views

import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide

import de.dradatec.miasanmia.article.AALinkType
import de.dradatec.miasanmia.article.DocType
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewLinkArticleBinding
import de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry
import de.dradatec.miasanmia.article.fragment.IconListEntry
import de.dradatec.miasanmia.article.helper.convertPixelsToDp
import de.dradatec.miasanmia.article.helper.linkOutArticleModule
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone

import java.util.Locale

class LinkView @JvmOverloads constructor(
  context: Activity,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
  /**
   * Inflated and attached to this view at construction, so every binding field is usable as soon
   * as the view exists.
   */
  private val binding = LayoutViewLinkArticleBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Opens a dialog whose body is a scroll view wrapping a vertical LinearLayout, with the content
   * filled in by LayoutHelper from the accordion entry.
   */
  fun processAccordionLink(
    context: Context,
    accordionEntry: ArenaAccordionEntry
  ) {
    val scrollView = ScrollView(context)
    scrollView.setBackgroundColor(
      ContextCompat.getColor(
        context,
        R.color.colorAccordeonDetailBackground
      )
    )
    scrollView.layoutParams = ActionBar.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    val linearLayout = LinearLayout(context)
    linearLayout.layoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    linearLayout.orientation = LinearLayout.VERTICAL
    // The same converted value pads left, right and bottom, and the top gets no padding.
    linearLayout.setPadding(
      convertPixelsToDp(120f, context).toInt(),
      0,
      convertPixelsToDp(120f, context).toInt(),
      convertPixelsToDp(120f, context).toInt()
    )
    scrollView.addView(linearLayout)
    // The context must be an Activity here, or the cast fails with a ClassCastException.
    LayoutHelper.layoutAccordionContent(context as Activity, accordionEntry, linearLayout)
    // The dialog shows the entry title and the scroll view as its body, and its positive button
    // only dismisses it.
    val dialog = MaterialDialog(context).apply {
      title(text = accordionEntry.title)
      customView(view = scrollView)
      positiveButton(R.string.contentdescription_close_button) { it.dismiss() }
    }
    dialog.show()
  }

  fun setData(
    linktype: AALinkType,
    text: String,
    icon: Int,
    url: String?,
    link: IconListEntry.Link?,
    navigationTarget: Int?,
    accordionContent: ArenaAccordionEntry?,
    linkInterface: LinkInterface? = null,
    isLastElement: Boolean = false
  ) {
    val displayText = text

    // Only the first character is title-cased with the default locale, so "tickets" becomes
    // "Tickets" and an empty string stays empty.
    binding.tvLink.text = displayText.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    // Accessibility services read the same capitalised text that is shown.
    binding.rootViewLink.contentDescription = displayText.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    (context as Activity).runOnUiThread {
      Glide.with(context).load(icon).into(binding.ivItemLogo)
    }
    // An icon id of 0 or less hides the logo.
    binding.ivItemLogo.visibleOrGone(icon > 0, false)
    binding.elementSeparator.visibleOrGone(!isLastElement, true)

    binding.rootViewLink.setOnClickListener {
      // The optional listener is told about every tap, with the raw url even when it is null,
      // before the type-specific handling runs.
      linkInterface?.onLinkClicked(url)
      when (linktype) {
        AALinkType.ARTICLE -> {
          Router.openArticle(
            null, url, DocType.Article
          )

          if (link?.onLink?.arenaLink?.target?.onInternalLink?.path.toString().lowercase(Locale.ROOT).contains("impressum") || link?.onLink?.arenaLink?.target?.onInternalLink?.path.toString().lowercase(
              Locale.ROOT
            )
              .contains("imprint")
          ){
          }
        }
        AALinkType.EXTERNALLINK -> {
          // Nothing opens when no url is given.
          url?.let {
            linkOutArticleModule(
              context as Activity,
              url,
            ) {
            }
          }
        }
        AALinkType.APPTARGET -> {
        }
        AALinkType.ACCORDION -> {
          // A tap on an accordion link without content does nothing.
          if (accordionContent != null) {
            processAccordionLink(context, accordionContent)
          }
        }
        AALinkType.LEGAL -> {
          Router.openArticle( null, url, DocType.Legal)
        }
        else -> url?.let {
          // Link types not handled above use the url itself: network URLs open through
          // linkOutArticleModule, and other URIs are compared against fixed string values.
          Uri.parse(it)?.let { uri ->
            if (URLUtil.isNetworkUrl(uri.toString())) {
              linkOutArticleModule(context as Activity, uri.toString()) {
              }
            }else{
              when(uri.toString()){
                "fcbarena://arenaapp/logenkundenportal" -> {
                }
                "fcbarena://arenaapp/parking" -> {
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Callers can implement this to be notified of taps without replacing the view's own routing.
   */
  interface LinkInterface {
    fun onLinkClicked(linkTarget: String?)
  }
}
