/*
 * Shows the parking order summary in the payment flow: the chosen parking ticket, a collapsible
 * markdown consent text, and a pay button that is enabled only while the terms checkbox is
 * checked. onViewCreated takes the ticket from the activity-scoped PaymentViewModel, wires the
 * listeners and observes the booking result of a fragment-scoped ParkingViewModel. Pressing pay
 * shows the activity progress bar and starts one of two booking calls. Unless the early return
 * applies, onBookTicketChanged resets that result, shows a warning snackbar and hides the progress
 * bar again. Going back posts the vehicle screen to the shared model and pops to the vehicle
 * fragment.
 */
package de.dradatec.miasanmia.payment.parking

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingSummaryBinding
import de.dradatec.miasanmia.databinding.LayoutBlobsBinding
import de.dradatec.miasanmia.databinding.LayoutParkTicketBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PaymentBaseFragment
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.PaymentScreen
import de.dradatec.miasanmia.payment.PaymentViewModel
import de.dradatec.miasanmia.payment.helper.BlobHeaderHelper
import de.dradatec.miasanmia.payment.helper.PaymentResource
import de.dradatec.miasanmia.payment.model.ParkingOption
import de.dradatec.miasanmia.payment.model.ParkingPayload
import de.dradatec.miasanmia.payment.model.PaymentError
import de.dradatec.miasanmia.payment.parking.viewmodel.ParkingViewModel
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.showWarningSnackBar

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import me.saket.bettermovementmethod.BetterLinkMovementMethod

import java.text.DecimalFormat

