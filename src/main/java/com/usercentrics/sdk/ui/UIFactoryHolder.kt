/*
 * Carrier handed to the reflective build call; both fields stay null until UIFactory sets them.
 */
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.manager.DependencyManager
import java.util.concurrent.atomic.AtomicReference

internal class UIFactoryHolder {
    var uiHolder: AtomicReference<UIHolder>? = null
    var dependencyManager: AtomicReference<DependencyManager>? = null
}
