/*
 * Builds BrazeSdkConnectionImpl objects for Dagger from two injected providers: an
 * ApplicationPreferencesRepository and an Android Context. The constructor, or create, stores the
 * providers. Each get() call asks both providers for a value and hands the values to newInstance,
 * which calls the constructor.
 */
package eu.alvilio.data.push;

import android.content.Context;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeSdkConnectionImpl_Factory implements Factory<BrazeSdkConnectionImpl> {
  /**
   * Read again on every get(), so whether the repository is shared depends on how this provider is
   * bound.
   */
  private final Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public BrazeSdkConnectionImpl_Factory(
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.applicationPreferencesRepositoryProvider = applicationPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeSdkConnectionImpl get() {
    // Reads the repository first and the context second, matching the constructor's parameter
    // order; neither result is checked for null.
    return newInstance(applicationPreferencesRepositoryProvider.get(), contextProvider.get());
  }

  public static BrazeSdkConnectionImpl_Factory create(
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new BrazeSdkConnectionImpl_Factory(applicationPreferencesRepositoryProvider, contextProvider);
  }

  /**
   * Lets a caller build an instance from ready values without going through any provider.
   */
  public static BrazeSdkConnectionImpl newInstance(
      ApplicationPreferencesRepository applicationPreferencesRepository, Context context) {
    return new BrazeSdkConnectionImpl(applicationPreferencesRepository, context);
  }
}
