/*
 * Handles the parking step where the user picks the vehicle's country and enters a license plate.
 * On Next, the plate is checked against the selected country's regex. It then builds a
 * ParkingMatchDTO and sends a pre-check, which is anonymous or carries the login token. A positive
 * result saves the vehicle as a preset and opens the summary. The parking configuration arrives
 * once from the activity-scoped ParkingConfigViewModel; it fills the spinner and sets `config` and
 * `currentSelected`, which `doPreCheck` needs before it can build `payload`.
 */
package de.dradatec.arenaapp.android.parking

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.custom.BaseFragmentBackStack
import de.dradatec.arenaapp.android.custom.getDeviceLanguage
import de.dradatec.arenaapp.android.custom.getSpinnerIndexByValue
import de.dradatec.arenaapp.android.custom.readKFZPreset
import de.dradatec.arenaapp.android.custom.saveKFZPreset
import de.dradatec.arenaapp.android.custom.extensions.observeOnce
import de.dradatec.arenaapp.android.custom.extensions.withNoNulls
import de.dradatec.arenaapp.android.custom.helper.LayoutHelper
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.data.modelparking.Herkunft
import de.dradatec.arenaapp.android.data.modelparking.Kfz
import de.dradatec.arenaapp.android.data.modelparking.KfzLand
import de.dradatec.arenaapp.android.data.modelparking.ParkingConfiguration
import de.dradatec.arenaapp.android.data.modelparking.ParkingMatchDTO
import de.dradatec.arenaapp.android.databinding.FragmentParkingVehicleBinding
import de.dradatec.arenaapp.android.databinding.LayoutParkBlobsBinding
import de.dradatec.arenaapp.android.parking.viewmodel.ParkingConfigViewModel
import de.dradatec.arenaapp.android.parking.viewmodel.ParkingViewModel
import de.dradatec.miasanmia.sso.LoginManager

class FragmentParkingVehicle : BaseFragmentBackStack(R.layout.fragment_parking_vehicle) {

