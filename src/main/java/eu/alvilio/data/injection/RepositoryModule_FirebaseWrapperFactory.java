/*
 * Exposes the concrete analytics wrapper implementation under its wrapper interface. get() fetches
 * the Impl from its provider and passes it to the module's provider method, whose non-null return
 * becomes the binding.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.tracking.FirebaseAnalyticsWrapper;
import eu.alvilio.data.tracking.FirebaseAnalyticsWrapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_FirebaseWrapperFactory implements Factory<FirebaseAnalyticsWrapper> {
  private final RepositoryModule module;

  /**
   * Provides the concrete Impl type; only after the module call is it seen as the interface.
   */
  private final Provider<FirebaseAnalyticsWrapperImpl> wrapperProvider;

  public RepositoryModule_FirebaseWrapperFactory(RepositoryModule module,
      Provider<FirebaseAnalyticsWrapperImpl> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public FirebaseAnalyticsWrapper get() {
    return firebaseWrapper(module, wrapperProvider.get());
  }

  public static RepositoryModule_FirebaseWrapperFactory create(RepositoryModule module,
      Provider<FirebaseAnalyticsWrapperImpl> wrapperProvider) {
    return new RepositoryModule_FirebaseWrapperFactory(module, wrapperProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null, instead of handing null to
   * whatever injects the wrapper.
   */
  public static FirebaseAnalyticsWrapper firebaseWrapper(RepositoryModule instance,
      FirebaseAnalyticsWrapperImpl wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.firebaseWrapper(wrapper));
  }
}
