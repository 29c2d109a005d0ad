/*
 * Fragment base that builds its widget view from a WidgetCfg passed in arguments under
 * "widgetConfig", then calls the subclass's observeVm once the view exists. showLoading forwards
 * to that view and, each time loading ends, sends true on initialLoad.
 */
package de.dradatec.miasanmia.widgets.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.miasanmia.widgets.ui.WidgetView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

abstract class CoreWidget : Fragment() {
    var cfg: WidgetCfg? = null
    protected var widgetView: WidgetView? = null
    var initialLoad: Channel<Boolean> = Channel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // A missing or non-WidgetCfg argument leaves cfg and widgetView unset, so onCreateView
        // returns null.
        val cfg = arguments?.get("widgetConfig") as? WidgetCfg
        if (cfg != null) {
            this.cfg = cfg
            this.widgetView = makeView(cfg)
        }

        return this.widgetView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeVm()
    }

    protected abstract fun makeView(widgetCfg: WidgetCfg): WidgetView?
    protected abstract fun observeVm()
    open fun showLoading(show: Boolean) {
        if (!show) {
            lifecycleScope.launch {
                // Channel() is unbuffered, so this send suspends until a receiver takes it;
                // launching keeps showLoading itself from blocking.
                initialLoad.send(true)
            }
        }
        widgetView?.showLoading(show)
    }
    abstract fun refresh()
}
