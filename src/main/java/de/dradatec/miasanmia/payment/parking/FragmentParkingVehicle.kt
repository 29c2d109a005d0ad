/*
 * Collects the vehicle's licence plate and country for a parking payment, checks the plate's
 * format, and runs a server pre-check before opening the parking summary. The parking config
 * arrives once and fills the country spinner, and the same pass wires the spinner, text and focus
 * listeners that keep the placeholder text and the submit button's enabled state current. A posted
 * `setPreset` then restores a saved plate and country. Submit runs the regex check, then
 * `doPreCheck`, which builds `pendingPayload` and starts the pre-check with or without a token.
 * The `preCheck` observer reads that same `pendingPayload` to save the plate and navigate.
 */
package de.dradatec.miasanmia.payment.parking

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
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingVehicleBinding
import de.dradatec.miasanmia.databinding.LayoutBlobsBinding
import de.dradatec.miasanmia.extensions.observeOnce
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.extensions.withNoNulls
import de.dradatec.miasanmia.payment.PaymentBaseFragment
import de.dradatec.miasanmia.payment.PaymentScreen
import de.dradatec.miasanmia.payment.PaymentSettings
import de.dradatec.miasanmia.payment.PaymentViewModel2
import de.dradatec.miasanmia.payment.helper.BlobHeaderHelper
import de.dradatec.miasanmia.payment.helper.CreditCardHelper
import de.dradatec.miasanmia.payment.model.ApplicationTag
import de.dradatec.miasanmia.payment.model.ConfigResult
import de.dradatec.miasanmia.payment.model.CountryConfig
import de.dradatec.miasanmia.payment.model.ParkingPayload
import de.dradatec.miasanmia.payment.model.PlateRequest
import de.dradatec.miasanmia.payment.parking.viewmodel.ParkingConfigViewModel
import de.dradatec.miasanmia.payment.parking.viewmodel.ParkingViewModel
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.getDeviceLanguage
import de.dradatec.miasanmia.tools.showWarningSnackBar

/**
 * Shows the header as step 2 of 4 and reports `PaymentScreen.KFZ` as the current screen.
 */
class FragmentParkingVehicle : PaymentBaseFragment(R.layout.fragment_parking_vehicle) {

    private val binding by viewBinding(FragmentParkingVehicleBinding::bind)
    // shared with the hosting activity
    private val viewModel: PaymentViewModel2 by activityViewModels()

    private lateinit var headerBinding: LayoutBlobsBinding
    private lateinit var countrySpinner: Spinner

    /**
     * Set in `doPreCheck` only when config, country and a matching option are all present;
     * otherwise it keeps whatever an earlier submit stored. The `preCheck` observer reads it.
     */
    private var pendingPayload: ParkingPayload? = null
    private lateinit var parkingConfigViewModel: ParkingConfigViewModel
    private lateinit var parkingViewModel: ParkingViewModel
    private var parkingConfig: ConfigResult? = null
    /**
     * Starts as the first configured country and then follows the spinner, so the regex check and
     * the payload always use the country that is shown.
     */
    private var selectedCountry: CountryConfig? = null
    private var firstLoad: Boolean = true
    /**
     * The placeholder shows `placeholderLabel` while the plate field is unfocused and empty, and
     * `exampleHint` otherwise.
     */
    private var placeholderLabel = ""
    private var exampleHint = ""
    /**
     * Set in `onDestroyView` so the focus listener leaves the view binding alone once the view is
     * gone.
     */
    private var destroyed = false

