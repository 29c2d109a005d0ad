/*
 * Supplies DataRepositoryWallet instances for Dagger. get() pulls an ApolloClient from the held
 * provider and passes it to the constructor, so each call builds a new repository. create and
 * newInstance let callers build the factory or the repository without going through get().
 */
package de.dradatec.miasanmia.wallet.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataRepositoryWallet_Factory implements Factory<DataRepositoryWallet> {
  private final Provider<ApolloClient> apolloClientProvider;

  public DataRepositoryWallet_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public DataRepositoryWallet get() {
    // The provider is consulted on every call, so whether the client is shared depends on how that
    // provider is scoped.
    return newInstance(apolloClientProvider.get());
  }

  public static DataRepositoryWallet_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new DataRepositoryWallet_Factory(apolloClientProvider);
  }

  public static DataRepositoryWallet newInstance(ApolloClient apolloClient) {
    return new DataRepositoryWallet(apolloClient);
  }
}
