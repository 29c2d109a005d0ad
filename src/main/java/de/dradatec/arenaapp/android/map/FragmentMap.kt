/*
 * Shows an indoor arena map with points of interest on one floor at a time, together with a search
 * box, category filter buttons, floor buttons and a bottom sheet of highlights. drawMap loads the
 * marker list from the configured wayfinding link. On the UI thread it then builds the search
 * adapter and wires search, filters, floor switching, highlights and the map, in that order. The
 * floor shown is kept in selectedLevelArena and is updated from the map's indoor-level callback,
 * which also refreshes the highlight sheet and decides which filter buttons are enabled. Search,
 * filter and highlight actions all end by passing a marker list and the current floor to
 * showMarker, adding any block the user picked as userSelectedPosition.
 */
package de.dradatec.arenaapp.android.map

import android.content.res.Resources
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.IndoorBuilding
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.custom.BaseFragmentBackToHome
import de.dradatec.arenaapp.android.custom.convertDpToPixel
import de.dradatec.arenaapp.android.custom.hasOnboardingMapBeenShown
import de.dradatec.arenaapp.android.custom.hideKeyboardFrom
import de.dradatec.arenaapp.android.custom.initFabAnimation
import de.dradatec.arenaapp.android.custom.isDarkModeActive
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.showIn
import de.dradatec.arenaapp.android.custom.showOut
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.data.model.AutoCompleteMapItem
import de.dradatec.arenaapp.android.databinding.FragmentMapBinding
import de.dradatec.arenaapp.android.lodge.LodgeActivity
import de.dradatec.arenaapp.android.map.model.MapMarker
import de.dradatec.arenaapp.android.map.model.MarkerType
import de.dradatec.arenaapp.android.tracking.TrackingUtils
import kotlin.math.roundToInt

/**
 * Hosted either in MainActivity or in LodgeActivity. It receives highlight card clicks, supplies
 * preselected search suggestions through onPreselect, and handles the lodge back key.
 */
