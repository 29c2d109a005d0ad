/*
 * Dagger factory that builds a DataRepositoryMOPickup from an ApolloClient. The constructor stores
 * a provider. Each get() call takes a client from that provider and passes it to newInstance,
 * which calls the repository constructor, so every get() call returns a new repository.
 */
package de.dradatec.miasanmia.mobileorderingpickup.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryMOPickup_Factory implements Factory<DataRepositoryMOPickup> {
  private final Provider<ApolloClient> apolloClientProvider;

  public DataRepositoryMOPickup_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public DataRepositoryMOPickup get() {
    // The client is fetched at call time, not at construction, so the provider decides which
    // client each repository receives.
    return newInstance(apolloClientProvider.get());
  }

  public static DataRepositoryMOPickup_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new DataRepositoryMOPickup_Factory(apolloClientProvider);
  }

  public static DataRepositoryMOPickup newInstance(ApolloClient apolloClient) {
    return new DataRepositoryMOPickup(apolloClient);
  }
}
