/*
 * UCHeader is a ConstraintLayout that inflates its own layout and applies UCTheme styles when it
 * is constructed. It then renders a UCHeaderPM through bind(), which sets the logo or back button,
 * the close button, the language spinner, the title, a collapsible description and rows of links.
 * bindTabs attaches the tab strip to a ViewPager, replaces the tab labels with themed text views
 * and adjusts the divider's top margin. Child views are looked up lazily by id, so none can be
 * used before the layout is inflated. The showingDescription flag carries state from one bind call
 * to the next.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ImageRes
import com.usercentrics.sdk.ImageResBitmap
import com.usercentrics.sdk.ImageResDrawable
import com.usercentrics.sdk.ImageResUrl
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.extensions.setHorizontalPadding
import com.usercentrics.sdk.ui.extensions.setPaddingRight
import com.usercentrics.sdk.ui.theme.UCTheme

class UCHeader : ConstraintLayout {

    /**
     * Each lookup runs on first access, and initLayout is the first place that touches them, after
     * inflation; touching one earlier would find no view.
     */
    private val ucHeaderLogo: UCImageView by lazy { findViewById<UCImageView>(R.id.ucHeaderLogo) }
    private val ucHeaderLanguage by lazy { findViewById<UCLanguageSpinner>(R.id.ucHeaderLanguage) }
    private val ucHeaderLanguageShape: View by lazy { findViewById<View>(R.id.ucHeaderLanguageShape) }
    internal val ucHeaderLoadingLanguage: ProgressBar by lazy { findViewById<ProgressBar>(R.id.ucHeaderLoadingLanguage) }
    private val ucHeaderTitle: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderTitle) }
    private val ucHeaderDescription: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderDescription) }
    private val ucHeaderLinks: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ucHeaderLinks) }
    private val ucHeaderReadMore: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderReadMore) }
    private val ucHeaderTabLayout: TabLayout by lazy { findViewById<TabLayout>(R.id.ucHeaderTabLayout) }
    private val ucHeaderBackButton by lazy { findViewById<UCImageView>(R.id.ucHeaderBackButton) }
    private val ucHeaderCloseButton by lazy { findViewById<UCImageView>(R.id.ucHeaderCloseButton) }
    private val ucHeaderClosePlaceholder: View by lazy { findViewById<View>(R.id.ucHeaderClosePlaceholder) }
    private val ucHeaderContentDivider: View by lazy { findViewById<View>(R.id.ucHeaderContentDivider) }

    /**
     * Set to true the first time the read-more link is tapped and never reset, so later bind calls
     * go straight to the full description.
     */
    private var showingDescription: Boolean = false

    // region constructor
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initLayout(context)
    }
    // endregion

    private fun tabSelectedListener(): TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
        // Restyles a tab's label when the selection changes; a tab whose custom view is not a
        // UCTextView is skipped by the safe cast.
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabLabel = tab?.customView as? UCTextView
                tabLabel?.let {
                    UCTheme.instance.styleSelectedTab(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabLabel = tab?.customView as? UCTextView
                tabLabel?.let {
                    UCTheme.instance.styleUnselectedTab(it)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do nothing
            }
        }
    }

    private fun initLayout(context: Context) {

        val layoutInflater = LayoutInflater.from(context)
        // Passing this as root attaches the inflated views as children of the header, which the id
        // lookups need.
        layoutInflater.inflate(R.layout.uc_header, this)

        UCTheme.instance.styleTitle(ucHeaderTitle)
        UCTheme.instance.styleBody(ucHeaderDescription)
        UCTheme.instance.styleSmall(ucHeaderReadMore, true)
        UCTheme.instance.styleProgressBar(ucHeaderLoadingLanguage)
        UCTheme.instance.styleTabLayout(ucHeaderTabLayout)

        // Only the select and unselect events restyle labels, so reselecting the current tab
        // leaves its style as it is.
        ucHeaderTabLayout.addOnTabSelectedListener(tabSelectedListener())
        ucHeaderTabLayout.isTabIndicatorFullWidth = false
    }

    /**
     * Clears the back button's listener so a callback from an earlier back-mode bind cannot fire;
     * a null image leaves whatever the logo already shows.
     */
    private fun setLogoMode(image: ImageRes?) {
        ucHeaderBackButton.visibility = View.GONE
        ucHeaderBackButton.setOnClickListener(null)

        ucHeaderLogo.visibility = View.VISIBLE
        when (image) {
            is ImageResDrawable -> ucHeaderLogo.setImageResource(image.drawableResId)
            is ImageResBitmap -> ucHeaderLogo.setImageBitmap(image.bitmap)
            is ImageResUrl -> ucHeaderLogo.setImageUrl(image.imageUrl)
            null -> Unit
        }
    }

    private fun setBackButtonMode(onBackButton: () -> Unit) {
        ucHeaderBackButton.visibility = View.VISIBLE
        ucHeaderBackButton.setOnClickListener { onBackButton() }

        ucHeaderCloseButton.visibility = View.GONE
        // INVISIBLE keeps the logo's space in the layout. The close button is hidden in this mode
        // whatever onCloseButton holds.
        ucHeaderLogo.visibility = View.INVISIBLE
    }

    private fun bindLogoAndNavButtons(
        image: ImageRes?,
        onBackButton: (() -> Unit)?,
        onCloseButton: (() -> Unit)?
    ) {
        // A back callback takes precedence: when it is present, the image and the close callback
        // are ignored.
        if (onBackButton != null) {
            setBackButtonMode(onBackButton)
        } else {
            setLogoMode(image)
            showCloseButtonIfNeeded(onCloseButton)
        }
    }

    /**
     * With no shortDescription the full text is shown and the link is hidden. Otherwise, if the
     * description is still collapsed, the short text and link are shown. For example, short
     * "Short", full "Long": the first bind shows "Short" with the label, and a tap sets the flag
     * and re-runs this method, which then shows "Long" and hides the link.
     */
    private fun bindDescription(readExtraLabel: String?, description: String?, shortDescription: String?) {
        if (shortDescription == null) {
            ucHeaderReadMore.visibility = View.GONE
            ucHeaderDescription.text = description
            ucHeaderReadMore.setOnClickListener(null)
        } else {

            if (showingDescription) {
                ucHeaderReadMore.visibility = View.GONE
                ucHeaderDescription.text = description
            } else {
                ucHeaderReadMore.visibility = View.VISIBLE
                ucHeaderReadMore.text = readExtraLabel
                ucHeaderDescription.text = shortDescription
                ucHeaderReadMore.setOnClickListener {
                    showingDescription = true
                    bindDescription(readExtraLabel, description, shortDescription)
                }
            }
        }
    }

    private fun bindLanguage(languageModel: UCHeaderLanguagePM?) {
        // The progress bar is hidden on every bind, which ends any loading state left from an
        // earlier language switch.
        ucHeaderLoadingLanguage.visibility = View.GONE
        if (languageModel == null) {
            // INVISIBLE rather than GONE, so the spinner's slot still takes up space when there is
            // no language model.
            ucHeaderLanguageShape.visibility = View.INVISIBLE
            ucHeaderLanguage.visibility = View.INVISIBLE
        } else {
            ucHeaderLanguageShape.visibility = View.VISIBLE
            ucHeaderLanguage.visibility = View.VISIBLE

            ucHeaderLanguage.adapter = ArrayAdapter(context, R.layout.uc_language_spinner_item, languageModel.availableLanguages)

            // Computed once per bind and captured by the listener below as the index to return to
            // if the switch fails.
            val selectedLangIndex = languageModel.availableLanguages.indexOf(languageModel.selectedLanguage)
            ucHeaderLanguage.selectLanguage(selectedLangIndex)

            ucHeaderLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, newSelectedLangIndex: Int, id: Long) {
                    // An index outside the list maps to an empty string and is ignored, as is a
                    // pick equal to the bound selectedLanguage. For example, with [en, de] and
                    // "en" selected, picking index 1 gives "de" and starts a switch, while picking
                    // index 0 does nothing.
                    val newSelectedLang = languageModel.availableLanguages.getOrNull(newSelectedLangIndex) ?: ""
                    if (newSelectedLang.isBlank() || newSelectedLang == languageModel.selectedLanguage) return

                    // The spinner is swapped for the progress bar while onSelectLanguage works,
                    // and the lambda passed to it undoes that swap.
                    ucHeaderLanguage.visibility = View.INVISIBLE
                    ucHeaderLoadingLanguage.visibility = View.VISIBLE
                    languageModel.onSelectLanguage(newSelectedLang) {
                        // Restore the previous selection when the language could not be applied
                        ucHeaderLoadingLanguage.visibility = View.GONE
                        ucHeaderLanguage.visibility = View.VISIBLE
                        ucHeaderLanguage.selectLanguage(selectedLangIndex, this)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // No action
                }
            }
        }
    }

    private fun bindLinks(linksList: List<List<UCLinkPM>>?) {
        // Clearing first means that binding again replaces the old rows instead of adding to them.
        ucHeaderLinks.removeAllViews()

        if (linksList != null) {
            ucHeaderLinks.visibility = View.VISIBLE

            // Each inner list becomes one horizontal row. A null list hides the container, while
            // an empty list leaves it visible with no rows.
            linksList.forEach { links ->
                val linear = LinearLayoutCompat(context)
                linear.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                linear.orientation = LinearLayout.HORIZONTAL

                links.forEachIndexed { index, link ->
                    val view = UCLink(context)
                    // The first link in a row gets only right padding so it lines up with the
                    // row's start; later links get 4dp on both sides. In [[a, b], [c]], a and c
                    // get right padding only and b gets both.
                    if (index == 0) {
                        view.setPaddingRight(4.dpToPx(view.context))
                    } else {
                        view.setHorizontalPadding(4.dpToPx(view.context))
                    }
                    linear.addView(view)
                    view.bind(link)
                }

                ucHeaderLinks.addView(linear)
            }
        } else {
            ucHeaderLinks.visibility = View.GONE
        }
    }

    private fun setupHeaderTabs(tabNames: List<String>, currentSelectedIndex: Int) {
        // Names are matched to existing tabs by position; a name with no tab at that index is
        // skipped because getTabAt returns null.
        tabNames.forEachIndexed { index, tabName ->
            val tab = ucHeaderTabLayout?.getTabAt(index)
            tab?.let {
                val tabLabel = UCTextView(context)
                tabLabel.text = tabName
                UCTheme.instance.styleTab(tabLabel)
                it.setCustomView(tabLabel)
                // Styles the initial selection directly, since the listener only reacts to later
                // changes.
                if (currentSelectedIndex == index) {
                    UCTheme.instance.styleSelectedTab(tabLabel)
                } else {
                    UCTheme.instance.styleUnselectedTab(tabLabel)
                }
            }
        }
    }

    private fun showCloseButtonIfNeeded(onCloseButton: (() -> Unit)?) {
        if (onCloseButton != null) {
            ucHeaderCloseButton.visibility = View.VISIBLE
            // When the button is shown the placeholder is GONE; when it is not, the placeholder is
            // INVISIBLE so it holds the button's slot in the layout.
            ucHeaderClosePlaceholder.visibility = View.GONE
            ucHeaderCloseButton.setOnClickListener { onCloseButton() }
        } else {
            ucHeaderCloseButton.visibility = View.GONE
            ucHeaderClosePlaceholder.visibility = View.INVISIBLE
            ucHeaderCloseButton.setOnClickListener(null)
        }
    }

    fun bind(model: UCHeaderPM) {
        // Each step resets the views it owns, so bind can be called again with a new model on the
        // same header.
        bindLogoAndNavButtons(model.logo, model.onBackButton, model.onCloseButton)
        bindLanguage(model.language)
        ucHeaderTitle.text = model.title
        bindDescription(model.readExtraLabel, model.description, model.shortDescription)
        bindLinks(model.links)
    }

    fun bindTabs(viewPager: ViewPager, tabNames: List<String>, showTabs: Boolean) {
        // setupWithViewPager builds the tabs from the pager's adapter, so it must run before
        // setupHeaderTabs looks them up by index.
        ucHeaderTabLayout.setupWithViewPager(viewPager)

        if (showTabs) {
            setupHeaderTabs(tabNames, viewPager.currentItem)
            ucHeaderTabLayout.visibility = View.VISIBLE

            val params: ConstraintLayout.LayoutParams = ucHeaderContentDivider.layoutParams as ConstraintLayout.LayoutParams
            // With tabs shown the divider sits directly under them; without tabs it gets an 8dp
            // top margin instead.
            params.topMargin = 0
        } else {
            ucHeaderTabLayout.visibility = View.GONE
            val params: ConstraintLayout.LayoutParams = ucHeaderContentDivider.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 8.dpToPx(context)
        }
    }
}
