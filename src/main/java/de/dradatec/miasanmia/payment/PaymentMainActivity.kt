/*
 * Hosts the payment module's navigation screen. onCreate inflates the view binding, styles the
 * toolbar and status bar, and, for the fan app, opens one screen chosen from boolean intent
 * extras. It shares state with MiasanmiaPaymentSingleton: it reads parentApp and
 * fanAppHeaderDrawable, and clears moduleIsRunning when the user leaves with the home button or
 * when the activity is destroyed while finishing. Callers on any thread can toggle the wait
 * overlay through enableProgressbar.
 */
package de.dradatec.miasanmia.payment

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ActivityPaymentMainBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions

class PaymentMainActivity : AppCompatActivity() {
    /**
     * The binding is created without locking, so it must only be touched on the main thread;
     * enableProgressbar posts to the UI thread for that reason.
     */
    private val binding: ActivityPaymentMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentMainBinding.inflate(layoutInflater)
    }

    private fun finishPayment() {
        supportFinishAfterTransition()
        // onDestroy clears the same flag, so it is reset whether the activity ends through the
        // home button or some other way.
        MiasanmiaPaymentSingleton.moduleIsRunning = false
    }

    fun enableProgressbar(visible:Boolean) {
        runOnUiThread {
            with(ViewVisibilityExtensions) {
                binding.vWait.visibleOrGone(visible, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.miasanmia_fcb)
        setSupportActionBar(binding.root.findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setTitle(resources.getString(R.string.parking_title))

        val navFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_miasanmia)
        val navController = (navFragment as NavHostFragment).navController

        // Only the fan app picks a screen here; other app types keep the nav graph's start
        // destination and the default styling.
        when (MiasanmiaPaymentSingleton.parentApp) {
            MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
                // The extras are checked in this order and the first one that is true wins. A
                // missing key or a null extras bundle never counts as true, so the next check
                // runs.
                val b = intent?.extras?.getBoolean("wallet23")
                if (true == b) {
                    setTitle("")
                    navController.navigate(R.id.walletFragment24,
                        bundleOf(
                            "showtoolbar" to false
                        ) )
                }
                else {
                    val b = intent?.extras?.getBoolean("ticketlanding")
                    if (true == b) {
                        setTitle("")
                        // A missing ticket id is passed on as an empty string instead of null.
                        val itemId = intent?.extras?.getString("ticketid") ?: ""
                        navController.navigate(R.id.fragmentWalletAddItemLanding,
                            bundleOf(
                                "showtoolbar" to false,
                                "ticketid" to itemId
                            ) )
                    }
                    else {
                        val b = intent?.extras?.getBoolean("membercardlanding")
                        if (true == b) {
                            setTitle("")
                            navController.navigate(R.id.fragmentWalletAddItemLanding,
                                bundleOf(
                                    "showtoolbar" to false,
                                    "wallet-membercard" to true
                                ) )
                        }
                        else {
                            val b = intent?.extras?.getBoolean("employeecardlanding")
                            if (true == b) {
                                setTitle("")
                                navController.navigate(R.id.fragmentWalletAddItemLanding,
                                    bundleOf(
                                        "showtoolbar" to false,
                                        "wallet-employeecard" to true
                                    ) )
                            }
                            else {
                                val b = intent?.extras?.getBoolean("parking")
                                // Unlike the wallet branches, parking keeps the parking title set
                                // above.
                                if (true == b) {
                                    navController.navigate(R.id.parkingFragment,
                                        bundleOf(
                                            "showtoolbar" to false
                                        ) )
                                }
                                else {
                                    // With none of the flags set, onCreate returns before the
                                    // header drawable styling below, so the toolbar keeps its
                                    // default look.
                                    return
                                }
                            }
                        }
                    }
                }
                if (null != MiasanmiaPaymentSingleton.fanAppHeaderDrawable) {
                    binding.toolbar.background = MiasanmiaPaymentSingleton.fanAppHeaderDrawable;
                    // This replaces the status bar colour set at the top of onCreate.
                    window.statusBarColor = Color.TRANSPARENT
                    binding.root.background = MiasanmiaPaymentSingleton.fanAppHeaderDrawable
                }
            }
            else -> {
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishPayment()
        }
        // Every menu item is reported as handled, but only the home item finishes the activity.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns true without navigating, so up does not pop the nav back stack; leaving the
        // module goes through the home item handler instead.
        return true
    }

    override fun onDestroy() {
        // The flag is only reset on a real finish, so a configuration change that recreates the
        // activity keeps the module marked as running.
        if (isFinishing) {
            MiasanmiaPaymentSingleton.moduleIsRunning = false
        }
        super.onDestroy()
    }

}
