/*
 * Turns home configuration entries into menu items, shows them in a RecyclerView inside a bottom
 * sheet, and sends each tap to navigation, an activity, a web link or an article before recording
 * a tracking event. setOverlayMenu builds the items on the caller's thread, swaps them into the
 * shared list on the UI thread, then refreshOverlayAdapter rebinds the list through
 * setupBottomSheet. The item list, adapter, sheet view and behavior are shared by every caller of
 * this object. setupBottomSheet must run before any tap, and releaseBottomSheet undoes it for the
 * binding that set it.
 */
package de.dradatec.arenaapp.android.home.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.convertDpToPixel
import de.dradatec.arenaapp.android.custom.helper.ArticleHelper
import de.dradatec.arenaapp.android.custom.helper.ResourceMapper
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.data.model.ArenaMenuModel
import de.dradatec.arenaapp.android.fragment.HomeConfiguration
import de.dradatec.arenaapp.android.home.adapter.ArenaMenuAdapter
import de.dradatec.arenaapp.android.lodge.LodgeActivity
import de.dradatec.arenaapp.android.myfcb.MyFCBActivity
import de.dradatec.arenaapp.android.type.PageType
import de.dradatec.miasanmia.payment.MOPickupLane
import de.dradatec.miasanmia.tools.AccessibilityHelper

import kotlin.math.roundToInt

/**
 * Singleton state: the sheet, its behavior and the adapter always belong to the binding last
 * passed to setupBottomSheet, so a second screen using this helper takes them over; the screen
 * drops them with releaseBottomSheet when its view is destroyed.
 */
object NavigationHelper {
    /**
     * Shared list that the click listener indexes by adapter position, so it must hold exactly
     * what the adapter shows; it is only replaced in place on the UI thread, never reassigned.
     */
    internal var overlayMenutItemsList = ArrayList<ArenaMenuModel>()

    /**
     * Null until setupBottomSheet runs and again after releaseBottomSheet; each is read through
     * safe calls so a tap or toggle after release does nothing.
     */
    private var bottomSheetHomeAdapter: ArenaMenuAdapter? = null
    private var sheetBehavior: BottomSheetBehavior<*>? = null
    private var bottom_sheet: LinearLayout? = null

    /**
     * Called after the swap task in setOverlayMenu has been queued or run, so this task on the UI
     * thread always sees the new items.
     */
    private fun refreshOverlayAdapter(activity: Activity, binding: ViewBinding, fragment: Fragment) {
        activity.runOnUiThread {
            val recyclerView: RecyclerView = binding.root.findViewById(R.id.recViewMenu)

            // only refresh the list while the RecyclerView is idle
            if (!recyclerView.isComputingLayout && recyclerView.scrollState == SCROLL_STATE_IDLE) {
                // Drops recycled item views so the refresh binds fresh ones instead of reusing
                // views of the old list.
                recyclerView.recycledViewPool.clear()
                bottomSheetHomeAdapter?.notifyDataSetChanged()
            }

            // Runs even when the refresh above was skipped: it makes a new adapter over the same
            // list and rebinds it, so the new items still show.
            setupBottomSheet(activity, binding, fragment)
        }
    }

