/*
 * Takes each user-allowed query result, keeps it on the fragment, and resumes the order launch
 * once an order was started and the user is logged in.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.mobileorder.MOUserAllowedQuery
import de.dradatec.miasanmia.sso.LoginManager
import kotlinx.coroutines.flow.FlowCollector

private class FragmentMOPickupStartCatchFlowCollector(private val fragment: FragmentMOPickupStart) : FlowCollector<ApolloResult<MOUserAllowedQuery.Data>> {
    override suspend fun emit(it: ApolloResult<MOUserAllowedQuery.Data>) {
        // Stored before the check, so processLaunchOrder already sees this result when it runs.
        fragment.currentMOUserAllowedFlow = it
        if (fragment.sharedViewModel.mobileOrderPickupUserHasStartedOrder.value == true && LoginManager.isAuthenticated()) fragment.processLaunchOrder()
    }
}
