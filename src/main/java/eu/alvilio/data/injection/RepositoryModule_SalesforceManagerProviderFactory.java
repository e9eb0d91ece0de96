/*
 * Supplies a SalesforceManagerProvider from the module's no-argument method of the same name and
 * null-checks the result. The factory keeps only the module, so every get() goes back to that
 * method, and any sharing of instances is decided there.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.firebase.SalesforceManagerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_SalesforceManagerProviderFactory implements Factory<SalesforceManagerProvider> {
  private final RepositoryModule module;

  public RepositoryModule_SalesforceManagerProviderFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SalesforceManagerProvider get() {
    return salesforceManagerProvider(module);
  }

  public static RepositoryModule_SalesforceManagerProviderFactory create(RepositoryModule module) {
    return new RepositoryModule_SalesforceManagerProviderFactory(module);
  }

  public static SalesforceManagerProvider salesforceManagerProvider(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.salesforceManagerProvider());
  }
}
