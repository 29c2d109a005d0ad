/*
 * Runs the ticket step of a parking purchase: the user picks a match, sees a ticket card with its
 * price, and may go on only when the park limit check passes. In onViewCreated the header and
 * progress state are set, the activity-scoped view models are fetched, and the config observer is
 * registered. Then either the anonymous config is fetched directly, or the consumer status is
 * checked first, which may lead to the anonymous path through a dialog. A valid config fills the
 * match dropdown. Each selection shows the ticket and re-runs the park limit check, which switches
 * the Next button on or off.
 */
package de.dradatec.arenaapp.android.parking

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.custom.BaseFragmentBackStack
import de.dradatec.arenaapp.android.custom.extensions.observeOnce
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.helper.LayoutHelper
import de.dradatec.arenaapp.android.custom.linkOutReg
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.data.modelparking.ParkingConfiguration
import de.dradatec.arenaapp.android.data.modelparking.Spieltag
import de.dradatec.arenaapp.android.databinding.FragmentParkingTicketBinding
import de.dradatec.arenaapp.android.databinding.LayoutParkBlobsBinding
import de.dradatec.arenaapp.android.databinding.LayoutParkticketBinding
import de.dradatec.arenaapp.android.parking.viewmodel.ParkingConfigViewModel
import de.dradatec.arenaapp.android.parking.viewmodel.ParkingViewModel
import de.dradatec.miasanmia.sso.LoginManager
import java.text.DecimalFormat

class FragmentParkingTicket : BaseFragmentBackStack(R.layout.fragment_parking_ticket) {

    private val binding: FragmentParkingTicketBinding by viewBinding(FragmentParkingTicketBinding::bind)

    private val sharedViewModel: SharedAppViewModel by activityViewModels()
    private lateinit var parkingViewModel: ParkingViewModel
    private lateinit var parkingConfigViewModel: ParkingConfigViewModel

    private lateinit var parentAct : MainActivity

    private lateinit var bindingHeader: LayoutParkBlobsBinding
    private lateinit var bindingTicket: LayoutParkticketBinding

    private var anonPay = false
    private var mDropDownHeight: Int = 0

    /**
     * The observers are attached before the token-based getHasConsumer and getHasBusiness requests
     * fire below, so their results are caught. Only a hasConsumer value of exactly false opens the
     * dialog; true or null goes straight to the token-based config fetch.
     */
    private fun checkHasConsumerBusiness() {
        parkingViewModel.hasConsumer.observeOnce(viewLifecycleOwner) { hasConsumer ->
            parkingViewModel.hasBusiness.observeOnce(viewLifecycleOwner) {

                if (hasConsumer == false) {

                    val anonText = ARENAAPP.localization.getValue(R.string.key_park_ticket_anon)
                    val profileText = ARENAAPP.localization.getValue(R.string.key_park_ticket_profile)
                    // An empty localized text is replaced by the key name, so the button still
                    // shows a label.
                    val btnMissingConsumer = if (anonText?.isEmpty()!!) "key_park_ticket_anon" else anonText
                    val btnUserProfile = if (profileText?.isEmpty()!!) "key_park_ticket_profile" else profileText

                    MaterialDialog(requireActivity()).apply {
                        title(R.string.app_name)
                        icon(R.mipmap.ic_launcher)
                        message(text = ARENAAPP.localization.getValue(R.string.key_error_profile_incomplete))
                        // Switches to anonymous payment both in the shared view model and locally.
                        // The config fetched here arrives through the observer registered in
                        // getConfig.
                        positiveButton(text = btnMissingConsumer) {
                            sharedViewModel.paymentAnonymous.postValue(true)
                            anonPay = true
                            parkingConfigViewModel.fetchAnonConfig()
                            it.dismiss()
                        }
                        // Leaves the flow and opens the registration page when a URL is
                        // configured.
                        negativeButton(text = btnUserProfile) {
                            goBack()
                            ARENAAPP.appConfig.registrationUrl?.let { requireActivity().linkOutReg(it) {} }
                        }
                        cancelOnTouchOutside(false)
                        show()
                    }
                    // The spinner stops here because no config request is pending while the dialog
                    // waits for a choice.
                    parentAct.enableProgressbar(false)

                }
                else {
                    parkingConfigViewModel.fetchConfig(LoginManager.readToken()!!.access_token)
                }
            }
            LoginManager.readToken()?.let { parkingViewModel.getHasBusiness(it.access_token) }
        }
        LoginManager.readToken()?.let { parkingViewModel.getHasConsumer(it.access_token) }
    }


    /**
     * Old observers are removed first, so repeated selections do not stack observers that would
     * each show a snackbar. The limit is read as three states: true warns that the limit is
     * reached, and null shows a validation warning. Only false enables Next.
     */
    fun checkParkLimit(id: Int) {
        parkingConfigViewModel.parkLimit.removeObservers(viewLifecycleOwner)
        parkingConfigViewModel.parkLimit.observe(viewLifecycleOwner) { limit ->
            if (limit == true) {
                requireActivity().showWarningSnackBar(FragmentParkingTicket::class.java.simpleName, ARENAAPP.localization.getValue(R.string.key_park_limit), false)
            }
            else if (limit != false) {
                requireActivity().showWarningSnackBar(
                    FragmentParkingTicket::class.java.simpleName,
                    ARENAAPP.localization.getValue(R.string.key_error_park_validation_limit), false)
            }
            binding.btnNext.isEnabled = (limit == false)
        }
        parkingConfigViewModel.fetchParkLimit(id)
    }

