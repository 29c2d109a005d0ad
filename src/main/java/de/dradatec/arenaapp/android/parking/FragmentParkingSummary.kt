/*
 * Shows the last step of a parking booking. It reads the chosen match and vehicle from the
 * activity-scoped shared view model and draws them as a ticket card, and the book button stays
 * disabled until the consent switch is on. Pressing the button asks a fragment-scoped
 * ParkingViewModel to book, either anonymously or with the logged-in user's access token. Its
 * bookTicket LiveData is observed so the booking's token and id are written back into the shared
 * view model before navigating to the payment screen. onViewCreated must assign the header and
 * ticket bindings, the payload and the view model before showTicket and the listeners use them.
 */
package de.dradatec.arenaapp.android.parking

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.URLUtil
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTLANE
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.article.ArticleActivity
import de.dradatec.arenaapp.android.custom.BaseFragmentBackStack
import de.dradatec.arenaapp.android.custom.launchActivity
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.helper.LayoutHelper
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.data.model.IdleWrapped
import de.dradatec.arenaapp.android.data.modelparking.BookingResponse
import de.dradatec.arenaapp.android.data.modelparking.ParkingMatchDTO
import de.dradatec.arenaapp.android.databinding.FragmentParkingSummaryBinding
import de.dradatec.arenaapp.android.databinding.LayoutParkBlobsBinding
import de.dradatec.arenaapp.android.databinding.LayoutParkticketBinding
import de.dradatec.arenaapp.android.parking.viewmodel.ParkingViewModel
import de.dradatec.arenaapp.android.uc.UsercentricsActivity
import de.dradatec.miasanmia.sso.LoginManager
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import androidx.core.content.ContextCompat
import java.text.DecimalFormat

/**
 * The payload and both sub-bindings are filled in onViewCreated. The lateinit bindings must be
 * assigned before showTicket or the back-button listener touch them.
 */
