/*
 * Builds and drives the home screen's bottom-sheet overlay menu from home configuration entries.
 * setOverlayMenu turns the active entries into ArenaMenuModel items in the shared
 * overlayMenutItemsList, then calls refreshOverlayAdapter, which calls setupBottomSheet on the UI
 * thread. setupBottomSheet attaches a fresh ArenaMenuAdapter over that list, sets up the sheet,
 * and routes each click to in-app navigation, an external link, a deep link, a lodge screen or an
 * article, then sends a tracking event. Because the object is a singleton, the list, adapter and
 * sheet state are shared by every caller and last across screens.
 */
package de.dradatec.arenaapp.android.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.article.ArticleActivity
import de.dradatec.arenaapp.android.custom.convertDpToPixel
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.helper.ResourceMapper
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.data.model.ArenaMenuModel
import de.dradatec.arenaapp.android.fragment.HomeConfiguration
import de.dradatec.arenaapp.android.lodge.LodgeActivity
import de.dradatec.arenaapp.android.type.PageType

import kotlin.math.roundToInt

object NavigationHelper {
    /**
     * Replaced on every setupBottomSheet call, so refreshOverlayAdapter notifies the adapter from
     * the previous setup before a new one is attached.
     */
    private var bottomSheetHomeAdapter: ArenaMenuAdapter? = null
    private var bottom_sheet: LinearLayout? = null
    /**
     * Assigned only in setupBottomSheet; the click and delayed callbacks that read it are
     * registered there afterwards, so they never see it uninitialised.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * The same list backs the adapter and the click handling, so a click reads whatever item sits
     * at that position when the tap happens.
     */
    internal var overlayMenutItemsList = arrayListOf<ArenaMenuModel>()

    fun <T> setOverlayMenu(
        activity: Activity,
        binding: ViewBinding,
        fragment: Fragment,
        list: List<T>
    ) {
        // The view lookup runs on the calling thread, but the text is set inside runOnUiThread
        // because views may only be changed on the UI thread.
        val tvTitleBottomSheet = binding.root.findViewById<TextView>(R.id.tvTitleBottomSheet)
        activity.runOnUiThread {
            // A null or false match-day value both select the free-day title.
            if (ARENAAPP.APPMODE_MATCHDAY.value == true) {
                tvTitleBottomSheet.text = ARENAAPP.localization.getValue(R.string.key_home_info_gameday)
            } else {
                tvTitleBottomSheet.text = ARENAAPP.localization.getValue(R.string.key_home_info_freeday)
            }
        }

        // Cleared before refilling so repeated calls don't stack duplicates. Every element of list
        // must be a HomeConfiguration.OverlayList or the cast throws. Entries with no
        // iconListEntry, or whose active flag is null or false, are skipped.
        overlayMenutItemsList.clear()
        list.forEach {
            (it as HomeConfiguration.OverlayList).fragments.iconListEntry?.let { entry ->
                if (entry.active == true) {
                    overlayMenutItemsList.add(
                        ArenaMenuModel(
                            entry.title,
                            ResourceMapper.getOverlayMenuImageForID(entry.iconId),
                            0,
                            entry.link.asAppInAppLink?.id,
                            entry.link.asLink?.fragments?.arenaLink?.target?.asInternalLink?.id,
                            entry.link.asLink?.fragments?.arenaLink?.target?.asInternalLink?.pageType,
                            entry.trackingId
                        )
                    )
                }
            }
        }

        refreshOverlayAdapter(activity, binding, fragment)
    }

    fun refreshOverlayAdapter(activity:Activity, binding: ViewBinding, fragment: Fragment) {
        activity.runOnUiThread {
            // refresh and reapply the existing list
            val recyclerViewMenu = binding.root.findViewById<RecyclerView>(R.id.recViewMenu)

            // The data-change notification is skipped while the list is scrolling, since
            // RecyclerView rejects change notifications mid-scroll or mid-layout. The sheet is
            // rebuilt below in either case.
            if (!recyclerViewMenu.w0() && recyclerViewMenu.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerViewMenu.recycledViewPool.b()
                bottomSheetHomeAdapter?.notifyDataSetChanged()
            }

            setupBottomSheet(activity, binding, fragment)
        }
    }

