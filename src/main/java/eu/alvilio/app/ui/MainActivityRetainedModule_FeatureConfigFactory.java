/*
 * Supplies a FeatureConfig that MainActivityRetainedModule.featureConfig builds from
 * ConfigPreferences, ApplicationPreferencesRepository, a RemoteConfigWrapper and a Moshi instance.
 * The constructor only stores the four providers. get() resolves them on each call and passes
 * them, with the module, to the static featureConfig, which rejects a null result.
 */
package eu.alvilio.app.ui;

import com.squareup.moshi.Moshi;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.wrapper.RemoteConfigWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityRetainedModule_FeatureConfigFactory implements Factory<FeatureConfig> {
  private final MainActivityRetainedModule module;

  private final Provider<ConfigPreferences> configPreferencesProvider;

  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  private final Provider<RemoteConfigWrapper> remoteConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public MainActivityRetainedModule_FeatureConfigFactory(MainActivityRetainedModule module,
      Provider<ConfigPreferences> configPreferencesProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<RemoteConfigWrapper> remoteConfigProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.configPreferencesProvider = configPreferencesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FeatureConfig get() {
    // Providers are asked left to right in constructor order: config preferences, app preferences,
    // remote config, then Moshi. A failure in an earlier provider stops the later ones.
    return featureConfig(module, configPreferencesProvider.get(), appPrefsProvider.get(), remoteConfigProvider.get(), moshiProvider.get());
  }

  public static MainActivityRetainedModule_FeatureConfigFactory create(
      MainActivityRetainedModule module, Provider<ConfigPreferences> configPreferencesProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<RemoteConfigWrapper> remoteConfigProvider, Provider<Moshi> moshiProvider) {
    // Same argument order as the constructor. Both preference providers have distinct types, so
    // swapping them does not compile.
    return new MainActivityRetainedModule_FeatureConfigFactory(module, configPreferencesProvider, appPrefsProvider, remoteConfigProvider, moshiProvider);
  }

  public static FeatureConfig featureConfig(MainActivityRetainedModule instance,
      ConfigPreferences configPreferences, ApplicationPreferencesRepository appPrefs,
      RemoteConfigWrapper remoteConfigWrapper, Moshi moshi) {
    // A null FeatureConfig from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.featureConfig(configPreferences, appPrefs, remoteConfigWrapper, moshi));
  }
}