    /**
     * Each element of the list becomes one menu item in the same order; two OverlayList entries
     * give two items, and an empty list leaves an empty menu.
     */
    fun <T> setOverlayMenu(activity: Activity, binding: ViewBinding, fragment: Fragment, list: List<T>) {
        val tvTitleBottomSheet = binding.root.findViewById<TextView>(R.id.tvTitleBottomSheet)!!
        // The title write and the swap of the rebuilt list both go through the UI thread; the
        // new items are built on the caller's thread.
        activity.runOnUiThread {
            // A null or false match-day value both choose the free-day title.
            if (ARENAAPP.APPMODE_MATCHDAY.value == true) {
                tvTitleBottomSheet.text = ARENAAPP.localization?.getValue(R.string.key_home_info_gameday)
            } else {
                tvTitleBottomSheet.text = ARENAAPP.localization?.getValue(R.string.key_home_info_freeday)
            }
        }

        val newItems = ArrayList<ArenaMenuModel>()
        list.forEach {
            // Every element must be an OverlayList; any other type throws ClassCastException before
            // the shared list is touched.
            it as HomeConfiguration.OverlayList

            val entry = it.iconListEntry

            newItems.add(
                ArenaMenuModel(
                    entry.title,
                    ResourceMapper.getOverlayMenuImageForID(entry.iconId),
                    0,
                    entry.link.onAppInAppLink?.id,
                    entry.link.onLink?.arenaLink?.target?.onInternalLink?.id,
                    entry.link.onLink?.arenaLink?.target?.onInternalLink?.pageType,
                    entry.trackingId,
                )
            )
        }

        // Clearing and refilling in one UI task means a tap handled on the UI thread never sees a
        // half-filled list.
        activity.runOnUiThread {
            overlayMenutItemsList.clear()
            overlayMenutItemsList.addAll(newItems)
        }

        refreshOverlayAdapter(activity, binding, fragment)
    }

