/*
 * Exposes a SalesforceRepository by pulling a SalesforceRepositoryImpl from its Provider and
 * passing it to the module's salesforceRepository method. get() returns that method's result once
 * it passes the null check.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.repository.SalesforceRepositoryImpl;
import eu.alvilio.domain.repository.SalesforceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_SalesforceRepositoryFactory implements Factory<SalesforceRepository> {
  private final RepositoryModule module;

  /**
   * Looked up on each get() and never at construction, so building the factory does not build the
   * repository.
   */
  private final Provider<SalesforceRepositoryImpl> repoProvider;

  public RepositoryModule_SalesforceRepositoryFactory(RepositoryModule module,
      Provider<SalesforceRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SalesforceRepository get() {
    return salesforceRepository(module, repoProvider.get());
  }

  public static RepositoryModule_SalesforceRepositoryFactory create(RepositoryModule module,
      Provider<SalesforceRepositoryImpl> repoProvider) {
    return new RepositoryModule_SalesforceRepositoryFactory(module, repoProvider);
  }

  public static SalesforceRepository salesforceRepository(RepositoryModule instance,
      SalesforceRepositoryImpl repo) {
    // Throws NullPointerException when the module method returns null, stopping a null repository
    // at the point of injection.
    return Preconditions.checkNotNull(instance.salesforceRepository(repo));
  }
}