class FragmentParkingSummary :
    PaymentBaseFragment(R.layout.fragment_parking_summary) {
    private val binding by viewBinding(FragmentParkingSummaryBinding::bind)
    /**
     * Scoped to the activity, so the same instance and its values are shared with the other
     * payment fragments.
     */
    private val summaryViewModel: PaymentViewModel by activityViewModels()
    private lateinit var bindingHeader: LayoutBlobsBinding
    private lateinit var bindingTicket: LayoutParkTicketBinding
    /**
     * Created with ViewModelProvider(this), so the booking state lives only as long as this
     * fragment.
     */
    private lateinit var parkingViewModel: ParkingViewModel
    /**
     * Stays null until onViewCreated copies it. showTicket and onPayClick force-unwrap it, so a
     * missing ticket throws there.
     */
    private var parkingTicket: ParkingPayload? = null
    private lateinit var parentAct: PaymentMainActivity
    /**
     * Starts false, which matches the four collapsed lines set in setupConsent. Only onExpandClick
     * flips it.
     */
    private var consentTextExpanded: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup blobs
        BlobHeaderHelper.setupHeaderBlob(
            requireActivity(),
            binding.layoutBlobs.progressHeaderViewContainer,
            3,
            4,
            binding.layoutBlobs.blobHeaderTitle,
            R.string.key_park_summary_title
        )

        bindingHeader = binding.layoutBlobs
        bindingTicket = binding.layoutParkTicket

        summaryViewModel.g().postValue(PaymentScreen.SUMMARY)
        // Read once as a snapshot and not observed, so later changes in the shared model do not
        // reach this screen.
        parkingTicket = summaryViewModel
            .f()
            .value

        // init activity
        parentAct = requireActivity() as PaymentMainActivity

        // init ViewModels
        if (activity != null) {
            // Must run before the observe call below, because reading the lateinit field while it
            // is unset throws.
            parkingViewModel = ViewModelProvider(this).get(ParkingViewModel::class.java)
        }

        showTicket()

        binding.cbTerms.setOnCheckedChangeListener(::onTermsCheckedChanged)

        parkingViewModel.bookTicket.observe(viewLifecycleOwner, ::onBookTicketChanged)

        bindingHeader.btnBack.setOnClickListener(::onBackClick)

        binding.btnPay.setOnClickListener(::onPayClick)

        setupConsent()

        // user hint
        val userLoggedIn = summaryViewModel.b().value as Boolean

        // The cast above throws if the value is null. The hint is replaced only when the value is
        // false; otherwise the layout's own text stays.
        if (!userLoggedIn) {
            binding.tvHint.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_summary_hint_user)
        }
    }

    private fun onTermsCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Checking the box enables pay and unchecking disables it, so booking needs the terms to
        // be accepted.
        binding.btnPay.isEnabled = checked
    }

    private fun onBookTicketChanged(resource: PaymentResource<PaymentError>?) {
        // When b() is true, the result is left as it is: no reset, no snackbar, and the progress
        // bar stays visible.
        if (resource?.b() == true) {
            return
        }

        parkingViewModel.resetBookTicket()

        if (resource?.a() != null) {
            val error = resource.a()
            summaryViewModel.h()
            // Uses the error's own message if there is one, otherwise the generic
            // service-unavailable text.
            showWarningSnackBar(
                requireActivity(),
                FragmentParkingVehicle::class.java.simpleName,
                error?.a() ?: MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_service_unavailable)
            )
        } else {
            // A null resource, or one with no a(), also ends here with the generic message.
            showWarningSnackBar(
                requireActivity(),
                FragmentParkingVehicle::class.java.simpleName,
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_service_unavailable)
            )
        }

        // Both branches hide the bar that onPayClick showed.
        parentAct.enableProgressbar(false)
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    private fun onPayClick(view: View) {
        // Stays visible until onBookTicketChanged hides it.
        parentAct.enableProgressbar(true)
        val userLoggedIn = summaryViewModel.b().value as Boolean
        val plateNumber = summaryViewModel.h().value
        val checkinTime = summaryViewModel.c().value

        if (userLoggedIn) {
            parkingViewModel.d(parkingTicket!!)
        } else {
            // readToken()!! throws if no token is stored, just as parkingTicket!! throws when
            // there is no ticket.
            parkingViewModel.a(
                parkingTicket!!,
                LoginManager.readToken()!!.access_token
            )
        }
    }

    /**
     * maxLines is the collapsed height. The first tap removes the line limit, turns the arrow 180
     * degrees and hides the shadow. The next tap restores maxLines, the arrow and the shadow.
     */
    private fun onExpandClick(maxLines: Int, view: View) {
        consentTextExpanded = !consentTextExpanded

        if (consentTextExpanded) {
            binding.tvConsent.maxLines = Int.MAX_VALUE
            binding.ivExpand.animate().rotation(180f)
            binding.ivConsentShadow.visibility = View.GONE
        } else {
            binding.tvConsent.maxLines = maxLines
            binding.ivExpand.animate().rotation(0f)
            binding.ivConsentShadow.visibility = View.VISIBLE
        }
    }

    private fun setupConsent() {
        // setup markwon
        val markwon = Markwon.builder(requireActivity())
            .usePlugin(object : AbstractMarkwonPlugin() {
                // configure text theme
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    // Sets the link colour and the heading break colour from app resources.
                    builder
                        .linkColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.colorFontAlwaysWhite
                            )
                        )
                        .headingBreakColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.colorArticleBackground
                            )
                        )
                }
            })
            .usePlugin(HtmlPlugin.create())

        // configure link detector
        val mLinkResolver = BetterLinkMovementMethod.newInstance()
        mLinkResolver.setOnLinkClickListener(::onLinkClick)
        mLinkResolver.setOnLinkLongClickListener(::onLinkLongClick)
        // markwon is still a builder here, so this plugin must be added before build() is called
        // below.
        markwon.usePlugin(MovementMethodPlugin.create(mLinkResolver))

        // register markdown text
        val parsed = markwon.build()

        val consentText = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_summary_consent_text)

        // With HtmlPlugin registered, inline HTML tags in the localized text are rendered along
        // with the markdown.
        parsed.setMarkdown(binding.tvConsent, consentText)

        binding.tvConsent.maxLines = 4
        // Passes the same 4 as the line above, so collapsing returns to the starting height.
        binding.ivExpand.setOnClickListener { view -> onExpandClick(4, view) }
    }

    private fun onLinkClick(tv: TextView, url: String): Boolean {
        return true
    }

    private fun onLinkLongClick(tv: TextView, url: String): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    private fun showTicket() {
        // Null when there is no ticket or it has no option, and then the ticket card is hidden.
        val parking: ParkingOption? = parkingTicket?.c()

        with(ViewVisibilityExtensions) {
            bindingTicket.cvTicket.visibleOrGone(parking != null)
        }

        bindingTicket.tvTicketTitle.text = parking?.b()
        // Joins e(), the literal " Spieltag " and d() into one line.
        bindingTicket.tvTicketDate.text = parking?.e().toString() + " Spieltag " + parking?.d()

        bindingTicket.tvTicketPrice.text = parking?.c()

        // Formats by the default locale: 1234.5 gives "1,234.50" with English separators and
        // "1.234,50" with German ones.
        val df = DecimalFormat("#,##0.00")
        bindingTicket.tvTotalPrice.text = df.format(parkingTicket!!.b())
    }

    override fun goBack() {
        // Marks the vehicle screen as current first, then pops back to the vehicle fragment and
        // keeps it on the stack, because inclusive is false.
        summaryViewModel.g().postValue(PaymentScreen.KFZ)
        findNavController().popBackStack(R.id.fragmentParkingVehicle, false)
    }
}