    /**
     * Registered before any fetch, so both the anonymous and the token config results land here. A
     * config counts as usable only when all three activation and display flags are set. Every
     * branch stops the progress bar.
     */
    private fun getConfig() {
        parkingConfigViewModel.config.observe(viewLifecycleOwner) {
            if (it != null) {

                if (it.aktivierung!!.anwendung && it.aktivierung.einzelkarte && it.display.parkberechtigung) {
                    initParking(it)
                } else {
                    requireActivity().showWarningSnackBar(FragmentParkingTicket::class.java.simpleName, ARENAAPP.localization.getValue(R.string.key_error_not_available), false)
                }
            }
            else {
                requireActivity().showWarningSnackBar(FragmentParkingTicket::class.java.simpleName, ARENAAPP.localization.getValue(R.string.key_error_not_available), false)
            }
            parentAct.enableProgressbar(false)
        }
    }

    private fun initParking(config: ParkingConfiguration) {
        // Skips setup when the fragment has no context.
        context?.let { context ->
            val matchList = ArrayList<String>()
            for (match in config.spieltagList) matchList.add(match.nameFtl)
            binding.matchSpinner.setAdapter(ArrayAdapter(context, R.layout.item_dropdown_hack, R.id.dropDownItem, matchList))

            // Shortens the dropdown for short lists to a quarter of the original height per entry
            // plus one. For example, an original height of 800 with 2 matches gives 800 × 0.75 =
            // 600, and 0 matches give 200. Lists of three or more keep the height captured in
            // onViewCreated.
            if(matchList.size < 3){
                val height: Int = (mDropDownHeight * (((matchList.size + 1) * 0.25))).toInt()
                binding.matchSpinner.dropDownHeight = height
            }


            binding.matchSpinner.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // The dropdown text is matched back to a match by exact name, and find takes the
                // first hit on duplicates. Text that matches no name, such as partial typing,
                // changes nothing.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    val match = config.spieltagList.find { it.nameFtl == text?.toString() }
                    if (match != null) {
                        // The same betragEK price from the config's rabatt is shown for every
                        // match.
                        showTicket(match, config.rabatt.betragEK)
                        checkParkLimit(match.id)
                    }
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun showTicket(spielTag: Spieltag?, price: Double) {
        bindingTicket.cvTicket.visibleOrGone(spielTag != null)
        parkingConfigViewModel.setSelectedMatch(spielTag?.id)
        bindingTicket.tvTicketDate.text = spielTag?.nameDatum
        // Builds a title such as competition name + " Spieltag " + match number.
        bindingTicket.tvTicketTitle.text = spielTag?.nameWettbewerb.plus(" Spieltag ").plus(spielTag?.nameSpieltagNummer)
        bindingTicket.tvTicketSubTitle.text = spielTag?.nameMannschaften
        // Formats with the default locale, so 1234.5 becomes "1,234.50 €" under US settings and
        // "1.234,50 €" under German settings.
        @SuppressLint("DefaultLocale") val decimalFormat: String = DecimalFormat("#,##0.00").format(price).plus(" €")
        bindingTicket.tvTicketPrice.text = decimalFormat
    }

    /**
     * Resets the progress to GREETING and pops back to parkingFragment, keeping that fragment on
     * the stack.
     */
    override fun goBack() {
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
        findNavController().popBackStack(R.id.parkingFragment, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LayoutHelper.addBlobHeaderToLayout(requireActivity(), binding.layoutBlobs.progressHeaderViewContainer, 1, 4, binding.layoutBlobs.blobHeaderTitle, R.string.key_park_header_title)
        // The progress bar stays on until the config observer or the consumer dialog turns it off.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.TICKET)
        parentAct = (requireActivity() as MainActivity).also { parentAct ->
            parentAct.enableProgressbar(true)
        }

        bindingHeader = binding.layoutBlobs
        bindingTicket = binding.layoutParkTicket


        bindingHeader.btnBack.setOnClickListener { goBack() }
        // Captures the unmodified dropdown height before initParking may shrink it, since the
        // shrink formula scales from this value.
        mDropDownHeight = binding.matchSpinner.dropDownHeight

        binding.btnNext.setOnClickListener {
            findNavController().navigate(R.id.fragmentParkingVehicle)
        }

        // Activity-scoped, so these view models share their state with the other fragments of the
        // activity.
        parkingViewModel = ViewModelProvider(requireActivity()).get(ParkingViewModel::class.java)
        parkingConfigViewModel = ViewModelProvider(requireActivity()).get(ParkingConfigViewModel::class.java)

        // Must run before either fetch below so that their results are observed.
        getConfig()

        // The shared anonymous flag picks the path: it goes straight to the anonymous config, or
        // it checks the consumer status first.
        anonPay = sharedViewModel.paymentAnonymous.value as Boolean
        if (!anonPay) checkHasConsumerBusiness() else parkingConfigViewModel.fetchAnonConfig()
    }
}
