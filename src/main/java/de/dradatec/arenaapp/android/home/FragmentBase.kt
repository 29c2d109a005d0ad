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

        // The activity is the lifecycle owner, so callbacks keep arriving while the activity
        // lives, even without this fragment's view. Each call registers another observer.
        ARENAAPP.APPMODE_MATCHDAY.observe(requireActivity(),
            Observer { isMatchDay ->
                matchDayStatusUpdate(isMatchDay)
            })

        ARENAAPP.APP_HASINTERNET.observe(requireActivity(),
            Observer { hasInternet ->
                networkStateChanged(hasInternet)
            })

    }
}
