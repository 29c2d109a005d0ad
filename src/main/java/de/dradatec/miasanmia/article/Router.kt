package de.dradatec.miasanmia.article

import android.net.Uri
import android.os.Bundle
import de.dradatec.miasanmia.article.type.PageType

/**
 * handles all routing logic
 */
object Router {

    /**
     * choose detail screen if article id is known already
     */
    fun buildLinkAndLoad(
        type: PageType, id: String, title: String? = null
    ) {
        // VIDEO and ARTICLE are handled directly and leave url null, so the in-app link below
        // fires only for MATCH and GALLERY.
        var url: String? = null
        when (type) {
            PageType.MATCH -> url = "dradatec://match-detail/${id}"
            PageType.GALLERY -> url = "dradatec://photo-viewer/${id}"
            PageType.VIDEO -> ArticleModuleConfig.articleModuleInterface?.callLegacyPayVideoArticle(id, title, ArticleModuleConfig.mTrackingFrom)
            PageType.ARTICLE -> ArticleModuleConfig.articleModuleInterface?.openArticle("articleid", id, ArticleModuleConfig.mTrackingFrom)
            else -> return
        }

        url?.let { ArticleModuleConfig.articleModuleInterface?.callInAppLink(it) }
    }



    /**
     * handle links from ticker (article links open here, all others go to the main app)
     */
    fun handleTickerLink(
        teaserUrl: String?, options: android.os.Bundle?
    ) {
        var uri: Uri? = null
        // Uri.parse throws on a null teaserUrl; the exception is swallowed, uri stays null and the
        // link is dropped.
        try {
            uri = Uri.parse(teaserUrl)
        } catch (ignored: Exception) {}
        if (uri != null) {
            // ticker link within article module
            if (uri.host == "article-detail") {
                openArticle(options, uri.lastPathSegment, DocType.Article)
            } else {
                // ticker link from another module, pass back to main app
                passToMainApp(teaserUrl)
            }
        }
    }

    /**
     * Launch Article view
     */
    fun openArticle(options: android.os.Bundle?, id: String?, type: DocType) {
        // There is no else branch, so a new DocType value will not compile until it gets a key
        // here.
        val detailKey = when(type)  {
            DocType.Article -> "articleid"
            DocType.Teaser -> "teaserid"
            DocType.Legal -> "legalid"
        }
        // A null id is passed on as an empty string.
        ArticleModuleConfig.articleModuleInterface?.openArticle(detailKey,id?: "", ArticleModuleConfig.mTrackingFrom)
    }

    /**
     * give control back to main app to route to external modules
     */
    fun passToMainApp(url: String?) {
        ArticleModuleConfig.articleModuleInterface?.callInAppLink(url)
    }
}