    private val binding: FragmentParkingVehicleBinding by viewBinding(FragmentParkingVehicleBinding::bind)
    private lateinit var bindingHeader: LayoutParkBlobsBinding
    private lateinit var parkingConfigViewModel: ParkingConfigViewModel
    /**
     * Held so `doPreCheck` can look up the selected match day and discount; stays null until the
     * configuration has been observed.
     */
    private var config: ParkingConfiguration? = null
    private lateinit var spinner: Spinner
    private val sharedViewModel by activityViewModels<SharedAppViewModel>()
    /**
     * Country whose pattern, example and short code drive validation and hints; kept in step with
     * the spinner position by its selection listener.
     */
    private var currentSelected: KfzLand? = null
    private var isAnon: Boolean = true
    private var shortHint = ""
    private var longHint = ""
    private lateinit var parkingViewModel: ParkingViewModel
    /**
     * Request built by `doPreCheck` and read again in the pre-check observer, so it must be set
     * before a result arrives.
     */
    private var payload: ParkingMatchDTO? = null
    /**
     * Set once the view is gone so the focus listener stops touching the binding when focus
     * changes during teardown.
     */
    private var fragmentDestroyed = false

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentDestroyed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 2 and 4 are passed straight to the header helper, as this screen's values for the
        // blob header.
        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            binding.layoutBlobs.progressHeaderViewContainer,
            2,
            4,
            this.binding.layoutBlobs.blobHeaderTitle,
            R.string.key_park_header_title
        )
        // Activity scope shares the configuration and selected match with earlier parking screens,
        // while ParkingViewModel is scoped to this fragment only.
        parkingConfigViewModel = ViewModelProvider(requireActivity())[ParkingConfigViewModel::class.java]
        parkingViewModel = ViewModelProvider(this)[ParkingViewModel::class.java]
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.KFZ)
        bindingHeader = binding.layoutBlobs
        spinner = binding.countrySpinner
        bindingHeader.btnBack.setOnClickListener { goBack() }
        binding.btnNext.setOnClickListener {
            val valLicense = binding.etLicensePlateLabel.text.toString()
            // without a country pattern any plate is accepted
            val wrong = !(currentSelected?.pattern ?: ".*").toRegex().matches(valLicense)
            if (!wrong) {
                doPreCheck()
            } else {
                showLicenseWarning()
            }
        }
        // Events flagged idle are skipped; any other event is reset first and then handled from
        // the captured `ev`. Outcomes: data true saves the preset and shows the summary, false
        // warns that booking is impossible, and null (no data) shows a validation error.
        parkingViewModel.preCheck.observe(viewLifecycleOwner) { ev ->
            if (ev?.idle == true) return@observe
            parkingViewModel.resetPreCheck()
            val res = ev?.data
            when (res) {
                true -> {
                    // If `payload` is null here, a positive result leads nowhere.
                    payload?.let {
                        saveKFZPreset(it.kfz)
                        presentSummary(it)
                    }
                }
                false -> {
                    showWarningSnackBar(
                        requireActivity(),
                        FragmentParkingVehicle::class.java.simpleName,
                        ARENAAPP.localization.getValue(R.string.key_error_park_no_book)
                    )
                }
                else -> {
                    showWarningSnackBar(
                        requireActivity(),
                        FragmentParkingVehicle::class.java.simpleName,
                        ARENAAPP.localization.getValue(R.string.key_error_park_validation)
                    )
                }
            }
        }
        // Only the first configuration value builds the spinner; later updates are ignored by this
        // screen.
        parkingConfigViewModel.config.observeOnce(viewLifecycleOwner) { cfg ->
            cfg?.let { setupLicenseUI(it) }
        }
        // Posted to the spinner's queue so the preset is applied later rather than during view
        // creation.
        binding.countrySpinner.post { setPreset() }
    }

    private fun doPreCheck() {
        withNoNulls(
            config,
            currentSelected,
            parkingConfigViewModel.selectedMatch
        ) { c, r, i ->
            c.spieltagList.firstOrNull { it.id == i }?.let {
                // Built only when a match day in the configuration has the id of the selected
                // match; the plate text is read at click time.
                payload = ParkingMatchDTO(
                    it,
                    Kfz(
                        binding.etLicensePlateLabel.text.toString(),
                        r
                    ),
                    Herkunft("APP_ARENA_ANDROID"),
                    c.rabatt
                )
            }
        }
        payload?.let {
            // Requires `paymentAnonymous` to hold a value; casting a null value to Boolean throws.
            if (sharedViewModel.paymentAnonymous.value as Boolean) {
                parkingViewModel.doPreCheckAnon(it)
            } else {
                val token = LoginManager.readToken()
                // Without a stored token the request goes out with an empty auth header.
                val authHeader = token?.access_token ?: ""
                parkingViewModel.doPreCheck(it, authHeader)
            }

        }
    }

    private fun presentSummary(payload: ParkingMatchDTO) {
        // Resolves the same activity-scoped SharedAppViewModel as `sharedViewModel`, so the
        // summary screen reads this payload.
        activityViewModels<SharedAppViewModel>().value.paymentParkingPayload.postValue(payload)
        findNavController().navigate(R.id.fragmentParkingSummary)
    }

    override fun goBack() {
        // Progress is rewound to the ticket step before popping back to the ticket fragment, which
        // stays on the stack since inclusive is false.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.TICKET)
        findNavController().popBackStack(
            R.id.fragmentParkingTicket,
            false
        )
    }

    /**
     * Restores the last saved vehicle: the country name matching the device language ("en" uses
     * nameEN, "es" uses nameES, others use name) is looked up in the spinner, then the plate is
     * filled in. With no preset the fourth entry, index 3, is selected.
     */
    private fun setPreset() {
        readKFZPreset()?.let {
            var countryName = it.land.name
            if (getDeviceLanguage().lowercase() == "en") countryName = it.land.nameEN
            else if (getDeviceLanguage().lowercase() == "es") countryName = it.land.nameES

            val setCountyByIndex = getSpinnerIndexByValue(binding.countrySpinner, countryName)
            binding.countrySpinner.setSelection(setCountyByIndex, true)
            binding.etLicensePlateLabel.setText(it.kennzeichen)
        } ?: kotlin.run {
            binding.countrySpinner.setSelection(3, true)
        }
    }

    private fun setupLicenseUI(cfg: ParkingConfiguration) {
        // Spinner entries come from `name` in the same order as `kfzLandList`, so a spinner
        // position indexes that list directly.
        val countries = cfg.kfzLandList.map { it.name }
        config = cfg
        // Starts on the first country so validation has a pattern even before any selection event;
        // an empty list leaves it null and any plate passes.
        currentSelected = cfg.kfzLandList.firstOrNull()
        // Without a context none of the listeners or the adapter are set, though `config` and
        // `currentSelected` are already stored.
        context?.let { ctx ->
            spinner.adapter = ArrayAdapter(ctx, R.layout.item_dropdown, countries)
            spinner.setSelection(0)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                    currentSelected = cfg.kfzLandList[pos]
                    // The long hint adds the localized "example" prefix to the country's sample
                    // plate. It is shown while the field has text or focus; otherwise the bare
                    // sample is shown.
                    longHint = ARENAAPP.localization.getValue(R.string.key_park_license_example) + " ${currentSelected?.beispiel}"
                    shortHint = "${currentSelected?.beispiel}"
                    if (binding.etLicensePlateLabel.text?.isNotEmpty() == true)
                        binding.tvLicenseHint.text = longHint
                    else binding.tvLicenseHint.text = shortHint
                    binding.countryInitial.text = currentSelected?.kuerzel
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

            }
            binding.etLicensePlateLabel.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Next is enabled only while the plate field is non-empty; before the first
                    // edit its state comes from the layout.
                    binding.btnNext.isEnabled = p0.toString().isNotEmpty()
                }
            })
            binding.etLicensePlateLabel.setOnFocusChangeListener { v, hasFocus ->
                if (fragmentDestroyed) return@setOnFocusChangeListener
                // Switches between the hints computed by the last country selection, so both stay
                // empty until a country is selected.
                if (hasFocus) binding.tvLicenseHint.text = longHint
                else binding.tvLicenseHint.text = shortHint
            }
        }
    }

    private fun showLicenseWarning() {
        showWarningSnackBar(
            requireActivity(),
            FragmentParkingVehicle::class.java.simpleName,
            ARENAAPP.localization.getValue(R.string.key_park_license_wrong_format)
        )
    }
}