    fun setupBottomSheet(activity: Activity, binding: ViewBinding, fragment: Fragment) {
        bottomSheetHomeAdapter = ArenaMenuAdapter(activity, overlayMenutItemsList)
        bottom_sheet = binding.root.findViewById(R.id.bottom_sheet)
        // The double-bang throws if the inflated layout has no bottom_sheet view.
        sheetBehavior = BottomSheetBehavior.V(bottom_sheet!!)
        sheetBehavior.n0(BottomSheetBehavior.STATE_HIDDEN)

        val recyclerViewMenu = binding.root.findViewById<RecyclerView>(R.id.recViewMenu)
        recyclerViewMenu.layoutManager = LinearLayoutManagerWrapper(activity, RecyclerView.VERTICAL, false)
        recyclerViewMenu.adapter = bottomSheetHomeAdapter

        bottomSheetHomeAdapter?.setClickListener(object : ArenaMenuAdapter.ItemClickListener {
            override fun onArenaMenuClicked(view: View?, position: Int) {
                // Routing precedence is a positive navGraphID first, then a non-empty inAppLink,
                // then a non-empty articleID. An item with none of these navigates nowhere but is
                // still tracked below.
                if (overlayMenutItemsList[position].navGraphID > 0) {
                    // Handle Navigation within the App
                    NavHostFragment.u(fragment)
                        .m(overlayMenutItemsList[position].navGraphID)
                } else {
                    if(!overlayMenutItemsList[position].inAppLink.isNullOrEmpty()) {
                        // handle external Links
                        if (URLUtil.isValidUrl(overlayMenutItemsList[position].inAppLink)) {
                            linkOut(activity, overlayMenutItemsList[position].inAppLink) { }
                        }
                        // handle in App Links
                        else {
                            // Any exception while matching or handling the deep link is caught.
                            // The user sees a warning snackbar and the error goes to
                            // ARENAAPP.handleError, so a bad link cannot crash the menu.
                            try {
                                // This one exact link string opens LodgeActivity directly instead
                                // of going through deep-link navigation.
                                if (overlayMenutItemsList[position].inAppLink == "fcbarena://arenaapp/logenkundenportal") {
                                    activity.startActivity(Intent(activity, LodgeActivity::class.java))
                                } else {
                                    NavHostFragment.u(fragment)
                                        .q(Uri.parse(overlayMenutItemsList[position].inAppLink))
                                }
                            } catch (exception: Exception) {
                                showWarningSnackBar(
                                    activity,
                                    NavigationHelper.javaClass.kotlin.toString(),
                                    "Deeplink parsing failed"
                                )
                                ARENAAPP.handleError(exception)
                            }
                        }
                    }
                    // Remote Articles Handling
                    else if(!overlayMenutItemsList[position].articleID.isNullOrEmpty()) {
                        activity.startActivity(Intent(activity,ArticleActivity::class.java).apply {
                            // LEGAL pages pass the id under "legalid". Every other page type,
                            // including null, passes it under "articleid".
                            when (overlayMenutItemsList[position].pageType) {
                                PageType.LEGAL -> putExtra("legalid", overlayMenutItemsList[position].articleID)
                                PageType.ARTICLE -> putExtra("articleid", overlayMenutItemsList[position].articleID)
                                else -> putExtra("articleid", overlayMenutItemsList[position].articleID)
                            }
                        })
                    }
                }

                // Tracking runs after every routing branch, even a failed deep link. A "seating"
                // trackingId wins; otherwise the parking and map links get their own categories
                // and everything else is logged as arena-info.
                when(overlayMenutItemsList[position].trackingId) {
                    "seating" -> ARENAAPP.tracking.trackArenaInfo("arena-info", "seating")
                    else -> {
                        when(overlayMenutItemsList[position].inAppLink) {
                            "fcbarena://arenaapp/parking" -> ARENAAPP.tracking.trackArenaInfo(
                                "parktool",
                                overlayMenutItemsList[position].trackingId.toString()
                            )
                            "fcbarena://arenaapp/map" -> ARENAAPP.tracking.trackArenaInfo(
                                "arena-wayfinding",
                                overlayMenutItemsList[position].trackingId.toString()
                            )
                            else -> ARENAAPP.tracking.trackArenaInfo(
                                "arena-info",
                                overlayMenutItemsList[position].trackingId.toString()
                            )
                        }
                    }
                }

            }
        })

        // A tap compares the sheet with STATE_EXPANDED and applies STATE_COLLAPSED if it matches.
        // Any other state, hidden included, leads to STATE_EXPANDED.
        bottom_sheet!!.setOnClickListener {
            if (sheetBehavior.X() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.n0(BottomSheetBehavior.STATE_COLLAPSED)
            } else {
                sheetBehavior.n0(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        // post defers the work until the sheet view's queued layout pass. The extra 800 ms delay
        // then lets the hidden sheet appear to slide into its collapsed peek position.
        bottom_sheet!!.post {
            // set the peek height and collapse after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // 56 dp is converted to pixels and rounded to an integer, so a converted value of
                // 146.99 becomes 147.
                val px = convertDpToPixel(56 * 1F, activity).roundToInt()
                sheetBehavior.k0(px, true)
                sheetBehavior.n0(BottomSheetBehavior.STATE_COLLAPSED)
            },800)
        }
    }
}
