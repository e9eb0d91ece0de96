/*
 * Builds a DatabaseBooksellerProfileMapper by calling the module's no-argument
 * provideDatabaseBooksellerProfileMapper; there are no other dependencies, so get() is that call
 * plus a null check. The class stores nothing but the module, so whether repeated get() calls
 * share one mapper depends only on the module method.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.mapper.DatabaseBooksellerProfileMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDatabaseBooksellerProfileMapperFactory implements Factory<DatabaseBooksellerProfileMapper> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideDatabaseBooksellerProfileMapperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public DatabaseBooksellerProfileMapper get() {
    return provideDatabaseBooksellerProfileMapper(module);
  }

  public static RepositoryModule_ProvideDatabaseBooksellerProfileMapperFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideDatabaseBooksellerProfileMapperFactory(module);
  }

  public static DatabaseBooksellerProfileMapper provideDatabaseBooksellerProfileMapper(
      RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideDatabaseBooksellerProfileMapper());
  }
}
