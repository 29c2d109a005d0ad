/*
 * Callback interface with one method per kind of clicked item; matchClicked's defaults let callers
 * pass only the id.
 */
package de.dradatec.miasanmia.widgets.widget

interface WidgetListener {
    fun articleClicked(id: String)
    fun videoClicked(id: String)
    fun urlClicked(url: String)
    fun galleryClicked(id: String)
    fun matchClicked(id: String, buttonText: String? = null, home: String = "", away: String = "")
    fun playerClicked(playerId: String?, name: String?)
}
