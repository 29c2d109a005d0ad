/*
 * Provides a license-plate entry view that validates the plate against the selected country's
 * pattern and starts a booking pre-check. init takes view models from the parent fragment,
 * registers observers and requests the parking configuration, either anonymously or with the
 * stored login token. When the configuration arrives, setupLicenseUI fills the country spinner,
 * wires the text, spinner, editor and focus listeners, and then applies a saved or region-based
 * preset. Those listeners tell the LicenseInterface whether the OK button should be enabled.
 * doPreCheck builds a ParkingMatchDTO, and the pre-check result either saves the preset and
 * continues to the summary or shows a warning. init must run before anything that touches the
 * lateinit view models or the parent fragment.
 */
package de.dradatec.miasanmia.parking.views

import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutLicenseplateBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.withNoNulls
import de.dradatec.miasanmia.parking.FragmentParkingVehicle
import de.dradatec.miasanmia.parking.model.Herkunft
import de.dradatec.miasanmia.parking.model.Kfz
import de.dradatec.miasanmia.parking.model.KfzLand
import de.dradatec.miasanmia.parking.model.ParkingConfiguration
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.parking.viewmodel.ParkingConfigViewModel
import de.dradatec.miasanmia.parking.viewmodel.ParkingViewModel
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.getSpinnerIndexByValue
import de.dradatec.miasanmia.payment.helper.readKFZPreset
import de.dradatec.miasanmia.payment.helper.saveKFZPreset
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.showWarningSnackBar
import de.dradatec.miasanmia.wallet.overlay.model.ParkingRebook
import kotlin.streams.asSequence
import java.util.Locale
import java.util.Random

/**
 * The fragment parameter only supplies the context through requireActivity(), which throws if that
 * fragment is not attached to an activity; the fragment used for view models and snackbars is
 * passed separately to init.
 */
