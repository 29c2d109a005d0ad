/*
 * Observes lifecycle stop and start events. A stop sets a background flag; a start runs a root
 * check, then posts MessageAppFromBackground on the default EventBus.
 */
package de.dradatec.arenaapp.android.custom

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.scottyab.rootbeer.RootBeer
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.custom.eventbus.MessageAppFromBackground
import org.greenrobot.eventbus.EventBus

class LifecycleListener : LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onMoveToBackground() {
    ARENAAPP.INSTANCE.appWasInBackground = true
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onMoveToForeground() {
    val rootBeer = RootBeer(ARENAAPP.INSTANCE)
    // In this class only the ON_STOP handler sets appWasInBackground, so the exit runs only on a
    // start that follows a stop.
    if (rootBeer.isRooted() && ARENAAPP.INSTANCE.appWasInBackground) {
      exitAppAfterRootWasDetectedSilently()
    }

    EventBus.getDefault().post(MessageAppFromBackground(""))
  }
}
