/*
 * Builds the predefined consent view from a UIFactoryHolder. It first resolves the UI holder and
 * checks that its context is a FragmentActivity with a fragment manager. It then resolves the
 * dependency manager and passes it to UCDependencyManager.get(). Finally it creates a
 * UCPredefinedUIView, binds it through a UCPredefinedUIBridge and returns it.
 */
package com.usercentrics.sdk.ui.bridge

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.manager.DependencyManager
import com.usercentrics.sdk.ui.UCPredefinedUIView
import com.usercentrics.sdk.ui.UIFactoryHolder
import com.usercentrics.sdk.ui.UIHolder

internal class UsercentricsUIFactory() {

    fun buildView(factoryViewHolder: UIFactoryHolder): UCPredefinedUI {
        // If the holder is missing or its get() returns null, the build fails with
        // IllegalStateException before any context check.
        val uiHolder = factoryViewHolder.uiHolder?.get() ?: throw IllegalStateException()

        val viewContext = uiHolder.context
        requireNotNull(viewContext) { "The provided view context *must* not be null and valid to inflate the view" }
        // The context must expose a fragment manager through FragmentActivity; any other context type fails
        // here.
        requireNotNull((viewContext as? FragmentActivity)?.supportFragmentManager) { "The provided view context *must* have an instance of fragmentManager (e.g FragmentActivity, AppCompatActivity)" }

        val dependencyManager = factoryViewHolder.dependencyManager?.get() ?: throw IllegalStateException()

        // This runs only after both holders have resolved, so a build that throws leaves this
        // state untouched.
        UCDependencyManager.get().set(dependencyManager)

        val viewBridge = UCPredefinedUIBridge(viewContext, uiHolder)
        val view = UCPredefinedUIView(viewContext)
        // Binding happens before the return, so callers always receive a view that is already
        // bound.
        viewBridge.bindView(view)

        return view
    }
}
