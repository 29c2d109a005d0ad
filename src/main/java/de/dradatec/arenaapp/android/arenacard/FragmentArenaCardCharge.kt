/*
 * Lets the user enter an amount to load onto an arena card, checks it against the configured
 * minimum and maximum, and on Pay asks ArenaCardViewModel to charge the card number held in
 * SharedArenaCardViewModel. The chargeResponse observer handles the result: with data it posts the
 * payment token, non-anonymous flag and ARENACARD lane to SharedPaymentViewModel, sets progress to
 * CHARGE and opens the parking pay screen; without data it shows a warning. Back sets progress to
 * CREDIT and pops to the credit fragment.
 */
package de.dradatec.arenaapp.android.arenacard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.ARENACARDPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.arenacard.viewmodel.ArenaCardViewModel
import de.dradatec.arenaapp.android.arenacard.viewmodel.SharedArenaCardViewModel
import de.dradatec.arenaapp.android.custom.BaseFragmentBackStack
import de.dradatec.arenaapp.android.custom.helper.LayoutHelper
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.databinding.FragmentArenacardChargeBinding
import de.dradatec.miasanmia.payment.FragmentPay
import de.dradatec.miasanmia.payment.PAYMENTLANE
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.sso.LoginManager
import timber.log.Timber
import java.util.Currency
import java.util.Locale

class FragmentArenaCardCharge : BaseFragmentBackStack(R.layout.fragment_arenacard_charge) {
    private val binding by viewBinding(FragmentArenacardChargeBinding::bind)
    private lateinit var arenaCardViewModel: ArenaCardViewModel
    private val sharedViewModel: SharedArenaCardViewModel by activityViewModels()
    //App shared viewmodel
    private val sharedAppViewModel: SharedAppViewModel by activityViewModels()
    private val sharedPaymentViewModel: SharedPaymentViewModel by activityViewModels()

    /**
     * Currency code of the default locale, for example "EUR"; it is stripped from the amount text
     * before parsing at pay time.
     */
    private val suffix = Currency.getInstance(Locale.getDefault()).currencyCode

    /**
     * Default bounds of 0 to 100; onViewCreated replaces them from the app config when one is
     * present.
     */
    private var mMinAmount: Float = 0f
    private var mMaxAmount: Float = 100f

    /**
     * msgID is only read when activate is true; a missing localization gives an empty error text.
     */
    private fun setAmountError(activate: Boolean, msgID: Int) {
        if (activate) {
            val msg = (ARENAAPP.localization?.getValue(msgID) ?: "")
            binding.tlAmount.error = msg
        } else {
            binding.tlAmount.error = null
        }
    }

