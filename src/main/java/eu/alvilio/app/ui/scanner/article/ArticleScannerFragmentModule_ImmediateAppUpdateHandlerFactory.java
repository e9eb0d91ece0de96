/*
 * Supplies an InAppUpdateObserver by calling
 * ArticleScannerFragmentModule.immediateAppUpdateHandler with a FragmentActivity and a
 * CrashlyticsWrapper taken from providers. Each get call asks both providers again and calls the
 * module method again. Whether instances are reused therefore depends on those providers and the
 * module, not on this factory.
 */
package eu.alvilio.app.ui.scanner.article;

import app.inappupdate.InAppUpdateObserver;

import androidx.fragment.app.FragmentActivity;

import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleScannerFragmentModule_ImmediateAppUpdateHandlerFactory implements Factory<InAppUpdateObserver> {
  private final ArticleScannerFragmentModule module;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  public ArticleScannerFragmentModule_ImmediateAppUpdateHandlerFactory(
      ArticleScannerFragmentModule module, Provider<FragmentActivity> fragmentActivityProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
  }

  @Override
  public InAppUpdateObserver get() {
    return immediateAppUpdateHandler(module, fragmentActivityProvider.get(), crashlyticsRepositoryProvider.get());
  }

  /**
   * The static create and immediateAppUpdateHandler methods let callers build the factory, or
   * compute one observer, without an existing factory instance; get routes through the latter.
   */
  public static ArticleScannerFragmentModule_ImmediateAppUpdateHandlerFactory create(
      ArticleScannerFragmentModule module, Provider<FragmentActivity> fragmentActivityProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    return new ArticleScannerFragmentModule_ImmediateAppUpdateHandlerFactory(module, fragmentActivityProvider, crashlyticsRepositoryProvider);
  }

  public static InAppUpdateObserver immediateAppUpdateHandler(ArticleScannerFragmentModule instance,
      FragmentActivity fragmentActivity, CrashlyticsWrapper crashlyticsRepository) {
    // checkNotNull turns a null return from the module method into an exception here, so consumers
    // never receive a null observer through this path.
    return Preconditions.checkNotNull(instance.immediateAppUpdateHandler(fragmentActivity, crashlyticsRepository));
  }
}
