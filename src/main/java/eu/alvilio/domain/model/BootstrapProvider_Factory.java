/*
 * Lets Dagger build BootstrapProvider from a single BootstrapRepository. get() pulls the
 * repository from its provider on each call, and newInstance passes it to the BootstrapProvider
 * constructor, so the factory retains no instance.
 */
package eu.alvilio.domain.model;

import eu.alvilio.domain.repository.BootstrapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootstrapProvider_Factory implements Factory<BootstrapProvider> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public BootstrapProvider_Factory(Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public BootstrapProvider get() {
    return newInstance(bootstrapRepositoryProvider.get());
  }

  public static BootstrapProvider_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new BootstrapProvider_Factory(bootstrapRepositoryProvider);
  }

  public static BootstrapProvider newInstance(BootstrapRepository bootstrapRepository) {
    return new BootstrapProvider(bootstrapRepository);
  }
}
