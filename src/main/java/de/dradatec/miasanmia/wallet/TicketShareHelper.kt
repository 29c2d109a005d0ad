/*
 * Builds the two ticket dialogs of the wallet: one to reject a received ticket, one to forward a
 * ticket by email or by invitation link. Both dialogs get a WalletTicketShareViewModel scoped to
 * the given fragment. A button click starts a request, and an observer on the view model's
 * LiveData handles the one-shot result by checking whether its first entry has state "SUCCESS".
 * The caller learns each outcome through OverlayCommunicator.completion with a TICKETSHARETYPE
 * value, followed by enableWait(false). Each create method returns the dialog without showing it,
 * and each call registers one more observer on the shared view model.
 */
package de.dradatec.miasanmia.wallet

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.isEmailValid
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.hideKeyboard
import de.dradatec.miasanmia.wallet.model.TicketRejectInfo
import de.dradatec.miasanmia.wallet.model.TicketShareInfo
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayBase
import de.dradatec.miasanmia.wallet.viewmodel.WalletTicketShareViewModel

object TicketShareHelper {

    /**
     * Outcome values that the dialogs below pass to OverlayCommunicator.completion.
     */
    enum class TICKETSHARETYPE { LINK, EMAIL, REJECT, CANCEL, ERROR }

