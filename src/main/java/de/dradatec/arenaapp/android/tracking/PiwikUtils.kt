package de.dradatec.arenaapp.android.tracking

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.isDarkModeActive
import de.dradatec.arenaapp.android.custom.isReleaseFlavor
import de.dradatec.arenaapp.android.custom.isStagingFlavor
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.LanguageHelper
import pro.piwik.sdk.extra.TrackHelper
import timber.log.Timber

/**
 * Every helper here reads nullable map values through toString(), so a missing key arrives as the
 * text "null". cleanupNull turns that back into "". A real value of "null" is blanked the same
 * way.
 */
object PiwikUtils {
    /**
     * Cleans up value given.
     * @param value value to be cleaned.
     * @return returns "" if "null" was found or the original value.
     */
    private fun cleanupNull(value: String): String {
        // The comparison is exact and case-sensitive, so "NULL" or "Null" passes through
        // unchanged.
        return if (value == "null") {
            ""
        } else {
            value
        }
    }

    /**
     * Creates an action description depending on the parameter map values
     *
     * @param map Map containing the parameters for the tracking event
     * @return String reflecting the value of the action part of the ID
     */
    private fun createActionDescription(map: Map<String, String>?): String {
        // The checks run in order and the first match wins. An eventAction of "login" beats any
        // category, and an itemName containing "link-clickout" counts only when no category
        // matched. Anything unmatched stays "click".
        var actionDescription = "click"
        if (map?.get("eventAction") == "login") {
            actionDescription = "login"
        } else if (map?.get("eventCategory") == "teaser") {
            actionDescription = "impression"
        } else if (map?.get("eventCategory") == "teaser-clicked") {
            actionDescription = "click"
        } else if (map?.get("eventCategory") == "search") {
            actionDescription = "site-search"
        } else if (map?.get("eventCategory") == "registration") {
            actionDescription = "registration"
        } else if (map?.get("itemName")?.contains("link-clickout") == true) {
            actionDescription = "link-clickout"
        }
        return actionDescription
    }

