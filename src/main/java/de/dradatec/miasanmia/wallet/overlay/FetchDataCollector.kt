/*
 * Collects mobile-order query results for the overlay fragment: success hands the order to the
 * fragment and then stops the loading animation, error only stops it, and all other statuses are
 * ignored.
 */
package de.dradatec.miasanmia.wallet.overlay

import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery
import kotlinx.coroutines.flow.FlowCollector

internal class FetchDataCollector(
	private val fragment: FragmentTicketOverlayMobileOrder,
	private val singleFetchReady: (MOUserOrderQuery.MobileOrder?) -> Unit
) : FlowCollector<ApolloResult<MOUserOrderQuery.Data?>>
{
	override suspend fun emit(result: ApolloResult<MOUserOrderQuery.Data?>)
	{
		when (result.status)
		{
			ApolloStatus.SUCCESS ->
				{
					// Null when either the data or its mobileOrder is absent, and it is still
					// forwarded.
					val mobileOrder = result.data?.mobileOrder
					fragment.processMobileOrderGraphQlData(mobileOrder, singleFetchReady)
					fragment.startLoadingAnimation(false)
				}
			ApolloStatus.ERROR ->
				{
					fragment.startLoadingAnimation(false)
				}
			else -> { /* DELIBERATE DO NOTHING!! */ }
		}
	}
}
