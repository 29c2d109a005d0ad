/*
 * Opens an article screen only if the intent carries at least one page key, then puts
 * ArticleFragment into the activity's content view on first creation. A fragment lifecycle
 * callback is registered in onCreate and removed in onDestroy. Once a fragment's view exists, that
 * callback makes the view's toolbar the action bar. The up button then ends the activity through
 * the transition-aware finish.
 */
package de.dradatec.miasanmia.article

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.dradatec.miasanmia.article.helper.ColorHelper
import de.dradatec.miasanmia.article.helper.setStatusBarGradiant

/**
 * Screen of one article, teaser or legal page. It hosts ArticleFragment, which loads and lays out
 * the page; the intent extras ("articleid", "teaserid" or "legalid", plus "onetoone_image",
 * "from" and "startFromLodge") become the fragment's arguments unchanged.
 */
class ArticleActivity : BaseActivity() {

    /**
     * Once the fragment's view exists, its toolbar becomes the action bar with an up button, so
     * the back arrow of the article layout closes this screen.
     */
    private val toolbarCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            // A fragment view without R.id.toolbar leaves the action bar unchanged.
            v.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
                // The article's own title views show the title, not the toolbar.
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val headGradiant = ColorHelper().getBootstrapHeaderDrawable()
        if (headGradiant != null) {
            setStatusBarGradiant(headGradiant)
        }

        // check if there's an extra in the intent to render this page
        val extras = intent?.extras
        // The == true check treats missing extras as having no page; an intent with only "from"
        // set, for example, closes the screen.
        val hasPage = PAGE_KEYS.any { extras?.containsKey(it) == true }
        if (!hasPage) {
            // no valid intent, close this screen
            finish()
            return
        }

        // false limits the callback to fragments of this manager, not their child fragments.
        // Registering before the transaction below lets the callback see the new fragment's view.
        supportFragmentManager.registerFragmentLifecycleCallbacks(toolbarCallback, false)

        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = ArticleFragment().apply {
                // Bundle(extras) copies the extras into a bundle of the fragment's own; extras is
                // non-null here because hasPage found a key in it.
                arguments = Bundle(extras)
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishing after the transition lets the shared element transition play in reverse.
            supportFinishAfterTransition()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Removes the callback before teardown, so the fragment manager keeps no reference to it
        // past onDestroy.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(toolbarCallback)
        super.onDestroy()
    }

    companion object {
        /**
         * The extras naming a page ArticleFragment can show.
         */
        private val PAGE_KEYS = listOf("articleid", "teaserid", "legalid")
    }
}
