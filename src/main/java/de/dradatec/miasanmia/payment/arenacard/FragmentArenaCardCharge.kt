/*
 * Lets the user enter an amount to load onto an arena card and sends it as a charge. The amount
 * field gets a suffix formatter that keeps a space and the currency symbol at the end, holds the
 * cursor before them and caps the value at maxAmount. Tapping charge strips the suffix, parses a
 * Float and passes it to ArenaCardViewModel.charge, together with the shared card number and the
 * access token. The charge response is observed from onViewCreated; it posts state to the payment
 * and arena card view models, then navigates to the parking pay screen.
 */
package de.dradatec.miasanmia.payment.arenacard

import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentArenacardChargeBinding
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.FragmentParkingPay
import de.dradatec.miasanmia.payment.PaymentBaseFragment
import de.dradatec.miasanmia.payment.PaymentFlowType
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.PaymentSettings
import de.dradatec.miasanmia.payment.PaymentViewModel
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardMode
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardSharedViewModel
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardStateViewModel
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardViewModel
import de.dradatec.miasanmia.payment.helper.BlobHeaderHelper
import de.dradatec.miasanmia.payment.model.ArenaCardChargeResponse
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.showWarningSnackBar

class FragmentArenaCardCharge : PaymentBaseFragment(R.layout.fragment_arenacard_charge) {

    private val binding by viewBinding(FragmentArenacardChargeBinding::bind)

    private val stateViewModel by activityViewModels<ArenaCardStateViewModel>()
    private val sharedViewModel: ArenaCardSharedViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so it is the
     * activity-scoped instance; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var arenaCardViewModel: ArenaCardViewModel
    private val paymentViewModel by activityViewModels<PaymentViewModel>()

    /**
     * Entries above this are replaced with its integer value, 100, by the suffix formatter.
     */
    private val maxAmount = 100.0f
    private val currencySymbol = "\u20ac"

    private fun onBackClicked(view: View?) {
        goBack()
    }

    /**
     * Nothing is sent if the text does not parse or no card number is set; for example, "25.5"
     * plus the suffix becomes 25.5f.
     */
    private fun onChargeClicked(view: View?) {
        val cardNumber = sharedViewModel.getCardNumber().value
        val textAmount =
            binding.tiAmount.text?.toString()?.replace(currencySymbol, "")
        // Removing spaces also drops the space the formatter puts before the symbol.
        val amount = textAmount?.replace(" ", "")?.toFloatOrNull()
        amount?.let {
            val accessToken = LoginManager.getAccessToken()
            cardNumber?.let { cardNum ->
                arenaCardViewModel.charge(accessToken, cardNum, it)
            }
        }
    }

    /**
     * Null and non-null responses both end with the same posts and navigation; only the warning
     * differs.
     */
    private fun onChargeResponse(response: ArenaCardChargeResponse?) {
        (requireActivity() as PaymentMainActivity).enableProgressbar(false)
        // a null response shows a warning before the flow continues
        if (response == null) {
            showWarningSnackBar(requireActivity(), FragmentParkingPay::class.java.simpleName,
                PaymentSettings.PaymentLocalizer.localize(R.string.key_arenacard_balance_error))
        }

        paymentViewModel.transactionId().postValue("4804703900390")

        paymentViewModel.busy().postValue(false)
        paymentViewModel.paymentFlowType().postValue(PaymentFlowType.ARENACARD)

        stateViewModel.mode().postValue(ArenaCardMode.CHARGE)
        findNavController().navigate(R.id.fragmentParkingPay)
    }

    /**
     * lastText holds the last accepted text, and restore writes it back to undo a disallowed edit.
     * The flag set in beforeTextChanged is read in afterTextChanged for the same edit. restore's
     * setText fires the watcher again, but that text already has the suffix, so it lands in the
     * else branch and stops there.
     */
    fun TextInputEditText.attachSuffixFormatter(suffix: String) {
        var lastText = ""
        var suffixEdited = false

        // This shadows the parameter, so every check below uses the spaced form; for a
        // one-character symbol it has length 2.
        val suffix = " $suffix"
        // Text "50" plus a two-character suffix has length 4, so the cursor goes to 2.
        val setCursorBeforeSuffix = { Selection.setSelection(editableText, editableText.length - suffix.length) }
        val restore = {
            setText(lastText)
            setCursorBeforeSuffix()
        }

        this.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                s?.let {
                    val suffixStart = it.length - suffix.length

                    // With length 4 and suffix length 2, suffixStart is 2. An edit starting at 3
                    // is flagged, but typing at 2, just before the suffix, is allowed.
                    if (it.isNotEmpty() && start > suffixStart)
                        suffixEdited = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                when {
                    suffixEdited -> {
                        suffixEdited = false
                        restore.invoke()
                    }
                    // A deletion that removed part of the suffix, such as a backspace on its
                    // space, is reverted.
                    lastText.isNotEmpty() && text.length < lastText.length && !text.contains(suffix) -> restore.invoke()

                    // The first character typed gets the suffix appended: "5" becomes "5" followed
                    // by the suffix.
                    !text.contains(suffix) -> {
                        lastText = "$text$suffix"
                        restore.invoke()
                    }
                    else -> {
                        lastText = text

                        try {
                            // toFloat throws on a non-numeric remainder, which is caught below.
                            // "150" is reset to "100" plus the suffix.
                            if (text.replace(suffix, "").toFloat() > maxAmount) {
                                lastText = "${maxAmount.toInt()}$suffix"
                                restore.invoke()}
                        } catch (ex: Exception) {
                            // not a number: the text stays as typed
                        }
                    }
                }
            }
        })
    }

    override fun goBack() {
        stateViewModel.mode().postValue(ArenaCardMode.CREDIT)
        findNavController().popBackStack(R.id.fragmentArenaCardCredit, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set up the header with the step counter
        val headerContainer = binding.layoutBlobs.progressHeaderViewContainer
        BlobHeaderHelper.setupHeader(
            requireActivity(),
            headerContainer,
            2,
            3,
            binding.layoutBlobs.blobHeaderTitle,
            R.string.key_arenacard_header_title
        )

        arenaCardViewModel = ViewModelProvider(requireActivity()).get(ArenaCardViewModel::class.java)
        // Bound to viewLifecycleOwner, so responses stop arriving once the view is destroyed.
        arenaCardViewModel.chargeResponse.observe(viewLifecycleOwner) { onChargeResponse(it) }

        binding.tilAmount.hint = PaymentSettings.PaymentLocalizer.localize(R.string.key_arenacard_load_amount)
        binding.tiAmount.attachSuffixFormatter(currencySymbol)
        binding.layoutBlobs.backButton.setOnClickListener { onBackClicked(it) }
        binding.chargeButton.setOnClickListener {
            onChargeClicked(it)
        }
    }
}