class FragmentParkingSummary:
    BaseFragmentBackStack(R.layout.fragment_parking_summary) {

    private val binding: FragmentParkingSummaryBinding by viewBinding(FragmentParkingSummaryBinding::bind)
    private val sharedViewModel: SharedAppViewModel by activityViewModels()

    private lateinit var bindingHeader: LayoutParkBlobsBinding
    private lateinit var bindingTicket: LayoutParkticketBinding
    /**
     * Starts false to match the collapsed four-line state that setupConsent applies, and is
     * flipped on each press of the expand button.
     */
    private var consentTextExpanded: Boolean = false
    /**
     * Stays null until onViewCreated casts the shared payload. showTicket and the book button use
     * it with !!, so the shared view model must hold a ParkingMatchDTO when this screen opens.
     */
    private var payload: ParkingMatchDTO? = null
    private lateinit var parentAct: MainActivity
    private lateinit var parkingViewModel: ParkingViewModel

    /**
     * Builds a Markwon renderer with a link and heading-break colour theme, HTML support and a
     * custom link movement method. It then renders the localized consent markdown into tvConsent
     * and wires the expand toggle.
     */
    private fun setupConsent() {
        val markwon = Markwon.builder(requireActivity())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder
                        .linkColor(ContextCompat.getColor(requireActivity(), R.color.colorFont0))
                        .headingBreakColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.colorArticleBackground
                            )
                        )
                }
            })
            .usePlugin(HtmlPlugin.create())
            .usePlugin(
                MovementMethodPlugin.create(
                    BetterLinkMovementMethod.newInstance().apply {
                        // App-scheme links are handled inside the app: the usercentrics link opens
                        // UsercentricsActivity and the privacy link opens ArticleActivity with a
                        // fixed legal id extra. Any other link is passed to linkOut only if
                        // URLUtil accepts it, and is otherwise ignored.
                        setOnLinkClickListener { _: TextView, url: String ->
                            when (url) {
                                "fcbarena://arenaapp/usercentrics" -> {
                                    requireActivity().launchActivity<UsercentricsActivity>(666)
                                }
                                "fcbarena://arenaapp/privacy" -> {
                                    requireActivity().launchActivity<ArticleActivity> {
                                        putExtra(
                                            "legalid",
                                            "f84e0403-ffd7-451a-9179-0ad4b7fc9d5e"
                                        )
                                    }
                                }
                                else -> if (URLUtil.isValidUrl(url)) {
                                    linkOut(requireActivity(), url) {}
                                }
                            }
                            // Returning true marks the click as handled, so the movement method
                            // does no default link handling of its own.
                            true
                        }
                        // Long presses on links are consumed and do nothing.
                        setOnLinkLongClickListener { _: TextView, _: String ->
                            true
                        }
                    })
            ).build()

        markwon.setMarkdown(
            binding.tvConsent,
            ARENAAPP.localization.getValue(R.string.key_park_summary_consent_text)
        )

        // Consent text starts collapsed to 4 lines; the expand button toggles it
        binding.tvConsent.maxLines = 4
        // Expanding removes the line limit, turns the arrow 180 degrees and hides the fade shadow.
        // Collapsing restores all three, so the state flag and the view always change together.
        binding.ivExpand.setOnClickListener {
            consentTextExpanded = !consentTextExpanded
            if (consentTextExpanded) {
                binding.tvConsent.maxLines = Int.MAX_VALUE
                binding.ivExpand.animate().rotation(180f)
                binding.ivConsentShadow.visibility = View.GONE
            } else {
                binding.tvConsent.maxLines = 4
                binding.ivExpand.animate().rotation(0f)
                binding.ivConsentShadow.visibility = View.VISIBLE
            }
        }

        // LinkMovementMethod is set only if no movement method is installed yet, which keeps the
        // links clickable.
        if (binding.tvConsent.movementMethod == null) binding.tvConsent.movementMethod = LinkMovementMethod.getInstance()
    }

    @SuppressLint("SetTextI18n")
    private fun showTicket() {
        // With no spieltag the card is hidden, and the text fields are still assigned but not
        // visible.
        val spieltag = payload?.spieltag
        binding.apply {
            bindingTicket.cvTicket.visibleOrGone(spieltag != null)
            bindingTicket.tvTicketDate.text = spieltag?.nameDatum
            bindingTicket.tvTicketTitle.text = "${spieltag?.nameWettbewerb} Spieltag ${spieltag?.nameSpieltagNummer}"
            bindingTicket.tvTicketSubTitle.text = spieltag?.nameMannschaften
            // The pattern groups thousands and keeps two decimals, using the default locale's
            // symbols. For example, 1234.5 becomes "1.234,50 €" under a German locale and
            // "1,234.50 €" under a US locale.
            bindingTicket.tvTicketPrice.text = DecimalFormat("#,##0.00").format(payload!!.rabatt.betragEK) + " €"

            bindingTicket.tvLice.visibility = View.VISIBLE
            bindingTicket.tvLice.text = payload?.kfz?.kennzeichen
        }

    }

    /**
     * Sets progress back to KFZ and pops back to the vehicle fragment without removing it, since
     * inclusive is false.
     */
    override fun goBack() {
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.KFZ) // Set the new PAYMENTPROGRESS
        findNavController().popBackStack(R.id.fragmentParkingVehicle, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LayoutHelper.addBlobHeaderToLayout(requireActivity(), binding.layoutBlobs.progressHeaderViewContainer, 3, 4, binding.layoutBlobs.blobHeaderTitle, R.string.key_park_summary_title)
        bindingHeader = binding.layoutBlobs
        bindingTicket = binding.layoutParkTicket

        // postValue is asynchronous, so observers see SUMMARY on a later main-thread pass and not
        // at once.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.SUMMARY) // Set the new PAYMENTPROGRESS

        payload = sharedViewModel.paymentParkingPayload.value as ParkingMatchDTO?

        parentAct = (requireActivity() as MainActivity)
        // The view model is scoped to this fragment, so its booking state does not outlive the
        // fragment. It must be assigned before the observe call below.
        if (activity != null) parkingViewModel = ViewModelProvider(this)[ParkingViewModel::class.java]

        showTicket()

        // The book button is enabled only while the consent switch is checked. Before the first
        // change, its state comes from the layout.
        binding.switchConsent1.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.btnNext.isEnabled = true
            } else {
                binding.btnNext.isEnabled = false
            }
        }

        // Acts when the wrapper is null or not idle, and first resets the view model's booking
        // state. A BookingResponse stores the token, id, free-ticket flag and the ARENATICKET
        // lane, then opens the pay screen. Any other result, including null data, shows a warning
        // snackbar. In both cases the progress bar is hidden afterwards.
        parkingViewModel.bookTicket.observe(
            viewLifecycleOwner
        ) { response: IdleWrapped<BookingResponse>? ->

            if (response == null || !response.idle) {
                parkingViewModel.resetBookTicket()

                when (val result = response?.data) {
                    is BookingResponse -> {
                        sharedViewModel.paymentToken.postValue(result.transaktion.ppToken)
                        sharedViewModel.paymentBookingID.postValue(result.id)
                        // A booking with no ppToken counts as a free ticket: ppToken null gives
                        // true, and any token gives false.
                        sharedViewModel.paymentFreeTicketAvailable.postValue(result.transaktion.ppToken == null)
                        sharedViewModel.paymentLane.postValue(PAYMENTLANE.ARENATICKET)
                        findNavController().navigate(R.id.fragmentParkingPay)
                    }
                    else -> {
                        showWarningSnackBar(requireActivity(), FragmentParkingVehicle::class.java.simpleName, ARENAAPP.localization.getValue(R.string.key_error_pay_service_unavailable))
                    }
                }

                parentAct.enableProgressbar(false)
            }
        }

        bindingHeader.btnBack.setOnClickListener {
            goBack()
        }
        binding.btnNext.setOnClickListener {
            // The progress bar shown here is hidden only by the bookTicket observer once a
            // non-idle result arrives.
            parentAct.enableProgressbar(true)

            // paymentAnonymous must hold a non-null Boolean, because the cast throws on null.
            val anonymous = sharedViewModel.paymentAnonymous.value as Boolean
            val token = sharedViewModel.paymentToken.value as String?
            val bookingID = sharedViewModel.paymentBookingID.value as Long?
            if (anonymous) {
                parkingViewModel.bookTicketAnon(payload!!)
            } else {
                // The logged-in path requires LoginManager to return a stored token. Its
                // access_token is sent with the booking.
                parkingViewModel.bookTicket(payload!!, LoginManager.readToken()!!.access_token)
            }
        }

        setupConsent()

        val anonymous = sharedViewModel.paymentAnonymous.value as Boolean
        // Logged-in users get a dedicated localized hint, while anonymous users keep the layout's
        // default text.
        if ( !anonymous) {
            binding.tvHint.text = ARENAAPP.localization.getValue(R.string.key_park_summary_hint_user)
        }
    }
}