    /**
     * Creates dimension map with values needed for known dimensions
     *
     * @param map Map containing the parameters for the tracking event
     * @param userLoggedInString String containing the "login-status" of the user
     * @return Map of Int and String
     */
    private fun createDimensionMap(map: Map<String, String>?, userLoggedInString: String): Map<Int, String> {
        val dimensionMap = mutableMapOf<Int, String>()
        // The caller's map is copied so the values added below never leak back to it. If map is
        // null, every call on internalPiwikMap is a no-op and an empty dimension map comes back.
        val internalPiwikMap: MutableMap<String, String>? = map?.toMutableMap()
        internalPiwikMap?.put("loginStatus", userLoggedInString)
        internalPiwikMap?.put("platformMedium", "app")
        internalPiwikMap?.put("platformName", "arena app android")
        internalPiwikMap?.put("appStoreType", getAppstoreType())
        // Video events always report autoplay as "no", overwriting any caller value.
        if (internalPiwikMap?.get("eventCategory") == "video") {
            internalPiwikMap["videoAutoPlay"] = "no"
        }
        val pageTypeExtendedInfo = cleanupNull(internalPiwikMap?.get("screenType").toString())
        internalPiwikMap?.put("pageType", pageTypeExtendedInfo)
        internalPiwikMap?.put("platformChannel", "allianz-arena")
        internalPiwikMap?.put("platformVersion", "2.2.1")
        val pageSitemap = cleanupNull(internalPiwikMap?.get("screenHierachy").toString())
        val pageCategory = cleanupNull(internalPiwikMap?.get("eventCategory").toString())
        var pageName = cleanupNull(internalPiwikMap?.get("screenName").toString())
        // The sitemap name is built only when all three parts are non-empty. For example "home",
        // "video" and "intro" give "home/video/intro"; if any part is missing the name is "".
        val pageSitemapName: String = if (pageSitemap.isNotEmpty() && pageCategory.isNotEmpty() && pageName.isNotEmpty()) {
            "$pageSitemap/$pageCategory/$pageName"
        } else {
            ""
        }

        var pageId = cleanupNull(internalPiwikMap?.get("screenId").toString())
        // For teaser events the page id comes from teaserId instead of screenId.
        if (pageCategory == "teaser") {
            pageId = cleanupNull(internalPiwikMap?.get("teaserId").toString())
        }
        internalPiwikMap?.put("pageSitemap", pageSitemap)
        internalPiwikMap?.put("pageSitemapName", pageSitemapName)
        internalPiwikMap?.put("pageViewport", getDeviceViewport())
        // When itemUrl is present, itemName is replaced by linkTarget (or "" if that is absent),
        // and the URL is reported as linkUrl.
        internalPiwikMap?.get("itemUrl")?.also { url ->
            val target: String = internalPiwikMap["linkTarget"] ?: ""
            internalPiwikMap["itemName"] = target
            internalPiwikMap["linkUrl"] = url
        }
        internalPiwikMap?.put("pageLanguage", LanguageHelper.getDeviceLanguage())
        internalPiwikMap?.put("pageName", pageName)
        internalPiwikMap?.put("pageId", pageId)
        // processError prefers an existing "error" value and falls back to "crashEvent", then to
        // "".
        internalPiwikMap?.put("error", processError(internalPiwikMap))
        // The teaser fields are added only when teaserSizeX is present. For example X "300" and Y
        // "250" give "300x250".
        if (internalPiwikMap != null && internalPiwikMap["teaserSizeX"] != null) {
            internalPiwikMap.put("teaserSize", internalPiwikMap["teaserSizeX"].toString() + "x" + internalPiwikMap["teaserSizeY"].toString())
            // pageName was already stored above, so reusing the variable here only affects
            // teaserType. It is "sponsor" when a non-empty sponsor name exists, otherwise "".
            pageName = ""
            if (internalPiwikMap["teaserSponsorName"]?.length ?: 0 > 0) {
                pageName = "sponsor"
            }
            internalPiwikMap.put("teaserType", pageName)
        }
        internalPiwikMap?.put("formName", cleanupNull(internalPiwikMap?.get("formName").toString()))
        internalPiwikMap?.put("formPathId", cleanupNull(internalPiwikMap?.get("formPathId").toString()))
        internalPiwikMap?.put("formStepName", cleanupNull(internalPiwikMap?.get("formStepName").toString()))
        internalPiwikMap?.put("formStepCurrent", cleanupNull(internalPiwikMap?.get("formStepCurrent").toString()))
        // The source keys differ from the stored ones: formStepTotal feeds formStepsTotal and
        // formStepVersion feeds formVersion.
        internalPiwikMap?.put("formStepsTotal", cleanupNull(internalPiwikMap?.get("formStepTotal").toString()))
        internalPiwikMap?.put("formVersion", cleanupNull(internalPiwikMap?.get("formStepVersion").toString()))

        internalPiwikMap?.put("darkModeStatus", if (isDarkModeActive()) { "yes" } else { "no" })
        internalPiwikMap?.put("darkModeSettings", darkModeUserSettings())

        if (internalPiwikMap != null) {
            val keys = internalPiwikMap.keys
            // The raw "referrer" key is removed so it does not reach the dimension loop.
            if (keys.contains("referrer")) {
                internalPiwikMap.put("deeplinkReferrer", cleanupNull(internalPiwikMap["deeplinkReferrer"].toString()))
                internalPiwikMap.remove("referrer")
            }
        }

        // The three keys below are skipped here. trackEventPiwik reads eventCategory and
        // eventValue from the map directly, and the video branch reads eventName.
        internalPiwikMap?.forEach {
            val tag = it.key
            var value = it.value
            if (tag != "eventCategory" && tag != "eventName" && tag != "eventValue") {
                // Any tag without a dimension maps to UNKNOWN's id 1000000. Several such tags
                // therefore overwrite each other, and only the last one iterated survives. In
                // flavors that are neither staging nor release, every tag gets index 0, so only
                // one entry is kept.
                var index: Int = if (isStagingFlavor()) {
                    PiwikEventDimensionDev.indexForTag(tag)
                } else if (isReleaseFlavor()) {
                    PiwikEventDimensionProd.indexForTag(tag)
                } else { 0 }

                val lowercaseTag: String = tag.lowercase()

                // The comparison is on the lowercased tag, so "teaserTargetUrl" keeps its case.
                // Every other value is lowercased.
                if (lowercaseTag != "teasertargeturl") {
                    value = value.lowercase()
                }
                dimensionMap[index] = value
            }
        }
        return dimensionMap
    }

