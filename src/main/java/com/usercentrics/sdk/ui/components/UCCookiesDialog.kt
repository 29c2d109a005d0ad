/*
 * Shows a full-width dialog that lists storage disclosures. The list comes either from a
 * parcelable list in the fragment arguments or from a fetch by URL through the cookie information
 * API. After the view is created, the text views are styled, and bindView validates the arguments
 * and labels, fills in the texts and calls loadInformation. loadInformation switches between three
 * panels (loading box, retry box and list), and only one of them is visible at a time. The URL
 * fetch runs as a main-dispatcher coroutine whose Job is held in loadJob, and a null result shows
 * the retry panel. The lazy view fields call requireView, so they must not be read before
 * onCreateView has returned a view.
 */
package com.usercentrics.sdk.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.CookieInformationApi
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.bridge.UCDependencyManager
import com.usercentrics.sdk.ui.components.cards.UCDisclosuresObjectPM
import com.usercentrics.sdk.ui.theme.UCTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UCCookiesDialog : DialogFragment() {

    companion object {
        /**
         * These are the argument keys, and at least one must be present or bindView dismisses the
         * dialog. When both are present, the list key wins because loadInformation checks it
         * first.
         */
        const val DISCLOSURE_URL = "DISCLOSURE_URL"
        const val DISCLOSURES_LIST_OBJECT = "DISCLOSURES_LIST_OBJECT"
    }

    private val cookieInformationApi: CookieInformationApi by lazy {
        UCDependencyManager.get().getCookieInformationApi()
    }

    private val logger: UsercentricsLogger? by lazy {
        UCDependencyManager.get().logger
    }

    /**
     * Holds the current URL fetch. GlobalScope is not bound to the fragment, so the job must be
     * cancelled when the view is destroyed, or a late result would update destroyed views.
     */
    private var loadJob: Job? = null

    override fun onDestroyView() {
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    private val ucCookieDialogTitle: UCTextView by lazy {
        requireView().findViewById<UCTextView>(R.id.ucCookieDialogTitle)
    }
    private val ucCookieLoadingText: UCTextView by lazy {
        requireView().findViewById<UCTextView>(R.id.ucCookieLoadingText)
    }
    private val ucCookieTryAgainBtn: UCTextView by lazy {
        requireView().findViewById<UCTextView>(R.id.ucCookieTryAgainBtn)
    }
    private val ucCookieRetryMessage: UCTextView by lazy {
        requireView().findViewById<UCTextView>(R.id.ucCookieRetryMessage)
    }
    private val ucCookieLoadingBox: LinearLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.ucCookieLoadingBox)
    }
    private val ucCookieRetryBox: LinearLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.ucCookieRetryBox)
    }
    private val ucCookieDialogList: RecyclerView by lazy {
        requireView().findViewById<RecyclerView>(R.id.ucCookieDialogList)
    }
    private val ucCookieDialogClose: UCImageView by lazy {
        requireView().findViewById<UCImageView>(R.id.ucCookieDialogClose)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            it.attributes?.let { attributes ->
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                // The changed attributes are written back to the window so the width matches the
                // parent and the height wraps the content.
                dialog?.window?.setAttributes(attributes)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.let {
            // requestFeature must run before the window content is set, so it is called here,
            // before the dialog attaches the inflated view.
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return layoutInflater.inflate(R.layout.uc_cookie_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme()
        bindView()
    }

    private fun applyTheme() {
        UCTheme.instance.styleBody(ucCookieDialogTitle, true)
        UCTheme.instance.styleBody(ucCookieLoadingText)
        UCTheme.instance.styleBody(ucCookieTryAgainBtn, isAccent = true)
        UCTheme.instance.styleBody(ucCookieRetryMessage)
    }

    private fun bindView() {
        val arguments = this.arguments
        val labels = cookieInformationApi.labels()

        // Covers three cases: null arguments, neither key present, or no labels. It dismisses and
        // returns so that nothing below reads data that is not there.
        if (arguments.isMissingRequiredArguments() || labels == null) {
            logger?.error(
                "[CookieInformation] missing required arguments ${arguments} " +
                    "or cookie labels are invalid $labels"
            )

            dismiss()
            return
        }

        ucCookieDialogTitle.text = labels.detailedStorageInformation
        ucCookieLoadingText.text = labels.loadingStorageInformation
        ucCookieRetryMessage.text = labels.informationLoadingNotPossible
        ucCookieTryAgainBtn.text = labels.tryAgain

        ucCookieDialogClose.setOnClickListener {
            dismiss()
        }

        loadInformation()
    }

    private fun Bundle.hasDisclosuresListObject(): Boolean {
        return containsKey(DISCLOSURES_LIST_OBJECT)
    }

    private fun Bundle.hasDisclosuresUrl(): Boolean {
        return containsKey(DISCLOSURE_URL)
    }

    private fun Bundle?.isMissingRequiredArguments(): Boolean {
        if (this == null) return true

        // Example: a bundle holding only DISCLOSURE_URL gives !false && !true, which is false, so
        // the arguments count as present.
        return !hasDisclosuresListObject() && !hasDisclosuresUrl()
    }

    private fun loadInformation() {
        ucCookieLoadingBox.visibility = View.VISIBLE
        ucCookieRetryBox.visibility = View.GONE
        ucCookieDialogList.visibility = View.GONE

        // bindView has already returned early on null arguments, so this call only runs with a
        // bundle.
        val arguments = this.requireArguments()

        if (arguments.hasDisclosuresListObject()) {
            showDisclosuresFromBundle()
        } else {
            loadDisclosuresFromUrl()
        }
    }

    private fun showRetry() {
        ucCookieLoadingBox.visibility = View.GONE
        ucCookieDialogList.visibility = View.GONE
        ucCookieRetryBox.visibility = View.VISIBLE

        // The listener is set each time the retry panel appears. Tapping it reruns
        // loadInformation, which shows the loading box again and, for URLs, replaces loadJob with
        // a new job.
        ucCookieTryAgainBtn.setOnClickListener {
            loadInformation()
        }
    }

    private fun loadDisclosuresFromUrl() {
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            // The non-null assertion relies on isMissingRequiredArguments, which confirmed this
            // key exists whenever the list key is absent.
            val url = requireArguments().getString(DISCLOSURE_URL)!!
            val disclosures = cookieInformationApi.getCookiesInfo(url)

            // A null result counts as a failed load. Otherwise, each entry is wrapped in a
            // UCDisclosuresObjectPM for the adapter.
            if (disclosures == null) {
                showRetry()
            } else {
                showCookieInfo(disclosures.map { UCDisclosuresObjectPM(it) })
            }
        }
    }

    private fun showDisclosuresFromBundle() {
        val parcelableArrayList = this.requireArguments()
            .getParcelableArrayList<UCDisclosuresObjectPM>(DISCLOSURES_LIST_OBJECT)!!

        // The assertion holds because loadInformation only takes this path after
        // hasDisclosuresListObject returned true.
        showCookieInfo(parcelableArrayList.toList())
    }

    private fun showCookieInfo(data: List<UCDisclosuresObjectPM>) {
        ucCookieLoadingBox.visibility = View.GONE
        ucCookieRetryBox.visibility = View.GONE
        ucCookieDialogList.visibility = View.VISIBLE
        // Every call creates a new adapter and layout manager, so a successful retry replaces
        // whatever the list showed before.
        val adapter = CookieInformationAdapter(data)
        ucCookieDialogList.adapter = adapter
        ucCookieDialogList.layoutManager = LinearLayoutManager(requireContext())
    }
}
