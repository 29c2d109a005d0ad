/*
 * Shows a sweepstake block by inflating a layout with a ViewStub that is replaced on first use by
 * a WebView. setData hands the sweepstake's service code, service script and top anchor to
 * loadSweepStake.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockSweepstakeBinding
import de.dradatec.miasanmia.article.socialembeds.WebViewExtensions.loadSweepStake

class SweepstakeView @JvmOverloads constructor(private val context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = LayoutViewBlockSweepstakeBinding.inflate(LayoutInflater.from(context), this, true)
    fun setData(sweepstakeData: ArticleQuery.OnSweepstake?, topAnchor: Int = 0) {
        if (sweepstakeData != null) {
            // All view work is posted to the Activity's UI thread, so setData may be called from
            // any thread. A null sweepstake leaves the view unchanged.
            context.runOnUiThread {
                // A ViewStub loses its parent once inflated, so this check inflates it only on the
                // first call and reuses the WebView after that.
                if (binding.stubWV.parent != null) binding.stubWV.inflate()
                // After inflation the stub's inflatedId finds the new view, which the cast
                // requires to be a WebView.
                val webview = binding.root.findViewById<View>(binding.stubWV.inflatedId) as WebView
                webview.loadSweepStake(sweepstakeData.serviceCode, sweepstakeData.serviceScript, topAnchor)
            }
        }
    }
}