    private fun darkModeUserSettings(): String {
        return if (isDarkModeActive()) { "darkmode" } else { "lightmode" }
    }

    private fun getAppstoreType(): String {
        return "googleappstore"
    }

    private fun getDeviceViewport(): String {
        val displayMetrics = ARENAAPP.INSTANCE.resources.displayMetrics
        // Converts pixels to dp. For example 1080 px at density 2.625 is about 411 dp, which gives
        // "M".
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        val viewportClass = ViewportClass.forWidth(dpWidth)
        return viewportClass.name
    }

    /**
     * Sets error value for tracking data
     *
     * @param piwikMap map with tracking data
     * @return crash scenario or default value
     */
    private fun processError(piwikMap: Map<String, String>?): String {
        // default value: crash event, if any
        var errorDescription = piwikMap?.get("crashEvent") ?: ""

        // maybe overwrite value with error
        if (piwikMap != null) {
            errorDescription = piwikMap["error"] ?: errorDescription
        }

        return errorDescription
    }

    /**
     * Check if Piwik tracking is enabled in the preferences.
     *
     * @return True - if active, False - if inactive
     */
    fun isPiwikTrackingActive(): Boolean {
        // Defaults to false when the preference has never been written.
        return ARENAAPP.preferences.getBoolean(
            ARENAAPP.INSTANCE.resources.getString(R.string.pref_key_tracking_piwik_active),
            false
        )
    }

    /**
     * Tell Piwik to opt in -> restart data track
     */
    fun piwikOptIn() {
        TrackingUtils.getPiwikTracker()?.apply {
            setOptOut(false)
            setAnonymizationState(false)
        }
    }

    /**
     * Tell Piwik to opt out -> stop data track
     */
    fun piwikOptOut() {
        TrackingUtils.getPiwikTracker()?.apply {
            setOptOut(true)
        }
    }

    /**
     * Set tracking enabled (opt in) / disabled (opt out)
     *
     * @param active True - send data, False - do not send data
     */
    fun setPiwikTracking(active: Boolean) {
        // The tracker state is switched before the preference is saved; the tracker is created
        // for this if it does not exist yet.
        if (active) {
            piwikOptIn()
        } else {
            piwikOptOut()
        }
        val editor = ARENAAPP.preferences.edit()
        editor.putBoolean(ARENAAPP.INSTANCE.resources.getString(R.string.pref_key_tracking_piwik_active), active)
        // commit() writes synchronously, so the new value is on disk before this returns.
        editor.commit()
    }