    override fun goBack() {
        viewModel.getCurrentScreen().postValue(PaymentScreen.TICKET)
        // `inclusive = false` keeps the ticket fragment on the back stack as the visible
        // destination.
        findNavController().popBackStack(R.id.fragmentParkingTicket, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BlobHeaderHelper.setupHeader(
            requireActivity(),
            binding.layoutBlobs.progressHeaderViewContainer,
            2,
            4,
            binding.layoutBlobs.blobHeaderTitle,
            R.string.key_park_header_title
        )
        // The config model is activity-scoped, so it shares the config and the selected match
        // across steps. The parking model is scoped to this fragment, so its pre-check state
        // belongs to this screen only.
        parkingConfigViewModel = ViewModelProvider(requireActivity()).get(ParkingConfigViewModel::class.java)
        parkingViewModel = ViewModelProvider(this).get(ParkingViewModel::class.java)
        viewModel.getCurrentScreen().postValue(PaymentScreen.KFZ)

        headerBinding = binding.layoutBlobs
        countrySpinner = binding.countrySpinner

        headerBinding.backButton.setOnClickListener { goBack() }
        binding.submitButton.setOnClickListener { onSubmitClicked() }

        // Results already marked handled are skipped, so a result delivered again, for example
        // after the view is recreated, doesn't save or navigate twice.
        parkingViewModel.preCheck.observe(viewLifecycleOwner) { res ->
            if (res?.isHandled() == true) return@observe

            parkingViewModel.resetPreCheck()

            // `true` means booking is allowed, `false` shows the no-booking warning, and a null
            // result shows the validation warning.
            when (res?.getData()) {
                true -> {
                    pendingPayload?.let { p ->
                        CreditCardHelper.savePlate(requireActivity(), p.getPlateRequest())
                        showSummary(p) // ✅ go to FragmentParkingSummary
                    }
                }
                false -> showWarningSnackBar(requireActivity(), FragmentParkingVehicle::class.java.simpleName, PaymentSettings.PaymentLocalizer.getTranslation(R.string.key_error_park_no_book))
                else ->  showWarningSnackBar(requireActivity(), FragmentParkingVehicle::class.java.simpleName, PaymentSettings.PaymentLocalizer.getTranslation(R.string.key_error_park_validation))
            }
        }

        parkingConfigViewModel
            .getConfig()
            .observeOnce(viewLifecycleOwner) {
                // `observeOnce` takes a single emission, so if that emission is null the spinner
                // stays empty for this view.
                if (it != null) { // ← ignore null (no-op)
                    populateCountries(it)
                }
            }

        // Posting queues `setPreset` until after the current setup has finished running on the
        // main thread.
        binding.countrySpinner.post { setPreset() }
    }

    private fun showSummary(payload: ParkingPayload) {
        // `by activityViewModels()` resolves the same activity-scoped instance as `viewModel`.
        val sharedViewModel: PaymentViewModel2 by activityViewModels()

        // store payload for sharing screen
        sharedViewModel.getParkingPayload().postValue(payload)

        // navigate to summary
        findNavController().navigate(R.id.fragmentParkingSummary)
    }

    private fun populateCountries(cfg: ConfigResult) {
        // Spinner positions match the indices of `getCountries()` because the names are mapped in
        // the same order, which lets `onItemSelected` index straight into the list.
        val countryNames = cfg.getCountries().map { it.getName() }
        parkingConfig = cfg
        selectedCountry = cfg.getCountries().firstOrNull()
        // If the fragment has no context, the adapter and all listeners are skipped, but
        // `parkingConfig` and `selectedCountry` are still set.
        context?.let {
            countrySpinner.adapter = ArrayAdapter(it, R.layout.item_dropdown, countryNames)
            countrySpinner.setSelection(0)
            countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    selectedCountry = cfg.getCountries()[position]
                    exampleHint = "${PaymentSettings.PaymentLocalizer.getTranslation(R.string.key_park_license_example)} ${selectedCountry?.getPlateExample()}"
                    placeholderLabel = "${selectedCountry?.getPlateExample()}"
                    // For example, with text already in the field the placeholder shows the
                    // translated example prefix followed by the plate example; with an empty field
                    // it shows the plate example alone.
                    if ((binding.etLicensePlateLabel.text?.length ?: 0) > 0)
                        binding.placeholderView.text = exampleHint
                    else
                        binding.placeholderView.text = placeholderLabel
                    binding.licenseExampleLabel.text = selectedCountry?.getDescription()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            binding.etLicensePlateLabel.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Submit is enabled only while the field holds at least one character.
                    binding.submitButton.isEnabled = s.toString().isNotEmpty()
                }
            })
            binding.etLicensePlateLabel.setOnFocusChangeListener { view, focus ->
                if (destroyed) return@setOnFocusChangeListener //nothing anymore
                if (focus) {
                    binding.placeholderView.text = exampleHint
                } else {
                    binding.placeholderView.text = placeholderLabel
                }
            }
        }
    }

    private fun doPreCheck() {
        // The block runs only when all three values are non-null. The payload's mode is the match
        // option whose id equals the selected match, and if none matches, no payload is built.
        withNoNulls(parkingConfig, selectedCountry, parkingConfigViewModel.getSelectedMatch()) { cfg, country, match ->
            cfg.getMatchOptions().firstOrNull { it.getMatchId() == match }?.also { mode ->
                pendingPayload = ParkingPayload(
                    mode,
                    PlateRequest(binding.etLicensePlateLabel.text.toString(), country),
                    ApplicationTag("APP_ARENA"),
                    cfg.getSettings()
                )
            }
        }
        // The value of `isWithoutLogin` is cast to `Boolean`. With login, a missing token is sent
        // as an empty string.
        pendingPayload?.let { payload ->
            if (viewModel.isWithoutLogin().value as Boolean) {
                parkingViewModel.preCheckWithoutToken(payload)
            } else {
                parkingViewModel.preCheckWithToken(payload, LoginManager.readToken()?.access_token ?: "")
            }
        }
    }

    private fun setPreset() {
        val plate = CreditCardHelper.loadPlate(requireActivity())
        // With no saved plate, the spinner falls back to position 3.
        if (plate == null) {
            binding.countrySpinner.setSelection(3, true)
        } else {
            var countryCode: String = plate.getCountry().getName()
            // Chooses the country name in the device language (English or Spanish, otherwise the
            // default name) because the spinner's entries are looked up by that name.
            if (getDeviceLanguage().lowercase() == "en") {
                countryCode = plate.getCountry().getNameEn()
            } else if (getDeviceLanguage().lowercase() == "es") {
                countryCode = plate.getCountry().getNameEs()
            }
            binding.countrySpinner.setSelection(
                CreditCardHelper.getSpinnerPosition(
                    binding.countrySpinner,
                    countryCode
                ), true
            )
            binding.etLicensePlateLabel.setText(plate.getLicensePlate())
        }
    }

    private fun onSubmitClicked() {
        // without a plate format for the country, any input is accepted
        if (binding.etLicensePlateLabel.text.toString().matches(Regex(selectedCountry?.getPlateRegex() ?: ".*"))) {
            doPreCheck()
        } else {
            showWarningSnackBar(
                requireActivity(),
                FragmentParkingVehicle::class.java.simpleName,
                PaymentSettings.PaymentLocalizer.getTranslation(R.string.key_park_license_wrong_format)
            )
        }
    }
}
