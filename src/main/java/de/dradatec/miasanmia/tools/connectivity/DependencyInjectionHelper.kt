/*
 * Builds the network-status repository and its view-model factory by hand, so the repository is
 * created first and then passed to the factory.
 */
package de.dradatec.miasanmia.tools.connectivity

import android.content.Context
import de.dradatec.miasanmia.tools.connectivity.data.NetworkStatusRepository
import de.dradatec.miasanmia.tools.connectivity.viewmodel.NetworkStatusViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object DependencyInjectionHelper {
    /**
     * Each call without appScope creates a new Main scope with a SupervisorJob, so one failing
     * child does not cancel its siblings.
     */
    fun injectRepo(
        context: Context,
        mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
        appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
    ) = NetworkStatusRepository(context, mainDispatcher, appScope)

    fun injectViewModelFactory(repository: NetworkStatusRepository) =
        NetworkStatusViewModel.Factory(repository)
}
