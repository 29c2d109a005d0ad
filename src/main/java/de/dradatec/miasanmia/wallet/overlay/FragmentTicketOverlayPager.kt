/*
 * Shows the wallet cards from the shared wallet view model as a swipeable pager, opening at the
 * position passed in the "pos" argument, and keeps the header menu in step with the current page.
 * Each time a page is selected, initPage checks the type of that page's fragment and calls
 * enableMenu, which shows one menu control and hides the other three. The header click handlers
 * look up the current page fragment through the adapter, forward the click to it and then swap the
 * visible control. Network state is observed from onStart to onStop and passed on to the current
 * page as online or offline calls. Screen brightness is raised when any card shows a QR code.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayPagerBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.tools.animation.ZoomOutPageTransformer
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.hasVisibleQRCode
import de.dradatec.miasanmia.wallet.overlay.adapter.TicketDetailPagerAdapter
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel

@AndroidEntryPoint(BaseFragmentNetwork::class)
@OptionalInject
class FragmentTicketOverlayPager : Hilt_FragmentTicketOverlayPager(R.layout.fragment_ticket_overlay_pager) {
    private val binding: FragmentTicketOverlayPagerBinding by viewBinding(FragmentTicketOverlayPagerBinding::bind)

    private val sharedViewModel: SharedWalletViewModel by activityViewModels()
    /**
     * Set only by initPage when an employee card page is shown, and never cleared, so it still
     * points at that page after the user swipes away.
     */
    private var mEmployeeCardListener: EmployeeCardListener? = null
    private var ticketDetailsPagerAdapter: TicketDetailPagerAdapter? = null
    /**
     * Stays 0 when the "pos" argument is missing, because Bundle.getInt returns 0 for an absent
     * key.
     */
    private var startPosition = 0
    private var historicTicketsOnly = false
    /**
     * Lazy, and the same LiveData instance every time, so the observer that onStart adds can be
     * removed in onStop.
     */
    private val networkStateLiveData by lazy { networkStatusViewModel.networkState.asLiveData() }


    /**
     * Every branch makes exactly one control visible and hides the others. The season branch
     * ignores enable, while the other branches dim a disabled icon to 0.3 alpha. The else branch
     * covers mobile order, parking, member card and employee card pages, which initPage always
     * passes with enable false.
     */
    private fun enableMenu(enable: Boolean, overlayType: TicketOverlayType) {
        when (overlayType) {
            TicketOverlayType.MOBILE_TICKET_SEASON -> {
                binding.tvMore.visibleOrGone(true, false)
                binding.ivCloseMore.visibleOrGone(false, false)
                binding.ivMoreParking.visibleOrGone(false, false)
                binding.ivMoreMobileTicket.visibleOrGone(false, false)
            }

            TicketOverlayType.MOBILE_TICKET -> {
                binding.ivMoreMobileTicket.visibleOrGone(true, false)
                binding.ivMoreMobileTicket.isEnabled = enable
                binding.ivMoreMobileTicket.alpha = if (enable) 1f else 0.3f
                binding.tvMore.visibleOrGone(false, false)
                binding.ivCloseMore.visibleOrGone(false, false)
                binding.ivMoreParking.visibleOrGone(false, false)
            }

            else -> {
                binding.ivMoreParking.visibleOrGone(true, false)
                binding.ivMoreParking.isEnabled = enable
                binding.ivMoreParking.alpha = if (enable) 1f else 0.3f
                binding.ivMoreMobileTicket.visibleOrGone(false, false)
                binding.tvMore.visibleOrGone(false, false)
                binding.ivCloseMore.visibleOrGone(false, false)
            }
        }
    }


    /**
     * Shown after a normal mobile ticket's menu is opened, so only the close icon is visible.
     */
    private fun enableMobileCloseMenu() {
        binding.tvMore.visibleOrGone(false, false)
        binding.ivCloseMore.visibleOrGone(true, false)
        binding.ivMoreParking.visibleOrGone(false, false)
        binding.ivMoreMobileTicket.visibleOrGone(false, false)
    }

    private fun enableSeasonCloseMenu() {
        binding.tvMore.visibleOrGone(false, false)
        binding.ivCloseMore.visibleOrGone(true, false);
        binding.ivMoreParking.visibleOrGone(false, false)
        binding.ivMoreMobileTicket.visibleOrGone(false, false)
    }

    private fun goBack() {
        findNavController().popBackStack()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            startPosition = it.getInt("pos")
        }

        // The card list value is read once here, and a null value is passed on unchanged.
        ticketDetailsPagerAdapter = TicketDetailPagerAdapter(sharedViewModel.sharedWalletCardList.value, requireActivity())


        // Keeps one neighbouring page on each side created, so a swipe does not have to build the
        // next page from scratch.
        binding.pager.offscreenPageLimit = 1;

        binding.pager.adapter = ticketDetailsPagerAdapter
        binding.pager.setPageTransformer(ZoomOutPageTransformer())

        // Jumps straight to the start page with no scroll animation.
        binding.pager.setCurrentItem(startPosition, false)



        // Posted so it runs after the pager has been laid out, giving the fragment for the current
        // item a chance to exist before initPage looks it up.
        binding.pager.post {
            initPage(binding.pager.currentItem)
        }

        // The tab configuration is empty, so the tabs carry no text and act only as page
        // indicators.
        TabLayoutMediator(binding.pagerTabLayout, binding.pager) { tab, position ->
        }.attach()

        binding.tvClose.setOnClickListener {
            goBack()
        }


        // Acts only on a FragmentTicketOverlayMobile page. On any other page the click does
        // nothing.
        binding.ivMoreParking.setOnClickListener {
            ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)?.let { fragment ->
                if (fragment is FragmentTicketOverlayMobile) fragment.clickOnMenu()
            }
        }

        // Opens the ticket's menu, then replaces the more icon with the close icon.
        binding.ivMoreMobileTicket.setOnClickListener {
            ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)?.let { fragment ->
                if (fragment is FragmentTicketOverlayMobile) {
                    fragment.clickOnMenu()
                    enableMobileCloseMenu()
                }
            }
        }


        // Acts only for season tickets. For example, on a non-season mobile ticket the click has
        // no effect.
        binding.tvMore.setOnClickListener {
            ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)?.let { fragment ->
                if (fragment is FragmentTicketOverlayMobile && fragment.ticketItem?.mtType == MobileTicketType.SEASON) {
                    fragment.clickOnMenu()
                    enableSeasonCloseMenu()
                }
            }
        }


        // Only season tickets are closed here, and closing one restores the season "more" text
        // through enableMenu.
        binding.ivCloseMore.setOnClickListener {
            ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)?.let { fragment ->
                if (fragment is FragmentTicketOverlayMobile && fragment.ticketItem?.mtType == MobileTicketType.SEASON) {
                    fragment.clickOnMenuCloseMore()
                    enableMenu(true, TicketOverlayType.MOBILE_TICKET_SEASON)
                }
            }
        }


        // Re-evaluates the menu on every page change, including swipes made after the start page.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                initPage(position)
            }
        })

        // Brightness depends on the whole list, not on the current page. If the list is null,
        // brightness is left as it is.
        sharedViewModel.sharedWalletCardList.value?.let { list ->
            if (list.any { hasVisibleQRCode(it) }) {
                BrightnessHelper.adjustBrightness(requireActivity())
            } else {
                BrightnessHelper.resetBrightness(requireActivity())
            }
        }
    }

    /**
     * Looks up the fragment at pos and picks the menu state from the fragment's runtime type. A
     * null fragment, or an unmatched type, leaves the menu unchanged.
     */
    private fun initPage(pos: Int) {
        var fragment: Fragment?
        ticketDetailsPagerAdapter?.let {
            it.getFragmentAtPosition(pos).let { fra ->
                fragment = fra

                fragment?.let { fragment ->
                    if (fragment is FragmentTicketOverlayMobile) {
                        val mobileTicketFragment = fragment as FragmentTicketOverlayMobile
                        if (mobileTicketFragment.ticketItem?.mtType == MobileTicketType.SEASON) {
                            enableMenu(true, TicketOverlayType.MOBILE_TICKET_SEASON)
                        } else {
                            // For non-season tickets, the fragment's menuActive flag decides
                            // whether the more icon is usable.
                            enableMenu(mobileTicketFragment.menuActive, TicketOverlayType.MOBILE_TICKET)
                        }
                    } else if (fragment is FragmentTicketOverlayMobileOrder) {
                        enableMenu(false, TicketOverlayType.MOBILE_ORDER)
                    } else if (fragment is FragmentTicketOverlayParking) {
                        enableMenu(false, TicketOverlayType.PARKING)
                    } else if (fragment is FragmentTicketOverlayMemberCard) {
                        enableMenu(false, TicketOverlayType.MEMBER_CARD)
                    } else if (fragment is FragmentTicketOverlayEmployeeCard) {
                        enableMenu(false, TicketOverlayType.EMPLOYEE_CARD)
                        // Remembered so that onResume can ask this page to refresh.
                        mEmployeeCardListener = fragment as EmployeeCardListener
                    }
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Removing the observers here pairs with observe in onStart, so callbacks never pile up
        // across start and stop cycles.
        networkStateLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the last employee card page seen, even if it is no longer the current page.
        if (mEmployeeCardListener != null) {
            mEmployeeCardListener!!.refreshNow()
        }
    }

    override fun onStart() {
        super.onStart()
        // LiveData sends its latest value when the owner becomes active, so the current page is
        // told the network state again on every start. Only the connected and disconnected states
        // are handled, and only the page visible at that moment is notified.
        networkStateLiveData.observe(viewLifecycleOwner) { state ->
            if (state == NetworkStatusState.NetworkStatusConnected) {

                ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)?.let { fragment ->
                    if (fragment is FragmentTicketOverlayMobile) {
                        fragment.devicesGoesOnline()
                    } else if (fragment is FragmentTicketOverlayParking) {
                        fragment.devicesGoesOnline()
                    } else if (fragment is FragmentTicketOverlayMobileOrder) {
                        fragment.devicesGoesOnline()
                    }
                }
            } else if (state == NetworkStatusState.NetworkStatusDisconnected) {
                ticketDetailsPagerAdapter?.getFragmentAtPosition(binding.pager.currentItem)?.let { fragment ->
                    if (fragment is FragmentTicketOverlayMobile) {
                        fragment.devicesGoesOffline()
                    } else if (fragment is FragmentTicketOverlayParking) {
                        fragment.devicesGoesOffline()
                    } else if (fragment is FragmentTicketOverlayMobileOrder) {
                        fragment.devicesGoesOffline()
                    }
                }
            }
        }
    }
}
