/*
 * Supplies a RemoteConfigWrapper straight from the module's no-argument remoteConfig method,
 * throwing NullPointerException if that method returns null. No other dependency is injected, so
 * building this factory needs only the module instance.
 */
package eu.alvilio.data.injection;

import eu.alvilio.domain.wrapper.RemoteConfigWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_RemoteConfigFactory implements Factory<RemoteConfigWrapper> {
  private final RepositoryModule module;

  public RepositoryModule_RemoteConfigFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigWrapper get() {
    return remoteConfig(module);
  }

  public static RepositoryModule_RemoteConfigFactory create(RepositoryModule module) {
    return new RepositoryModule_RemoteConfigFactory(module);
  }

  public static RemoteConfigWrapper remoteConfig(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.remoteConfig());
  }
}