    /**
     * Track event with given event label and map.
     *
     * @param eventName Name of the event label.
     * @param map Mapping with a key data.
     */
    fun trackEventPiwik(eventName: String, map: Map<String, String>?) {
        Timber.d("trackEventPiwik: $eventName")

        // Login and logout pass the new state explicitly, so the event already carries the status
        // it causes.
        val userLoggedInString: String = when (eventName) {
            "login-successful" -> {
                TrackingUtils.getUserLoggedInString(true)
            }
            "logout" -> {
                TrackingUtils.getUserLoggedInString(false)
            }
            else -> {
                TrackingUtils.getUserLoggedInString()
            }
        }

        val internalPiwikMap: MutableMap<String, String> = mutableMapOf()
        map?.forEach {
            val key = it.key
            var value = it.value

            // The check runs before lowercasing, so only an exact "audio-guide" value matches.
            // That value becomes the eventCategory and its own key is dropped. A later
            // "eventCategory" entry can still overwrite it, depending on iteration order.
            if (value == "audio-guide") {
                internalPiwikMap["eventCategory"] = "audio-guide"
            } else {
                value = value.lowercase()
                internalPiwikMap[key] = value
            }
        }
        // Values are already lowercased at this point, and createDimensionMap adds its own fields
        // on top.
        val dimensionsMap = createDimensionMap(internalPiwikMap, userLoggedInString)
        // A missing category becomes the text "null".
        var eventCategory = internalPiwikMap["eventCategory"].toString().lowercase()
        // toFloat() throws NumberFormatException on a non-numeric eventValue. Only a missing value
        // falls back to 0.
        val eventValue = internalPiwikMap["eventValue"]?.toFloat() ?: 0.0f

        val eventAction = when (eventName) {
            // Special treatment
            "app-crash" -> "crash"
            "logout" -> {
                // A logout is always reported under the "user" category, whatever the map said.
                eventCategory = "user"
                "logout"
            }
            "login-start" -> "login"
            "login-successful" -> "login"
            "link-clickout" -> "link-clickout"
            "video-milestone" -> "milestones"
            "app-notification-received" -> "notification"
            "app-notification-open" -> "notification"
            else -> createActionDescription(internalPiwikMap)
        }
        val piwikEvent = TrackHelper.track()
        val piwikTracker = TrackingUtils.getPiwikTracker()

        // Without a tracker nothing is sent to Piwik, but the data below still goes to Evsatec.
        if (piwikTracker != null) {
            dimensionsMap.forEach {
                piwikEvent.dimension(it.key, it.value)
            }

            // The category, not eventName, selects the branch. Login events are reported under
            // "user" with eventName as the label.
            when (eventCategory) {
                // Special treatment
                "video" -> {
                    val eventLabel = internalPiwikMap.getOrDefault("eventName", "")
                    piwikEvent.event(eventCategory, eventAction).name(eventLabel).value(eventValue).with(piwikTracker)
                }
                "login" -> {
                    piwikEvent.event("user", eventAction).name(eventName).value(eventValue).with(piwikTracker)
                }
                "teaser" -> {
                    val teaserTargetUrl = internalPiwikMap["teaserTargetUrl"].toString()
                    val teaserName = internalPiwikMap["teaserName"].toString()
                    // Teaser events whose name is neither "teaser-viewed" nor "teaser-clicked" are
                    // not sent to Piwik at all.
                    if (eventName == "teaser-viewed") {
                        piwikEvent.impression(eventCategory).piece(teaserName).target(teaserTargetUrl).with(piwikTracker)
                    } else if (eventName == "teaser-clicked") {
                        piwikEvent.interaction(eventCategory, "click").piece(teaserName).target(teaserTargetUrl).with(piwikTracker)
                    }
                }
                else -> {
                    piwikEvent.event(eventCategory, eventAction).name(eventName).value(eventValue).with(piwikTracker)
                }
            }
        }

        val evsatecDataMap = mutableMapOf<String, String>()

        // Indices are turned back into tag names for Evsatec. An index of 1000000 becomes
        // "UNKNOWN". In flavors that are neither staging nor release, every key becomes "", so
        // only one entry remains.
        dimensionsMap.forEach { entry ->
            evsatecDataMap[when {
                isStagingFlavor() -> PiwikEventDimensionDev.tagForIndex(entry.key)
                isReleaseFlavor() -> PiwikEventDimensionProd.tagForIndex(entry.key)
                else -> ""
            }] = entry.value
        }

        EvsatecUtils.trackEvsaTecEvent(eventName, evsatecDataMap)
    }

