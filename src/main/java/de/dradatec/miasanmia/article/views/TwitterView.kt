/*
 * Holds a Twitter embed block: the Twitter layout is inflated into this ConstraintLayout at
 * construction. The Activity it was built with stays available as a public property.
 */
package de.dradatec.miasanmia.article.views

import android.annotation.SuppressLint
import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockTwitterBinding

@SuppressLint("ViewConstructor")
class TwitterView @JvmOverloads constructor(var context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Because the attach flag is true, the inflated layout is added as a child of this view at
     * once.
     */
    private val binding = LayoutViewBlockTwitterBinding.inflate(LayoutInflater.from(context), this, true)
    private val LAYOUTDELAYMS = 1500L

    @SuppressLint("SetJavaScriptEnabled")
    fun setData(data: ArticleQuery.OnTwitter?, embeddingAllowed: Boolean, calculateWebviewHeight: Boolean) {

    }

}