    override fun goBack() {
        sharedAppViewModel.arenacardProgress.postValue(ARENACARDPROGRESS.CREDIT)
        findNavController().popBackStack(R.id.fragmentArenaCardCredit, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Add blobs and set title
        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            binding.layoutBlobs.progressHeaderViewContainer,
            2,
            3,
            binding.layoutBlobs.blobHeaderTitle,
            R.string.key_arenacard_header_title
        )
        //Service arenacard min-max amount
        ARENAAPP.appConfig?.services?.arenaCard?.let { config ->
            mMinAmount = config.amountMin.toFloat()
            // An amountMax of 0 keeps the default of 100, while amountMin is taken as is, even
            // when it is 0.
            if (config.amountMax != 0)
                mMaxAmount = config.amountMax.toFloat()
            //Overwrite placeholders
            binding.tvDescription.text = binding.tvDescription.text.toString()
                .replace("\${service.arenaCard.amount-min}", "${mMinAmount.toInt()}")
                .replace("\${service.arenaCard.amount-max}", "${mMaxAmount.toInt()}")
        }

        //Disable pay button
        binding.btnPay.isEnabled = false
        // Scoped to the activity, so the same instance and its chargeResponse are shared beyond
        // this fragment's view.
        arenaCardViewModel = ViewModelProvider(requireActivity()).get(ArenaCardViewModel::class.java)
        //Handle charge result unless idle
        arenaCardViewModel.chargeResponse.observe(viewLifecycleOwner) { wrapped ->
            if (wrapped?.idle == true) return@observe
            // Runs before the branch below, so it happens for both success and failure results.
            arenaCardViewModel.resetCardCharge()
            (requireActivity() as MainActivity).enableProgressbar(false)
            //Get data
            val recharge = wrapped?.data
            if (recharge != null) {
                // The pay screen reads these shared values, so they are posted before navigating.
                sharedPaymentViewModel.paymentToken.postValue(recharge.ppToken)
                sharedPaymentViewModel.paymentAnonymous.postValue(false)
                //Set paymentlane
                sharedPaymentViewModel.paymentLane.postValue(PAYMENTLANE.ARENACARD)
                //Set arenacard progress ui
                sharedAppViewModel.arenacardProgress.postValue(ARENACARDPROGRESS.CHARGE)
                //Navigate to parking pay
                findNavController().navigate(R.id.fragmentParkingPay, bundleOf(FragmentPay.KEY_PARAM_LANE to FragmentPay.LANE_ID_ARENACARD))
            } else {
                // Null data shows the balance error snackbar, tagged with FragmentPay's simple
                // name.
                showWarningSnackBar(requireActivity(), FragmentPay::class.java.simpleName, (ARENAAPP.localization?.getValue(R.string.key_arenacard_balance_error) ?: ""))
            }
        }
        //Set hint
        binding.tlAmount.hint = (ARENAAPP.localization?.getValue(R.string.key_arenacard_load_amount) ?: "")
        binding.tiAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Runs on every edit, including the setText below, which re-enters this method with
            // the shortened text.
            override fun afterTextChanged(p0: Editable?) {
                setAmountError(false, 0)
                val value = p0.toString()
                //Enable pay button only for amounts within the min-max range
                try {
                    if (value.isNotEmpty()) {
                        // A comma is accepted as the decimal separator, so "12,5" parses as 12.5;
                        // non-numeric text throws and is caught below.
                        val parsedValue = value.replace(',', '.').toFloat()
                        //Allow at most 2 decimals
                        val comma = value.replace(".", ",").split(",")
                        if (comma.size > 1) {
                            val decimals = comma[1]
                            if (decimals.length > 2) {
                                binding.tiAmount.setText(value.substring(0, value.length - 1))
                                // setText moves the cursor, so it is placed back at the end of the
                                // text.
                                binding.tiAmount.setSelection(binding.tiAmount.text.toString().length)
                            }
                        }
                        //Set error
                        if (!(parsedValue <= mMaxAmount && mMinAmount <= parsedValue)) {
                            setAmountError(true, R.string.key_arenacard_load_amount_error)
                        }
                        //Set button enabled
                        binding.btnPay.isEnabled = parsedValue <= mMaxAmount && parsedValue >= mMinAmount
                    } else {
                        binding.btnPay.isEnabled = false
                    }
                } catch (e: Exception) {
                    // A parse failure is only logged; the error cleared at the start stays cleared
                    // and the button keeps its earlier state.
                    Timber.e(e)
                }
            }
        })
        //Back
        binding.layoutBlobs.btnBack.setOnClickListener {
            goBack()
        }
        //Pay
        binding.btnPay.setOnClickListener {
            //Show progress
            (requireActivity() as MainActivity).enableProgressbar(true)
            // Card number chosen in an earlier step of the arena card flow.
            val cardNumber = sharedViewModel.chargeCardNummber.value
            //Remove currency suffix and spaces, normalize decimal separator
            var parsedValue: Double? = binding.tiAmount.text?.toString()?.replace(suffix, "")?.replace(" ", "")?.replace(",", ".")?.toDoubleOrNull()
            parsedValue?.let {
                // The access token is fetched at click time, just before the charge request.
                val token = LoginManager.getAccessToken()
                if (cardNumber != null) {
                    arenaCardViewModel.chargeCards(token, cardNumber, it)
                }
            }
            // Without a parsed amount no request is sent, so the progress bar is turned off again
            // here.
            if (parsedValue == null) (requireActivity() as MainActivity).enableProgressbar(false)
        }
    }
}