class FragmentMap : BaseFragmentBackToHome(R.layout.fragment_map),
    HighlightsAdapter.ItemClickListener,
    MapSearchAdapter.CleverPreselection,
    LodgeActivity.IOnBackPressed {
    /**
     * Records which activity hosts the fragment. This decides whether the progress bar is toggled
     * and whether going back pops to the lodge dashboard.
     */
    private enum class MAPPARENTCONTENT {
        MAIN, LODGE
    }

    /**
     * Looked up by id in the child fragment manager in onViewCreated. The GoogleMap itself arrives
     * later, through getMapAsync in setupMap.
     */
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Assigned in setupHighlights, so onItemClick and the sheet click handler can only run after
     * drawMap has finished loading markers.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    private val binding by viewBinding(FragmentMapBinding::bind)

    //Alle geladenen Marker der Karte
    private val mapMarker = ArrayList<MapMarker>()
    private val mapMarkerForSearchBox = ArrayList<MapMarker>()
    /**
     * Created in setupHighlights. changeHighlights notifies it only when it already exists,
     * through the safe call.
     */
    private var adapterHighlightsAdapter: HighlightsAdapter? = null
    /**
     * True while the five category buttons are shown. Each tap on fabPOIFilter flips it.
     */
    private var fabFilterOpened = false
    /**
     * Null until onViewCreated. It stays null when the host is neither MainActivity nor
     * LodgeActivity, and then neither the progress bar nor the lodge back path runs.
     */
    private var mMapParentMode: MAPPARENTCONTENT? = null
    /**
     * Read only by onPreselect. While it is null, the suggestion list holds only the highlights of
     * the current floor.
     */
    private var currentLocation: Location? = null

    /**
     * Maps each label to its markers and is shared by reference with HighlightsAdapter, together
     * with highlightsOrderList. Both must be refilled in place rather than reassigned, or the
     * adapter keeps the old lists.
     */
    private val highlightsList = HashMap<String, List<MapMarker>>()
    /**
     * Label order computed by changeHighlights (sorted by label) and handed to HighlightsAdapter
     * along with highlightsList.
     */
    private val highlightsOrderList = ArrayList<String>()

    //Wählt der User ein Ziel auf einem anderen Layer, wird automaticLayerChangeActive gesetzt
    // und die Punkte des Ziels hier hinterlegt.
    private val automaticLayerChangePOIs = ArrayList<MapMarker>()
    private var automaticLayerChangeActive = false

    //Zuletzt angezeigter Layer
    private var selectedLevelArena = 2

    //Hier landen alle Marker für die DropDownbox und die intelligente Vorgabefunktion
    private var mapSearchAdapter: MapSearchAdapter? = null

    //Map specific objects BEGIN

    //Wenn User einen Block sucht, wird der Punkt hier hinterlegt
    private var userSelectedPosition: MapMarker? = null
    /**
     * Null until getMapAsync delivers the map. Every use goes through a safe call or is passed as
     * is to showMarker and flyToAAStartView.
     */
    private var myMap: GoogleMap? = null

    /**
     * FILTERTYPE.NOTHING means no category is selected. Any other value is re-applied by
     * onFilterClicked after a floor change and re-tinted by enableDisableFilterButtons.
     */
    private var mSelectedFilter = FILTERTYPE.NOTHING
    private var oldLayerSwitchUserSelectedPositionID = ""

    //Map specific objects END
    private var arena: IndoorBuilding? = null

    override fun onStart() {
        super.onStart()
    }

    /**
     * Order matters here. The host mode and the progress bar are set before drawMap starts
     * loading, because the load callback turns the bar off again only in MAIN mode.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireActivity() is MainActivity) {
            mMapParentMode = MAPPARENTCONTENT.MAIN
            (requireActivity() as MainActivity).enableProgressbar(true)
        } else if (requireActivity() is LodgeActivity) {
            mMapParentMode = MAPPARENTCONTENT.LODGE
            binding.ivCloseButton.visibility = View.VISIBLE
            binding.ivCloseButton.setOnClickListener { goBackToLodge() }
        }

        mapFragment =
            childFragmentManager.findFragmentById(R.id.frg) as SupportMapFragment

        // The argument defaults to true when absent, as with newInstance, so the close button pops
        // the back stack unless the caller passes false explicitly. This block runs after the
        // lodge branch, so it decides the close button's final visibility and listener in either
        // host.
        if (arguments?.getBoolean(KEYPARAMFROMSETTINGS, true) == true) { //True ist default
            binding.ivCloseButton.visibility = View.VISIBLE
            binding.ivCloseButton.setOnClickListener { findNavController().popBackStack() }
        } else {
            binding.ivCloseButton.visibility = View.GONE
        }

        drawMap()

        //Hat der User das erste mal Karte aufgerufen, wird ihm eine Onboarding Board angezeigt
        if (!hasOnboardingMapBeenShown())
            showOnboardingMap(requireActivity())

        setupVoiceOver()

        // When tracking is null, the screen view is not recorded.
        val tracking = ARENAAPP.tracking
        tracking?.trackBottomMenuItem(TrackingUtils.SCREENTYPE.SCREEN_INFO_WAYFINDING)

        // Posted so the focus event is sent after the view is laid out, which moves screen-reader
        // focus to the search box.
        view.post {
            binding.mainFilterBox.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Acts only in LODGE mode. It pops back to fragmentLodgeDashboard and keeps that destination
     * on the stack, because inclusive is false.
     */
    private fun goBackToLodge() {
        if (mMapParentMode == MAPPARENTCONTENT.LODGE)
            findNavController().popBackStack(R.id.fragmentLodgeDashboard, false)
    }

    /**
     * Does nothing when the app config or its wayfindingMarker link is null. The loader's callback
     * is moved to the UI thread because every step after it touches views.
     */
    private fun drawMap() {

        ARENAAPP.appConfig?.wayfindingMarker?.let { wayfindingLink ->

            loadMapMarker(wayfindingLink) { markerList ->

                activity?.runOnUiThread {

                    // A null list means loading failed. Only the warning is shown, and the map,
                    // filters and search stay unwired.
                    if (markerList != null) {

                        //Durch asynchrones Laden kann der View schon zerstört sein
                        if (view != null) {

                            // Entries must be non-null, since the !! throws on a null element.
                            // Clearing first means a repeated load replaces the list rather than
                            // appending to it.
                            mapMarker.clear()
                            for (i in markerList)
                                mapMarker.add(i!!)

                            // The adapter gets its own copy of the marker list, so later changes
                            // to mapMarker do not reach it. It must exist before setupSearchBox,
                            // which attaches it to the search box.
                            mapSearchAdapter = MapSearchAdapter(
                                activity,
                                R.layout.item_mapsearch,
                                R.id.tvTitle,
                                ArrayList(mapMarker),
                                this@FragmentMap
                            )

                            // Marks the button of the starting floor (2 by default) before any map
                            // level is active.
                            highlightLayerButton(selectedLevelArena)

                            setupSearchBox()
                            setupFilter()
                            setupLayerSwitch()

                            // setupHighlights assigns sheetBehavior and must run before anything
                            // that touches the sheet.
                            setupHighlights()
                            setupMap()

                            //Wir disablen die Filterbuttons, die keine POIs im aktuellen Layer haben
                            val enableFilterButtons = ArrayList<MapMarker?>()
                            // Blocks are left out, so they never enable a filter button. Example:
                            // if floor 2 holds only toilet markers and blocks, only the toilet
                            // button stays enabled.
                            enableFilterButtons.addAll((markerList.filter { c -> c != null && c.ourFloor == selectedLevelArena && c.getMarkerType() != MarkerType.BLOCK }))

                            enableDisableFilterButtons(enableFilterButtons)
                        }

                    } else {
                        showWarningSnackBar(
                            requireActivity(),
                            FragmentMap::class.java.simpleName,
                            "Laden der Kartendaten fehlgeschlagen"
                        )
                    }

                    // Runs for both success and failure, so the progress bar is turned off in MAIN
                    // mode either way.
                    if (mMapParentMode == MAPPARENTCONTENT.MAIN)
                        (requireActivity() as MainActivity).enableProgressbar(false)
                }
            }
        }
    }

    /**
     * A button is enabled when at least one marker in the list has a type that
     * mappingMarkerTypeToCurrentFilter lists for that button's category, so an empty list disables
     * all five. Tints are then reset from the enabled state. The selected tint goes back only on
     * the active filter's button, and only if that button is still enabled. mSelectedFilter itself
     * is left unchanged.
     */
    private fun enableDisableFilterButtons(mapMarker: List<MapMarker?>) {

        //Wir disablen die Filterbuttons, die keine POIs im aktuellen Layer haben
        binding.fabMenuRedCross.isEnabled =
            mapMarker.any { result -> result!!.getMarkerType() in mappingMarkerTypeToCurrentFilter(FILTERTYPE.REDCROSS) }
        binding.fabMenuFanshop.isEnabled =
            mapMarker.any { result -> result!!.getMarkerType() in mappingMarkerTypeToCurrentFilter(FILTERTYPE.FANSHOP) }
        binding.fabMenuToilets.isEnabled =
            mapMarker.any { result -> result!!.getMarkerType() in mappingMarkerTypeToCurrentFilter(FILTERTYPE.TOILETTEN) }
        binding.fabMenuKiosk.isEnabled =
            mapMarker.any { result -> result!!.getMarkerType() in mappingMarkerTypeToCurrentFilter(FILTERTYPE.KIOSK) }
        binding.fabMenuOther.isEnabled =
            mapMarker.any { result -> result!!.getMarkerType() in mappingMarkerTypeToCurrentFilter(FILTERTYPE.OTHER) }

        // Must follow the isEnabled updates, because setColorStateFab picks the tint from
        // isEnabled.
        setColorStateFab(binding.fabMenuRedCross)
        setColorStateFab(binding.fabMenuFanshop)
        setColorStateFab(binding.fabMenuToilets)
        setColorStateFab(binding.fabMenuKiosk)
        setColorStateFab(binding.fabMenuOther)

        when (mSelectedFilter) {
            FILTERTYPE.FANSHOP -> {
                if (binding.fabMenuFanshop.isEnabled)
                    selectFab(binding.fabMenuFanshop)
            }
            FILTERTYPE.KIOSK -> {
                if (binding.fabMenuKiosk.isEnabled)
                    selectFab(binding.fabMenuKiosk)
            }
            FILTERTYPE.TOILETTEN -> {
                if (binding.fabMenuToilets.isEnabled)
                    selectFab(binding.fabMenuToilets)
            }
            FILTERTYPE.REDCROSS -> {
                if (binding.fabMenuRedCross.isEnabled)
                    selectFab(binding.fabMenuRedCross)
            }
            FILTERTYPE.OTHER -> {
                if (binding.fabMenuOther.isEnabled)
                    selectFab(binding.fabMenuOther)
            }
            else -> {}
        }
    }

    private fun locationTask() {
    }

    /**
     * The clicked card's marker group is copied before the chosen block is appended, so the
     * adapter's own list stays unchanged. After the markers are shown, the sheet is collapsed.
     */
    override fun onItemClick(view: View?, position: Int) {
        // The adapter item is cast to a marker list; an item of any other type would throw here.
        val item = adapterHighlightsAdapter!!.getItem(position) as List<MapMarker>

        val markerList = ArrayList(item)

        if (userSelectedPosition != null)
            markerList.add(userSelectedPosition!!)

        showMarker(
            requireActivity(),
            myMap,
            mapMarker,
            markerList,
            false,
            selectedLevelArena,
            true
        ) { _ ->
        }

        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Rebuilds the highlight groups for selectedLevelArena. Highlight markers on that floor are
     * sorted and grouped by their toString label, and groupBy keeps the sorted key order. Example:
     * labels Kiosk, Bar, Kiosk give the keys [Bar, Kiosk], with Kiosk mapped to two markers. The
     * sheet title is the localized sheet and floor words followed by the floor number.
     */
    private fun changeHighlights() {
        highlightsList.clear()
        highlightsOrderList.clear()
        val highlights = mapMarker.filter {
            (it.ourFloor == selectedLevelArena) && (it.getIsHighlight())
        }.sortedBy { it.toString() }.groupBy { it.toString() }

        highlightsOrderList.addAll(highlights.keys)

        highlightsList.putAll(highlights)

        adapterHighlightsAdapter?.notifyDataSetChanged()
        val mapSheet = ARENAAPP.localization?.getValue(R.string.key_map_sheet)
        val mapFloor = ARENAAPP.localization?.getValue(R.string.key_map_floor)
        binding.layoutSheetHighlight.tvHighlightTitle.text =
            "$mapSheet $mapFloor $selectedLevelArena"
    }

    /**
     * LinearSnapHelper makes the horizontal list snap to one card at a time. The sheet starts
     * hidden, and a tap on it toggles between expanded and collapsed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupHighlights() {
        adapterHighlightsAdapter = HighlightsAdapter(
            requireActivity(),
            highlightsList, highlightsOrderList
        )
        adapterHighlightsAdapter!!.setClickListener(this)
        val orientation = LinearLayoutManager.HORIZONTAL

        val horizontal: LinearLayoutManager =
            LinearLayoutManager(requireActivity(), orientation, false)

        binding.layoutSheetHighlight.recViewHighlights.layoutManager = horizontal
        binding.layoutSheetHighlight.recViewHighlights.adapter = adapterHighlightsAdapter
        val helper: SnapHelper = LinearSnapHelper()
        helper.attachToRecyclerView(binding.layoutSheetHighlight.recViewHighlights)
        sheetBehavior = BottomSheetBehavior.from(binding.layoutSheetHighlight.bottomSheetHighlight)
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.layoutSheetHighlight.bottomSheetHighlight.setOnClickListener {
            if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // 56 dp converted to pixels for the screen density. For example, at density 2.75 this
        // rounds to 154 px.
        val peekHeightPX = convertDpToPixel(56f, requireActivity()).roundToInt()
        // Waits for the sheet's layout and then a further 800 ms before collapsing it to the 56 dp
        // peek. The fragment may have been detached in the meantime, which the check inside
        // handles.
        binding.layoutSheetHighlight.bottomSheetHighlight.post {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (!isAdded) {
                        //Fragment ist nicht mehr an eine Activity gebunden
                        return@postDelayed
                    }

                    sheetBehavior.setPeekHeight(peekHeightPX, true)
                    sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }, 800
            )
        }
    }

    /**
     * Resets all four floor buttons to the hint colour and normal weight, then shows the button
     * that matches layer in colorFont1 and bold. Floors are 0, 2, 3 and 4; any other value leaves
     * every button plain.
     */
    private fun highlightLayerButton(layer: Int) {
        binding.btnLayer0.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorHint
            )
        )
        binding.btnLayer2.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorHint
            )
        )
        binding.btnLayer3.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorHint
            )
        )
        binding.btnLayer4.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorHint
            )
        )

        binding.btnLayer0.typeface =
            Typeface.create(binding.btnLayer0.typeface, Typeface.NORMAL)
        binding.btnLayer2.typeface =
            Typeface.create(binding.btnLayer0.typeface, Typeface.NORMAL)
        binding.btnLayer3.typeface =
            Typeface.create(binding.btnLayer0.typeface, Typeface.NORMAL)
        binding.btnLayer4.typeface =
            Typeface.create(binding.btnLayer0.typeface, Typeface.NORMAL)

        when (layer) {
            0 -> {
                binding.btnLayer0.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorFont1
                    )
                )
                binding.btnLayer0.typeface =
                    Typeface.create(binding.btnLayer0.typeface, Typeface.BOLD)
            }
            2 -> {
                binding.btnLayer2.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorFont1
                    )
                )
                binding.btnLayer2.typeface =
                    Typeface.create(binding.btnLayer0.typeface, Typeface.BOLD)
            }
            3 -> {
                binding.btnLayer3.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorFont1
                    )
                )
                binding.btnLayer3.typeface =
                    Typeface.create(binding.btnLayer0.typeface, Typeface.BOLD)
            }
            4 -> {
                binding.btnLayer4.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorFont1
                    )
                )
                binding.btnLayer4.typeface =
                    Typeface.create(binding.btnLayer0.typeface, Typeface.BOLD)
            }
        }
    }

    /**
     * Does nothing until the indoor building is known, or when the mapped Google level index lies
     * past the building's level list. activate() switches the map's level, which reports back
     * through onIndoorLevelActivated; selectedLevelArena is updated there, not here. An active
     * filter is re-applied afterwards.
     */
    private fun changeLayer(ourLayer: Int) {

        if (null != arena) {
            if (arena!!.levels.size > mapOurFloorToGoogleFloor(ourLayer)) {
                arena!!.levels[mapOurFloorToGoogleFloor(ourLayer)].activate()
                highlightLayerButton(ourLayer)

                if (mSelectedFilter != FILTERTYPE.NOTHING) {
                    onFilterClicked()
                }
            }
        }
    }

    /**
     * The buttons are named after floor numbers; there is no button for floor 1.
     */
    private fun setupLayerSwitch() {

        binding.btnLayer0.setOnClickListener {
            changeLayer(0)
        }
        binding.btnLayer2.setOnClickListener {
            changeLayer(2)
        }
        binding.btnLayer3.setOnClickListener {
            changeLayer(3)
        }
        binding.btnLayer4.setOnClickListener {
            changeLayer(4)
        }
    }

    /**
     * Everything here runs inside getMapAsync, once the map is ready; until then myMap stays null.
     */
    private fun setupMap() {
        mapFragment.getMapAsync { mMap ->
            myMap = mMap

            myMap?.mapType = GoogleMap.MAP_TYPE_NORMAL

            // The info window's tag is matched against the marker id; only markers with a non-empty url
            // open a link.
            myMap?.setOnInfoWindowClickListener { infoWindow ->
                for (item in mapMarker) {
                    if (item.id == infoWindow.tag) {
                        if (!item.url.isNullOrEmpty()) {
                            requireActivity().linkOut(item.url, "MAP") { }
                        }
                    }
                }
            }

            // Zoom is limited to the range 18 to 20.
            myMap?.setMaxZoomPreference(20f)
            myMap?.setMinZoomPreference(18f)

            // The built-in compass, level picker, rotation, tilt, toolbar and location button are
            // all turned off, so floors change only through the four layer buttons.
            myMap?.uiSettings?.isCompassEnabled = false
            myMap?.uiSettings?.isIndoorLevelPickerEnabled = false
            myMap?.uiSettings?.isRotateGesturesEnabled = false
            myMap?.uiSettings?.isTiltGesturesEnabled = false
            myMap?.uiSettings?.isMapToolbarEnabled = false
            myMap?.uiSettings?.isMyLocationButtonEnabled = false

            // setMapStyle returns false when the style JSON can't be parsed, which shows a
            // warning. A missing raw resource throws Resources.NotFoundException, which goes to
            // handleError instead. The light theme keeps the default style.
            try {
                if (isDarkModeActive()) {
                    val success = myMap?.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(), R.raw.map_style_dark
                        )
                    )
                    if (success != null && !success)
                        showWarningSnackBar(
                            requireActivity(),
                            FragmentMap::class.java.simpleName,
                            "Map style parsing failed"
                        )
                }
            } catch (ex: Resources.NotFoundException) {
                ARENAAPP.handleError(ex)
            }

            flyToAAStartView(myMap)

            // Keeps arena pointing at the focused building, which changeLayer needs before it can
            // switch floors.
            myMap?.setOnIndoorStateChangeListener(object : GoogleMap.OnIndoorStateChangeListener {
                override fun onIndoorBuildingFocused() {
                    arena = myMap?.focusedBuilding
                }

                override fun onIndoorLevelActivated(building: IndoorBuilding) {
                    arena = building

                    //Unseren Floor zum aktiven Google-Level ermitteln
                    val activeFloor = mapMarker.firstOrNull {
                        mapOurFloorToGoogleFloor(it.ourFloor) == building.activeLevelIndex
                    }?.ourFloor ?: return

                    selectedLevelArena = activeFloor
                    changeHighlights()
                    enableDisableFilterButtons(mapMarker.filter { it.ourFloor == selectedLevelArena && it.getMarkerType() != MarkerType.BLOCK })
                }
            })


            // Reports the tapped marker's floor and title (empty when the title is null) to
            // tracking, if tracking exists. Returning false keeps the map's default behaviour of
            // centring on the marker and opening its info window.
            myMap?.setOnMarkerClickListener { marker ->
                ARENAAPP.tracking?.trackArenaMapPoi(
                    selectedLevelArena,
                    marker.title ?: ""
                )
                false
            }


        }
    }

    /**
     * Threshold 1 starts suggestions after one typed character, and focusing the box shows the
     * drop-down at once.
     */
    private fun setupSearchBox() {
        binding.mainFilterBox.hint = ARENAAPP.localization?.getValue(R.string.key_map_searchhint)

        binding.mainFilterBox.threshold = 1
        binding.mainFilterBox.setAdapter(mapSearchAdapter)

        binding.mainFilterBox.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, pos, _ ->
                binding.mainFilterBox.clearFocus()
                hideKeyboardFrom(requireActivity(), binding.root.rootView)

                // The item's poiList must hold at least one marker. Its first entry decides
                // whether the choice is a block or a point of interest.
                val filterItem = mapSearchAdapter!!.getItem(pos) as AutoCompleteMapItem

                // Choosing a block stores it as the user's position and clears the box. Later
                // searches and filters are then shown together with that block.
                if (filterItem.poiList[0].getMarkerType() == MarkerType.BLOCK) {
                    userSelectedPosition = filterItem.poiList[0] //marker
                    binding.mainFilterBox.setText("")
                    binding.mainFilterBox.dismissDropDown()
                    binding.ivClearSearch.visibility = View.GONE
                }

                // If the stored block lies on another floor, the map switches to that floor first.
                if (userSelectedPosition != null &&
                    userSelectedPosition!!.ourFloor != selectedLevelArena
                ) {
                    changeLayer(userSelectedPosition!!.ourFloor)
                }

                // selectedLevelArena is set here as well as in the level callback, so the markers
                // below are drawn for the target floor. Example: on floor 2, picking a kiosk on
                // floor 3 calls changeLayer(3) and sets selectedLevelArena to 3 before showMarker
                // runs.
                if (selectedLevelArena != filterItem.poiList[0].ourFloor) {
                    changeLayer(filterItem.poiList[0].ourFloor)

                    selectedLevelArena = filterItem.poiList[0].ourFloor

                    automaticLayerChangeActive = true

                    automaticLayerChangePOIs.clear()
                    automaticLayerChangePOIs.addAll(filterItem.poiList)
                }

                // For a block, the markers shown are its neighbours among all markers within
                // neighbourDistanceInM metres, as computed by getPOINeighboursList.
                if (filterItem.poiList[0].getMarkerType() == MarkerType.BLOCK) {

                    showMarker(
                        requireActivity(), myMap, mapMarker, getPOINeighboursList(
                            userSelectedPosition!!, ArrayList(mapMarker),
                            resources.getInteger(R.integer.neighbourDistanceInM)
                        ), true, selectedLevelArena, false
                    ) { _ -> }

                } else {

                    // For any other item, the item's markers are shown together with the stored
                    // block, if there is one.
                    val locations = filterItem.poiList

                    if (userSelectedPosition != null)
                        locations.add(userSelectedPosition!!)

                    showMarker(
                        requireActivity(),
                        myMap,
                        mapMarker,
                        locations,
                        false,
                        selectedLevelArena,
                        true
                    ) { _ -> }
                }
            }

        binding.mainFilterBox.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.mainFilterBox.showDropDown()
            }
        }

        binding.mainFilterBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear icon shows only while the box holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s != null)
                    binding.ivClearSearch.visibleOrGone(s.isNotEmpty(), true)
            }
        })

        // Resets the search: it clears the text and the selection, shows the markers that match
        // the current filter, floor and stored block, then moves the camera back to the start
        // view. userSelectedPosition is not cleared here.
        binding.ivClearSearch.setOnClickListener {
            binding.mainFilterBox.setText("")
            binding.mainFilterBox.dismissDropDown()

            binding.ivClearSearch.visibility = View.GONE

            mapMarkerForSearchBox.clear()

            binding.mainFilterBox.clearListSelection()
            showMarker(requireActivity(), myMap, mapMarker, filterMarkerlistForTypes(
                userSelectedPosition, selectedLevelArena,
                mappingMarkerTypeToCurrentFilter(mSelectedFilter), mapMarker), false,
                selectedLevelArena, true
            ) { _ -> }

            requireActivity().runOnUiThread {
                flyToAAStartView(myMap)
            }
        }
    }

    /**
     * Redraws the markers for the current filter on the current floor. The fifth argument is true
     * only while a block is stored.
     */
    private fun onFilterClicked() {

        showMarker(
            requireActivity(),
            myMap,
            mapMarker,
            filterMarkerlistForTypes(
                userSelectedPosition, selectedLevelArena,
                mappingMarkerTypeToCurrentFilter(mSelectedFilter), mapMarker
            ),
            userSelectedPosition != null,
            selectedLevelArena,
            true
        ) { _ ->
        }
    }

    /**
     * Despite the name, this sets each button back to its enabled or disabled tint rather than to
     * one shared colour.
     */
    private fun deselectFabs() {
        setColorStateFab(binding.fabMenuFanshop)
        setColorStateFab(binding.fabMenuKiosk)
        setColorStateFab(binding.fabMenuToilets)
        setColorStateFab(binding.fabMenuRedCross)
        setColorStateFab(binding.fabMenuOther)
    }

    /**
     * The tint follows isEnabled only: enabled buttons get colorFabBackground and disabled ones
     * get colorFabBackgroundDisabled.
     */
    private fun setColorStateFab(fab: FloatingActionButton) {
        if (fab.isEnabled) {
            fab.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorFabBackground)
        } else if (!fab.isEnabled) {
            fab.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorFabBackgroundDisabled)
        }
    }

    /**
     * Each category button toggles. Tapping the active filter clears it back to NOTHING, and
     * tapping another button selects that category. Either way, onFilterClicked redraws the
     * markers.
     */
    private fun setupFilter() {
        binding.fabMenuFanshop.setOnClickListener {
            if (mSelectedFilter == FILTERTYPE.FANSHOP) {
                mSelectedFilter = FILTERTYPE.NOTHING
                deselectFabs()
            } else {
                mSelectedFilter = FILTERTYPE.FANSHOP
                selectFab(binding.fabMenuFanshop)
            }
            onFilterClicked()
        }
        binding.fabMenuKiosk.setOnClickListener {
            if (mSelectedFilter == FILTERTYPE.KIOSK) {
                mSelectedFilter = FILTERTYPE.NOTHING
                deselectFabs()
            } else {
                mSelectedFilter = FILTERTYPE.KIOSK
                selectFab(binding.fabMenuKiosk)
            }
            onFilterClicked()
        }
        binding.fabMenuToilets.setOnClickListener {
            if (mSelectedFilter == FILTERTYPE.TOILETTEN) {
                mSelectedFilter = FILTERTYPE.NOTHING
                deselectFabs()
            } else {
                mSelectedFilter = FILTERTYPE.TOILETTEN
                selectFab(binding.fabMenuToilets)
            }
            onFilterClicked()
        }
        binding.fabMenuRedCross.setOnClickListener {
            if (mSelectedFilter == FILTERTYPE.REDCROSS) {
                mSelectedFilter = FILTERTYPE.NOTHING
                deselectFabs()
            } else {
                mSelectedFilter = FILTERTYPE.REDCROSS
                selectFab(binding.fabMenuRedCross)
            }
            onFilterClicked()
        }
        binding.fabMenuOther.setOnClickListener {
            if (mSelectedFilter == FILTERTYPE.OTHER) {
                mSelectedFilter = FILTERTYPE.NOTHING
                deselectFabs()
            } else {
                mSelectedFilter = FILTERTYPE.OTHER
                selectFab(binding.fabMenuOther)
            }
            onFilterClicked()
        }
        binding.fabMenuFanshop.initFabAnimation()
        binding.fabMenuKiosk.initFabAnimation()
        binding.fabMenuToilets.initFabAnimation()
        binding.fabMenuRedCross.initFabAnimation()
        binding.fabMenuOther.initFabAnimation()

        // Shows or hides all five category buttons together, using the animations set up by
        // initFabAnimation just above.
        binding.fabPOIFilter.setOnClickListener {
            fabFilterOpened = (!fabFilterOpened)
            if (fabFilterOpened) {
                binding.fabMenuFanshop.showIn()
                binding.fabMenuKiosk.showIn()
                binding.fabMenuToilets.showIn()
                binding.fabMenuRedCross.showIn()
                binding.fabMenuOther.showIn()
            } else {
                binding.fabMenuFanshop.showOut()
                binding.fabMenuKiosk.showOut()
                binding.fabMenuToilets.showOut()
                binding.fabMenuRedCross.showOut()
                binding.fabMenuOther.showOut()
            }
        }
    }

    /**
     * Resets all tints first, so only one button carries the selected tint at a time.
     */
    private fun selectFab(fab: FloatingActionButton) {
        requireActivity().runOnUiThread {
            deselectFabs()
            fab.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.colorFabBackgroundSelected
                )
        }
    }

    /**
     * Builds the preselected suggestion items for MapSearchAdapter. When the location is known,
     * the 10 nearest markers from getNearestPOI are grouped by label into one item per group. Then
     * each highlight on the current floor is added as an item of its own. With no location and no
     * highlights, the list is empty.
     */
    override fun onPreselect(): ArrayList<AutoCompleteMapItem> {

        val results = ArrayList<AutoCompleteMapItem>()

        currentLocation?.let {

            val nearestPOIs = getNearestPOI(it, mapMarker, 10)

            val items = nearestPOIs.groupBy { c -> c.toString() }

            for (key in items.keys) {
                results.add(
                    AutoCompleteMapItem(
                        key,
                        selectedLevelArena,
                        items[key] as ArrayList<MapMarker>
                    )
                )
            }
        }

        //Füge Highlights vom aktuellen Floor hinzu
        val highlights = ArrayList<MapMarker>()
        highlights.addAll((mapMarker.filter {
            (it.ourFloor == selectedLevelArena) && it.getIsHighlight()
        }))


        for (element in highlights)
            results.add(
                AutoCompleteMapItem(
                    element.toString(),
                    selectedLevelArena,
                    arrayListOf(element)
                )
            )

        return results
    }

    /**
     * Screen-reader descriptions come from voiceOverTemplates. When that is null, every
     * description is set to null.
     */
    private fun setupVoiceOver() {

        binding.btnLayer0.contentDescription =
            ARENAAPP.voiceOverTemplates?.getValue(R.string.key_vo_maplevel0)
        binding.btnLayer2.contentDescription =
            ARENAAPP.voiceOverTemplates?.getValue(R.string.key_vo_maplevel2)
        binding.btnLayer3.contentDescription =
            ARENAAPP.voiceOverTemplates?.getValue(R.string.key_vo_maplevel3)
        binding.btnLayer4.contentDescription =
            ARENAAPP.voiceOverTemplates?.getValue(R.string.key_vo_maplevel4)

        binding.fabMenuFanshop.contentDescription =
            ARENAAPP.voiceOverTemplates?.getValue(R.string.key_vo_mapfilter_fanshop)
        binding.fabMenuKiosk.contentDescription =
            ARENAAPP.voiceOverTemplates?.getValue(R.string.key_vo_mapfilter_food)
        binding.fabMenuOther.contentDescription =
            ARENAAPP.voiceOverTemplates?.getValue(R.string.key_vo_mapfilter_other)
        binding.fabMenuRedCross.contentDescription =
            ARENAAPP.voiceOverTemplates?.getValue(R.string.key_vo_mapfilter_aid)
        binding.fabMenuToilets.contentDescription =
            ARENAAPP.voiceOverTemplates?.getValue(R.string.key_vo_mapfilter_toilets)
        binding.fabPOIFilter.contentDescription =
            ARENAAPP.voiceOverTemplates?.getValue(R.string.key_vo_mapfilter)
    }

    /**
     * Always returns false, after going back to the lodge dashboard when the host is in LODGE
     * mode.
     */
    override fun onLodgeBackPressed(): Boolean {
        goBackToLodge()
        return false
    }

    companion object {

        /**
         * Creates the fragment without arguments, so KEYPARAMFROMSETTINGS reads as true and the
         * close button pops the back stack.
         */
        @JvmStatic
        fun newInstance() = FragmentMap()

        private const val TAG = "Map"
        /**
         * Argument key read in onViewCreated; passing false hides the close button.
         */
        const val KEYPARAMFROMSETTINGS = "fromSettings"
    }
}

// The fab animations in custom take the view as argument.
private fun View.initFabAnimation() = de.dradatec.arenaapp.android.custom.initFabAnimation(this)
/**
 * showIn and showOut pass the view on in the same way. The filter toggle uses them to show and
 * hide the category buttons.
 */
private fun View.showIn() = de.dradatec.arenaapp.android.custom.showIn(this)
private fun View.showOut() = de.dradatec.arenaapp.android.custom.showOut(this)
