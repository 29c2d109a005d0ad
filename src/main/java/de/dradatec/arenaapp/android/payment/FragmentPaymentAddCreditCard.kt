/*
 * Collects a payment card's owner name, number, CVC, provider and expiry month and year, then
 * hands the result to the activity-scoped view model. onViewCreated sets up the spinners and text
 * watchers and, for anonymous payments, restores a stored card. When the remote config enables it,
 * it also observes scannedCreditCard to fill the fields. Each edit to the name, number or CVC
 * reruns validateForm, so the add button follows the field contents; typing a number also regroups
 * digits in fours and selects the matching provider. Tapping add builds a CreditCard, posts it to
 * newCreditCard, stores or clears the saved card according to the switch, and pops back.
 */
package de.dradatec.arenaapp.android.payment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.getbouncer.cardscan.ui.CardScanActivity
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.custom.getSpinnerIndexByValue
import de.dradatec.arenaapp.android.custom.isHuaweiFlavor
import de.dradatec.arenaapp.android.custom.isReleaseFlavor
import de.dradatec.arenaapp.android.custom.readCreditCard
import de.dradatec.arenaapp.android.custom.saveCreditCard
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.data.modelpayment.CreditCard
import de.dradatec.arenaapp.android.databinding.FragmentPayCreditcardAddBinding
import java.util.Calendar

class FragmentPaymentAddCreditCard : Fragment(R.layout.fragment_pay_creditcard_add) {

    private val binding by viewBinding(FragmentPayCreditcardAddBinding::bind)
    /**
     * Scoped to the activity, so paymentAnonymous, paymentToken, newCreditCard and
     * scannedCreditCard are shared beyond this fragment's lifetime.
     */
    private val sharedViewModel by activityViewModels<SharedAppViewModel>()
    /**
     * Group separator used by formatCard and the number watcher; the add handler and
     * findProviderByNumber strip this same character before using the digits.
     */
    private val space = ' '
    private val localization = ARENAAPP.localization

    /**
     * The spinner shows each constant's toString, which is its name, so the add handler sends
     * "amex", "mastercard" or "visa" after lowercasing. The constant order must match the pattern
     * order in findProviderByNumber, because the returned index is used directly as the spinner
     * position.
     */
    enum class CREDITCARDTYPES(value: String) {
        AMEX("Amex"),
        MASTERCARD("Mastercard"),
        VISA("Visa");

