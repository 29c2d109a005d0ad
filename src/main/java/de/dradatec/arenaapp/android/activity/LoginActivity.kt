package de.dradatec.arenaapp.android.activity

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.arenaapp.android.custom.eventbus.MessageAppRestartNow
import de.dradatec.arenaapp.android.custom.restartApp
import de.dradatec.arenaapp.android.databinding.ActivityLoginBinding
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Activity showing the login layout.
 *
 */

@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    /**
     * NONE skips locking, since the binding is only read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }


    /**
     * Called on activity creation.
     *
     * @param savedInstanceState of the activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access of binding inflates the layout here.
        setContentView(binding.root)
    }

    /**
     * Registers for events while the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters from events when the activity is no longer visible.
     */
    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    /**
     * Be notified about [MessageAppRestartNow].
     *
     * @param event for restarting the app
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageAppRestartNow) {
        // ThreadMode.MAIN delivers this event on the main thread, so restarting from here is done
        // on the UI thread.
        Timber.d("Restarting app" + event.info)
        restartApp(this)
    }
}
