/*
 * Runs the match-selection step of the parking payment flow. On view creation it registers an
 * observer on the parking configuration and then requests that configuration, either anonymously
 * or with the stored login token. When the configuration passes the activation checks, the
 * observer fills a dropdown of matches. Choosing a match shows a ticket card, posts the match id
 * and requests the park limit, which decides whether the Next button is enabled. Users who have
 * neither role and are not paying anonymously get a blocking dialog. Accepting it switches them to
 * anonymous mode and fetches the anonymous configuration, which flows back through the same
 * observer.
 */
package de.dradatec.miasanmia.parking

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingTicketBinding
import de.dradatec.miasanmia.databinding.LayoutParkBlobsMiasanmiaBinding
import de.dradatec.miasanmia.databinding.LayoutParkticketBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithCoil
import de.dradatec.miasanmia.parking.model.ParkingConfiguration
import de.dradatec.miasanmia.parking.model.Spieltag
import de.dradatec.miasanmia.parking.viewmodel.ParkingConfigViewModel
import de.dradatec.miasanmia.parking.viewmodel.ParkingViewModel
import de.dradatec.miasanmia.payment.BaseFragmentBackStack
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.APPTYPE
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.tools.linkOutInApp
import de.dradatec.miasanmia.tools.showWarningSnackBar
import java.text.DecimalFormat

