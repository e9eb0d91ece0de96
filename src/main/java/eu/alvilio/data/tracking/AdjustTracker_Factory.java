/*
 * Creates AdjustTracker objects from providers of an Android Context, the data-privacy preferences
 * repository, an AdjustWrapper and Moshi. get() resolves the four providers in that order and
 * passes the values through newInstance to the tracker constructor. Each call therefore yields a
 * separate tracker, and the factory keeps no tracker of its own.
 */
package eu.alvilio.data.tracking;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdjustTracker_Factory implements Factory<AdjustTracker> {
  // The Context is whatever the graph binds for Context. This class does not choose between an
  // application context and an activity context.
  private final Provider<Context> contextProvider;

  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider;

  private final Provider<AdjustWrapper> adjustWrapperProvider;

  private final Provider<Moshi> moshiProvider;

  public AdjustTracker_Factory(Provider<Context> contextProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider,
      Provider<AdjustWrapper> adjustWrapperProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.dataPrivacyPreferencesRepositoryProvider = dataPrivacyPreferencesRepositoryProvider;
    this.adjustWrapperProvider = adjustWrapperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AdjustTracker get() {
    return newInstance(contextProvider.get(), dataPrivacyPreferencesRepositoryProvider.get(), adjustWrapperProvider.get(), moshiProvider.get());
  }

  public static AdjustTracker_Factory create(Provider<Context> contextProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider,
      Provider<AdjustWrapper> adjustWrapperProvider, Provider<Moshi> moshiProvider) {
    return new AdjustTracker_Factory(contextProvider, dataPrivacyPreferencesRepositoryProvider, adjustWrapperProvider, moshiProvider);
  }

  // Plain forwarding to the constructor, with the same four parameters in the same order in which
  // get() supplies them.
  public static AdjustTracker newInstance(Context context,
      DataPrivacyPreferencesRepository dataPrivacyPreferencesRepository,
      AdjustWrapper adjustWrapper, Moshi moshi) {
    return new AdjustTracker(context, dataPrivacyPreferencesRepository, adjustWrapper, moshi);
  }
}
