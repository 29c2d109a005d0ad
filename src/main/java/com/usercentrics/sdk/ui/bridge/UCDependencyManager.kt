/*
 * Keeps one shared instance, created on first request, that callers fill with a DependencyManager
 * and then read its logger and cookie information API from.
 */
package com.usercentrics.sdk.ui.bridge

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.manager.DependencyManager
import com.usercentrics.sdk.models.api.CookieInformationApi

internal class UCDependencyManager private constructor() {
    private var dependencyManager: DependencyManager? = null

    // Resolved on each access, since the dependency manager is only set after construction
    val logger: UsercentricsLogger?
        get() = dependencyManager?.logger

    fun getCookieInformationApi(): CookieInformationApi {
        // Logs and then throws if set has not been called or the manager has no API.
        return dependencyManager?.cookieInformationApi ?: run {
            logger?.error("[CookieInformation] missing cookie information api dependency")
            throw IllegalStateException()
        }
    }

    fun set(dependencyManager: DependencyManager) {
        this.dependencyManager = dependencyManager
    }

    companion object {
        private var instance: UCDependencyManager? = null

        fun get(): UCDependencyManager {
            // Reuses the same instance until tearDown.
            instance = instance ?: UCDependencyManager()
            return instance!!
        }

        fun tearDown() {
            // The next get starts empty, so set must be called again.
            instance = null
        }
    }
}
