/*
 * Sorts link data into an AALinkType with a link string, then draws or opens those links. The
 * determineLinkType overloads compare __typename case-insensitively and check the pageType of
 * internal links. processLinks turns each entry of a list into a LinkView inside a LinearLayout,
 * giving it a LinkObject, a title, an icon from ResourceMapper and a URL string.
 * processLinkGeneric sends a LinkObject to linkOut, to the NavController or to ArticleHelper. The
 * class keeps no state, so its methods can be called in any order.
 */
package de.dradatec.arenaapp.android.custom.helper

import android.app.Activity
import android.net.Uri
import android.webkit.URLUtil
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.LogenkundenEventQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.data.model.AALinkType
import de.dradatec.arenaapp.android.fragment.ArenaLink
import de.dradatec.arenaapp.android.fragment.HomeConfiguration
import de.dradatec.arenaapp.android.fragment.IconListEntry
import de.dradatec.arenaapp.android.type.PageType
import de.dradatec.arenaapp.android.views.LinkView

import java.util.Locale

class LinksHelper {

    /**
     * Checks the targets in a fixed order: internal link id, then app-in-app link id, then
     * external URL; the first one present wins and an entry with none gives "". For example, an
     * entry carrying both an internal and an external target returns the internal id.
     */
    private fun getUrlFromLinkObject(listEntry: IconListEntry): String {
        if (listEntry.link.onLink?.arenaLink?.target?.onInternalLink != null) {
            return listEntry.link.onLink?.arenaLink?.target?.onInternalLink?.id ?: ""
        }
        if (listEntry.link.onAppInAppLink != null) {
            return listEntry.link.onAppInAppLink?.id ?: ""
        }
        if (listEntry.link.onLink?.arenaLink?.target?.onExternalLink != null) {
            return listEntry.link.onLink?.arenaLink?.target?.onExternalLink?.url.toString()
        }
        return ""
    }

    /**
     * With an arenaLink, the type comes from its target, and the link string is picked to suit
     * that type. Without one, the entry's own __typename decides between EXTERNALLINK,
     * APPINAPPLINK and NONE.
     */
    fun determineLinkType(listEntry: IconListEntry.Link): LinkObject {
        var result: LinkObject
        if (listEntry.onLink?.arenaLink != null) {
            val type = determineLinkType(listEntry.onLink?.arenaLink?.target)
            // This default string is kept only when the type is none of ARTICLE, LEGAL or
            // EXTERNALLINK.
            var link = listEntry.onLink?.arenaLink?.target?.onInternalLink.toString()

            if (type == AALinkType.ARTICLE || type == AALinkType.LEGAL) {
                link =
                    listEntry.onLink?.arenaLink?.target?.onInternalLink?.id.toString()
            } else if (type == AALinkType.EXTERNALLINK) {
                link = listEntry.onLink?.arenaLink?.target?.onExternalLink?.url.toString()
            }
            result = LinkObject(type, link)

        } else if (listEntry.__typename.lowercase(Locale.ROOT) == "externallink") {
            // Reached only when no arenaLink is set; lowercasing with Locale.ROOT makes the match
            // independent of the device language.
            result = LinkObject(
                AALinkType.EXTERNALLINK,
                (listEntry.onLink as IconListEntry.OnLink?)?.arenaLink?.target?.onExternalLink?.url.toString()
            )
        } else if (listEntry.__typename.lowercase(Locale.ROOT) == "appinapplink") {
            result = LinkObject(
                AALinkType.APPINAPPLINK,
                listEntry.onAppInAppLink?.id.toString()
            )
        } else {
            // Any other __typename gives NONE with an empty link, and processLinkGeneric ignores
            // NONE.
            result = LinkObject(AALinkType.NONE, "")
        }
        return result
    }