    /**
     * Track Screen.
     *
     * @param screenName Name of the screen in ViewController.
     * @param map Map which contains the data for tracking.
     */
    fun trackScreenPiwik(screenName: String, map: Map<String, String>? = null) {
        Timber.d("trackScreenPiwik: $screenName")
        val internalPiwikMap: MutableMap<String, String> = map?.toMutableMap() ?: mutableMapOf()

        // eventLabel is never sent for screen views.
        internalPiwikMap.remove("eventLabel")

        // Accessibility
        val enabledAccessServices = AccessibilityHelper.refreshHelper()
        // Every screen view first carries the default accessibility values. Enabled services then
        // overwrite them below.
        internalPiwikMap.put(AccessibilityHelper.AccessibilityService.VOICEOVER.trackingProperty, AccessibilityHelper.AccessibilityService.VOICEOVER.trackingValue)
        internalPiwikMap.put(AccessibilityHelper.AccessibilityService.FONTWEIGHTED.trackingProperty, AccessibilityHelper.AccessibilityService.FONTWEIGHTED.trackingValue)
        internalPiwikMap.put(AccessibilityHelper.AccessibilityService.FONTSCALED_SMALL.trackingProperty, AccessibilityHelper.AccessibilityService.FONTSCALED_SMALL.trackingValue)

        for (service in enabledAccessServices) {
            when (service) {
                AccessibilityHelper.AccessibilityService.VOICEOVER,
                AccessibilityHelper.AccessibilityService.FONTWEIGHTED -> internalPiwikMap.put(service.trackingProperty, "ja")
                else -> {
                    // Any enabled font-scaled service writes its own value. If several share a
                    // property, the last one in enabledAccessServices wins.
                    if (service.name.lowercase().contains("fontscaled")) {
                        internalPiwikMap.put(service.trackingProperty, service.trackingValue)
                    }
                }
            }
        }

        val dimensionsMap = createDimensionMap(internalPiwikMap, TrackingUtils.getUserLoggedInString())
        // Reads from the caller's map, not the enriched copy. For example "home::news" becomes
        // "home/news", and a missing key gives "null".
        val screenHierachy = map?.get("screenHierachy").toString().replace("::", "/")
        val mappedScreenName = map?.get("screenName").toString()

        val piwikEvent = TrackHelper.track()
        val piwikTracker = TrackingUtils.getPiwikTracker()
        if (piwikTracker != null) {
            dimensionsMap.forEach { entry ->
                piwikEvent.dimension(entry.key, entry.value)
            }
            piwikEvent.screen(screenHierachy).title(mappedScreenName).with(piwikTracker)
        }

        val evsatecDataMap = mutableMapOf<String, String>()
        dimensionsMap.forEach { entry ->
            evsatecDataMap[when {
                isStagingFlavor() -> PiwikEventDimensionDev.tagForIndex(entry.key)
                isReleaseFlavor() -> PiwikEventDimensionProd.tagForIndex(entry.key)
                else -> ""
            }] = entry.value
        }

        // Evsatec receives both the caller's screenName and the mapped name that was sent to Piwik.
        EvsatecUtils.trackEvsaTecScreen(screenName, mappedScreenName, evsatecDataMap)
    }

    /**
     * An enum contains all known linkout link values for tracking.
     */
    enum class LINKOUTTAG(val tag: String) {
        REGISTRATION("registration"),
        TICKETSHOP("ticketshop"),
        FORGOTPASSWORD("forgotpassword"),
        WEBCAM("webcam"),
        MAP("map"),
        SPONSOR("sponsor"),
        APPUPDATE("appupdate"),
        UNKNOWN("UNKNOWN")
    }

