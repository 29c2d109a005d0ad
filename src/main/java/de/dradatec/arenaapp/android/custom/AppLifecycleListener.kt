package de.dradatec.arenaapp.android.custom

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.scottyab.rootbeer.RootBeer

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.custom.eventbus.MessageAppFromBackground
import de.dradatec.miasanmia.custom.eventbus.MessageAppFromBackgroundMiasanmia

import org.greenrobot.eventbus.EventBus

/**
 * Runs on each process-wide start and stop; the isRooted() check is skipped on the first start, because
 * appWasInBackground is only set in onStop.
 */
class AppLifecycleListener: DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        if (RootBeer(ARENAAPP.INSTANCE).isRooted() && ARENAAPP.INSTANCE.appWasInBackground) {
            exitAppAfterRootWasDetectedSilently()
        }
        EventBus.getDefault().post(MessageAppFromBackground(""))
        EventBus.getDefault().post(MessageAppFromBackgroundMiasanmia(""))
    }

    /**
     * Set on every stop and never cleared in this class, so every later start runs the isRooted() check.
     */
    override fun onStop(owner: LifecycleOwner) {
        ARENAAPP.INSTANCE.appWasInBackground = true
    }
}
