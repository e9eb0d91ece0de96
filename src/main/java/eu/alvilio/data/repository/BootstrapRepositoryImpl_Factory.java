/*
 * Builds BootstrapRepositoryImpl objects from seven dependencies: an Android Context and
 * AssetManager, a Moshi instance, an ApplicationPreferencesRepository, a CrashlyticsWrapper, a
 * BootstrapMapper and a BootstrapAPI. The constructor, or create, keeps one provider per
 * dependency. Each get() reads all seven providers in a fixed order and passes the values to
 * newInstance, which calls the repository constructor. No instance is retained, so every get()
 * yields a new repository.
 */
package eu.alvilio.data.repository;

import android.content.Context;
import android.content.res.AssetManager;

import com.squareup.moshi.Moshi;

import eu.alvilio.data.mapper.BootstrapMapper;
import eu.alvilio.data.remote.boostrap.BootstrapAPI;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootstrapRepositoryImpl_Factory implements Factory<BootstrapRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider;

  /**
   * Holds a CrashlyticsWrapper provider, whatever its repository-style name says; its value
   * becomes the fifth constructor argument.
   */
  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  private final Provider<BootstrapMapper> bootstrapMapperProvider;

  private final Provider<BootstrapAPI> bootstrapApiProvider;

  public BootstrapRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<AssetManager> assetManagerProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<BootstrapMapper> bootstrapMapperProvider,
      Provider<BootstrapAPI> bootstrapApiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.applicationPreferencesRepositoryProvider = applicationPreferencesRepositoryProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.bootstrapMapperProvider = bootstrapMapperProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
  }

  @Override
  public BootstrapRepositoryImpl get() {
    // Reads the providers in the order context, Moshi, asset manager, preferences, crash wrapper,
    // mapper, API, which matches newInstance; none of the seven values is null-checked.
    return newInstance(contextProvider.get(), moshiProvider.get(), assetManagerProvider.get(), applicationPreferencesRepositoryProvider.get(), crashlyticsRepositoryProvider.get(), bootstrapMapperProvider.get(), bootstrapApiProvider.get());
  }

  public static BootstrapRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<AssetManager> assetManagerProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<BootstrapMapper> bootstrapMapperProvider,
      Provider<BootstrapAPI> bootstrapApiProvider) {
    return new BootstrapRepositoryImpl_Factory(contextProvider, moshiProvider, assetManagerProvider, applicationPreferencesRepositoryProvider, crashlyticsRepositoryProvider, bootstrapMapperProvider, bootstrapApiProvider);
  }

  /**
   * Fixes the parameter order that get() and any direct caller must follow; the seven types all
   * differ, so a swapped argument fails to compile.
   */
  public static BootstrapRepositoryImpl newInstance(Context context, Moshi moshi,
      AssetManager assetManager,
      ApplicationPreferencesRepository applicationPreferencesRepository,
      CrashlyticsWrapper crashlyticsRepository, BootstrapMapper bootstrapMapper,
      BootstrapAPI bootstrapApi) {
    return new BootstrapRepositoryImpl(context, moshi, assetManager, applicationPreferencesRepository, crashlyticsRepository, bootstrapMapper, bootstrapApi);
  }
}