    /**
     * An enum contains all known custom dimension ids.
     */
    enum class PiwikEventDimensionProd(val tag: String, val id: Int) {
        /**
         * Ids are matched by exact, case-sensitive tag, so map keys must use the same camelCase.
         * Ids 31 and 46-49 are not assigned here.
         */
        EVENTLABEL("eventLabel", 1),
        TEASERID("teaserId", 2),
        TEASERNAME("teaserName", 3),
        TEASERFILENAME("teaserFileName", 4),
        TEASERTARGETURI("teaserTargetUrl", 5),
        TEASERTARGETURIPATH("teaserTargetUrlPath", 6),
        TEASERTARGETURIDOMAIN("teaserTargetUrlDomain", 7),
        TEASERSIZEX("teaserSizeX", 8),
        TEASERSIZEY("teaserSizeY", 9),
        TEASERSPONSORNAME("teaserSponsorName", 10),
        VIDEOPLAYERNAME("videoPlayerName", 11),
        VIDEONAME("videoName", 12),
        VIDEOPLAYERVERSION("videoPlayerVersion", 13),
        VIDEOAUTOPLAY("videoAutoPlay", 14),
        VIDEOID("videoId", 15),
        VIDEOPLAYTYPE("videoPlayType", 16),
        VIDEOVOLUME("videoVolume", 17),
        LOGINSTATUS("loginStatus", 18),
        PLATFORMMEDIUM("platformMedium", 19),
        PLATFORMNAME("platformName", 20),
        SEARCHNAME("searchName", 21),
        SEARCHTERM("searchTerm", 22),
        CLICKEDPOSNR("clickedPosNr", 23),
        PAGETYPE("pageType", 24),
        FORMNAME("formName", 25),
        FORMPATHID("formPathId", 26),
        ITEMNAME("itemName", 27),
        LINKURL("linkUrl", 28),
        PLATFORMCHANNEL("platformChannel", 29),
        PLATFORMVERSION("platformVersion", 30),
        PAGESITEMAP("pageSitemap", 32),
        PAGESITEMAPNAME("pageSitemapName", 33),
        PAGEVIEWPORT("pageViewport", 34),
        PAGELANGUAGE("pageLanguage", 35),
        TEASERTYPE("teaserType", 36),
        FORMSTEPNAME("formStepName", 37),
        FORMSTEPCURRENT("formStepCurrent", 38),
        FORMSTEPSTOTAL("formStepsTotal", 39),
        FORMVERSION("formVersion", 40),
        TEASERSIZE("teaserSize", 41),
        PAGENAME("pageName", 42),
        SEARCHCLICKEDHEADLINE("searchClickedHeadline", 43),
        PAGEID("pageId", 44),
        ERROR("error", 45),

        APPSTORETYPE("appStoreType", 50),
        DARKMODESTATUS("darkModeStatus", 51),
        DARKMODESETTINGS("darkModeSettings", 52),
        AUDIOGUIDENAME("audioGuideName", 53),
        AUDIOLANGUAGE("audioLanguage", 54),
        AUDIONAME("audioName", 55),

        VIDEOTVPLUS("videoTvPlus", 58),
        VOICEOVER("voiceOver", 60),
        FONTSIZE("fontSize", 61),
        BOLDTEXT("boldText", 62),

        /**
         * An id of -1 is sent as that index whenever a deeplinkReferrer key is present.
         */
        DEEPLINKREFERRER("deeplinkReferrer", -1),
        DEEPLINKLINKTYPE("linkType", 80),

        /**
         * UNKNOWN's id is the sentinel returned for unmatched tags, and its tag is returned for
         * unmatched ids.
         */
        UNKNOWN("UNKNOWN", 1000000);

        companion object {
            /*
             * Is given tag an index in this dimension array?
             * @param tagValue would looke like eventLabel
             * @return UNKNOWN id if not an index otherwise the dimension id
             */
            fun indexForTag(tagValue: String): Int {
                val output = entries.find { p -> p.tag == tagValue }
                // find returns the first entry in declaration order when several share a tag.
                return output?.id ?: UNKNOWN.id
            }

            /**
             * Takes index id as an input and will return enum value or UNKNOWN if id is not in the list
             *
             * @param index id of value to find
             * @return found value or UNKNOWN
             */
            fun tagForIndex(index: Int): String {
                val output = entries.find { p -> p.id == index }
                return output?.tag ?: UNKNOWN.tag
            }
        }
    }

