/*
 * Supplies the Moshi instance from RepositoryModule.moshi, a no-argument method, and refuses a
 * null result. The MoshiConverterFactory factory in this package takes a Moshi provider as its
 * input.
 */
package eu.alvilio.data.injection;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_MoshiFactory implements Factory<Moshi> {
  private final RepositoryModule module;

  public RepositoryModule_MoshiFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return moshi(module);
  }

  public static RepositoryModule_MoshiFactory create(RepositoryModule module) {
    return new RepositoryModule_MoshiFactory(module);
  }

  public static Moshi moshi(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.moshi());
  }
}
