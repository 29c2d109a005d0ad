/*
 * Shows one quote entry of an event ticker. setDataQuote hides the quote title and wraps the quote
 * text in double quotation marks. It shows the author as the source. Only for the fan app does the
 * quote text get the fan-app default text color; other app types keep the color from the layout.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockEventtickerItemQuoteBinding
import de.dradatec.miasanmia.article.fragment.TQuote
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone

class EventtickerItemQuoteView : ConstraintLayout {

    private val binding: LayoutViewBlockEventtickerItemQuoteBinding

    @JvmOverloads
    constructor(context: Activity, attrs: AttributeSet? = null) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutViewBlockEventtickerItemQuoteBinding.inflate(inflater, this, true)
    }

    fun setDataQuote(quote: TQuote?, minute: String?) {
        binding.layoutQuote.apply {
            // The title view is hidden on every call, whatever the quote holds.
            tvQuoteTitle.visibleOrGone(false, true)
            tvQuote.text = "\"${quote?.quote}\""
            tvQuoteSource.text = quote?.author
            if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP) {
                tvQuote.setTextColor(ContextCompat.getColor(context,R.color.colorTextDefaultFanApp))
            }
        }
    }


}