        /**
         * Ignores the constant it is called on: spaces are removed, then the patterns are tried in
         * order and the first matching index is returned, or -1. For example, "4 123 456" becomes
         * "4123456"; that fails the Amex and Mastercard patterns, matches the Visa pattern, and
         * gives 2. Amex is recognised from seven digits on, Visa from seven, and Mastercard only
         * once the full 16 digits are present.
         */
        fun findProviderByNumber(number: String): Int {
           val mapOf = ArrayList<String>()

            mapOf.add("^3[47][0-9]{5,}\$")
            mapOf.add("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}\$")
            mapOf.add("^4[0-9]{6,}\$")

            mapOf.forEachIndexed { index, pattern ->
                if (number.replace(" ", "").matches(pattern.toRegex())) {
                    return index
                }
            }

            return -1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutBlobs.btnBack.setOnClickListener { findNavController().popBackStack() }

        // The switch writes the "savecc" flag synchronously with commit as soon as it is toggled,
        // independently of whether a card is ever added.
        binding.switchSaveCC.isChecked = ARENAAPP.preferences.getBoolean("savecc", false)
        binding.switchSaveCC.setOnCheckedChangeListener { _, checked ->
            val editor = ARENAAPP.preferences.edit()
            editor.putBoolean("savecc", checked)
            editor.commit()
        }

        // paymentAnonymous must already hold a value here; casting a null value to Boolean throws.
        binding.layoutSwitchCCSave.visibleOrGone(sharedViewModel.paymentAnonymous.value as Boolean, false)

        binding.btnAdd.setOnClickListener {
            // The number drops hyphens and spaces, the provider is the lowercased constant name,
            // and a missing payment token becomes an empty string.
            val creditCard = CreditCard(
                "${binding.tiCCNo.text}".replace("-", "").replace(" ", ""),
                "${binding.tiOwnerName.text}",
                binding.spinnerCardProvider.selectedItem.toString().lowercase(),
                "${binding.tiCVC.text}",
                sharedViewModel.paymentToken.value as String? ?: "",
                binding.spinnerValMonth.selectedItem.toString(),
                binding.spinnerValYear.selectedItem.toString(),
                null
            )
            sharedViewModel.newCreditCard.postValue(creditCard)

            // With the switch off, saveCreditCard is invoked with a null receiver instead of the
            // new card.
            if (binding.switchSaveCC.isChecked) {
                creditCard.saveCreditCard()
            } else {
                null.saveCreditCard()
            }
            findNavController().popBackStack()
        }

        setupCCSpinner()
        setupValiditySpinners()

        setupCCNumberInput()
        setupCVCInput()
        setupNameInput()

        binding.tlOwnerName.hint = localization.getValue(R.string.key_park_cc_name)
        binding.tlCCNo.hint = localization.getValue(R.string.key_park_cc_ccno)
        binding.tlCVC.hint = localization.getValue(R.string.key_park_cc_cvc)

        val savedCreditCard = readCreditCard()
        // A stored card is only restored for anonymous payments. The number is set in grouped form
        // so that the watchers see the same layout that typing produces.
        if ((sharedViewModel.paymentAnonymous.value as Boolean) && savedCreditCard != null
        ) {
            binding.tiOwnerName.setText(savedCreditCard.cardOwnerName)
            binding.tiCCNo.setText(formatCard(savedCreditCard.cardNumber))
            binding.tiCVC.setText(savedCreditCard.cvc)

            binding.spinnerValMonth.setSelection(
                binding.spinnerValMonth.getSpinnerIndexByValue(savedCreditCard.validityMonth),
                true
            )
            binding.spinnerValYear.setSelection(
                binding.spinnerValYear.getSpinnerIndexByValue(savedCreditCard.validityYear),
                true
            )

            enableAddButton()
        }

        // A null android section counts as inactive, so the scanner icon stays in its
        // layout-defined state.
        if (ARENAAPP.appConfig.servicesExtern.cardScanConfig.android?.active == true) {
            initCardScanner()
            binding.ivScanCC.visibility = View.VISIBLE
        }

        // Sample-data buttons only exist in debug builds and are hidden for release and Huawei
        // flavors; the expiry year only selects if it is among the six generated years.
        if (ARENAAPP.INSTANCE.resources.getBoolean(R.bool.VAR_DEBUGBUILD)) {
            binding.btnDummyDataAmex.visibleOrGone(!isReleaseFlavor() && !isHuaweiFlavor(), true)
            binding.btnDummyDataAmex.setOnClickListener {
                binding.tiOwnerName.setText("Max Mustermann")
                binding.tiCCNo.setText(formatCard("378282246310005"))
                binding.tiCVC.setText("123")
                binding.spinnerValMonth.setSelection(binding.spinnerValMonth.getSpinnerIndexByValue("12"), true)
                binding.spinnerValYear.setSelection(binding.spinnerValYear.getSpinnerIndexByValue("2021"), true)
            }

            binding.btnDummyDataVisa.visibleOrGone(!isReleaseFlavor() && !isHuaweiFlavor(), true)
            binding.btnDummyDataVisa.setOnClickListener {
                binding.tiOwnerName.setText("Max Mustermann2")
                binding.tiCCNo.setText(formatCard("4000020000000000"))
                binding.tiCVC.setText("123")
                binding.spinnerValMonth.setSelection(binding.spinnerValMonth.getSpinnerIndexByValue("12"), true)
                binding.spinnerValYear.setSelection(binding.spinnerValYear.getSpinnerIndexByValue("2021"), true)
            }
        }
    }

    private fun enableAddButton() {
        binding.btnAdd.isEnabled = validateForm()
    }

    /**
     * Inserts a space after every four characters except at the end, e.g. "123456789012" becomes
     * "1234 5678 9012"; null input gives null.
     */
    private fun formatCard(cardNumber: String?): String? {
        return cardNumber?.replace("(.{4})(?!$)".toRegex(), "$0$space")
    }

    /**
     * Allows only ASCII letters, digits, dot, space, apostrophe and hyphen, so letters such as "é"
     * count as forbidden; an empty string is allowed.
     */
    private fun hasForbiddenCharacters(toCheck: String): Boolean {
        return !"^[a-zA-Z0-9. '-]*$".toRegex().matches(toCheck)
    }

    private val REQUESTCODESCAN = 10001

