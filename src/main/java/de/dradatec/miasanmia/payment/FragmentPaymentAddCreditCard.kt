/*
 * Collects a credit card's number, holder name, CVC, brand and expiry, and hands the result to the
 * activity-scoped view model. onViewCreated wires the screen: it sets listeners, fills the brand
 * and expiry spinners, restores a stored card on API 26+ and, when PaymentSettings allows, offers
 * buttons that fill sample data. Watchers on the three text inputs re-run validateForm on every
 * change, so the add button tracks the form state; the number watcher also groups digits in fours
 * and picks the brand through CardBrand. Pressing add builds a CreditCardData, posts it, stores or
 * clears it through CreditCardHelper, and navigates away.
 */
package de.dradatec.miasanmia.payment

import android.os.Build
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
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentPayCreditcardAddBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.model.CreditCardData
import de.dradatec.miasanmia.payment.helper.CreditCardHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class FragmentPaymentAddCreditCard : Fragment(R.layout.fragment_pay_creditcard_add) {

    private val binding by viewBinding(FragmentPayCreditcardAddBinding::bind)

    /**
     * Scoped to the host activity, so data posted here can be read by other fragments of the same
     * activity.
     */
    private val viewModel: PaymentViewModel2 by activityViewModels()
    private val cardNumberSeparator = ' '
    private val requestCode = 10001

    private fun enableAddButton() {
        binding.btnAddCreditCard.isEnabled = validateForm()
    }

    /**
     * The regex matches each run of four characters that is not at the end of the string and
     * appends the separator to it, e.g. "12345678" becomes "1234 5678" and "123456" becomes "1234
     * 56".
     */
    private fun formatCard(cardNumber: String?): String? {
        if (cardNumber == null) return null
        val cardNumberRegex = """.{4}(?!$)""".toRegex()

        return cardNumber.replace(cardNumberRegex, "$0$cardNumberSeparator")
    }

    private fun setupCCNumberInput() {
        this.binding.inputCCNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not implemented
            }

            // Edits made here fire this watcher again, so each branch only acts when the length is
            // a multiple of 5, which is exactly where a separator belongs.
            override fun afterTextChanged(s: Editable?) {

                // A trailing separator at such a length is removed, e.g. "1234 " becomes "1234".
                if (s!!.isNotEmpty() && s.length % 5 == 0) {
                    val c = s[s.length - 1]
                    if (cardNumberSeparator == c) {
                        s.delete(s.length - 1, s.length)
                    }
                }

                // A digit at such a length is pushed right by inserting a separator before it,
                // e.g. "12345" becomes "1234 5".
                if (s.isNotEmpty() && s.length % 5 == 0) {
                    val c = s[s.length - 1]
                    if (Character.isDigit(c)) {
                        // Inserting only while there are at most three groups caps the formatting
                        // at three separators; after "1234 5678 9012 3456", a twentieth character
                        // is left ungrouped.
                        if (TextUtils.split(s.toString(), cardNumberSeparator.toString()).size <= 3) {
                            s.insert(s.length - 1, cardNumberSeparator.toString())
                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs before afterTextChanged on each edit. The result is a position in the brand
                // spinner, which works because the pattern list follows the enum's declaration
                // order; -1 leaves the user's choice untouched.
                val i = CardBrand.VISA.indexOfMatchingBrand(s.toString())
                if (i > -1) {
                    binding.spinnerCCType.setSelection(i)
                }
                enableAddButton()
            }
        })
    }

    private fun setupCCSpinner() {
        // The adapter shows the enum constants themselves, so the selected item's toString is the
        // constant name such as "VISA".
        val spinnerArray = CardBrand.values()
        val spinnerArrayAdapter = ArrayAdapter(context ?: return, R.layout.item_dropdown, spinnerArray)

        this.binding.spinnerCCType.adapter = spinnerArrayAdapter
        this.binding.spinnerCCType.setSelection(0)

        this.binding.spinnerCCType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupCVCInput() {
        this.binding.inputCVC.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableAddButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not implemented
            }

            override fun afterTextChanged(s: Editable?) {
                // not implemented
            }
        })
    }

    private fun setupNameInput() {
        this.binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableAddButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not implemented
            }

            override fun afterTextChanged(s: Editable?) {
                // not implemented
            }
        })
    }

    private fun setupValiditySpinners() {
        val calendar = Calendar.getInstance()

        val months = listOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        val years: MutableList<String> = ArrayList()
        // Inclusive range, so six years starting with the current one.
        for (i in calendar[Calendar.YEAR]..calendar[Calendar.YEAR] + 5) {
            years.add("" + i)
        }

        context?.let {
            val spinnerArrayMonthAdapter = ArrayAdapter(it, R.layout.item_dropdown, months)
            binding.spinnerValMonth.adapter = spinnerArrayMonthAdapter
            // Calendar.MONTH is zero-based, so January selects index 0, which is "01".
            binding.spinnerValMonth.setSelection(calendar.get(Calendar.MONTH))
            binding.spinnerValMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            val spinnerArrayYearAdapter = ArrayAdapter(it, R.layout.item_dropdown, years)
            binding.spinnerValYear.adapter = spinnerArrayYearAdapter
            binding.spinnerValYear.setSelection(0)
            binding.spinnerValYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Only checks that name, number and CVC are non-empty; length, expiry and brand are not
     * checked.
     */
    private fun validateForm(): Boolean {
        return (this.binding.inputName.text!!.isNotEmpty() &&
                this.binding.inputCCNumber.text!!.isNotEmpty() &&
                this.binding.inputCVC.text!!.isNotEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.layoutBlobs.btnBack.setOnClickListener {
            findNavController().w()
        }

        val prefs = PaymentSettings.sharedPreferences(requireActivity())
        // The switch reflects the stored "savecc" flag, which defaults to false.
        this.binding.switchCCSave.isChecked = prefs.getBoolean("savecc", false)
        this.binding.switchCCSave.setOnCheckedChangeListener { _, isChecked ->
            val editor = PaymentSettings.sharedPreferences(requireActivity()).edit()
            editor.putBoolean("savecc", isChecked)
            // commit writes synchronously on each toggle.
            editor.commit()
        }

        // The value is force-unwrapped, so saveCardEnabled must already hold a value when the view
        // is created.
        this.binding.layoutSwitchCCSave.visibleOrGone(
            viewModel.saveCardEnabled().value!!, false
        )

        this.binding.btnAddCreditCard.setOnClickListener {
            // Removes the grouping spaces added by the watcher, and any dashes, so only the raw
            // digits are stored.
            val cc = binding.inputCCNumber.text.toString().replace("-", "").replace(" ", "")
            val name = binding.inputName.text.toString()
            // Lowercases the enum name, e.g. VISA gives "visa".
            val brand = binding.spinnerCCType.selectedItem.toString().lowercase(Locale.getDefault())
            val cvc = binding.inputCVC.text.toString()
            // A missing card id is sent as an empty string.
            val cardId = viewModel.cardId().value ?: ""
            val month = binding.spinnerValMonth.selectedItem.toString()
            val year = binding.spinnerValYear.selectedItem.toString()

            val ccData = CreditCardData(cc, name, brand, cvc, cardId, month, year, null)
            // postValue delivers the value asynchronously on the main thread, so observers see it
            // after this click handler returns.
            viewModel.creditCardData().postValue(ccData)

            // Card storage is touched only on API 26 and above; with the switch off, null is
            // passed instead of the card data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (binding.switchCCSave.isChecked) {
                    CreditCardHelper.saveCardData(requireActivity(), ccData)
                } else {
                    CreditCardHelper.saveCardData(requireActivity(), null)
                }
            }

            findNavController().w()
        }

        // The spinners must have adapters before the stored-card restore below looks up indexes in
        // them, and the text watchers must be attached before setText, so restored numbers pass
        // through brand detection.
        setupCCSpinner()
        setupValiditySpinners()
        setupCCNumberInput()
        setupCVCInput()
        setupNameInput()

        this.binding.layoutInputName.hint = PaymentSettings.localize(R.string.key_park_cc_name)
        this.binding.layoutInputCCNumber.hint = PaymentSettings.localize(R.string.key_park_cc_ccno)
        this.binding.layoutInputCVC.hint = PaymentSettings.localize(R.string.key_park_cc_cvc)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val saveCC = CreditCardHelper.loadCardData(requireActivity())
            // Restoring also requires saveCardEnabled, so a stored card is ignored when saving is
            // turned off.
            if (viewModel.saveCardEnabled().value!! && saveCC != null) {
                this.binding.inputName.setText(saveCC.name)
                // The stored number holds only digits, so it is regrouped before display.
                this.binding.inputCCNumber.setText(formatCard(saveCC.number))
                this.binding.inputCVC.setText(saveCC.cvc)
                this.binding.spinnerValMonth.setSelection(
                    CreditCardHelper.spinnerIndexOf(
                        this.binding.spinnerValMonth,
                        saveCC.month
                    ), true
                )
                this.binding.spinnerValYear.setSelection(
                    CreditCardHelper.spinnerIndexOf(
                        this.binding.spinnerValYear,
                        saveCC.year
                    ), true
                )
                // Called explicitly because the spinner selections do not trigger the text
                // watchers that normally update the button.
                enableAddButton()
            }
        }

        val filterNotNull = PaymentSettings.paymentConfig()?.methodInfo()?.methodItem()
        // a configured method item is not handled by this screen
        if (filterNotNull != null) {
            throw NullPointerException()
        }
        // The sample buttons are only wired when dummy data is enabled, and each is shown only
        // while neither isCardAmex nor isCardVisa is true.
        if (PaymentSettings.dummyDataEnabled()) {

            this.binding.btnDummyDataAmex.visibleOrGone(
                !PaymentSettings.isCardAmex() && !PaymentSettings.isCardVisa(), true
            )

            this.binding.btnDummyDataAmex.setOnClickListener {
                this.binding.inputName.setText("Max Mustermann")
                // Goes through formatCard so the field shows grouped digits, and setText triggers
                // the number watcher, which also selects the brand.
                this.binding.inputCCNumber.setText(formatCard("378282246310005"))
                this.binding.inputCVC.setText("123")
                this.binding.spinnerValMonth.setSelection(
                    CreditCardHelper.spinnerIndexOf(
                        this.binding.spinnerValMonth,
                        "12"
                    ), true
                )
                this.binding.spinnerValYear.setSelection(
                    CreditCardHelper.spinnerIndexOf(
                        this.binding.spinnerValYear,
                        "2021"
                    ), true
                )
            }

            this.binding.btnDummyDataVisa.visibleOrGone(
                !PaymentSettings.isCardAmex() && !PaymentSettings.isCardVisa(), true
            )

            this.binding.btnDummyDataVisa.setOnClickListener {
                this.binding.inputName.setText("Max Mustermann2")
                // Same flow as the Amex button, with a number that the Visa pattern matches.
                this.binding.inputCCNumber.setText(formatCard("4000020000000000"))
                this.binding.inputCVC.setText("123")
                this.binding.spinnerValMonth.setSelection(
                    CreditCardHelper.spinnerIndexOf(
                        this.binding.spinnerValMonth,
                        "12"
                    ), true
                )
                this.binding.spinnerValYear.setSelection(
                    CreditCardHelper.spinnerIndexOf(
                        this.binding.spinnerValYear,
                        "2021"
                    ), true
                )
            }
        }

    }

    enum class CardBrand(displayName: String) {
        AMEX("Amex"),
        MASTERCARD("Mastercard"),
        VISA("Visa");

        /**
         * The receiver constant is not used; the result depends only on the number. Spaces are
         * stripped first, and the first matching pattern's index is returned, so Amex wins over
         * the others when several could apply.
         */
        fun indexOfMatchingBrand(number: String): Int {
            // this is not about validating the ID
            // just because our intention is to auto change the brand spinner
            // an entered card number matches the given brand
            val patterns = mutableListOf(
                "^3[47][0-9]{5,}$", // Amex
                "^5[1-5][0-9]{5,}$", // Mastercard
                "^4[0-9]{6,}$", // Visa
            )

            for ((i, pattern) in patterns.withIndex()) {
                val strippedNumber = number.replace(" ", "")
                val isMatching = Regex("$pattern").matches(strippedNumber)

                if (isMatching) {
                    return i
                }
            }

            return -1
        }
    }
}