class FragmentParkingTicket : BaseFragmentBackStack(R.layout.fragment_parking_ticket) {
    private lateinit var parkingViewModel: ParkingViewModel
    private lateinit var parkingConfigViewModel: ParkingConfigViewModel
    private val binding: FragmentParkingTicketBinding by viewBinding(FragmentParkingTicketBinding::bind)
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()
    private lateinit var bindingHeader: LayoutParkBlobsMiasanmiaBinding
    private lateinit var bindingTicket: LayoutParkticketBinding
    /**
     * Holds the dropdown height as laid out, captured before initParking may shrink it, so the
     * shrinking always scales from the original value.
     */
    private var mDropDownHeight: Int = 0
    /**
     * Starts from the shared view model's flag and is set to true when the user accepts anonymous
     * payment in the roles dialog.
     */
    private var anonPay: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animation is stopped by the config observer once a result is handled, or by
        // processRoles when its dialog appears.
        startLoadingAnimation(true)
        LayoutHelper.addBlobHeaderToLayout(requireActivity(), binding.layoutBlobs.progressHeaderViewContainer,1,4,binding.layoutBlobs.blobHeaderTitle,R.string.key_park_header_title)
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.TICKET)
        // Both view models are scoped to the activity, so the selected match and configuration
        // stay shared with the other fragments of the flow.
        parkingViewModel = ViewModelProvider(requireActivity()).get(ParkingViewModel::class.java)
        parkingConfigViewModel = ViewModelProvider(requireActivity()).get(ParkingConfigViewModel::class.java)
        // An unset value counts as a logged-in (non-anonymous) payment.
        anonPay = sharedViewModel.paymentAnonymous.value ?: false

        binding.matchSpinner.setDropDownBackgroundResource(R.drawable.background_autocompletetextview_dropdown)
        bindingHeader = binding.layoutBlobs
        if (MiasanmiaPaymentSingleton.parentApp == APPTYPE.FANAPP)
            bindingHeader.btnBack.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.miasanmia_fcb), android.graphics.PorterDuff.Mode.SRC_IN)

        bindingTicket = binding.layoutParkTicket
        bindingHeader.btnBack.setOnClickListener { goBack() }
        // Read here, before any configuration arrives and initParking can change the height.
        mDropDownHeight = binding.matchSpinner.dropDownHeight
        binding.btnNext.setOnClickListener { findNavController().navigate(R.id.fragmentParkingVehicle) }
        // The observer is registered before either fetch starts.
        startConfigObserver()
        if (anonPay)
            parkingConfigViewModel.fetchAnonConfig()
        else {
            // Without a stored token no configuration is requested.
            val token = LoginManager.readToken()
            if (token != null) {
                parkingConfigViewModel.fetchConfig(token.access_token)
            }
        }
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment("SELECTGAMEPAGE")
        bindingHeader.btnBack.contentDescription =
            resources.getString(R.string.content_description_backbutton)
    }

    override fun goBack() {
        // Resets the shared progress to the greeting step, then pops to parkingFragment while
        // keeping that destination on the stack.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
        findNavController().popBackStack(R.id.parkingFragment, false)
    }

    private fun startConfigObserver() {
        parkingConfigViewModel.configModel.observe(viewLifecycleOwner) {
            // When getContentIfNotHandled returns null, nothing in the block runs, including
            // stopping the animation. Only the first element of the pair is used.
            it.getContentIfNotHandled()?.let { (config, _) ->
                 if (config != null) {
                     // Parking is set up only when all three flags are true. Any false flag, or a
                     // null config, ends in the same "not available" warning.
                     if (config.aktivierung.anwendung && config.aktivierung.einzelkarte && config.display.parkberechtigung) {
                         initParking(config)
                     } else {
                         showWarningSnackBar(requireActivity(), FragmentParkingTicket::class.java.simpleName,  MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_not_available))
                     }
                 } else {
                     showWarningSnackBar(requireActivity(), FragmentParkingTicket::class.java.simpleName,  MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_not_available))
                 }
                startLoadingAnimation(false)
            }
        }
    }

    /**
     * Context-dependent setup is skipped when the fragment is detached, but processRoles still
     * runs afterwards.
     */
    private fun initParking(config: ParkingConfiguration) {
        context?.let { it ->

            val spieltagList = mutableListOf<String>()
            config.spieltagList?.forEach {
                spieltagList.add(it.nameFtl)
            }
            // The warning is shown only when the configuration has no matches.
            binding.noParkEventsWarning.visibleOrGone(spieltagList.isEmpty())

            val adapter = ArrayAdapter<String>(it, R.layout.item_dropdown_hack, R.id.dropDownItem, spieltagList)
            binding.matchSpinner.setAdapter(adapter)
            // With fewer than three matches the height becomes original × (count + 1) × 0.25. For
            // example, one match gives half the height and two give three quarters.
            if (spieltagList.size < 3) {
                val itemHeight = mDropDownHeight.times(((spieltagList.size.plus(1)) * 0.25))
                binding.matchSpinner.dropDownHeight = itemHeight.toInt()
            }
            binding.matchSpinner.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                        charSequence: CharSequence?, start: Int,
                        count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                        s: CharSequence?, start: Int,
                        before: Int, count: Int
                ) {
                    // Looks up the match by its display name. If several matches share a name, the
                    // first one wins.
                    config.spieltagList?.filter { spi -> spi.nameFtl == s?.toString() }?.firstOrNull()?.let {
                        showTicket(it)

                        checkParkLimit(it.id)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Setting the text triggers the watcher above, so the first match is selected
            // automatically and its ticket and park limit are loaded. The false argument skips
            // filtering.
            if (spieltagList.size > 0) {
                binding.matchSpinner.setText(spieltagList.get(0), false)
            }
        }
        processRoles(config)
    }

    private fun processRoles(configuration: ParkingConfiguration) {
        // The dialog appears only for users who are not anonymous and have neither the consumer
        // nor the company role.
        if (!configuration.rollen.konsument && !configuration.rollen.firmenkunde && !anonPay) {
            var anonText = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_ticket_anon)
            // Falls back to the key name so the positive button never has an empty label.
            if (anonText.isEmpty()) {
                anonText = "key_park_ticket_anon"
            }
          var   infoText =  MiasanmiaPaymentSingleton.getLocalizedString("park_not_availible")
            // The {token} placeholder in the markdown text is replaced with the current access
            // token.
            infoText = infoText.replace("{token}", LoginManager.getAccessToken())

        val dialog =    MaterialDialog(requireActivity())
                .customView(R.layout.layout_dialog_mobileorder_error, null, true)
        val tvMessage = dialog.getCustomView().findViewById<TextView>(R.id.tvMessage)!!
          // When a link is tapped, the dialog closes and the fragment navigates back before the
          // URL is opened in-app.
          buildMarkwon(requireActivity()) { url ->
               dialog.dismiss()
               goBack()
               linkOutInApp(requireActivity(), url) { }
       }.setMarkdown(tvMessage, infoText)
            dialog.title(R.string.app_name)
            dialog.icon(R.mipmap.ic_launcher)
        // Records anonymous mode both in the shared view model and locally, then requests the
        // anonymous configuration. The observer from startConfigObserver handles that result.
        dialog.positiveButton(null, anonText) { dialog: MaterialDialog ->
            sharedViewModel.paymentAnonymous.postValue(true)
            anonPay = true
            parkingConfigViewModel.fetchAnonConfig()
            dialog.dismiss()
        }

            // The dialog cannot be dismissed; the only ways out are the button or a link.
            dialog.cancelable(false)
            dialog.show()
            startLoadingAnimation(false)
        }
    }

    /*
    * Observes the park limit and requests it for the selected match
    * */
    private fun checkParkLimit(id: Int) {
        // Clears the previous selection's observer so that only one observer reacts to each limit
        // result.
        parkingConfigViewModel.parkLimit.removeObservers(viewLifecycleOwner)
        parkingConfigViewModel.parkLimit.observe(viewLifecycleOwner) {
            // True shows the limit warning and null shows the validation-error warning. Only false
            // enables Next, so true or null both disable it.
            if (it==true)
                showWarningSnackBar(requireActivity(), FragmentParkingTicket::class.java.simpleName, MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_limit))
            else if (it!=false)
                showWarningSnackBar(requireActivity(), FragmentParkingTicket::class.java.simpleName, MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_park_validation_limit))
            binding.btnNext.setEnabled(!(it!=false))
        }
        parkingConfigViewModel.fetchParkLimit(id)
    }

    @SuppressLint("SetTextI18n")
    private fun showTicket(spielTag: Spieltag?) {
        // The ticket card is hidden when no match is given.
        bindingTicket.cvTicket.visibleOrGone(spielTag != null)

        // postValue delivers the id asynchronously on the main thread.
        parkingConfigViewModel.selectedMatch.postValue(spielTag?.id)

        bindingTicket.tvTicketDate.text = spielTag?.nameDatum
        bindingTicket.tvTicketDate.contentDescription =
            AccessibilityHelper.formatDateForAccessibility(spielTag?.nameDatum ?: "")
        val ticketTitle = spielTag?.nameWettbewerb + " Spieltag " + spielTag?.nameSpieltagNummer
        bindingTicket.tvTicketTitle.text = ticketTitle
        bindingTicket.tvTicketSubTitle.text = spielTag?.nameMannschaften
        // Formats with grouping and two decimals using the default locale's symbols. For example,
        // 1234.5 becomes "1.234,50 €" in a German locale.
        bindingTicket.tvTicketPrice.text = DecimalFormat("#,##0.00").format(spielTag?.preis?.brutto) + " €"
        // The gradient behind the logo appears only in dark mode and only when the match has a
        // non-empty logo URL.
        if (isDarkModeActive()) {
            bindingTicket.vTicketLogoGradientBackground.visibleOrGone(
                spielTag != null && (spielTag.logoUrl?.isNotEmpty() ?: false)
            )
        } else {
            bindingTicket.vTicketLogoGradientBackground.visibleOrGone(false)
        }
        // The logo is loaded with a crossfade only when the URL is non-empty.
        if (spielTag?.logoUrl != null && spielTag.logoUrl.isNotEmpty()) {
            bindingTicket.ivContestLogo.loadOptimizedDelayed(spielTag.logoUrl, loadWithCoil {
                this.crossfade(true)
            })
        }
    }
}
