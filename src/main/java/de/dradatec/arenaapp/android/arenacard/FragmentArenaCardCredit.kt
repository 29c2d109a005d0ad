/*
 * Shows the balance of an arena card whose number comes from the shared card view model or is
 * typed in by the user, and lets the user go on to charge that card. On entry, a stored number is
 * filled in and queried. After that, each edit longer than nine characters starts a new credit
 * request through the activity-scoped ArenaCardViewModel. Its credit LiveData drives
 * refreshCredit, which enables charging and shows the balance only for a VALID status. The charge
 * and back buttons post the matching progress step to SharedAppViewModel before navigating.
 */
package de.dradatec.arenaapp.android.arenacard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.ARENACARDPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.arenacard.helper.ArenaCardHelper
import de.dradatec.arenaapp.android.arenacard.viewmodel.ARENACARDSTATUS
import de.dradatec.arenaapp.android.arenacard.viewmodel.ArenaCardViewModel
import de.dradatec.arenaapp.android.arenacard.viewmodel.SharedArenaCardViewModel
import de.dradatec.arenaapp.android.custom.BaseFragmentBackStack
import de.dradatec.arenaapp.android.custom.hideKeyboard
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.helper.LayoutHelper
import de.dradatec.arenaapp.android.data.modelarenacard.ArenaCardResponseCredit
import de.dradatec.arenaapp.android.databinding.FragmentArenacardCreditBinding
import de.dradatec.miasanmia.sso.LoginManager

class FragmentArenaCardCredit : BaseFragmentBackStack(R.layout.fragment_arenacard_credit) {
    private val binding by viewBinding{FragmentArenacardCreditBinding.bind(it)}
    private val sharedViewModel: SharedArenaCardViewModel by activityViewModels()
    private val sharedAppViewModel: SharedAppViewModel by activityViewModels()
    private lateinit var arenaCardViewModel: ArenaCardViewModel
    /**
     * Holds the number last queried. It stays null until onViewCreated reads the shared value, and
     * the credit observer uses it to decide whether refreshCredit runs.
     */
    private var cardNumber : String? = null
    /**
     * Compares the response status string with enum names. Only VALID enables the button, shows
     * and fills the balance, clears the error and hides the keyboard. The invalid, invalid-date
     * and unknown-card statuses set a localized error, or an empty one if no localization is
     * loaded.
     */
    private fun refreshCredit(creditData: ArenaCardResponseCredit){
        binding.btnCharge.isEnabled = creditData.status == ARENACARDSTATUS.VALID.name
        binding.layoutBalance.root.visibleOrGone(creditData.status == ARENACARDSTATUS.VALID.name,true)
            when (creditData.status) {
                ARENACARDSTATUS.VALID.name -> {
                    ArenaCardHelper.refreshBalanceView(
                        binding.layoutBalance,
                        creditData.lastBalance,
                        creditData.openTransactions,
                        creditData.openWebTransactions,
                        false
                    )

                    binding.tlCardNumber.error = null
                    hideKeyboard(requireActivity())
                }
                ARENACARDSTATUS.INVALID.name, ARENACARDSTATUS.INVALID_STATUS.name -> {
                    binding.tlCardNumber.error = (ARENAAPP.localization?.getValue(R.string.key_arenacard_balance_invalid) ?: "")
                }
                ARENACARDSTATUS.INVALID_DATE.name -> {
                    binding.tlCardNumber.error = (ARENAAPP.localization?.getValue(R.string.key_arenacard_balance_invalid_date) ?: "")
                }
                ARENACARDSTATUS.DOES_NOT_EXIST.name -> {
                    binding.tlCardNumber.error = (ARENAAPP.localization?.getValue(R.string.key_arenacard_balance_not_exist) ?: "")
                }
            }
    }
    /**
     * Sets the progress back to DASHBOARD, then pops to the dashboard destination, which stays on
     * the stack because inclusive is false.
     */
    override fun goBack() {
        sharedAppViewModel.arenacardProgress.postValue(ARENACARDPROGRESS.DASHBOARD)
        findNavController().popBackStack(R.id.fragmentArenaCardDashboard, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            binding.layoutBlobs.progressHeaderViewContainer,
            1,
            3,
            binding.layoutBlobs.blobHeaderTitle,
            R.string.key_arenacard_header_title
        )
        sharedAppViewModel.arenacardProgress.postValue(ARENACARDPROGRESS.CREDIT)

        arenaCardViewModel =
            ViewModelProvider(requireActivity()).get(ArenaCardViewModel::class.java)
        // Registered before any fetch so responses reach the UI. Every emission hides the progress
        // bar, and a null response shows a generic error instead of a status-specific one.
        arenaCardViewModel.credit.observe(viewLifecycleOwner) { creditData ->
            if (cardNumber?.isNotEmpty() == true && creditData != null)
                refreshCredit(creditData)
            (requireActivity() as MainActivity).enableProgressbar(false)
            if (creditData == null) {
                binding.tlCardNumber.error =
                    (ARENAAPP.localization?.getValue(R.string.key_arenacard_balance_error) ?: "")
            }
        }
        // A missing shared value becomes an empty string, so the !! below cannot throw.
        cardNumber = sharedViewModel.chargeCardNummber.value ?: ""
        if (cardNumber!!.isNotEmpty()) {
            // The text watcher is attached only further down, so this pre-fill does not start a
            // second request.
            binding.tiCardNumber.setText(cardNumber)
            (requireActivity() as MainActivity).enableProgressbar(true)
            arenaCardViewModel.fetchCardCredit(LoginManager.getAccessToken(), cardNumber!!)
        } else
            binding.layoutBalance.root.visibleOrGone(false, false)
        binding.tlCardNumber.hint = (ARENAAPP.localization?.getValue(R.string.key_arenacard_balance_cardnumber) ?: "")
        binding.tiCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit disables charging until a fresh VALID response re-enables it. For
                // example, typing a 10th character starts a request, while deleting back to 9
                // hides the balance.
                binding.btnCharge.isEnabled = false
                // Only query the credit once more than nine characters have been entered
                if (s.toString().length > 9) {
                    (requireActivity() as MainActivity).enableProgressbar(true)
                    // Remembered so that the charge button passes on exactly the number that was
                    // queried.
                    cardNumber = s.toString()
                    arenaCardViewModel.fetchCardCredit(LoginManager.getAccessToken(), s.toString())
                } else
                    binding.layoutBalance.root.visibleOrGone(false, false)
            }
        })

        binding.btnCharge.setOnClickListener {
            // Stores the number for the charge screen to read from the shared view model.
            sharedViewModel.chargeCardNummber.postValue(cardNumber)
            sharedAppViewModel.arenacardProgress.postValue(ARENACARDPROGRESS.CHARGE)
            findNavController().navigate(R.id.fragmentArenaCardCharge)
        }

        binding.layoutBlobs.btnBack.setOnClickListener{
            goBack()
        }
    }
}