    /**
     * An enum contains all known custom dimension ids.
     */
    enum class PiwikEventDimensionDev(val tag: String, val id: Int) {
        /**
         * This table currently matches PiwikEventDimensionProd entry for entry. isStagingFlavor
         * selects this one.
         */
        EVENTLABEL("eventLabel", 1),
        TEASERID("teaserId", 2),
        TEASERNAME("teaserName", 3),
        TEASERFILENAME("teaserFileName", 4),
        TEASERTARGETURI("teaserTargetUrl", 5),
        TEASERTARGETURIPATH("teaserTargetUrlPath", 6),
        TEASERTARGETURIDOMAIN("teaserTargetUrlDomain", 7),
        TEASERSIZEX("teaserSizeX", 8),
        TEASERSIZEY("teaserSizeY", 9),
        TEASERSPONSORNAME("teaserSponsorName", 10),
        VIDEOPLAYERNAME("videoPlayerName", 11),
        VIDEONAME("videoName", 12),
        VIDEOPLAYERVERSION("videoPlayerVersion", 13),
        VIDEOAUTOPLAY("videoAutoPlay", 14),
        VIDEOID("videoId", 15),
        VIDEOPLAYTYPE("videoPlayType", 16),
        VIDEOVOLUME("videoVolume", 17),
        LOGINSTATUS("loginStatus", 18),
        PLATFORMMEDIUM("platformMedium", 19),
        PLATFORMNAME("platformName", 20),
        SEARCHNAME("searchName", 21),
        SEARCHTERM("searchTerm", 22),
        CLICKEDPOSNR("clickedPosNr", 23),
        PAGETYPE("pageType", 24),
        FORMNAME("formName", 25),
        FORMPATHID("formPathId", 26),
        ITEMNAME("itemName", 27),
        LINKURL("linkUrl", 28),
        PLATFORMCHANNEL("platformChannel", 29),
        PLATFORMVERSION("platformVersion", 30),
        PAGESITEMAP("pageSitemap", 32),
        PAGESITEMAPNAME("pageSitemapName", 33),
        PAGEVIEWPORT("pageViewport", 34),
        PAGELANGUAGE("pageLanguage", 35),
        TEASERTYPE("teaserType", 36),
        FORMSTEPNAME("formStepName", 37),
        FORMSTEPCURRENT("formStepCurrent", 38),
        FORMSTEPSTOTAL("formStepsTotal", 39),
        FORMVERSION("formVersion", 40),
        TEASERSIZE("teaserSize", 41),
        PAGENAME("pageName", 42),
        SEARCHCLICKEDHEADLINE("searchClickedHeadline", 43),
        PAGEID("pageId", 44),
        ERROR("error", 45),

        APPSTORETYPE("appStoreType", 50),
        DARKMODESTATUS("darkModeStatus", 51),
        DARKMODESETTINGS("darkModeSettings", 52),
        AUDIOGUIDENAME("audioGuideName", 53),
        AUDIOLANGUAGE("audioLanguage", 54),
        AUDIONAME("audioName", 55),

        VIDEOTVPLUS("videoTvPlus", 58),
        VOICEOVER("voiceOver", 60),
        FONTSIZE("fontSize", 61),
        BOLDTEXT("boldText", 62),

        DEEPLINKREFERRER("deeplinkReferrer", -1),
        DEEPLINKLINKTYPE("linkType", 80),

        UNKNOWN("UNKNOWN", 1000000);

        companion object {
            /*
             * Is given tag an index in this dimension array?
             * @param tagValue would looke like eventLabel
             * @return UNKNOWN id if not an index otherwise the dimension id
             */
            fun indexForTag(tagValue: String): Int {
                val output = entries.find { p -> p.tag == tagValue }
                return output?.id ?: UNKNOWN.id
            }

            /**
             * Takes index id as an input and will return enum value or UNKNOWN if id is not in the list
             *
             * @param index id of value to find
             * @return found value or UNKNOWN
             */
            fun tagForIndex(index: Int): String {
                val output = entries.find { p -> p.id == index }
                return output?.tag ?: UNKNOWN.tag
            }
        }
    }