    fun setupBottomSheet(activity: Activity, binding: ViewBinding, fragment: Fragment) {
        // A new adapter is created on every call, replacing any earlier one; it is given the
        // shared list, not a copy.
        bottomSheetHomeAdapter = ArenaMenuAdapter(activity, overlayMenutItemsList)

        // variables for bottom Sheet for navigation
        bottom_sheet = binding.root.findViewById(R.id.bottom_sheet)

        // Throws if the layout has no R.id.bottom_sheet.
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet!!)
        // Starts hidden; the delayed task below later sets the peek height and collapses it.
        sheetBehavior?.state = STATE_HIDDEN
        val recyclerView: RecyclerView = binding.root.findViewById(R.id.recViewMenu)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = bottomSheetHomeAdapter
        bottomSheetHomeAdapter?.setClickListener(object : ArenaMenuAdapter.ItemClickListener {
            override fun onArenaMenuClicked(view: View?, position: Int) {
                ARENAAPP.tracking?.trackBottomMenuClick()

                val selectedModel = overlayMenutItemsList[position]

                // Branches are tried in order and only the first match runs: nav graph id, then
                // in-app link, then article id; an item with none of these navigates nowhere but
                // is still tracked below.
                when {
                    /*
                    * Navigation by NavGraphID
                    * for the given Navigation to Fragments.
                    * */
                    selectedModel.navGraphID > 0 -> {
                        Navigation.findNavController(fragment.requireView()).navigate(overlayMenutItemsList[position].navGraphID)
                    }
                    !selectedModel.inAppLink.isNullOrEmpty() -> {
                        // URLUtil only accepts known schemes such as http or https, so custom
                        // fcbarena links fall through to the deep-link branch.
                        if (URLUtil.isValidUrl(selectedModel.inAppLink)) {
                            // external webpage
                            linkOut(activity, selectedModel.inAppLink, selectedModel.title) { }
                        } else {
                            // deep link
                            try {
                                when (selectedModel.inAppLink) {
                                    "fcbarena://arenaapp/logenkundenportal" -> {
                                        Intent(activity, LodgeActivity::class.java).also {
                                            // A negative request code means no result is delivered
                                            // back, so this behaves like a plain start.
                                            activity.startActivityForResult(it, -1, null)
                                        }
                                    }
                                    "fcbarena://arenaapp/myfcb" -> {
                                        Intent(activity, MyFCBActivity::class.java).also {
                                            activity.startActivityForResult(it, -1, null)
                                        }
                                    }
                                    "fcbarena://arenaapp/map" -> {
                                        Navigation.findNavController(fragment.requireView()).navigate(R.id.mapFragment)
                                    }
                                    "fcbarena://arenaapp/pick-up-service" -> {
                                        val bundle = Bundle()
                                        // The ordering screen gets the home screen as its back
                                        // target and the pickup lane as a string.
                                        bundle.putInt("backTarget", R.id.homeFragment)
                                        bundle.putString("lane", MOPickupLane.PICKUP.toString())
                                        Navigation.findNavController(fragment.requireView()).navigate(
                                            R.id.fragmentMobileOrderingStart,
                                            bundle
                                        )
                                    }
                                    else -> {
                                        // Links not matched above go through the nav graph's
                                        // deep-link matching; an unmatched link makes navigate
                                        // throw, which the catch below handles.
                                        val deeplink = Uri.parse(selectedModel.inAppLink)
                                        Navigation.findNavController(fragment.requireView()).navigate(deeplink)
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception from the branches in the try, including starting
                                // an activity, ends here: a warning snackbar is shown and the
                                // error is passed on.
                                showWarningSnackBar(
                                    activity = activity,
                                    entity = NavigationHelper.javaClass.kotlin.toString(),
                                    message = "Deeplink parsing failed"
                                )
                                ARENAAPP.handleError(e)
                            }
                        }
                    }
                    !selectedModel.articleID.isNullOrEmpty() -> {
                        val id: String = selectedModel.articleID
                        val aliasOrId: String

                        // Legal pages open with the "legalid" key, every other page type with
                        // "articleid", both with the same id.
                        if (selectedModel.pageType == PageType.LEGAL) {
                            aliasOrId = "legalid"
                            ArticleHelper.launchArticle(activity, aliasOrId, id)
                        } else {
                            aliasOrId = "articleid"
                            ArticleHelper.launchArticle(activity, aliasOrId, id)
                        }
                    }
                }

                // Tracking runs after navigation for every tap: "seating" is tracked as
                // arena-info; otherwise the link chooses the category, parking as parktool, map as
                // arena-wayfinding, anything else as arena-info.
                when (selectedModel.trackingId) {
                    "seating" -> ARENAAPP.tracking?.trackArenaInfo("arena-info", "seating")

                    else -> {
                        when (selectedModel.inAppLink) {
                            "fcbarena://arenaapp/parking" -> ARENAAPP.tracking?.trackArenaInfo(
                                "parktool",
                                selectedModel.trackingId.toString()
                            )
                            "fcbarena://arenaapp/map" -> ARENAAPP.tracking?.trackArenaInfo(
                                "arena-wayfinding",
                                selectedModel.trackingId.toString()
                            )
                            else -> ARENAAPP.tracking?.trackArenaInfo(
                                "arena-info",
                                selectedModel.trackingId.toString()
                            )
                        }
                    }
                }
            }
        })

        // Toggles the bottom sheet between expanded and collapsed on click
        bottom_sheet?.setOnClickListener {
            // Every state other than expanded, including collapsed, hidden or dragging, goes to
            // expanded.
            if (sheetBehavior?.state == STATE_EXPANDED) {
                sheetBehavior?.state = STATE_COLLAPSED
            } else {
                sheetBehavior?.state = STATE_EXPANDED
            }
        }

        // post waits for the sheet's first layout, then a further 500 ms delay sets a 56dp peek
        // height with animation and collapses the sheet so its header shows.
        bottom_sheet?.post {
            Handler(Looper.getMainLooper()).postDelayed({
                // fixed peek height of 56dp, applied after a short delay
                val heightCalculated = convertDpToPixel(56f, activity).roundToInt()
                sheetBehavior?.setPeekHeight(heightCalculated, true)
                sheetBehavior?.state = STATE_COLLAPSED
            }, 500)
        }

        // The whole sheet is a click target for the toggle, so it is announced as a button.
        AccessibilityHelper.setAccessibilityRole(
            bottom_sheet!!,
            AccessibilityHelper.AccessibilityRoles.BUTTON
        )
    }

    /**
     * Drops the sheet, its behavior and the adapter (which holds the activity) when the screen's
     * view is destroyed; the next setupBottomSheet sets them again. A new view of the screen may
     * have taken them over already, and keeps them.
     */
    fun releaseBottomSheet(binding: ViewBinding) {
        // Only clears state when the stored sheet belongs to this binding; if another screen's
        // setup has since taken over, its state is kept.
        if (bottom_sheet != binding.root.findViewById<LinearLayout>(R.id.bottom_sheet)) return
        bottomSheetHomeAdapter = null
        sheetBehavior = null
        bottom_sheet = null
    }
}
