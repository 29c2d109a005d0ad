/*
 * Builds the predefined UI through reflection: loads a factory class by name, creates it with its
 * no-argument constructor and calls its build method with a holder.
 */
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.manager.DependencyManager
import java.util.concurrent.atomic.AtomicReference

internal class UIFactory {

    fun build(uiHolder: UIHolder, dependencyManager: DependencyManager): UCPredefinedUI {
        // Throws ClassNotFoundException when that class is absent; nothing here catches it.
        val factoryClass = Class.forName(FACTORY_CLASS)
        val factoryInstance = factoryClass.newInstance()
        val factoryHolder = UIFactoryHolder().apply {
            this.uiHolder = AtomicReference(uiHolder)
            this.dependencyManager = AtomicReference(dependencyManager)
        }
        val buildMethod = factoryClass.getMethod(BUILD_METHOD, UIFactoryHolder::class.java)

        // A result that is not a UCPredefinedUI fails the cast.
        return buildMethod.invoke(factoryInstance, factoryHolder) as UCPredefinedUI
    }

    companion object {
        private const val FACTORY_CLASS = "com.usercentrics.sdk.ui.bridge.UsercentricsUIFactory"
        private const val BUILD_METHOD = "buildView"
    }
}
