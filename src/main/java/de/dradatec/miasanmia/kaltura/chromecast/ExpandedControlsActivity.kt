/*
 * Shows the Cast framework's expanded controller screen and adds a menu from resources whose media
 * route item is set up as a Cast button.
 */
package de.dradatec.miasanmia.kaltura.chromecast

import android.view.Menu

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

import de.dradatec.miasanmia.R

@StabilityInferred(parameters = 0)
class ExpandedControlsActivity : ExpandedControllerActivity() {
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        // Returns true so the menu is shown whatever the superclass returned.
        return true
    }
}
