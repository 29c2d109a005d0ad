/*
 * Opens ArticleActivity, either with one extra whose key and value the caller chooses
 * (launchArticle) or with fixed keys for an article or teaser id, an image flag and an origin
 * (startArticle).
 */
package de.dradatec.arenaapp.android.custom.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import de.dradatec.miasanmia.article.ArticleActivity

object ArticleHelper {

    fun launchArticle(context: Context, name: String, url: String, options: ActivityOptionsCompat? = null){
        // With options, their bundle is passed to startActivity; otherwise startActivity gets no
        // options bundle.
        if (options != null){
            context.startActivity(Intent(context, ArticleActivity::class.java).apply {
                putExtra(name, url)
            }, options.toBundle())
        }else{
            context.startActivity(Intent(context, ArticleActivity::class.java).apply {
                putExtra(name, url)
            }, null)
        }
    }

    fun startArticle(
        act: Activity,
        articleId: String? = "",
        from: String,
        teaserId: String = "",
        oneToOneImage: Boolean = false,
        options: ActivityOptionsCompat? = null
    ) {
        val intent = Intent(act, ArticleActivity::class.java)
        // A non-empty teaserId wins, so only one of "teaserid" or "articleid" is set: teaserId
        // "t1" with articleId "a9" sends only teaserid.
        if (teaserId.isNotEmpty()) {
            intent.putExtra("teaserid", teaserId)
        } else {
            intent.putExtra("articleid", articleId)
        }
        intent.putExtra("onetoone_image", oneToOneImage)
        intent.putExtra("from", from)
        act.startActivity(intent)
    }
}
