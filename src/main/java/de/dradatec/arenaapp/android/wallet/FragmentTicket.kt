/*
 * Shows the wallet's cards as a vertically swipeable card stack, with a spinner that filters them
 * by year. createWallet reads the wallet, optionally keeps one year, and orders the cards; the
 * lazily built adapter starts from that list. onViewCreated configures the stack manager and posts
 * the spinner setup. Picking a spinner entry replaces the adapter data. Swiping past the last card
 * appends another copy of the current list through paginate, so the stack starts over.
 */
package de.dradatec.arenaapp.android.wallet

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
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.BaseFragmentBackToHome
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.helper.ColorHelper
import de.dradatec.arenaapp.android.custom.readWallet
import de.dradatec.arenaapp.android.data.model.WalletCard
import de.dradatec.arenaapp.android.databinding.FragmentTicketBinding

import java.text.SimpleDateFormat
import java.util.Calendar

class FragmentTicket : BaseFragmentBackToHome(R.layout.fragment_ticket), CardStackListener {

    private val binding by viewBinding(FragmentTicketBinding::bind)


    private val manager by lazy {
        CardStackLayoutManager(requireActivity(), this)
    }
    /**
     * Any value that is not an integer, including the default and the localized "all" label, makes
     * createWallet skip filtering.
     */
    private var yearFilter: String = "All"

    private val adapter by lazy {
        CardStackAdapter(requireActivity(), createWallet(yearFilter))
    }


    /**
     * Filtering happens only when yearFilter parses as an integer: a card is kept if its date
     * parses to that calendar year, for example "2023". Cards with a null or unparseable date get
     * an empty year, are reported, and are dropped. sortedBy is stable and compares the raw date
     * strings, so reversed only decides the order among equal strings.
     */
    private fun createWallet(yearFilter: String): List<WalletCard> {
        val cal = Calendar.getInstance()
        // A single Calendar and formatter are reused for every card in the filter pass.
        val sdfTarget = SimpleDateFormat(getString(R.string.timeformat_display1))
        val strictYearFilter = yearFilter.toIntOrNull()
        return when {
            strictYearFilter != null -> {
                readWallet()
                    .filter {
                        var calCardYear = ""
                        try {
                            // A null date throws at `!!`, and the catch below handles that as
                            // well.
                            cal.time = sdfTarget.parse(it.date!!)!!
                            calCardYear = "${cal[Calendar.YEAR]}"
                        } catch (e: Exception) {
                            ARENAAPP.handleError(e)
                        }
                        calCardYear == yearFilter
                    }
                    .reversed()
                    .sortedBy { it.date }
            }
            else -> {
                readWallet()
                    .reversed()
                    .sortedBy { it.date }
            }
        }
    }


    private fun initialize() {
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(Direction.Bottom)
            .setDuration(Duration.Normal.duration)
            .setInterpolator(AccelerateInterpolator())
            .build()
        manager.setSwipeAnimationSetting(setting)
        val setting2 = RewindAnimationSetting.Builder()
            .setDirection(Direction.Top)
            .setDuration(Duration.Normal.duration)
            .setInterpolator(DecelerateInterpolator())
            .build()
        manager.setRewindAnimationSetting(setting2)
        manager.setStackFrom(StackFrom.Top)
        // Three cards are visible. Each deeper card is offset by 48 and scaled by 0.95, and a drag
        // past 0.3 counts as a swipe.
        manager.setVisibleCount(3)
        manager.setTranslationInterval(48.0f)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.3f)
        // A zero max degree keeps cards from rotating while they are dragged. Only up and down
        // moves are allowed.
        manager.setMaxDegree(0.0f)
        manager.setDirections(Direction.VERTICAL)
        manager.setCanScrollHorizontal(false)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())
        binding.cardStackView.setLayoutManager(manager)
        binding.cardStackView.setAdapter(adapter)
        // Turning off change animations means items updated through notify calls are redrawn
        // without a change animation.
        val itemAnimator = binding.cardStackView.getItemAnimator()
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.setSupportsChangeAnimations(false)
        }
    }

    /**
     * Appends a freshly built list to the current data, so 4 cards become 8 after the first pass.
     * The data is assigned before the updates are dispatched, so the adapter already reports the
     * new count when it is notified.
     */
    private fun paginate() {
        val old = adapter.data
        val new = old.plus(createWallet(yearFilter))
        val callback = SpotDiffCallback(old, new)
        val result = DiffUtil.calculateDiff(callback)
        adapter.data = new
        result.dispatchUpdatesTo(adapter)
    }


    private fun setupYearFilterSpinner() {

        val cal = Calendar.getInstance()

        // Cards whose date fails to parse contribute an empty-string entry to this list.
        val yearsList = readWallet()
            .map { wallet ->
                var calCardYear = ""

                try {
                    val sdfTarget = SimpleDateFormat(getString(R.string.timeformat_display1))
                    cal.time = sdfTarget.parse(wallet.date!!)!!
                    calCardYear = "${cal[Calendar.YEAR]}"
                } catch (e: Exception) {
                    ARENAAPP.handleError(e)
                }
                return@map calCardYear
            }
            .distinct()
            .toMutableList()
        yearsList.add(ARENAAPP.localization!!.getValue(R.string.key_wallet_all))
        // The sort is a descending string sort, so setSelection(0) selects whichever entry sorts
        // highest, whether that is the label or a year.
        yearsList.sortDescending()


        context?.let {

            binding.spinnerYearFilter.setAdapter(ArrayAdapter(
                it, R.layout.item_dropdown, yearsList
            ))

            binding.spinnerYearFilter.setSelection(0)
            binding.spinnerYearFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Choosing the label gives a non-numeric filter, so all cards come back.
                    // notifyDataSetChanged rebuilds the whole stack.
                    yearFilter = binding.spinnerYearFilter.adapter.getItem(position) as String
                    adapter.data = createWallet(yearFilter)
                    adapter.notifyDataSetChanged()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        }



        // With an empty wallet the list holds only the label, so its size is 1. The filter is then
        // hidden and the no-tickets text is shown.
        binding.layoutFilter.visibleOrGone(yearsList.size > 1, false)
        binding.tvNoTickets.visibleOrGone(yearsList.size <= 1, false)
    }


    override fun onCardDragging(direction: Direction?, ratio: Float) {}

    override fun onCardSwiped(direction: Direction?) {
        // After each swipe, paginate runs once manager.topPosition passes the last adapter index.
        if (manager.topPosition > adapter.itemCount - 1) paginate()
    }

    override fun onCardRewound() {}

    override fun onCardCanceled() {}

    override fun onCardAppeared(view: View?, position: Int) {}

    override fun onCardDisappeared(view: View?, position: Int) {}


    /* *** Lifecycle *** */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This throws if the layout has no view with this id.
        val toolbar: Toolbar = binding.root.findViewById(R.id.toolbar)!!
        ColorHelper().getBootstrapHeaderDrawable()?.let {
            toolbar.background = it
        }
        initialize()
        // Posting defers the spinner setup to a later pass of the main thread's message queue,
        // after initialize has already attached the adapter.
        binding.spinnerYearFilter.post { setupYearFilterSpinner() }

    }


}
