/*
 * Feeds a ViewPager2 with one detail fragment per wallet card, picking the fragment class from the
 * card's runtime type and falling back to a dummy page for any other type. Each fragment gets
 * arguments marking it as embedded, recording its position and whether the card is no longer
 * active. Created fragments are remembered by position so that callers can later fetch a page's
 * fragment through getFragmentAtPosition.
 */
package de.dradatec.miasanmia.wallet.overlay.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.dradatec.miasanmia.wallet.isTicketActive
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayDummy
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayEmployeeCard
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayMemberCard
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayMobile
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayMobileOrder
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayParking

class TicketDetailPagerAdapter(
    private val walletCardList: ArrayList<WalletCard>?,
    private var fm: FragmentActivity
) : FragmentStateAdapter(fm) {

    /**
     * Position-to-fragment pairs in creation order, with at most one entry per position because
     * createFragment removes the old pair before adding the new one.
     */
    private val fragmentArray: MutableList<Pair<Int, Fragment>> = ArrayList()

    override fun getItemCount(): Int {
        // A null card list counts as zero pages.
        return walletCardList?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val currentCard = walletCardList?.get(position)
        val fragment = when (currentCard) {
            is WalletCardParking -> {
                FragmentTicketOverlayParking.newInstance(currentCard, position, true)
            }
            is WalletCardMobileTicket -> {
                FragmentTicketOverlayMobile.newInstance(currentCard, position, true)
            }
            is WalletCardMobileOrder -> {
                FragmentTicketOverlayMobileOrder.newInstance(currentCard, position, true)
            }
            is WalletCardMember -> {
                FragmentTicketOverlayMemberCard.newInstance(currentCard, position, true)
            }
            is WalletCardEmployee -> {
                FragmentTicketOverlayEmployeeCard.newInstance(currentCard, position, true)
            }
            else -> {
                FragmentTicketOverlayDummy.newInstance(position, true)
            }
        }
        // True unless the card exists and reports itself active, so both a null card and an
        // inactive card count as history.
        val historicTicketSwitch = !((currentCard?.let { it.isTicketActive(fm) } == true))
        // Replaces any arguments bundle already on the fragment, so only these three keys remain.
        fragment.arguments = Bundle().apply {
            putBoolean("embedded_fragment", true)
            putInt("count", position)
            putBoolean("history", historicTicketSwitch)
        }
        // Replace any fragment previously remembered for this position
        fragmentArray.firstOrNull { it.first == position }?.let { fragmentArray.remove(it) }
        fragmentArray.add(Pair(position, fragment))
        return fragment
    }

    fun getFragmentAtPosition(position: Int): Fragment? {
        // Returns null if no fragment has been created for that position yet.
        return fragmentArray.firstOrNull { it.first == position }?.second
    }
}
