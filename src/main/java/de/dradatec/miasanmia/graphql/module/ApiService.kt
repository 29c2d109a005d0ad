/*
 * Holds two process-wide Apollo data sources and builds an AccountPermissionRepository from them.
 * Each data source is created through a lazy helper. The helper is given the concatenated user,
 * password and GraphQL base URL plus a factory. One factory wraps the plain Apollo client, the
 * other the token client.
 */
package de.dradatec.miasanmia.graphql.module

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.AccountPermissionRepository
import de.dradatec.miasanmia.sso.Bijection
import de.dradatec.miasanmia.sso.permissionSerialization
import de.dradatec.miasanmia.sso.toPersistentStringStorage

object ApiService {
	val apolloDataSource: ApolloDataSource by lazy(
		{ MiasanmiaPaymentSingleton.apiUser + MiasanmiaPaymentSingleton.apiPwd + MiasanmiaPaymentSingleton.baseUrlGraphQL },
		{ NetworkApolloDataSource(ApolloModule.provideApolloClient()) }
	)

	val apolloTokenDataSource: ApolloDataSource by lazy(
		{ MiasanmiaPaymentSingleton.apiUser + MiasanmiaPaymentSingleton.apiPwd + MiasanmiaPaymentSingleton.baseUrlGraphQL },
		{ NetworkApolloDataSource(ApolloModule.provideApolloTokenClient()) }
	)

	/**
	 * Every call builds a new repository on the token data source, with roles stored under
	 * "account_roles" in the private "account_config" preferences file through the permission
	 * serialization bijection.
	 */
	fun AccountPermissionRepository(@ApplicationContext context: Context): AccountPermissionRepository =
		AccountPermissionRepository(
			apolloTokenDataSource,
			context.getSharedPreferences("account_config", Context.MODE_PRIVATE)
				.toPersistentStringStorage(
					"account_roles",
					Bijection.permissionSerialization()
				)
		)
}
