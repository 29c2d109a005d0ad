package de.dradatec.arenaapp.android.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import de.dradatec.arenaapp.android.custom.isHuaweiFlavor
import de.dradatec.arenaapp.android.custom.isReleaseFlavor

/**
 * This activity fulfills all basic functions we want
 * to have in all our used activities.
 *
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * In the Huawei flavor and in release builds we apply
     * the FLAG_SECURE to the main and the payment provider activity.
     *
     * FLAG_SECURE prevents screenshot.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
            // Matches by lowercased simple class name, so renaming either activity silently stops
            // the flag from being applied.
            val preventScreenshots =
                javaClass.simpleName.lowercase() == "mainactivity".lowercase() ||
                        javaClass.simpleName.lowercase() == "PaymentProviderWebActivity".lowercase()

            if ((isHuaweiFlavor() || isReleaseFlavor()) && preventScreenshots) {
                // Set before super.onCreate, so the window is already secure when a subclass sets
                // its content.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }

        super.onCreate(savedInstanceState)
    }
}
