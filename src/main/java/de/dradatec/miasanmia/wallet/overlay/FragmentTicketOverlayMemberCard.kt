/*
 * Shows one member card in a wallet overlay: a title with the season name, the holder's name with
 * an optional academic title, position, member number, formatted entry date, a member-center
 * button and a markdown support link. The companion factory puts the card object directly on the
 * instance and the count and embedded flags in the arguments. onViewCreated reads the "history"
 * flag before laying out the card, and only non-historic cards get a QR code, rendered
 * asynchronously and delivered back on the UI thread. Accessibility focus moves to the title after
 * a 300 ms delay, both after the first layout and on every resume.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.github.sumimakito.awesomeqr.AwesomeQRCode
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMembercardBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.loadGif
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic
import timber.log.Timber

@AndroidEntryPoint(FragmentTicketOverlayBase::class)
@OptionalInject
class FragmentTicketOverlayMemberCard : Hilt_FragmentTicketOverlayMemberCard(R.layout.fragment_ticket_overlay_membercard) {

    /**
     * Valid only while the fragment's view exists; the delayed and asynchronous callbacks below
     * check view == null before touching it.
     */
    private val binding: FragmentTicketOverlayMembercardBinding by viewBinding(FragmentTicketOverlayMembercardBinding::bind)

    /**
     * Set from the "history" argument in onViewCreated before layoutMemberCard reads it to decide
     * whether the QR code is drawn.
     */
    private var isHistoric = false
    /**
     * A plain property, not saved in the arguments, so it is only set by newInstance; when it is
     * null, the string templates in layoutMemberCard render the literal text "null".
     */
    var ticketItem: WalletCardMember? = null

    companion object {
        @JvmStatic
        fun newInstance(ticket: WalletCardMember, count: Int, embedded: Boolean): FragmentTicketOverlayMemberCard {
            return FragmentTicketOverlayMemberCard().apply {
                ticketItem = ticket
                val args = Bundle().apply {
                    putInt("count", count)
                    putBoolean("embedded_fragment", embedded)
                }
                arguments = args
            }
        }
    }

    /**
     * Displays the given [code] as QR-Code and in big text.
     *
     * @param code the text to display
     */
    private fun displayCode(code: String?, historic: Boolean = false) {
        // The QR image is hidden for a null or empty code, and the text code is also hidden for
        // historic cards even when a code exists.
        binding.ivQRCode.visibleOrGone(!code.isNullOrEmpty(), true)
        if (historic) {
            binding.tvCode.visibleOrGone(false, true)
        } else {
            binding.tvCode.visibleOrGone(!code.isNullOrEmpty(), true)
        }

        // An empty code only hides the views, so the GIF, bitmap and text from any earlier call
        // stay in place.
        if (!code.isNullOrEmpty()) {
            // load gif animation
            binding.ivImAlive.loadGif(
                de.dradatec.miasanmia.R.raw.ticket_animation
            ) {}

            // QR code
            AwesomeQRCode.Renderer()
                .contents("$code")
                .size(800)
                .margin(16)
                .dotScale(1f)
                .background(null)
                .colorDark(
                    ContextCompat.getColor(
                        requireContext(),
                        de.dradatec.miasanmia.R.color.miasanmia_ticket_qrcode_dark
                    )
                )
                .colorLight(
                    ContextCompat.getColor(
                        requireContext(),
                        de.dradatec.miasanmia.R.color.miasanmia_ticket_qrcode_lite
                    )
                )
                .autoColor(false)
                .renderAsync(object :
                    AwesomeQRCode.Callback {
                    // Render failures are only logged, and the QR view keeps whatever it showed
                    // before.
                    override fun onError(renderer: AwesomeQRCode.Renderer, e: Exception) {
                        Timber.e(e)
                    }

                    // The bitmap is moved to the UI thread through the activity; if the fragment
                    // has no activity by then, the bitmap is dropped.
                    override fun onRendered(renderer: AwesomeQRCode.Renderer, bitmap: Bitmap) {
                        activity?.runOnUiThread {
                            // The view may have been destroyed while rendering, and binding must
                            // not be used after that.
                            if (view == null) return@runOnUiThread
                            binding.ivQRCode.load(
                                bitmap,
                                doNotCache = false,
                                transparent = historic) {
                                // Recycling happens in the completion lambda passed to load, so
                                // the bitmap is freed only after load has handled it.
                                bitmap.recycle()
                            }
                        }
                    }
                })
            // Shown upper-cased, for example "ab12cd" becomes "AB12CD", while the QR code keeps
            // the original casing.
            binding.tvCode.text = "$code".uppercase()
            binding.ivQRCode.contentDescription = resources.getString(R.string.accessibility_qrcode)
        }
    }

    private fun focusHeadElement() {
        // The post runs on the main looper 300 ms later, so both callers can invoke this from any
        // point in the lifecycle.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // A detached fragment has no context, so focusing is skipped.
            val ctx = context ?: return@postDelayed
            if (view == null) return@postDelayed
            AccessibilityHelper.setAccessibilityFocus(ctx, binding.tvTitle)
        }, 300)
    }

    private fun layoutMemberCard() {
        val activity = requireActivity()
        // The offline wallet activity hides the member-center button, whose click would open a
        // link.
        if (activity is WalletOfflineActivity) {
            binding.btnMemberCenter.visibleOrGone(false, false)
        }

        val item = ticketItem

        // An empty localized string falls back to the resource string, and the season name is
        // appended after a space, giving "<title> <seasonName>".
        val headline = MiasanmiaPaymentSingleton.getLocalizedString(de.dradatec.miasanmia.R.string.key_member_card_title)
            .ifEmpty { resources.getString(de.dradatec.miasanmia.R.string.membercard) } + " ${
            item?.season?.seasonName
        }"

        binding.tvTitle.text = headline

        // display the code only for cards that are not historic
        if (!isHistoric) {
            displayCode(item?.qrCode)
        }

        val infoHeadline = MiasanmiaPaymentSingleton.getLocalizedString(de.dradatec.miasanmia.R.string.key_member_card_name)
            .ifEmpty { resources.getString(R.string.offline_key_membercard_name) }

        var name = "${item?.firstName} ${item?.lastName}"
        // In effect this requires a non-null, non-empty title, which is then prefixed: "Dr." with
        // "First Last" gives "Dr. First Last".
        if (item?.academicTitle != null && item.academicTitle.isNullOrEmpty().not() && (item.academicTitle?.isEmpty() == false)) {
            name = "${item.academicTitle} $name"
        }

        val positionHeadline = resources.getString(R.string.position)
        val position: String? = item?.position
        val memberNumberHeadline = MiasanmiaPaymentSingleton.getLocalizedString(de.dradatec.miasanmia.R.string.key_member_card_member_number)
            .ifEmpty { resources.getString(R.string.offline_key_membercard_number) }
        val memberNumber = item?.memberNumber
        val dateHeadline = MiasanmiaPaymentSingleton.getLocalizedString(de.dradatec.miasanmia.R.string.key_member_card_entry_date)
            .ifEmpty { resources.getString(R.string.offline_key_membercard_entrydate) }
        var entryDate = ""
        try {
            // Any exception thrown while parsing or formatting leaves entryDate as "", so the date
            // row shows empty text but stays visible.
            val graphQlCal = getCalendarFromGraphQLTime(requireActivity(), item?.entryDate)
            entryDate =
                SimpleDateFormat(requireActivity().resources.getString(R.string.timeformat_display1))
                    .format(graphQlCal.time)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        binding.tvNameTitle.text = infoHeadline
        binding.tvNameContent.text = name

        binding.tvPosTitle.text = positionHeadline
        binding.tvPosContent.text = position

        // The string "null" counts as empty as well, and an empty position hides its whole row.
        val positionEmpty = position.isNullOrEmpty() || position == "null"
        binding.layoutPos.visibleOrGone(positionEmpty.not(), false)

        binding.tvNumberTitle.text = memberNumberHeadline
        binding.tvNumberContent.text = memberNumber
        binding.tvDateTitle.text = dateHeadline
        binding.tvDateContent.text = entryDate

        binding.btnMemberCenter.setOnClickListener {
            // The URL is looked up at click time, so the localized value in effect at that moment
            // is used.
            val url = MiasanmiaPaymentSingleton.getLocalizedString(de.dradatec.miasanmia.R.string.key_member_card_button_link)
            linkOut(requireActivity(), url)
        }

        // change name of button for FanApp
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            val newName = MiasanmiaPaymentSingleton.getLocalizedString(de.dradatec.miasanmia.R.string.key_member_card_button_name)
            binding.btnMemberCenter.text = newName
        }

        // add bottom link
        val linkString =
            MiasanmiaPaymentSingleton.getLocalizedString(de.dradatec.miasanmia.R.string.key_member_card_link)
        // Links in the markdown text open through linkOut instead of the default handler.
        val markwonLink = buildMarkwon(requireActivity()) { link ->
            linkOut(requireActivity(), link)
        }
        markwonLink.setMarkdown(binding.tvMemberCenterSupport, linkString)
        // With no link text, the support view is hidden.
        binding.tvMemberCenterSupport.visibleOrGone(linkString.isNotEmpty(), false)
    }

    private fun trackScreen() {
        ticketItem?.let {
            // Tracking is reported only when a card is set, once for each view creation.
            val seasonName = it.season.seasonName
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(
                seasonName,
                listOf(
                    "wallet",
                    "details",
                    "membercard"
                ),
                "wallet-details-membercard"
            )
        }
    }

    /**
     * Focus is requested on every resume and also after the first layout. The delayed post skips
     * focusing if the fragment is detached or its view is gone within the 300 ms.
     */
    override fun onResume() {
        super.onResume()
        focusHeadElement()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state is switched on and off synchronously around the layout, while QR
        // rendering may still finish afterwards.
        startLoadingAnimation(true)

        // layouting
        binding.tvClose.setOnClickListener {
            // Bundle.getInt returns 0 when "pos" is absent, and that 0 is passed to
            // closeDetailView.
            closeDetailView(arguments?.getInt("pos") as Int)
        }

        // This must come before layoutMemberCard, which reads isHistoric; the assertion throws
        // only if arguments is null, and a missing key yields false.
        isHistoric = arguments?.getBoolean("history")!!
        if (isHistoric) {
            binding.tvTicketHistoric.text =
                MiasanmiaPaymentSingleton.getLocalizedString(de.dradatec.miasanmia.R.string.key_wallet_expired_ticket_ticket_text)
            binding.tvTicketHistoric.visibleOrGone(true, true)
        }

        arguments?.let {
            // hide top navigation
            val embedded = it.getBoolean("embedded_fragment")
            // An embedded card hides its own top navigation.
            binding.layoutNavigation.visibleOrGone(!embedded, false)
        }

        // layout member card
        layoutMemberCard()

        binding.layoutCardBack.visibleOrGone(true, animate = true)

        startLoadingAnimation(false)

        // style details card link button
        val activity = requireActivity()
        val buttons = listOf(binding.btnMemberCenter)
        // The member-center button is restyled by the shared helper for the fan app.
        checkButtonColorForFanApp(activity, buttons)

        // tracking
        trackScreen()

        // Queued on the view so focus is requested after the view is laid out, then delayed
        // another 300 ms inside focusHeadElement.
        view.post {
            focusHeadElement()
        }
    }
}
