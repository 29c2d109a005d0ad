/*
 * Adds one rule to every article-module activity. Before the window gets content, it checks the
 * activity's runtime class name against two names and checks the build flags from
 * ArticleModuleConfig. It sets FLAG_SECURE when both checks apply. Subclasses must call
 * super.onCreate for this to take effect.
 */
package de.dradatec.miasanmia.article

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the article module's activities, the module's counterpart of the host app's
 * BaseActivity. In the Huawei flavor and in release builds, FLAG_SECURE is applied to the
 * activities listed below; FLAG_SECURE prevents screenshots.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Matches by lowercased simple class name, like the host app's BaseActivity.
        val preventScreenshots =
            javaClass.simpleName.lowercase() == "mainactivity" ||
                    javaClass.simpleName.lowercase() == "PaymentProviderWebActivity".lowercase()

        // Both conditions must hold; a MainActivity in a build that is neither release nor Huawei,
        // for example, stays without FLAG_SECURE.
        if ((ArticleModuleConfig.isHuaweiFlavor || ArticleModuleConfig.isReleaseFlavor) && preventScreenshots) {
            // Set before super.onCreate, so the window is already secure when a subclass sets its
            // content.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        super.onCreate(savedInstanceState)
    }
}
