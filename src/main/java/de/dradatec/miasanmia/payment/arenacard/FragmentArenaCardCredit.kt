/*
 * Shows an arena card's balance and lets the user go on to charging it. On view creation it sets
 * the shared mode to CREDIT and observes the activity-scoped credit LiveData. It fetches the
 * balance for a card number already held in the shared view model, and again on every edit of ten
 * or more characters. Each result goes through onCreditLoaded, which either fills and shows the
 * balance block or sets an error on the input. Charging hands the number and CHARGE mode to the
 * shared view model before navigating, and going back resets the mode to DASHBOARD and pops to the
 * dashboard.
 */
package de.dradatec.miasanmia.payment.arenacard

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentArenacardCreditBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.PaymentBaseFragment
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.PaymentSettings
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardMode
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardSharedViewModel
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardViewModel
import de.dradatec.miasanmia.payment.helper.BlobHeaderHelper
import de.dradatec.miasanmia.payment.model.CardBalanceResponse
import de.dradatec.miasanmia.sso.LoginManager

class FragmentArenaCardCredit : PaymentBaseFragment(R.layout.fragment_arenacard_credit) {

    private val binding by viewBinding(FragmentArenacardCreditBinding::bind)
    private val sharedViewModel: ArenaCardSharedViewModel by activityViewModels()
    /**
     * Fetched from the activity scope in onViewCreated, so it must not be touched before then; its
     * credit result outlives this fragment's view.
     */
    private lateinit var arenaCardViewModel: ArenaCardViewModel

    /**
     * Holds the number last sent for lookup, or null once the input drops below ten characters;
     * onCreditLoaded checks it, so a result arriving after the input was shortened does not reveal
     * the balance.
     */
    private var cardNumber: String? = null

    private fun onCancelClick(view: View) {
        goBack()
    }

    @SuppressLint("DefaultLocale")
    private fun handleCardCredit(it: CardBalanceResponse) {
        // Puts the amount into the {amount} placeholder with two decimals in the default locale,
        // e.g. 12.5 becomes 12.50 or 12,50.
        binding.buttonCharge.text =
            PaymentSettings.PaymentLocalizer.localize(R.string.key_arenacard_balance_title_amount)
                .replace("{amount}", String.format("%.2f", it.amount))
        binding.textBalanceTitle.text =
            PaymentSettings.PaymentLocalizer.localize(R.string.key_arenacard_balance_blockheader_title_long)
        binding.buttonCharge.setEnabled(true)
        binding.textBalanceTitle.setEnabled(true)
        ViewVisibilityExtensions.visibleOrGone(binding.layoutBalance.root, true, false)
    }

    private fun onCreditLoaded(it: CardBalanceResponse?) {
        // The balance is shown only when a lookup number is still set and a response arrived, but
        // the progress bar is switched off in every case.
        if (cardNumber?.length ?: 0> 0 && it != null) {
            handleCardCredit(it)
        }
        (requireActivity() as PaymentMainActivity).enableProgressbar(false)
        // A null response marks the card number field with the balance error text.
        it ?: binding.inputLayoutCardNumber.setError(PaymentSettings.PaymentLocalizer.localize(R.string.key_arenacard_balance_error))
    }

    private fun onChargeClick(view: View) {
        // The shared view model is activity-scoped, so these values stay reachable from the charge
        // screen after navigation.
        sharedViewModel.getCardNumber().postValue(cardNumber)
        sharedViewModel.getMode().postValue(ArenaCardMode.CHARGE)
        findNavController().navigate(R.id.fragmentArenaCardCharge)
    }

    override fun goBack() {
        sharedViewModel.getMode().postValue(ArenaCardMode.DASHBOARD)
        // With inclusive false the dashboard itself stays on the back stack and becomes the
        // visible screen.
        findNavController().popBackStack(R.id.fragmentArenaCardDashboard, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BlobHeaderHelper.setupHeader(
            requireActivity(),
            binding.layoutBlobs.progressHeaderViewContainer,
            1,
            3,
            binding.layoutBlobs.blobHeaderTitle,
            R.string.key_arenacard_header_title
        )
        sharedViewModel.getMode().postValue(ArenaCardMode.CREDIT)
        arenaCardViewModel = ViewModelProvider(requireActivity()).get(ArenaCardViewModel::class.java)
        // Tied to viewLifecycleOwner so delivery stops with the view; a value kept from an earlier
        // lookup is delivered again once this view starts.
        arenaCardViewModel.getCredit().observe(viewLifecycleOwner, this::onCreditLoaded)

        // An empty string stands in for a missing number so the length check below needs no null
        // case; empty input hides the balance block.
        cardNumber = sharedViewModel.getCardNumber().value ?: ""
        if (cardNumber!!.length> 0) {
            // Set before the TextWatcher is attached, so this text does not start a second lookup.
            binding.editTextCardNumber.setText(cardNumber)
            (requireActivity() as PaymentMainActivity).enableProgressbar(true)
            arenaCardViewModel.fetchCardCredit(LoginManager.getAccessToken(), cardNumber!!)
        } else {
            ViewVisibilityExtensions.visibleOrGone(binding.layoutBalance.root, false, false)
        }

        binding.inputLayoutCardNumber.hint =
            PaymentSettings.PaymentLocalizer.localize(R.string.key_arenacard_balance_cardnumber)

        binding.editTextCardNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A lookup starts only from 10 characters upward. Shorter input hides the balance
                // block and clears `cardNumber`.
                if (editable.toString().length > 9) {
                    (requireActivity() as PaymentMainActivity).enableProgressbar(true)
                    cardNumber = editable.toString()
                    arenaCardViewModel.fetchCardCredit(LoginManager.getAccessToken(), editable.toString())
                } else {
                    cardNumber = null
                    ViewVisibilityExtensions.visibleOrGone(binding.layoutBalance.root, false, false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.buttonCharge.setOnClickListener(this::onChargeClick)
        binding.layoutBlobs.buttonBack.setOnClickListener(this::onCancelClick)

        // Enabled from the start, whether or not a balance has loaded yet.
        binding.buttonCharge.setEnabled(true)
    }
}