    /**
     * The key comes from resources. O.l is called once during setup and O.k on each tap of the
     * scan icon, with the flags shown. The observer then applies every scannedCreditCard value for
     * the lifetime of the view.
     */
    private fun initCardScanner() {
        val apiKey = requireActivity().getString(R.string.GETBOUNCER_KEY)
        CardScanActivity.O.l(requireActivity(), apiKey, true)

        binding.ivScanCC.setOnClickListener {
            CardScanActivity.O.k(
                requireActivity(),
                apiKey,
                false,
                true,
                true
            )
        }

        sharedViewModel.scannedCreditCard.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // When c() is null, the text of d() goes to handleError and the name field is left
            // unchanged; the number and expiry are still applied below.
            if (it.c() == null) {
                ARENAAPP.handleError(it.d().toString())
            } else {
                binding.tiOwnerName.setText(it.c())
            }

            binding.tiCCNo.setText(formatCard(it.h()))
            // Pads single-digit months so they match the "01".."12" spinner entries, e.g. 7
            // becomes "07".
            val month = "${it.e()}".let { month ->
                if (month.length == 1) {
                    "0$month"
                } else {
                    month
                }
            }

            binding.spinnerValMonth.setSelection(
                binding.spinnerValMonth.getSpinnerIndexByValue(month),
                true
            )

            binding.spinnerValYear.setSelection(
                binding.spinnerValYear.getSpinnerIndexByValue("${it.f()}"),
                true
            )
        })
    }

    private fun setupCCNumberInput() {
        binding.tiCCNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A detected provider overrides any manual spinner choice; an unrecognised prefix
                // leaves the current selection in place.
                CREDITCARDTYPES.VISA.findProviderByNumber(s.toString()).takeIf { it > -1 }
                    ?.let { foundProviderIndex ->
                        binding.spinnerCardProvider.setSelection(foundProviderIndex, true)
                    }

                enableAddButton()
            }

            override fun afterTextChanged(s: Editable?) {
                // The first step drops a separator that ends up in a fifth position, e.g. a typed
                // space after "1234".
                if (s!!.isNotEmpty() && s.length % 5 == 0) {
                    val c = s[s.length - 1]
                    if (space == c) {
                        s.delete(s.length - 1, s.length)
                    }
                }
                // When a digit lands in a fifth position, a space is inserted before it: "12345"
                // becomes "1234 5". This insert retriggers the watcher, but the new length is no
                // longer a multiple of five, so the recursion stops. Once four groups exist, a
                // twentieth character gets no separator.
                if (s.isNotEmpty() && s.length % 5 == 0 && s[s.length - 1].isDigit()) {
                    if (TextUtils.split(s.toString(), space.toString()).size <= 3) {
                        s.insert(s.length - 1, space.toString())
                    }
                }
            }
        })
    }

    /**
     * Without an attached context nothing is set up; selection defaults to AMEX until number
     * detection changes it.
     */
    private fun setupCCSpinner() {
        val creditCardTypes = CREDITCARDTYPES.values()
        context?.let {
            binding.spinnerCardProvider.adapter = ArrayAdapter(it, R.layout.item_dropdown, creditCardTypes)
            binding.spinnerCardProvider.setSelection(0)
            binding.spinnerCardProvider.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    private fun setupCVCInput() {
        binding.tiCVC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableAddButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setupNameInput() {
        binding.tiOwnerName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableAddButton()
            }

            override fun afterTextChanged(s: Editable?) {
                // A one- or two-character name, or a disallowed character, shows the error; an
                // empty field clears it. The add button is still driven by validateForm.
                if ("$s".length in 1..2 || hasForbiddenCharacters("$s")) {
                    binding.tlOwnerName.error = localization.getValue(R.string.key_error_pay_creditcard_name)
                    binding.tlOwnerName.isErrorEnabled = true
                } else {
                    binding.tlOwnerName.error = ""
                    binding.tlOwnerName.isErrorEnabled = false
                }
            }
        })
    }

    private fun setupValiditySpinners() {
        val calendar = Calendar.getInstance()
        val months = arrayListOf<String>(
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
        val years = arrayListOf<String>()

        // Six entries: the current year and the five following years.
        for (year in calendar.get(Calendar.YEAR)..(calendar.get(Calendar.YEAR) + 5)) {
            years.add("$year")
        }

        context?.let {
            binding.spinnerValMonth.adapter = ArrayAdapter(it, R.layout.item_dropdown, months)
            // Calendar.MONTH is zero-based, so it equals the list index of the current month, e.g.
            // March is 2, which selects "03".
            binding.spinnerValMonth.setSelection(calendar.get(Calendar.MONTH))
            binding.spinnerValMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
        context?.let {
            binding.spinnerValYear.adapter = ArrayAdapter(it, R.layout.item_dropdown, years)
            binding.spinnerValYear.setSelection(0)
            binding.spinnerValYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Requires a non-empty name without forbidden characters, plus a non-empty number and CVC; the
     * expiry spinners and the provider always have a selection, so they are not checked.
     */
    private fun validateForm(): Boolean {
        if (binding.tiOwnerName.text!!.isNotEmpty()
            && !hasForbiddenCharacters("${binding.tiOwnerName.text}")
            && binding.tiCCNo.text!!.isNotEmpty()
            && binding.tiCVC.text!!.isNotEmpty()
        ) {
            return true
        }
        return false
    }

}
