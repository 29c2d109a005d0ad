/*
 * Drives the ticket filter bottom sheet, the item counter and the empty-wallet message of a wallet
 * screen, all through the passed view binding. The init block resolves the context, activity and
 * colors from the fragment, so the fragment must already be attached when the helper is built.
 * setupBottomFilterSheet must run before expandFilterSheet or hideFilterSheet, because it creates
 * the sheet behavior they use. Taps on the six filter buttons reach this class as their listener
 * and are passed on to the OnFilterClicked callback. colorizeFilterButtons marks the chosen
 * filter, and setFilterButtonStates hides the buttons for ticket types with no active ticket on
 * the device.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

import android.content.Context
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.BottomSheetTicketfilterBinding
import de.dradatec.miasanmia.databinding.FragmentWallet2021Binding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.TicketManager.FILTERTYPE
import de.dradatec.miasanmia.wallet.isTicketActive
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.wallet24.FragmentWallet2024

class WalletUIHelper(
    fragmentWallet2024: FragmentWallet2024,
    binding: FragmentWallet2021Binding,
    filter: OnFilterClicked
) : View.OnClickListener {

    /**
     * Assigned only in setupBottomFilterSheet; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<*>

    private val ctx: Context
    private val act: FragmentActivity
    /**
     * The dark and lite colors trade roles. A default button has a lite background with dark text,
     * and a selected one has a dark background with lite text.
     */
    private val colorDarkRes = R.color.miasanmia_colorFont0
    private val colorLiteRes =
        R.color.miasanmia_colorButtonBackgroundFilterWallet
    /**
     * Resolved to color ints in init for text and icon tints, while backgrounds load the resources
     * again as color state lists.
     */
    private val colorDark: Int
    private val colorLite: Int
    private val mFilter: OnFilterClicked
    var binding: FragmentWallet2021Binding
    private val bindingFilterSheet: BottomSheetTicketfilterBinding


    /**
     * Receives the tapped filter button unchanged, so the receiver has to tell the buttons apart
     * by the view.
     */
    interface OnFilterClicked {
        fun onFilterClicked(view: View?)
    }

    private fun setDefaultButtonStyle(btn: MaterialButton) {
        btn.setBackgroundTintList(AppCompatResources.getColorStateList(ctx, colorLiteRes))
        btn.setTextColor(colorDark)
    }

    private fun setSelectedButtonStyle(btn: MaterialButton) {
        btn.setBackgroundTintList(AppCompatResources.getColorStateList(ctx, colorDarkRes))
        btn.setTextColor(colorLite)
    }

    /**
     * The FAB uses the same inversion as the buttons: dark background with a lite icon when a
     * specific filter is active, lite background with a dark icon otherwise.
     */
    private fun switchFilterFabSelection(selected: Boolean) {
        if (!selected) {
            binding.fabTicketFilter.setBackgroundTintList(
                AppCompatResources.getColorStateList(ctx, colorLiteRes)
            )
            binding.fabTicketFilter.setColorFilter(colorDark)
        } else {
            binding.fabTicketFilter.setBackgroundTintList(
                AppCompatResources.getColorStateList(ctx, colorDarkRes)
            )
            binding.fabTicketFilter.setColorFilter(colorLite)
        }
    }

    /**
     * Every branch restyles all six buttons, so at most one stays highlighted. For ALL, even the
     * "all" button gets the default style and the FAB is unselected. Other FILTERTYPE values fall
     * to the empty else branch and leave the current styles as they are.
     */
    fun colorizeFilterButtons(type: FILTERTYPE) {
        when (type) {
            FILTERTYPE.ALL -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobile)
                setDefaultButtonStyle(bindingFilterSheet.btFilterParking)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMembercard)
                setDefaultButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(false)
            }

            FILTERTYPE.PARKING -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobile)
                setSelectedButtonStyle(bindingFilterSheet.btFilterParking)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMembercard)
                setDefaultButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(true)
            }

            FILTERTYPE.MOBILE -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setSelectedButtonStyle(bindingFilterSheet.btFilterMobile)
                setDefaultButtonStyle(bindingFilterSheet.btFilterParking)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMembercard)
                setDefaultButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(true)
            }

            FILTERTYPE.MOBILEORDER -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobile)
                setDefaultButtonStyle(bindingFilterSheet.btFilterParking)
                setSelectedButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMembercard)
                setDefaultButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(true)
            }

            FILTERTYPE.MEMBERCARD -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobile)
                setDefaultButtonStyle(bindingFilterSheet.btFilterParking)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setSelectedButtonStyle(bindingFilterSheet.btFilterMembercard)
                setDefaultButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(true)
            }
            FILTERTYPE.EMPLOYEECARD -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobile)
                setDefaultButtonStyle(bindingFilterSheet.btFilterParking)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMembercard)
                setSelectedButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(true)
            }

            else -> {}
        }
    }

    /**
     * item is a zero-based position and is shown one-based. For example, item 0 with sum 5 shows
     * "1/5", and item 4 shows "5/5". Any negative item clears the label. sum is not checked
     * against item.
     */
    fun count(item: Int, sum: Int) {
        if (item > -1) {
            binding.tvCount.text = (item + 1).toString() + "/" + sum
        } else {
            binding.tvCount.text = ""
        }
    }

    fun expandFilterSheet() {
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideFilterSheet() {
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Registered for all six filter buttons in setupBottomFilterSheet.
     */
    override fun onClick(v: View?) {
        mFilter.onFilterClicked(v)
    }

    // Shows a filter button only for ticket types that have at least one active ticket
    fun setFilterButtonStates() {
        // Collects the tickets on the device that pass isTicketActive, and the visibility pass
        // below runs against this list.
        var activeCardList: MutableList<WalletCard?> =
            ArrayList<WalletCard?>()

        val allTickets = TicketManager.readTicketsFromDevice(act)
        for (wc in allTickets) {
            if (wc.isTicketActive(act)) {
                activeCardList.add(wc)
            }
        }

        // Each TicketType is checked against the active list. A type with a button is shown only
        // if at least one active ticket has that type. Types without a button fall through to
        // else. The "all" button is never touched here, so it keeps its current visibility.
        for (type in TicketType.entries) {
            val contains = activeCardList
                .stream()
                .anyMatch { wc -> wc!!.type == type }
            with(ViewVisibilityExtensions) {
                when (type) {
                    TicketType.PARKING -> bindingFilterSheet.btFilterParking
                        .visibleOrGone(contains, false)

                    TicketType.MOBILE -> bindingFilterSheet.btFilterMobile
                        .visibleOrGone(contains, false)

                    TicketType.MOBILEORDER -> bindingFilterSheet.btFilterMobileOrder
                        .visibleOrGone(contains, false)

                    TicketType.MEMBERCARD -> bindingFilterSheet.btFilterMembercard
                        .visibleOrGone(contains, false)

                    TicketType.EMPLOYEECARD -> bindingFilterSheet.btFilterEmployeeCard
                        .visibleOrGone(contains, false)

                    else -> {}
                }
            }
        }
    }

    /**
     * Creates the sheet behavior, hides the sheet, wires the tap handlers and fills in the
     * localized labels. It must be called before any call that changes the sheet state.
     */
    fun setupBottomFilterSheet() {
        val llBottomSheet: View = binding.layoutSheetTicketfilter.bottomSheetFilter
        sheetBehavior = BottomSheetBehavior.from(llBottomSheet)

        // The sheet starts hidden and only appears when expandFilterSheet is called.
        hideFilterSheet()

        // Tapping the sheet toggles between expanded and collapsed
        llBottomSheet.setOnClickListener { v ->
            if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                expandFilterSheet()
            }
        }
        // The helper itself is the listener, so each button tap ends up in onClick and then in the
        // OnFilterClicked callback.
        binding.layoutSheetTicketfilter.btFilterAll.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterParking.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterMobile.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterMobileOrder
            .setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterMembercard
            .setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterEmployeeCard
            .setOnClickListener(this)

        // The sheet title and button labels are looked up by key through MiasanmiaPaymentSingleton
        // and replace any text set in the layout.
        binding.layoutSheetTicketfilter.tvFilterSheetTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_wallet_filter
        )
        binding.layoutSheetTicketfilter.btFilterAll.text = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_wallet_filter_all
        )
        binding.layoutSheetTicketfilter.btFilterParking.text = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_wallet_filter_parking
        )
        binding.layoutSheetTicketfilter.btFilterMobile.text = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_wallet_filter_mobile
        )
        binding.layoutSheetTicketfilter.btFilterMobileOrder.text = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_wallet_filter_mobile_order
        )
        binding.layoutSheetTicketfilter.btFilterMembercard.text = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_wallet_filter_member_card
        )
        binding.layoutSheetTicketfilter.btFilterEmployeeCard.text = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_wallet_filter_employee_card
        )
    }

    /**
     * The text is assigned even when it is null or empty. In that case the view is hidden through
     * visibleOrGone instead of showing an empty label.
     */
    fun showNoTicketText(text: String?) {
        binding.tvNoTickets.text = text
        with(ViewVisibilityExtensions) {
            binding.tvNoTickets.visibleOrGone(text != null && !text.isEmpty(), true)
        }
    }

    /**
     * Runs after the property initializers above, so colorDarkRes and colorLiteRes are already set
     * when the colors are resolved. requireContext and requireActivity throw IllegalStateException
     * if the fragment is not attached.
     */
    init {
        this.ctx = fragmentWallet2024.requireContext()
        this.act = fragmentWallet2024.requireActivity()
        this.binding = binding
        this.colorDark = ContextCompat.getColor(ctx, colorDarkRes)
        this.colorLite = ContextCompat.getColor(ctx, colorLiteRes)
        this.mFilter = filter
        // The filter sheet binding is the layout included in the main binding, so the buttons
        // styled here are the same views that setupBottomFilterSheet wires up.
        bindingFilterSheet = binding.layoutSheetTicketfilter
    }
}
