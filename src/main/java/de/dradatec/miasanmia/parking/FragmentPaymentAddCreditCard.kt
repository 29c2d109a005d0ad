/*
 * Shows a form for entering a credit card and, on submit, posts a CreditCard to the
 * activity-scoped SharedPaymentViewModel and optionally stores it on the device. Every text
 * watcher and validity spinner listener calls enableAddButton, which reruns validateForm;
 * validateForm uses findProviderByNumber to detect the card type and toggles the invalid-card
 * message as a side effect. onViewCreated wires these listeners and can prefill the form from a
 * stored card, from a camera scan result or from debug sample data. onResume then reads the
 * cvcActive argument, which decides whether the CVC field is shown and required. The save-card
 * choice is kept in preferences under "savecc".
 */
package de.dradatec.miasanmia.parking

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentPayCreditcardAddBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.cardscanner.CameraActivity
import de.dradatec.miasanmia.payment.cardscanner.CardScanData
import de.dradatec.miasanmia.payment.helper.getSpinnerIndexByValue
import de.dradatec.miasanmia.payment.helper.readCreditCard
import de.dradatec.miasanmia.payment.helper.saveCreditCard
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.tools.getCalendarNow
import java.util.Calendar
import java.util.Locale

@Suppress("TooManyFunctions")
class FragmentPaymentAddCreditCard : Fragment(R.layout.fragment_pay_creditcard_add) {

    /**
     * Binding is bound lazily from the fragment's view, so it is only usable between onViewCreated
     * and the view's destruction.
     */
    private val binding by viewBinding(FragmentPayCreditcardAddBinding::bind)
    /**
     * Shared with the hosting activity; it supplies the anonymous flag and payment token and
     * receives the new card.
     */
    private val sharedViewModel by activityViewModels<SharedPaymentViewModel>()

    // Card number patterns, with the allowed number lengths at the same index
    enum class CREDITCARDTYPES(value: String) {
        // Declaration order must match the regex order in findProviderByNumber, because the
        // returned index is used directly as the provider spinner position. For example, index 2
        // selects VISA.
        AMEX("Amex"), MASTERCARD("Mastercard"), VISA("Visa");

        // Returns the index of the first pattern that both matches the space-stripped number and
        // has that number's length in the allowed list, or -1. For example, "4000 0200 0000 0000"
        // becomes 16 digits, matches the pattern starting with 4, and 16 is allowed, so it returns
        // 2. A 16-digit number starting with 34 matches the first pattern but fails its length 15,
        // so it returns -1. It uses no enum state, so calling it on VISA is arbitrary.
        fun findProviderByNumber(number: String): Int {
            val providersRegex = ArrayList<String>()
            val providersLengthAllowed = ArrayList<Array<Int>>()

            providersRegex.add("^3[47][0-9]{5,}\$") // Amex regex > start with 34 or 37
            providersLengthAllowed.add(arrayOf(15))

            providersRegex.add(
                "^(?:5[1-5][0-9]{2}" +
                        "|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$" // Mastercard regex
            )
            providersLengthAllowed.add(arrayOf(16))

            providersRegex.add("^4[0-9]{6,}\$") // VISA regex > start with 4
            providersLengthAllowed.add(arrayOf(16, 18, 19))

            // Strips the grouping spaces added by the number watcher and formatCard, so formatted
            // input matches the digit-only patterns.
            val cardNumber = number.replace(" ", "")

            for ((index, regex) in providersRegex.withIndex()) {
                if (cardNumber.matches(regex.toRegex()) && providersLengthAllowed[index].contains(cardNumber.length)) {
                    return index
                }
            }

            // Card type unknown
            return -1
        }
    }

    /**
     * The grouping separator shared by formatCard and the number watcher.
     */
    private val space = ' '
    private val REQUESTSCAN = 10001

