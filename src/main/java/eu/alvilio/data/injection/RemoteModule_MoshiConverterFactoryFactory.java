/*
 * Supplies a Retrofit Converter.Factory built from a Moshi instance by
 * RemoteModule.moshiConverterFactory. The Moshi comes from a provider that is resolved on each
 * get(), and the static helper enforces a non-null result.
 */
package eu.alvilio.data.injection;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RemoteModule_MoshiConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RemoteModule module;

  private final Provider<Moshi> moshiProvider;

  public RemoteModule_MoshiConverterFactoryFactory(RemoteModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    // The Moshi provider is asked again on every call, so if it hands out a new Moshi each time,
    // each converter factory is built on its own Moshi.
    return moshiConverterFactory(module, moshiProvider.get());
  }

  public static RemoteModule_MoshiConverterFactoryFactory create(RemoteModule module,
      Provider<Moshi> moshiProvider) {
    return new RemoteModule_MoshiConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory moshiConverterFactory(RemoteModule instance, Moshi moshi) {
    return (Converter.Factory) Preconditions.checkNotNullFromProvides(instance.moshiConverterFactory(moshi));
  }
}
