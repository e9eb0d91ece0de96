/*
 * Supplies an AppUpdateHandler by calling BarcodeFragmentModule.immediateAppUpdateHandler with the
 * current FragmentActivity and a CrashlyticsWrapper. Each get() resolves both providers and then
 * runs the module method through the shared static entry point, which rejects a null result.
 */
package eu.alvilio.app.ui.fragments.scanner;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.app.update.AppUpdateHandler;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import javax.inject.Provider;

public final class BarcodeFragmentModule_ImmediateAppUpdateHandlerFactory implements Factory<AppUpdateHandler> {
  private final BarcodeFragmentModule module;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  /**
   * Holds a CrashlyticsWrapper provider despite its repository name; the value goes unchanged into
   * the module method's second parameter.
   */
  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  public BarcodeFragmentModule_ImmediateAppUpdateHandlerFactory(BarcodeFragmentModule module,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
  }

  @Override
  public AppUpdateHandler get() {
    // The activity comes from a provider on every call, so the handler is built against whichever
    // FragmentActivity the provider returns at that time.
    return immediateAppUpdateHandler(module, fragmentActivityProvider.get(), crashlyticsRepositoryProvider.get());
  }

  public static BarcodeFragmentModule_ImmediateAppUpdateHandlerFactory create(
      BarcodeFragmentModule module, Provider<FragmentActivity> fragmentActivityProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    return new BarcodeFragmentModule_ImmediateAppUpdateHandlerFactory(module, fragmentActivityProvider, crashlyticsRepositoryProvider);
  }

  public static AppUpdateHandler immediateAppUpdateHandler(BarcodeFragmentModule instance,
      FragmentActivity fragmentActivity, CrashlyticsWrapper crashlyticsRepository) {
    // Throws NullPointerException when the module method returns null instead of letting a null
    // handler be injected.
    return Preconditions.checkNotNullFromProvides(instance.immediateAppUpdateHandler(fragmentActivity, crashlyticsRepository));
  }
}