    /**
     * Stays true until the first onResume runs manageCVC, so validation during onViewCreated, such
     * as after prefilling, requires a CVC.
     */
    private var cvcMandatory = true

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. It receives the scan started from the scan icon.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                @Suppress("UNCHECKED_CAST")
                val data = result.data?.extras?.get("result") as CardScanData
                if (!data?.name.isNullOrEmpty()) {
                    // Adds a space after each dot so initials read apart: "J.DOE" becomes "J.
                    // DOE".
                    binding.tiOwnerName.setText(data?.name?.replace(".", ". "))
                }
                if (!data?.cardno.isNullOrEmpty()) {
                    // The formatted number triggers the number watcher, so the provider spinner
                    // and error state update as well.
                    binding.tiCCNo.setText(formatCard(data?.cardno))
                }
                if (!data?.date.isNullOrEmpty()) {
                    // MM/YY
                    val month = data?.date?.substring(0, 2) ?: "01"
                    val year = (data?.date?.substring(3, 5) ?: "01").toInt() + 2000
                    binding.spinnerValMonth
                        .setSelection(
                            getSpinnerIndexByValue(
                                binding.spinnerValMonth,
                                month
                            ),
                            true
                        )
                    binding.spinnerValYear
                        .setSelection(
                            getSpinnerIndexByValue(
                                binding.spinnerValYear,
                                year.toString()
                            ),
                            true
                        )
                }
            }
        }

    /**
     * Shows or hides the invalid-card message.
     */
    private fun displayCreditCardError(isVisible: Boolean) {
        binding.layoutCCInvalidError.visibleOrGone(isVisible, true)
    }

    /**
     * Single entry point used by every field listener and the prefill code to refresh the add
     * button from the whole form.
     */
    private fun enableAddButton() {
        binding.btnAdd.isEnabled = validateForm()
    }

    /**
     * Inserts a space after every 4-character group that does not end the string, so
     * "1234567890123456" becomes "1234 5678 9012 3456" with no trailing space. A null input gives
     * null.
     */
    private fun formatCard(cardNumber: String?): String? {
        return cardNumber?.replace(".{4}(?!$)".toRegex(), "$0" + space)
    }

    /**
     * An empty string matches the pattern, so it counts as having no forbidden characters;
     * emptiness is checked separately.
     */
    private fun hasForbiddenCharacters(toCheck: String): Boolean {
        // Allowed: letters, digits, dots, spaces, apostrophes and hyphens
        return !"^[a-zA-Z0-9. '-]*$".toRegex().matches(toCheck)
    }

    /**
     * Runs on every resume, so a changed cvcActive argument is picked up. When CVC is not required
     * the field is hidden and validateForm ignores it.
     */
    private fun manageCVC() {
        cvcMandatory = arguments?.getBoolean("cvcActive") as Boolean
        binding.tlCVC.visibleOrGone(cvcMandatory, false)
    }

    private fun setupCCNumberInput() {
        binding.tiCCNo.addTextChangedListener(object : TextWatcher {
            // Edits to s re-enter this watcher, and each edit moves the length off a multiple of
            // 5, so the calls end.
            override fun afterTextChanged(s: Editable) {
                // After deleting the digit that followed a separator, the length is a multiple of
                // 5 and ends in a space. That dangling space is removed.
                if (s.isNotEmpty() && s.length % 5 == 0) {
                    val c = s[s.length - 1]
                    if (space == c) {
                        s.delete(s.length - 1, s.length)
                    }
                }
                // Typing the fifth character of a group, as in "12345", puts a digit at a
                // multiple-of-5 length, so a space is inserted before it, giving "1234 5". Once
                // there are already 4 groups (split gives more than 3 parts), no further separator
                // is added.
                if (s.isNotEmpty() && s.length % 5 == 0) {
                    val c = s[s.length - 1]
                    if (Character.isDigit(c) &&
                        TextUtils.split(s.toString(), space.toString()).size <= 3
                    ) {
                        s.insert(s.length - 1, space.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs before afterTextChanged, but findProviderByNumber ignores spaces, so pending
            // separator edits do not affect detection. An unknown type leaves the spinner where it
            // was.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val idSpinner = CREDITCARDTYPES.VISA.findProviderByNumber(s.toString())
                if (idSpinner > -1) {
                    binding.spinnerCardProvider.setSelection(idSpinner)
                }
                displayCreditCardError(idSpinner == -1)
                enableAddButton()
            }
        })
    }

    /**
     * The adapter lists enum entries in declaration order, which is the same order as the indices
     * returned by findProviderByNumber. Each entry shows as its name.
     */
    private fun setupCCSpinner() {
        val items = CREDITCARDTYPES.entries
        context?.let { cntx ->
            val adapter = ArrayAdapter(cntx, R.layout.item_dropdown, items)
            binding.spinnerCardProvider.adapter = adapter
            // Defaults to the first entry until a number is recognised.
            binding.spinnerCardProvider.setSelection(0)

            binding.spinnerCardProvider.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        }
    }

    private fun setupCVCInput() {
        binding.tiCVC.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableAddButton()
            }
        })
    }

    private fun setupNameInput() {
        binding.tiOwnerName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length in 1..2 || hasForbiddenCharacters(s.toString())) {
                    binding.tlOwnerName.error =
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_creditcard_name)
                    binding.tlOwnerName.isErrorEnabled = true
                } else {
                    binding.tlOwnerName.error = ""
                    binding.tlOwnerName.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableAddButton()
            }
        })
    }

    /**
     * Fills the validity spinners and hooks them to revalidation; the year range follows the
     * current calendar year.
     */
    @Suppress("MagicNumber")
    private fun setupValiditySpinners() {
        val now = getCalendarNow()
        val monthArray = listOf(
            "01",
            "02",
            "03",
            "04",
            "05",
            "06",
            "07",
            "08",
            "09",
            "10",
            "11",
            "12"
        )
        val yearArray = mutableListOf<String>()
        // Nine entries: a current year Y gives Y through Y+8, so cards expiring later cannot be
        // selected.
        for (i in now.get(Calendar.YEAR)..now.get(Calendar.YEAR) + 8) {
            yearArray.add("$i")
        }
        context?.let { cntx ->
            val adapter = ArrayAdapter(cntx, R.layout.item_dropdown, monthArray)
            binding.spinnerValMonth.adapter = adapter

            // Select current month by default
            binding.spinnerValMonth.setSelection(now.get(Calendar.MONTH))

            binding.spinnerValMonth.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                        enableAddButton()
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }
                }

            val adapter2 = ArrayAdapter(cntx, R.layout.item_dropdown, yearArray)
            binding.spinnerValYear.adapter = adapter2

            // Select current year by default
            binding.spinnerValYear.setSelection(0)

            binding.spinnerValYear.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                        enableAddButton()
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    } // Not used
                }
        }
    }

    /**
     * Returns false whenever the number has no recognised type, and shows the error in that case.
     * Otherwise it hides the error and requires a non-empty name without forbidden characters and,
     * if cvcMandatory, a non-empty CVC. The 1–2 character name rule from the name watcher is only
     * shown as a field error and not checked here.
     */
    private fun validateForm(): Boolean {
        val idSpinner = CREDITCARDTYPES.VISA.findProviderByNumber(binding.tiCCNo.text!!.toString())
        if (idSpinner == -1) {
            displayCreditCardError(true)
        } else {
            displayCreditCardError(false)
            if (cvcMandatory) {
                return binding.tiOwnerName.text!!.isNotEmpty() &&
                    !hasForbiddenCharacters(binding.tiOwnerName.text.toString()) &&
                    binding.tiCCNo.text!!.isNotEmpty() &&
                    binding.tiCVC.text!!.isNotEmpty()
            } else {
                return binding.tiOwnerName.text!!.isNotEmpty() &&
                    !hasForbiddenCharacters(binding.tiOwnerName.text.toString()) &&
                    binding.tiCCNo.text!!.isNotEmpty()
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        manageCVC()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutBlobs.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // did the user choose already? if so, take that value
        val activity = requireActivity()
        // Restores the last save-card choice; with no stored value the switch starts off.
        binding.switchSaveCC.isChecked = MiasanmiaPaymentSingleton.getPreferences(activity)
            .getBoolean("savecc", false)
        binding.switchSaveCC.setOnCheckedChangeListener { _, isChecked ->
            val editor = MiasanmiaPaymentSingleton.getPreferences(requireActivity()).edit()
            editor.putBoolean("savecc", isChecked)
            // The choice is written synchronously, so it is stored before any navigation that
            // follows.
            editor.commit()
        }

        // Only shown to anonymous users
        binding.layoutSwitchCCSave.visibleOrGone(sharedViewModel.paymentAnonymous.value as Boolean, false)

        binding.btnAdd.setOnClickListener {
            // The provider comes from the enum name in lower case, for example "visa". Hyphens and
            // spaces are removed from the number, and a missing payment token becomes an empty
            // string.
            val creditCard = CreditCard(
                binding.tiCCNo.text.toString().replace("-", "").replace(" ", ""),
                binding.tiOwnerName.text.toString(),
                binding.spinnerCardProvider.selectedItem.toString().lowercase(Locale.ROOT),
                binding.tiCVC.text.toString(),
                sharedViewModel.paymentToken.value ?: "",
                binding.spinnerValMonth.selectedItem.toString(),
                binding.spinnerValYear.selectedItem.toString(),
                null
            )
            // Posted, not set, so observers receive the card on the main thread after this click
            // handler returns.
            sharedViewModel.newCreditCard.postValue(creditCard)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // When the switch is off, null is saved instead of the card. The security code is not
                // stored; it is entered anew for each payment.
                if (binding.switchSaveCC.isChecked) {
                    // Storing is limited to API 26 and above; on older versions nothing is written
                    // and a previously stored card stays.
                    saveCreditCard(requireActivity(), creditCard.copy(cvc = ""))
                } else {
                    saveCreditCard(requireActivity(), null)
                }
            }

            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface
                ?.trackParkingPayment("CREDITCARDSAVECLICK")

            // Closes the form only after posting and saving, so the previous screen finds the new
            // card.
            findNavController().popBackStack()
        }

        // The spinners get their adapters before the text watchers are added and before
        // prefilling, so index lookups by value have entries to search.
        setupCCSpinner()
        setupValiditySpinners()
        setupCCNumberInput()
        setupCVCInput()
        setupNameInput()

        binding.tlOwnerName.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_cc_name)
        binding.tlCCNo.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_cc_ccno)
        binding.tlCVC.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_cc_cvc)

        // Display last used credit card data
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Prefills only for anonymous payments. The stored CVC is empty because the add button
            // saves a copy without it, so the CVC field stays empty. enableAddButton then reflects
            // the prefilled state.
            readCreditCard(activity)?.let { creditCard ->
                if (sharedViewModel.paymentAnonymous.value as Boolean) {
                    binding.tiOwnerName.setText(creditCard.cardOwnerName)
                    binding.tiCCNo.setText(formatCard(creditCard.cardNumber))
                    binding.tiCVC.setText(creditCard.cvc)
                    binding.spinnerValMonth
                        .setSelection(
                            getSpinnerIndexByValue(
                                binding.spinnerValMonth,
                                creditCard.validityMonth
                            ),
                            true
                        )
                    binding.spinnerValYear
                        .setSelection(
                            getSpinnerIndexByValue(
                                binding.spinnerValYear,
                                creditCard.validityYear
                            ),
                            true
                        )
                    enableAddButton()
                }
            }
        }

        // The scan icon is shown and wired only when the Android card-scan config exists and is
        // active; the result comes back through startForResult.
        MiasanmiaPaymentSingleton.appConfigArenaApp?.
        servicesExtern?.
        cardScanConfig?.
        android?.let { androidConfig ->
            if (androidConfig.active) {
                binding.ivScanCC.visibility = View.VISIBLE
                binding.ivScanCC.setOnClickListener {
                    val intent = Intent(
                        requireActivity(),
                        CameraActivity::class.java
                    )
                    startForResult.launch(intent)
                }
            }
        }

        // Sample-data buttons exist only in debug builds and are shown only outside the release
        // and Huawei flavors. Each fills every field, and the number goes through formatCard so
        // the watcher detects the type.
        if (MiasanmiaPaymentSingleton.isDebugBuild) {
            binding.btnDummyDataAmex.visibleOrGone(
                !MiasanmiaPaymentSingleton.isReleaseFlavor &&
                    !MiasanmiaPaymentSingleton.isHuaweiFlavor,
                true
            )
            binding.btnDummyDataAmex.setOnClickListener {
                binding.tiOwnerName.setText("Max Mustermann")
                binding.tiCCNo.setText(formatCard("378282246310005"))
                binding.tiCVC.setText("123")
                binding.spinnerValMonth
                    .setSelection(getSpinnerIndexByValue(binding.spinnerValMonth, "12"), true)
                binding.spinnerValYear
                    .setSelection(getSpinnerIndexByValue(binding.spinnerValYear, "2021"), true)
            }

            binding.btnDummyDataVisa.visibleOrGone(
                !MiasanmiaPaymentSingleton.isReleaseFlavor &&
                    !MiasanmiaPaymentSingleton.isHuaweiFlavor,
                true
            )
            binding.btnDummyDataVisa.setOnClickListener {
                binding.tiOwnerName.setText("Max Mustermann2")
                binding.tiCCNo.setText(formatCard("4000020000000000"))
                binding.tiCVC.setText("123")
                binding.spinnerValMonth
                    .setSelection(getSpinnerIndexByValue(binding.spinnerValMonth, "12"), true)
                binding.spinnerValYear
                    .setSelection(getSpinnerIndexByValue(binding.spinnerValYear, "2021"), true)
            }

            binding.btnDummyDataConcardis.visibleOrGone(
                !MiasanmiaPaymentSingleton.isReleaseFlavor &&
                    !MiasanmiaPaymentSingleton.isHuaweiFlavor,
                true
            )
            binding.btnDummyDataConcardis.setOnClickListener {
                binding.tiOwnerName.setText("Max MustermannConcardis")
                binding.tiCCNo.setText(formatCard("378734493671000"))
                binding.tiCVC.setText("123")
                binding.spinnerValMonth
                    .setSelection(getSpinnerIndexByValue(binding.spinnerValMonth, "12"), true)
                binding.spinnerValYear
                    .setSelection(getSpinnerIndexByValue(binding.spinnerValYear, "2023"), true)
            }
        }

        // Reports the page view once the form is fully set up.
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface
            ?.trackParkingPayment("CREDITCARDPAGE")
    }
}
