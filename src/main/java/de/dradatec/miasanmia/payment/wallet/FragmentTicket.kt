/*
 * Shows the stored wallet tickets as a swipeable card stack with a year filter. onViewCreated
 * styles the toolbar, then initialize configures the lazily built layout manager and attaches the
 * adapter, which is first filled by createWallet for the starting yearFilter. The spinner setup is
 * posted to run after that. The spinner and paginate both rebuild lists through createWallet,
 * which reads the tickets from WalletHelper on every call and matches them by the year parsed with
 * the timeformat_display1 pattern. yearFilter is the shared state: the spinner writes it and
 * paginate reads it, so pages appended after a selection follow the chosen year.
 */
package de.dradatec.miasanmia.payment.wallet

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentTicketBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.PaymentFragment
import de.dradatec.miasanmia.payment.PaymentSettings
import de.dradatec.miasanmia.payment.model.WalletTicket
import de.dradatec.miasanmia.payment.helper.BlobHeaderHelper
import de.dradatec.miasanmia.payment.helper.WalletHelper
import java.text.SimpleDateFormat
import java.util.Calendar

class FragmentTicket: PaymentFragment(R.layout.fragment_ticket), CardStackListener {
    private val binding by viewBinding(FragmentTicketBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        // If no drawable is available, the toolbar keeps its layout background.
        BlobHeaderHelper.toolbarBackground.getDrawable()?.let { toolbar.background = it }
        initialize()
        // Posting defers the spinner setup until the spinner's queue runs, after initialize has
        // already created the adapter that the selection listener replaces data in.
        binding.spinnerYear.post(::runSetupYearFilterSpinner)
    }

    private val manager by lazy {
        CardStackLayoutManager(requireActivity(), this)
    }
    /**
     * The starting value has no numeric form, so toIntOrNull gives null and the first list holds
     * all tickets.
     */
    private var yearFilter = "All"
    /**
     * Built on first access in initialize, from whatever yearFilter holds at that moment.
     */
    private val adapter: TicketAdapter by lazy {
        TicketAdapter(requireActivity(), createWallet(yearFilter))
    }

    private fun initialize() {
        manager.D(com.yuyakaido.android.cardstackview.f_2.b_2()
            .b(Direction.Bottom)
            .c(Duration.Normal.e)
            .d(AccelerateInterpolator())
            .a())
        manager.A(com.yuyakaido.android.cardstackview.d_2.b_2()
            .b(Direction.Top)
            .c(Duration.Normal.e)
            .d(DecelerateInterpolator())
            .a())
        manager.C(StackFrom.Top)

        manager.I(3)
        manager.H(48.0f)
        manager.B(0.95f)
        manager.E(0.3f)
        manager.y(0.0f)

        manager.x(Direction.f)
        manager.v(false)
        manager.w(true)
        manager.F(SwipeableMethod.AutomaticAndManual)
        manager.z(LinearInterpolator())

        binding.cardStackView.layoutManager = manager
        binding.cardStackView.adapter = adapter
        (binding.cardStackView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
    }
    /**
     * Only onCardSwiped reacts. The remaining listener callbacks are left empty.
     */
    override fun onCardDragging(direction: Direction?, ratio: Float) {}
    override fun onCardCanceled() {}
    override fun onCardAppeared(view: View?, position: Int) {}
    override fun onCardRewound() {}
    override fun onCardDisappeared(view: View?, position: Int) {}

    // Once the last card has been swiped away, more tickets are appended.
    override fun onCardSwiped(direction: Direction?) {
        // Example: with 4 items, itemCount - 1 is 3, so pagination starts once manager.p() reaches
        // 4 or more.
        if (manager.p() > adapter.itemCount - 1)
            paginate()
    }

    private fun paginate() {
        val old = adapter.data
        // The same filtered tickets are appended again, so 4 tickets become 8 with the first 4
        // repeated.
        val new = old + createWallet(yearFilter)
        val callback = TicketDiffCallback(old, new)
        val result = DiffUtil.calculateDiff(callback)
        // The new list is set before dispatching, so the adapter already holds it when DiffUtil
        // reports the inserted range.
        adapter.setData(new)
        result.dispatchUpdatesTo(adapter)
    }

    private fun runSetupYearFilterSpinner() {
        setupYearFilterSpinner()
    }

    private fun setupYearFilterSpinner() {
        val calendar = Calendar.getInstance()
        val timeFormatter = SimpleDateFormat(getString(R.string.timeformat_display1))
        val items = WalletHelper.getWalletTickets(requireActivity()).map {
            try {
                // A date that fails to parse, or parses to null and trips !!, is reported and
                // yields an empty entry instead of a year.
                calendar.time = timeFormatter.parse(it.getDate())!!
                "${calendar[Calendar.YEAR]}"
            } catch (ex: Exception) {
                PaymentSettings.PaymentLocalizer.getInstance()?.reportException(ex)
                ""
            }
        }
            .distinct()
            .toMutableList()
        // The localized "all" label is added after distinct, so it appears exactly once. If it
        // starts with a letter, it sorts above the digit years, which puts it at index 0 for
        // setSelection.
        items += PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_wallet_all)
        items.sortDescending()

        // Without a context, the adapter and listener are skipped, but the visibility update below
        // still runs.
        context?.let {
            binding.spinnerYear.adapter = ArrayAdapter(it, R.layout.item_dropdown, items)
            binding.spinnerYear.setSelection(0)

            binding.spinnerYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                    // Picking the label or an empty entry gives a non-numeric filter, which
                    // createWallet treats as all tickets.
                    yearFilter = binding.spinnerYear.adapter.getItem(position) as String
                    adapter.setData(createWallet(yearFilter))
                    // The whole list is replaced, so a full refresh is used here rather than a
                    // diff.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        with(ViewVisibilityExtensions) {
            // items always contains the label. Example: with no tickets, the size is 1, so the
            // filter hides and the no-tickets text shows.
            binding.layoutFilter.visibleOrGone(items.size > 1, false)
            binding.tvNoTickets.visibleOrGone(items.size <= 1, false)
        }
    }

    // Tickets of the given year, newest first; a filter that is no year yields all tickets.
    private fun createWallet(yearFilter: String): List<WalletTicket> {
        val calendar = Calendar.getInstance()
        val timeFormatter = SimpleDateFormat(getString(R.string.timeformat_display1))
        val yearFilterInt = yearFilter.toIntOrNull()

        return WalletHelper.getWalletTickets(requireActivity())
            .let {
                if (yearFilterInt != null)
                    it.filter {
                        try {
                            // A ticket whose date cannot be parsed maps to an empty string, which
                            // never equals a numeric filter, so it is dropped from every year.
                            calendar.time = timeFormatter.parse(it.getDate())!!
                            "${calendar[Calendar.YEAR]}"
                        } catch (ex: Exception) {
                            PaymentSettings.PaymentLocalizer.getInstance()?.reportException(ex)
                            ""
                        } == yearFilter
                    }.reversed()
                else null
            } ?: WalletHelper.getWalletTickets(requireActivity()).reversed()
    }
}