    /**
     * Extension on Context, used here with the share dialog's ctx. It puts the text on the
     * clipboard as plain-text ClipData with the fixed label "label", replacing the current primary
     * clip. It then shows a short toast whose text comes from the localization key
     * "articlepreview_copied".
     */
    fun Context.copyToClipboard(text: CharSequence) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, FcbLocalization.localized("articlepreview_copied"), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Clicking reject sends a reject request for the single ticketId. A successful response closes
     * the dialog and reports REJECT. Any other response swaps the reject text for the error text
     * and leaves the dialog open. The cancel button and the close icon both reset the texts and
     * report CANCEL.
     */
    fun createRejectDialog(
        ctx: Context,
        fragment: Fragment,
        lcOwner: LifecycleOwner,
        ticketId: Long,
        commInterface: FragmentTicketOverlayBase.OverlayCommunicator
    ): MaterialDialog {

        // ViewModelProvider with the fragment as owner returns the same view model instance on
        // every call for that fragment. Repeated dialogs therefore share its ticketReject and
        // ticketShare streams.
        val model = ViewModelProvider(fragment).get(WalletTicketShareViewModel::class.java)

        // The layout is inflated into a scrollable custom view, and getCustomView below returns
        // that inflated view.
        val dialog = MaterialDialog(ctx).customView(
            R.layout.layout_ticket_dialog_reject,
            scrollable = true,
            noVerticalPadding = false,
            horizontalPadding = false
        )

        val view = dialog.getCustomView()

        // With !!, a view id missing from the layout throws NullPointerException while the dialog
        // is being built, instead of failing later on a click.
        val btnReject = view.findViewById<MaterialButton>(R.id.btnReject)!!
        val tvReject = view.findViewById<LocalizedMiasanmiaTextView>(R.id.tvReject)!!
        val tvError = view.findViewById<LocalizedMiasanmiaTextView>(R.id.tvError)!!

        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)!!
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)!!

        with(model) {
            // The observer lives as long as lcOwner. When getContentIfNotHandled yields null,
            // ?.let skips the event entirely, so no visibility change or completion happens.
            ticketReject.observe(lcOwner) {
                it.getContentIfNotHandled()?.let {
                    with(ViewVisibilityExtensions) {
                        // Restores the reject text and hides the error before the branch, so an
                        // error from an earlier response is cleared when a new one arrives.
                        tvReject.visibleOrGone(true, true)
                        tvError.visibleOrGone(false, true)

                        // Success needs a non-empty list whose first entry has state exactly
                        // "SUCCESS". An empty list, or a first entry such as "FAILED", takes the
                        // error branch. Only the first entry is checked, which matches the single
                        // TicketRejectInfo sent below.
                        if (it.isNotEmpty() && it[0].state == "SUCCESS") {
                            commInterface.completion(TICKETSHARETYPE.REJECT)
                            commInterface.enableWait(false)
                            dialog.dismiss()
                        } else {
                            tvReject.visibleOrGone(false, true)
                            tvError.visibleOrGone(true, true)
                        }
                    }
                }
            }
        }

        // The access token is read at click time, and the request wraps the one ticketId in a
        // list.
        btnReject.setOnClickListener {
            model.rejectMobileTicket(
                LoginManager.getAccessToken(),
                listOf(TicketRejectInfo(ticketId))
            )
        }

        // Resets the texts so the dialog starts in its normal state if it is shown again. CANCEL
        // is reported before the wait state is turned off and the dialog is dismissed.
        btnCancel.setOnClickListener {
            with(ViewVisibilityExtensions) {
                tvReject.visibleOrGone(true, true)
                tvError.visibleOrGone(false, true)
            }

            commInterface.completion(TICKETSHARETYPE.CANCEL)
            commInterface.enableWait(false)
            dialog.dismiss()
        }

        // The close icon behaves exactly like the cancel button.
        ivClose.setOnClickListener {
            with(ViewVisibilityExtensions) {
                tvReject.visibleOrGone(true, true)
                tvError.visibleOrGone(false, true)
            }

            commInterface.completion(TICKETSHARETYPE.CANCEL)
            commInterface.enableWait(false)
            dialog.dismiss()
        }

        return dialog
    }

    /**
     * The radio group chooses email or link, and btnFwd sends the share request. The observer
     * picks the success view by which radio is checked when the response arrives, not when the
     * request was sent. On success in link mode, the invitation URL is shown, shared through the
     * activity and made copyable.
     */
    fun createShareDialog(
        ctx: Context,
        fragment: Fragment,
        lcOwner: LifecycleOwner,
        ticketSourceID: Int,
        ticketId: Long,
        commInterface: FragmentTicketOverlayBase.OverlayCommunicator
    ): MaterialDialog {

        val model = ViewModelProvider(fragment).get(WalletTicketShareViewModel::class.java)

        val dialog = MaterialDialog(ctx).customView(
            R.layout.layout_ticket_dialog_forward,
            scrollable = true,
            noVerticalPadding = false,
            horizontalPadding = false
        )

        val view = dialog.getCustomView()

        //Views
        val group = view.findViewById<RadioGroup>(R.id.groupOptions)!!
        val layoutEmail = view.findViewById<TextInputLayout>(R.id.tlEmailAddress)!!
        val btnFwd = view.findViewById<MaterialButton>(R.id.btnFwd)!!
        val layoutShare = view.findViewById<ConstraintLayout>(R.id.layoutShare)!!
        val layoutSuccess = view.findViewById<ConstraintLayout>(R.id.layoutSuccess)!!
        val layoutSuccessLink = view.findViewById<ConstraintLayout>(R.id.layoutSuccessLink)!!
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)!!
        val btnCopyClipboard = view.findViewById<Button>(R.id.btnCopyClipboard)!!
        val tvCopyClipboard = view.findViewById<TextView>(R.id.tvCopyClipboard)!!

        val tiEmailAddress = view.findViewById<TextInputEditText>(R.id.tiEmailAddress)!!

        val tvFwdError = view.findViewById<TextView>(R.id.tvFwdError)!!
        val tvFwdLinkError = view.findViewById<TextView>(R.id.tvFwdLinkError)!!

        // Local state captured by the listeners below. invitationLink holds the URL from the
        // latest successful link response. option is set to 1 for mail and 2 for link when the
        // radio selection changes.
        var option = 0
        var invitationLink = ""

        // Set Localizations
        with(group.getChildAt(0) as MaterialRadioButton) {
            // Assumes the group's first two children are MaterialRadioButtons, email first and
            // link second; any other child type makes the cast throw ClassCastException.
            text =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_select_email)
        }
        with(group.getChildAt(1) as MaterialRadioButton) {
            text =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_select_link)
        }
        with(layoutEmail) {
            hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_email)
        }

        // Enables the forward button on every text change, and only while the current text passes
        // isEmailValid.
        tiEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnFwd.isEnabled = s.toString().isEmailValid()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The lambda reads invitationLink at click time, so it copies the link stored by the
        // latest successful link response.
        btnCopyClipboard.setOnClickListener { ctx.copyToClipboard(invitationLink) }

        with(model) {
            ticketShare.observe(lcOwner) {
                it.getContentIfNotHandled()?.let {
                    // Branches on the radio checked at delivery time. If no radio is checked, the
                    // id is -1, neither branch matches and the event is dropped.
                    when (group.checkedRadioButtonId) {
                        R.id.radio_mail -> {
                            with(ViewVisibilityExtensions) {
                                if (it.isNotEmpty() && it[0].state == "SUCCESS") {
                                    layoutShare.visibleOrGone(false, true)
                                    layoutSuccess.visibleOrGone(true, true)
                                    layoutSuccessLink.visibleOrGone(false, true)
                                    commInterface.completion(TICKETSHARETYPE.EMAIL)
                                    commInterface.enableWait(false)
                                } else {
                                    tvFwdError.visibleOrGone(true, true)
                                }
                            }

                            // In email mode, the field is cleared and the keyboard hidden after
                            // both success and failure; dialog.view is the dialog's root view.
                            tiEmailAddress.setText("")
                            dialog.view.hideKeyboard()
                        }
                        R.id.radio_link -> {
                            with(ViewVisibilityExtensions) {
                                if (it.isNotEmpty() && it[0].state == "SUCCESS") {
                                    layoutShare.visibleOrGone(false, true)
                                    layoutSuccess.visibleOrGone(false, true)
                                    layoutSuccessLink.visibleOrGone(true, true)
                                    // Takes the URL from the first result, then passes it to
                                    // shareLink and shows it in tvCopyClipboard. requireActivity
                                    // throws IllegalStateException if the fragment is no longer
                                    // attached.
                                    invitationLink = it[0].invitationUrl
                                    shareLink(fragment.requireActivity(), invitationLink)
                                    tvCopyClipboard.text = invitationLink
                                    commInterface.completion(TICKETSHARETYPE.LINK)
                                    commInterface.enableWait(false)
                                } else {
                                    tvFwdLinkError.visibleOrGone(true, true)
                                }
                            }
                        }
                    }
                }
            }
        }


        // Switching to mail shows and enables the email layout, and btnFwd follows the current
        // text's validity. Switching to link hides the email layout, dims it to alpha 0.5 and
        // enables btnFwd unconditionally. Both branches clear any earlier error text.
        group.setOnCheckedChangeListener { group, checkedId ->

            checkedId.let {
                when (it) {
                    R.id.radio_mail -> {
                        with(ViewVisibilityExtensions) {
                            layoutEmail.visibleOrGone(true, true)

                            tvFwdLinkError.visibleOrGone(false, true)
                            tvFwdError.visibleOrGone(false, true)
                        }

                        layoutEmail.isEnabled = true
                        layoutEmail.alpha = 1.0f
                        btnFwd.isEnabled = tiEmailAddress.text.toString().isEmailValid()
                        option = 1
                    }
                    R.id.radio_link -> {
                        with(ViewVisibilityExtensions) {
                            layoutEmail.visibleOrGone(false, true)

                            tvFwdLinkError.visibleOrGone(false, true)
                            tvFwdError.visibleOrGone(false, true)
                        }

                        layoutEmail.isEnabled = false
                        layoutEmail.alpha = 0.5f


                        btnFwd.isEnabled = true
                        option = 2
                    }
                }
            }
        }

        // Repeats the enable rule as a guard: the request is sent when the email is valid or link
        // mode is checked. In link mode the email field's text is still placed in TicketShareInfo,
        // and ticketSourceID is sent as a decimal string.
        btnFwd.setOnClickListener {
            if (tiEmailAddress.text.toString()
                    .isEmailValid() || group.checkedRadioButtonId == R.id.radio_link
            ) {
                model.shareMobileTicket(
                    LoginManager.getAccessToken(),
                    ticketSourceID.toString(),
                    listOf(
                        TicketShareInfo(
                            tiEmailAddress.text.toString(),
                            ticketId
                        )
                    )
                )
            }
        }

        // Returns the dialog to its share layout, hiding the success views and the link error,
        // before reporting CANCEL and dismissing.
        ivClose.setOnClickListener {

            with(ViewVisibilityExtensions) {
                layoutShare.visibleOrGone(true, true)
                layoutSuccess.visibleOrGone(false, true)
                layoutSuccessLink.visibleOrGone(false, true)

                tvFwdLinkError.visibleOrGone(false, true)
                tvFwdLinkError.visibleOrGone(false, true)
            }

            commInterface.completion(TICKETSHARETYPE.CANCEL)
            commInterface.enableWait(false)
            dialog.dismiss()
        }

        return dialog
    }

}
