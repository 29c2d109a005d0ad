/*
 * Callable that restores a stored user session for the given controller ID. It passes a
 * continuation built from this object and the version-change flag, and sends failures to
 * onFailure; the callback field stays public, so that continuation can reach it.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UCError

internal class UsercentricsRestoreUserSession2(
    private val usercentrics: Usercentrics,
    private val controllerId: String,
    val callback: (Result<UsercentricsUserResponse>) -> Unit,
    private val onFailure: (UCError) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        // Read before the session is restored, since restoring may change the stored settings
        val shouldShowFirstLayerOnVersionChange = usercentrics.settingsInstance.shouldShowFirstLayerOnVersionChange()

        // When no data-exchange settings exist, the event dispatcher is initialised with an empty
        // list instead.
        usercentrics.eventDispatcherInstance.init(usercentrics.settingsInstance.dataExchangeSettings ?: listOf())

        usercentrics.dataFacadeInstance.restoreUserSession(
            controllerId,
            UsercentricsRestoreUserSession21(
                this,
                shouldShowFirstLayerOnVersionChange
            ),
            onFailure
        )
    }
}