    /**
     * Here ids 55 and 56 are each used twice. tagForIndex returns the first declared entry, so
     * those ids resolve to the audio tags.
     */
    enum class PiwikEventDimensionDebug(val tag: String, val id: Int) {
        EVENTLABEL("eventLabel", 2),
        FORMPATHID("formPathId", 3),
        FORMNAME("formName", 1),
        ITEMNAME("itemName", 4),
        LINKURL("linkUrl", 5),
        LOGINSTATUS("loginStatus", 6),
        PLATFORMEDIUM("platformMedium", 7),
        PLATFORMNAME("platformName", 8),
        PAGETYPE("pageType", 9),
        TEASERID("teaserId", 10),
        TEASERNAME("teaserName", 11),
        TEASERFILENAME("teaserFileName", 12),
        TEASERTARGETURI("teaserTargetUrl", 13),
        TEASERTARGETURIPATH("teaserTargetUrlPath", 14),
        TEASERTARGETURIDOMAIN("teaserTargetUrlDomain", 15),
        TEASERSIZEX("teaserSizeX", 16),
        TEASERSIZEY("teaserSizeY", 17),
        TEASERSPONSORNAME("teaserSponsorName", 18),
        VIDEOPLAYERNAME("videoPlayerName", 19),
        VIDEONAME("videoName", 20),
        VIDEOPLAYERVERSION("videoPlayerVersion", 21),
        VIDEOAUTOPLAY("videoAutoPlay", 22),
        VIDEOID("videoId", 23),
        VIDEOPLAYTYPE("videoPlayType", 24),
        VIDEOVOLUME("videoVolume", 25),
        PLATFORMCHANNEL ("platformChannel", 26),
        PLATFORMVERSION("platformVersion", 27),
        DARKMODESTATUS("darkModeStatus", 28),
        DARKMODESETTINGS("darkModeSettings", 29),
        PAGEID("pageId", 30),
        PAGESITEMAP("pageSitemap", 31),
        PAGESITEMAPNAME("pageSitemapName", 32),
        PAGEVIEWPORT("pageViewport", 33),
        APPSTORETYPE("appStoreType", 34 ),
        PAGELANGUAGE("pageLanguage", 35),
        TEASERTYPE("teaserType", 36),
        FORMSTEPNAME("formStepName", 37),
        FORMSTEPCURRENT("formStepCurrent", 38),
        FORMSTEPSTOTAL("formStepsTotal", 39),
        FORMVERSION("formVersion", 40),
        TEASERSIZE("teaserSize", 41),
        PAGENAME("pageName", 42),
        SEARCHCLICKEDHEADLINE("searchClickedHeadline", 43),
        ERROR("error", 44),

        VIDEOTVPLUS("videoTvPlus", 51),
        VOICEOVER("voiceOver", 52),
        FONTSIZE("fontSize", 53),
        BOLDTEXT("boldText", 54),
        AUDIOGUIDENAME("audioGuideName", 55),
        AUDIOLANGUAGE("audioLanguage", 56),
        AUDIONAME("audioName", 57),

        DEEPLINKREFERRER("deeplinkReferrer", 56),
        DEEPLINKLINKTYPE("linkType", 55),

        UNKNOWN("UNKNOWN", 1000000);

        companion object {
            /*
             * Is given tag an index in this dimension array?
             * @param tagValue would looke like eventLabel
             * @return UNKNOWN id if not an index otherwise the dimension id
             */
            fun indexForTag(tagValue: String): Int {
                val output = entries.find { p -> p.tag == tagValue }
                return output?.id ?: UNKNOWN.id
            }

            /**
             * Takes index id as an input and will return enum value or UNKNOWN if id is not in the list
             *
             * @param index id of value to find
             * @return found value or UNKNOWN
             */
            fun tagForIndex(index: Int): String {
                val output = entries.find { p -> p.id == index }
                return output?.tag ?: UNKNOWN.tag
            }
        }
    }

    /**
     * Only name is reported, so the declaration order (S, L, M) has no effect on forWidth. It does
     * affect ordinal.
     */
    enum class ViewportClass {
        S,
        L,
        M,
        XL,
        XXL;

        companion object {
            fun forWidth(dpWidth: Float): ViewportClass {
                return when {
                    // The upper bounds are exclusive. For example exactly 600 dp is L and exactly
                    // 1280 dp is XXL.
                    dpWidth < 360 -> S
                    dpWidth < 600 -> M
                    dpWidth < 840 -> L
                    dpWidth < 1280 -> XL
                    else -> XXL
                }
            }
        }
    }
}
