/*
 * Builds the request-body converter by passing the Moshi instance from moshiProvider to
 * AppDatabaseModule.expertSearchConverter. Each get() asks for Moshi again and re-runs that
 * method, so no converter is held by this class.
 */
package eu.alvilio.data.injection;

import com.squareup.moshi.Moshi;

import eu.alvilio.data.model.ExpertSearchRequestBodyConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ExpertSearchRequestBodyConverter built from Moshi.
 * AppDatabaseModule_ProvidesAlvilioDatabaseFactory takes this converter type as a dependency.
 */
public final class AppDatabaseModule_ExpertSearchConverterFactory implements Factory<ExpertSearchRequestBodyConverter> {
  private final AppDatabaseModule module;

  /**
   * Moshi is the only input, so the converter cannot be produced until this provider can supply an
   * instance.
   */
  private final Provider<Moshi> moshiProvider;

  public AppDatabaseModule_ExpertSearchConverterFactory(AppDatabaseModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ExpertSearchRequestBodyConverter get() {
    return expertSearchConverter(
        module, moshiProvider.get());
  }

  public static AppDatabaseModule_ExpertSearchConverterFactory create(AppDatabaseModule module,
      Provider<Moshi> moshiProvider) {
    return new AppDatabaseModule_ExpertSearchConverterFactory(module, moshiProvider);
  }

  /** Proxies {@link AppDatabaseModule#expertSearchConverter(Moshi)}. */
  public static ExpertSearchRequestBodyConverter expertSearchConverter(
      AppDatabaseModule instance, Moshi moshi) {
    // A null returned by expertSearchConverter is turned into a NullPointerException here rather
    // than being handed on to any consumer of the converter.
    return Preconditions.checkNotNullFromProvides(
        instance.expertSearchConverter(moshi));
  }
}