    fun processLinkGeneric(act: Activity, linkObj: LinkObject, nav: NavController) {
        when (linkObj.type) {
            AALinkType.APPINAPPLINK -> {
                // An https address opens outside the app, and the type name goes along as the
                // extra argument. Any other string is treated as a deep link into the navigation
                // graph.
                if (URLUtil.isHttpsUrl(linkObj.link)) {
                    de.dradatec.arenaapp.android.custom.linkOut(
                        act,
                        linkObj.link,
                        linkObj.type.name
                    ) {}
                } else {
                    val uri: Uri = Uri.parse(linkObj.link)
                    // NavController.navigate(Uri) throws IllegalArgumentException when no
                    // destination in the graph matches the URI.
                    nav.navigate(uri)
                }
            }
            AALinkType.ARTICLE -> {
                // The "articleid" or "legalid" key tells ArticleHelper which kind of page the id
                // belongs to.
                ArticleHelper.launchArticle(
                    act,
                    "articleid",
                    linkObj.link
                )
            }
            AALinkType.LEGAL -> {
                ArticleHelper.launchArticle(
                    act,
                    "legalid",
                    linkObj.link
                )
            }
            AALinkType.EXTERNALLINK -> {
                linkOut(act, linkObj.link) {}
            }

            else -> {
            }
        }
    }
    /**
     * Rebuilds the layout from the list. Entries of types not handled below are skipped without a
     * view.
     */
    fun processLinks(activity: AppCompatActivity, links: List<*>?, layout: LinearLayout) {
        // The whole body runs on the UI thread because it changes views, so callers on other
        // threads can use it too.
        activity.runOnUiThread {
            // Clearing first means a repeat call replaces the old rows instead of adding to them.
            layout.removeAllViews()

            // Only MainActivity is expected to host nav_host_fragment; in any other activity each
            // LinkView gets a null NavController.
            val nav = if(activity is MainActivity) {
                (activity.supportFragmentManager.
                findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            } else {
                null
            }

            // A null list leaves the layout empty.
            links?.forEach {
                val linkView = LinkView(activity)

                // The try is per entry, so one bad entry goes to ARENAAPP.handleError while the
                // others still render.
                try {
                    when (it) {
                        is HomeConfiguration.Link -> {
                            // Home links all use icon id "001", and a null URL from the Target
                            // overload becomes "".
                            linkView.setData(
                                determineLinkType(it.arenaLink.target),
                                it.arenaLink.title.toString(),
                                ResourceMapper.getLinkMenuImageForID("001"),
                                getUrlFromLinkObject(it.arenaLink.target)?:"", null, null, null, nav
                            )
                            layout.addView(linkView)
                        }
                        is HomeConfiguration.Link1 -> {
                            linkView.setData(
                                determineLinkType(it.arenaLink.target),
                                it.arenaLink.title.toString(),
                                ResourceMapper.getLinkMenuImageForID("001"),
                                getUrlFromLinkObject(it.arenaLink.target)?:"", null, null, null, nav
                            )
                            layout.addView(linkView)
                        }
                        is LogenkundenEventQuery.MenuEntry -> {
                            // Menu entries take their icon from the entry's own iconId and use the
                            // IconListEntry overloads.
                            linkView.setData(
                                determineLinkType(it.iconListEntry),
                                it.iconListEntry.title,
                                ResourceMapper.getOverlayMenuImageForID(
                                    it.iconListEntry.iconId
                                ),
                                getUrlFromLinkObject(it.iconListEntry), null, null, null, nav
                            )
                            layout.addView(linkView)
                        }
                    }
                } catch (e: Exception) {
                    ARENAAPP.handleError(e)
                }
            }
        }
    }



    /**
     * Returns the id for "internallink", which is null if onInternalLink is absent. Returns the
     * URL text for "externallink", and "" for any other typename.
     */
    private fun getUrlFromLinkObject(linkTarget: ArenaLink.Target): String? {

        return if (linkTarget.__typename.lowercase(Locale.ROOT) == "internallink") {
            linkTarget.onInternalLink?.id
        } else if (linkTarget.__typename.lowercase(Locale.ROOT) == "externallink") {
            linkTarget.onExternalLink?.url.toString()
        } else {
            ""
        }
    }

    /**
     * Gives only the type, with no link string. An "appinapplink" entry maps to NONE here, while
     * the IconListEntry.Link overload maps it to APPINAPPLINK.
     */
    private fun determineLinkType(listEntry: IconListEntry): AALinkType {
        var result: AALinkType = AALinkType.NONE

        if (listEntry.link.onLink?.arenaLink != null) {
            result = determineLinkType(listEntry.link.onLink?.arenaLink?.target)
        } else if (listEntry.link.__typename.lowercase(Locale.ROOT) == "externallink") {
            result = AALinkType.EXTERNALLINK
        } else if (listEntry.link.__typename.lowercase(Locale.ROOT) == "appinapplink") {
            result = AALinkType.NONE
        }
        return result
    }

    /**
     * A null target gives NONE. The external typename is checked before pageType, and internal
     * links whose pageType is neither ARTICLE nor LEGAL stay NONE. For example, typename
     * "InternalLink" with pageType LEGAL returns LEGAL.
     */
    fun determineLinkType(link: ArenaLink.Target?): AALinkType {
        var returnValue: AALinkType = AALinkType.NONE

        if (link != null) {

            if (link.__typename.lowercase(Locale.ROOT) == "externallink") {
                returnValue = AALinkType.EXTERNALLINK
            } else if (link.onInternalLink?.pageType == PageType.ARTICLE) {
                returnValue = AALinkType.ARTICLE
            } else if (link.onInternalLink?.pageType == PageType.LEGAL) {
                returnValue = AALinkType.LEGAL
            }
        }
        return returnValue
    }
}
