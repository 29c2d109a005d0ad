/*
 * Builds one card section entry from a storage-information model: a bold small title, a
 * description hidden when blank, and, if the model has a button, a section button added to the
 * entry's flexbox. Pressing that button creates a cookies dialog. Its argument bundle holds the
 * disclosure URL and the disclosure list when they are present, and the dialog is shown through
 * the activity's support fragment manager.
 */
package com.usercentrics.sdk.ui.components.cards

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.FlexboxLayout
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCCookiesDialog
import com.usercentrics.sdk.ui.components.UCSectionButton
import com.usercentrics.sdk.ui.components.UCSectionButtonPM
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.extensions.getInflater
import com.usercentrics.sdk.ui.theme.UCTheme

fun buildStorageInformationSectionView(
    context: Context,
    parent: ViewGroup,
    sectionModel: UCStorageInformationSectionPM
): View {
    // Inflated without attaching to parent, so the caller adds the returned view; parent only
    // supplies layout params.
    val view = context
        .getInflater()
        .inflate(R.layout.uc_card_section_entry, parent, false)

    // title
    val titleTextView = view.findViewById<UCTextView>(R.id.ucCardSectionEntryTitle)
    titleTextView.text = sectionModel.title
    UCTheme.instance.styleSmall(titleTextView, isBold = true)

    // description
    val contentTextView = view.findViewById<UCTextView>(R.id.ucCardSectionEntryDescription)
    // Whitespace-only content also counts as blank and collapses the description with GONE.
    if (sectionModel.content.isBlank()) {
        contentTextView.visibility = View.GONE
    } else {
        contentTextView.visibility = View.VISIBLE
        contentTextView.text = sectionModel.content
        UCTheme.instance.styleBody(contentTextView)
    }

    // show the details button when the section has one
    if (sectionModel.button != null) {
        val showDetailsButton = UCSectionButton(context)
        showDetailsButton.bind(
            UCSectionButtonPM(
                sectionModel.button.label,
                callback = { showCookiesDialog(sectionModel.button, context) }
            )
        )

        // Without a button the flexbox stays as inflated.
        val flexbox = view.findViewById<FlexboxLayout>(R.id.ucCardSectionEntryFlexbox)
        flexbox.addView(showDetailsButton)
    }

    return view
}

private fun showCookiesDialog(button: UCStorageInformationButtonPM, context: Context) {
    val cookiesDialog = UCCookiesDialog()
    cookiesDialog.arguments = buildCookiesDialogBundle(button)
    // Throws ClassCastException when context is not a FragmentActivity.
    cookiesDialog.show(
        (context as FragmentActivity).supportFragmentManager,
        UCCookiesDialog::class.simpleName
    )
}

private fun buildCookiesDialogBundle(button: UCStorageInformationButtonPM) =
    Bundle().apply {
        // A null, empty or blank URL is left out, so the dialog sees no DISCLOSURE_URL key.
        if (!button.url.isNullOrBlank()) {
            putString("DISCLOSURE_URL", button.url)
        }
        if (button.disclosures != null) {
            // Copied into an ArrayList because putParcelableArrayList requires one. An empty list
            // is still stored.
            val disclosureList = arrayListOf<UCDisclosuresObjectPM>()
            disclosureList.addAll(button.disclosures)
            putParcelableArrayList("DISCLOSURES_LIST_OBJECT", disclosureList)
        }
    }
