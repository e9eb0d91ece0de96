/*
 * Exposes a PushPreferenceRepository by resolving a SalesforcePushPreferenceRepository from its
 * Provider and passing it to the module's pushPrefsRepository. get() returns the non-null result
 * of that call. The static helper lets the same module call be made with an instance already in
 * hand.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.repository.SalesforcePushPreferenceRepository;
import eu.alvilio.domain.repository.PushPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_PushPrefsRepositoryFactory implements Factory<PushPreferenceRepository> {
  private final RepositoryModule module;

  /**
   * The concrete repository is resolved each time get() runs; this factory holds no instance
   * between calls.
   */
  private final Provider<SalesforcePushPreferenceRepository> repoProvider;

  public RepositoryModule_PushPrefsRepositoryFactory(RepositoryModule module,
      Provider<SalesforcePushPreferenceRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public PushPreferenceRepository get() {
    return pushPrefsRepository(module, repoProvider.get());
  }

  public static RepositoryModule_PushPrefsRepositoryFactory create(RepositoryModule module,
      Provider<SalesforcePushPreferenceRepository> repoProvider) {
    return new RepositoryModule_PushPrefsRepositoryFactory(module, repoProvider);
  }

  public static PushPreferenceRepository pushPrefsRepository(RepositoryModule instance,
      SalesforcePushPreferenceRepository repo) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNull(instance.pushPrefsRepository(repo));
  }
}