class LicensePlateView @JvmOverloads constructor(
    fragment: Fragment,
    attrs: AttributeSet? = null
) : ConstraintLayout(fragment.requireActivity(), attrs) {

   /**
    * setData stores the mode: it chooses the plate text size, and DIALOG stops setPreset from
    * overwriting the plate text.
    */
   enum class LicensePlateViewMode {
        FULL,   // license plate in screen
        DIALOG  // license plate in Dialog
    }

    /**
     * Rebuilt each time licenseIsValid succeeds; stays null until then, or when no country is
     * selected.
     */
    private var mBookingData: ParkingRebook? = null
    /**
     * The plate passed to setData; the text watcher enables OK only when the text differs from it,
     * and resetToOrigLicensePlate restores it.
     */
    private var mOrigLicense: String = ""
    /**
     * The preset's country, set by setPreset; a spinner selection can enable OK only when it
     * differs from this value.
     */
    private var mOrigCountry: KfzLand? = null

    fun getBookingData(): ParkingRebook? {
       return mBookingData
    }

    interface LicenseInterface {
        fun enableProgress(enable: Boolean)
        fun errorLoadingConfig()
        fun successLoadingConfig()
        fun labelChangedAndNotEmpty(notEmpty: Boolean)
        fun dialogEnableOKButton(enable: Boolean)
        fun continuePaymentToSummary(parkingMatchDTO: ParkingMatchDTO)
    }

    private val binding = LayoutLicenseplateBinding.inflate(LayoutInflater.from(context), this, true)


    private var mPlateViewMode : LicensePlateViewMode? = null

    // private members
    private var mLicInterface: LicenseInterface? = null
    private lateinit var mParentFragment: Fragment
    private lateinit var parkingConfigViewModel: ParkingConfigViewModel
    private lateinit var parkingViewModel: ParkingViewModel
    private var mParkConfig: ParkingConfiguration? = null
    private lateinit var currenLifecycleOwner: LifecycleOwner
    private var mIsAnon: Boolean = false
    /**
     * Each spinner selection increments this counter, and setPreset decrements it after every
     * setSelection it makes, offsetting that increment; the OK check in the spinner listener runs
     * only while the counter is above zero.
     */
    private var countryChangedByUserCounter: Int = 0


    /**
     * Stays null until a configuration has loaded; until then licenseIsValid falls back to ".*"
     * and prepareDTO yields null.
     */
    private var config: ParkingConfiguration? = null
    /**
     * Holds kfzLandList in the same order as the spinner entries, so a spinner index is also an
     * index into this list.
     */
    private val countryList: ArrayList<KfzLand> = arrayListOf()
    private var currentSelected: KfzLand? = null
    /**
     * The ticketID from setData, copied into every ParkingRebook.
     */
    private var mSelectedMatchID: Long = 0L

    /**
     * Rebuilt on every country selection and shown in tvLicenseHint, also after focus changes.
     */
    private var shortHint: String = ""
    private var longHint: String = ""

   /**
    * Maps the device region to a country by substring of its German name: region "AT" becomes
    * "at", which selects the first country whose lowercased name contains "österreich". Returns -1
    * for any other region or when no name matches.
    */
   private fun getCountrySelection() : Int {
       val lang = LanguageHelper.getDeviceRegion().lowercase()

       return when(lang) {
           "de" -> indexOfCountry("deutschland")
           "en" -> indexOfCountry("großbritannien")
           "fr" -> indexOfCountry("frankreich")
           "it" -> indexOfCountry("italien")
           "at" -> indexOfCountry("österreich")
           "es" -> indexOfCountry("spanien")
           "pl" -> indexOfCountry("polen")
           else -> -1
       }
   }

   private fun indexOfCountry(part: String) : Int {
       return countryList.indexOfFirst { it.name.lowercase().contains(part) }
   }

   /**
    * Returns null when config, the selected country or selectedMatch is null, or when no spieltag
    * has the given id; otherwise wraps the current plate text, the selected country and the app's
    * herkunft.
    */
   private fun prepareDTO(selectedMatch: Int?): ParkingMatchDTO? {
        var parkingMatchDTO: ParkingMatchDTO? = null

        withNoNulls(this.config, this.currentSelected, selectedMatch) { config, selected, match ->
            val spieltag = config.spieltagList.firstOrNull { it.id == match }
            spieltag?.let { spieltag ->
                parkingMatchDTO = ParkingMatchDTO(
                    spieltag,
                    Kfz(binding.etLicensePlateLabel.text.toString(), selected),
                    Herkunft(MiasanmiaPaymentSingleton.herkunft_app),
                    false
                )
            }
        }
        return parkingMatchDTO
   }

   /**
    * Draws two indices in [0, 26) and maps them to letters, then appends a number from 0 to 9999
    * inclusive without padding; indices 1 and 25 with number 42 give "M-BZ42".
    */
   private fun randomKFZ() : String {
       val letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
       val zwei = Random().ints(2L, 0, 26)
           .asSequence()
           .map(letters::get)
           .joinToString("")
       return "M-" + zwei + (0..9999).random()
   }

    private fun refreshBookingData(licenseID: String) {
        // The let makes mBookingData null when no country is selected, replacing any earlier
        // value.
        mBookingData = currentSelected?.let { ParkingRebook(mSelectedMatchID, Kfz(licenseID, it)) }

    }
    /**
     * Applies a saved plate preset if one exists; otherwise it preselects a country derived from
     * the device region.
     */
    private fun setPreset() {
        val preset = readKFZPreset(context)

        if(preset != null) {

            // Picks the country name in the app language (English, Spanish, otherwise the default
            // name) so that it matches the text the spinner shows.
            val nameLand = when (LanguageHelper.getAppLanguage().lowercase(Locale.getDefault())) {
                "en" -> preset.land.nameEN
                "es" -> preset.land.nameES
                else -> preset.land.name
            }
            val index = getSpinnerIndexByValue(binding.countrySpinner, nameLand)
            binding.countrySpinner.setSelection(index, true)
            // Offsets the increment that this programmatic selection causes in the spinner
            // listener.
            countryChangedByUserCounter--
            when(mPlateViewMode) {
                LicensePlateViewMode.DIALOG -> { /*keep variable*/ }
                else ->
                    binding.etLicensePlateLabel.setText(preset.kennzeichen)
            }
            // Records the preset country as the original one for the comparison in the spinner
            // listener.
            mOrigCountry = countryList[index]

        } else {
            // Fallback: Landkennzeichen
            val index = getCountrySelection()
            if ( index > -1) {
                    binding.countrySpinner.setSelection(index, true)
                    countryChangedByUserCounter--
                }
        }
    }

    /**
     * Builds the country list and the spinner names from kfzLandList in the same order, so a
     * spinner position, a countryList index and a kfzLandList index all refer to the same country.
     */
    private fun setupLicenseUI(config: ParkingConfiguration) {
        this.countryList.clear()
        this.countryList.addAll(config.kfzLandList)

        val names = config.kfzLandList.map { kv ->
            when(LanguageHelper.getAppLanguage()) {
                "en" -> kv.nameEN
                "es" -> kv.nameES
                "de" -> kv.name
                else -> kv.name
            }
        }

        this.config = config
        // Defaults to the first country before any spinner callback; null if the list is empty.
        this.currentSelected = config.kfzLandList.firstOrNull()

        binding.countrySpinner.adapter = ArrayAdapter(context, R.layout.item_dropdown, names)

        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) { }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // pos indexes the kfzLandList of the configuration captured by this setup call,
                // not a later one.
                currentSelected = config.kfzLandList[pos]

                val prefix = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_license_hint)
                val exampleTxt = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_license_example)
                // longHint adds the localized example label between the prefix and the country's
                // example; shortHint leaves that label out.
                longHint = "$prefix $exampleTxt ${currentSelected?.beispiel}"
                shortHint = "$prefix ${currentSelected?.beispiel}"
                binding.tvLicenseHint.text = shortHint

                val sprechtext = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_accessibility_park_license_example)
                binding.tvLicenseHint.contentDescription = "$sprechtext: $shortHint"

                binding.countryInitial.text = currentSelected?.kuerzel
                countryChangedByUserCounter++

                if(countryChangedByUserCounter > 0) {
                    // Wenn Kennzeichen gültig und das Land anders als das ursrüngliche ist
                    if(licenseIsValid() && mOrigCountry != currentSelected) {
                        mLicInterface?.dialogEnableOKButton(true)
                    }
                }
            }
        }

        binding.etLicensePlateLabel.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mLicInterface?.labelChangedAndNotEmpty(s.toString().isNotEmpty())
                // After setData("M-AB123"), text equal to "M-AB123" disables OK even when valid;
                // OK is enabled only for a valid plate that differs from the original.
                if(licenseIsValid() && mOrigLicense != s.toString()) {
                    mLicInterface?.dialogEnableOKButton(true)
                } else {
                    mLicInterface?.dialogEnableOKButton(false)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        // Only warns about an invalid plate; returning false lets the default editor action
        // proceed.
        binding.etLicensePlateLabel.setOnEditorActionListener { textView, actionId, keyEvent ->
                if(!licenseIsValid()) {
                    showWarningSnackBar( mParentFragment.requireActivity(), FragmentParkingVehicle::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_park_validation))
                }
            false
        }


        // Runs on both gaining and losing focus: it restores the short hint and moves the cursor
        // to the end of the text.
        binding.etLicensePlateLabel.setOnFocusChangeListener { view, hasFocus ->
            binding.tvLicenseHint.text = shortHint
            binding.etLicensePlateLabel.setSelection(binding.etLicensePlateLabel.text.length)
        }

        // Posted to the spinner's queue so the preset is applied after this setup returns, once
        // the adapter and listeners are in place.
        binding.countrySpinner.post {
            setPreset()
        }
    }

    private fun setupObservers() {

        // Each value is unwrapped with getContentIfNotHandled and ignored when that returns null;
        // a null first element means loading the configuration failed.
        this.parkingConfigViewModel.configModel.observe(currenLifecycleOwner) {
            val data = it.getContentIfNotHandled()
            data?.let {
                if(it.first != null) {
                    mParkConfig = it.first
                    setupLicenseUI(it.first!!)
                    mLicInterface?.enableProgress(false)
                    mLicInterface?.successLoadingConfig()
                } else {
                    mLicInterface?.enableProgress(false)
                    mLicInterface?.errorLoadingConfig()
                }
            }
        }

        // First element true saves the preset and continues with mPayload, false shows the
        // no-booking warning, and null shows the validation warning; progress is turned off in
        // every case.
        this.parkingViewModel.preCheckModelNew.observe(currenLifecycleOwner) {
            val data = it.getContentIfNotHandled()
            data?.let {
                if(it.first != null) {
                    if (it.first!!) {
                        mPayload?.let { it1 ->
                            saveKFZPreset(mParentFragment.requireActivity(), it1.kfz)
                            mLicInterface?.continuePaymentToSummary(it1)
                        }
                    } else {
                        showWarningSnackBar(
                            mParentFragment.requireActivity(),
                            FragmentParkingVehicle::class.java.simpleName,
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_park_no_book)
                        )
                    }
                } else {
                    showWarningSnackBar(
                        mParentFragment.requireActivity(),
                        FragmentParkingVehicle::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_park_validation)
                    )
                }
                mLicInterface?.enableProgress(false)
            }
        }
     }

    /**
     * Set by doPreCheck and read by the pre-check observer, so the result is paired with the most
     * recent request.
     */
    private var mPayload: ParkingMatchDTO? = null

    /**
     * Turns progress on, then back off without sending a request if no DTO could be built; without
     * a login token an empty token string is sent.
     */
    fun doPreCheck(selectedMatch: Int?) {
        mLicInterface?.enableProgress(true)
        mPayload = prepareDTO(selectedMatch)
        mPayload?.let {
            val token = LoginManager.readToken()?.access_token ?: ""
            parkingViewModel.doPreCheck(it, token)
        }
        if (mPayload == null) mLicInterface?.enableProgress(false)
    }

    /**
     * Observers are registered before the fetch starts so its result is observed. In non-anonymous
     * mode without a token, nothing is fetched and progress is turned off, so the country UI is
     * never set up.
     */
    fun init(
        parentFragment: Fragment,
        anonMode: Boolean,
        lifeCycleOwner: LifecycleOwner,
        licInterface: LicenseInterface) {
        mLicInterface = licInterface
        mParentFragment = parentFragment
        mIsAnon = anonMode
        currenLifecycleOwner = lifeCycleOwner

        // Both view models are scoped to the parent fragment, so this view shares them with
        // anything else using that fragment's provider.
        this.parkingConfigViewModel = ViewModelProvider(mParentFragment)[ParkingConfigViewModel::class.java]
        this.parkingViewModel = ViewModelProvider(mParentFragment)[ParkingViewModel::class.java]

        // hide random button
        with(ViewVisibilityExtensions) {
            binding.btnRnd.visibleOrGone(false, false)
        }
        // The button is hidden, but its click listener still fills in a random plate.
        binding.btnRnd.setOnClickListener {
            binding.etLicensePlateLabel.setText(randomKFZ())
        }

        setupObservers()

        if(mIsAnon) {
            mLicInterface?.enableProgress(true)
            parkingConfigViewModel.fetchAnonConfig()
        } else {
            val token = LoginManager.readToken()
            token?.let {
                mLicInterface?.enableProgress(true)
                this.parkingConfigViewModel.fetchConfig(it.access_token)
            } ?: mLicInterface?.enableProgress(false)
        }
    }

    // validates the plate against the selected country's pattern and refreshes the booking data if valid
    fun licenseIsValid() : Boolean {
        // Uses the pattern of the country equal to currentSelected, or ".*" if there is none;
        // matches requires the whole text to match, so under ".*" any text, even empty, is valid.
        var licRegex = config?.kfzLandList?.firstOrNull { it == currentSelected }?.pattern ?: ".*"
        var licenseText = binding.etLicensePlateLabel.text.toString()
        val regex = Regex(licRegex)

        val isValid = regex.matches(licenseText)

        if(isValid) refreshBookingData(licenseText)

        return isValid
    }

    fun resetToOrigLicensePlate() {
       binding.etLicensePlateLabel.setText(mOrigLicense)
    }


    /**
     * mOrigLicense is set before setText because setText fires the text watcher, which compares
     * the text against it and so disables OK for the unchanged plate.
     */
    fun setData(license: String, ticketID: Long, plateMode: LicensePlateViewMode? = null) {
        mSelectedMatchID = ticketID

        mOrigLicense = license
        mPlateViewMode = plateMode

        binding.etLicensePlateLabel.setText(license)

        // setTextSize(float) uses sp units; a null mode leaves the size unchanged.
        when (mPlateViewMode) {
            LicensePlateViewMode.DIALOG ->  {
                binding.etLicensePlateLabel.setTextSize(42.0f)
            }
            LicensePlateViewMode.FULL ->  {
                binding.etLicensePlateLabel.setTextSize(54.0f)
            }
            else -> {}
        }
    }

}
