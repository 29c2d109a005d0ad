/*
 * Hosts the offline wallet navigation graph and routes system back, the toolbar home button and
 * endOfflineActivity through one exit routine. How it exits depends on SDK level and app type.
 * Above Android O, apps other than the fan app end the process while the fan app only finishes. On
 * O and older, a persisted flag makes the first-ever close also finish the task affinity, and
 * every close ends the process.
 */
package de.dradatec.miasanmia.wallet

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.hasOfflineActClosedFirstTime
import de.dradatec.miasanmia.tools.offlineAppTypeSpecifier
import de.dradatec.miasanmia.tools.setOfflineActClosedFirstTime
import kotlin.system.exitProcess

@AndroidEntryPoint(AppCompatActivity::class)
@OptionalInject
class WalletOfflineActivity : Hilt_WalletOfflineActivity() {

    private var navHostFragment: NavHostFragment? = null

    /**
     * Enabled from creation and registered in onCreate with this activity as lifecycle owner, so
     * system back always runs the exit routine instead of the default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishOfflinePayment()
        }
    }

    fun endOfflineActivity() {
        finishOfflinePayment()
    }

    private fun finishOfflinePayment() {

        // Build.VERSION_CODES.O is API 26, so this branch covers API 27 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O){
            if (offlineAppTypeSpecifier() != MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
                exitProcess(0)
            } else {
                finish()
            }
        } else {
            // Only the first close ever finishes all activities of the affinity and sets the flag;
            // later closes go straight to exitProcess.
            if (!hasOfflineActClosedFirstTime(this)) {
                setOfflineActClosedFirstTime(this)
                finishAffinity()
            }
            exitProcess(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wallet_offline)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // The non-null cast throws if the layout has no fragment with that id.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_offline) as NavHostFragment
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishOfflinePayment()
            }
        }
        // Returns true for every item, so items other than home are consumed without any action.
        return true
    }
}
