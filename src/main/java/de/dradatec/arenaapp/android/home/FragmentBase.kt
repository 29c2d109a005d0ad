package de.dradatec.arenaapp.android.home

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import de.dradatec.arenaapp.android.ARENAAPP

abstract class FragmentBase : Fragment() {

    protected abstract fun matchDayStatusUpdate(isMatchDay: Boolean)

    protected abstract fun networkStateChanged(hasInternet: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment's view is the lifecycle owner, so callbacks stop when the view is
        // destroyed and observers are removed along with it.
        ARENAAPP.APPMODE_MATCHDAY.observe(viewLifecycleOwner,
            Observer { isMatchDay ->
                matchDayStatusUpdate(isMatchDay)
            })

        ARENAAPP.APP_HASINTERNET.observe(viewLifecycleOwner,
            Observer { hasInternet ->
                networkStateChanged(hasInternet)
            })

    }
}
