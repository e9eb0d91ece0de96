/*
 * Supplies Dagger with a DaggerViewModelFactory for StoreTimeViewModel by taking a
 * StoreInfoHelper, a Context and a SpecialHoursFormatter from their providers and passing them to
 * the module's storeTimeViewModel method. The constructor and create only store the module and the
 * three providers. Each call to get resolves the providers again and builds a fresh result, so
 * nothing is fetched until a factory is requested.
 */
package eu.alvilio.storelocator.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.alvilio.storelocator.helper.SpecialHoursFormatter;
import eu.alvilio.storelocator.helper.StoreInfoHelper;
import eu.alvilio.storelocator.ui.viewmodels.StoreTimeViewModel;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class StoreSectionFeatureModule_StoreTimeViewModelFactory implements Factory<DaggerViewModelFactory<StoreTimeViewModel>> {
  /**
   * Module instance whose storeTimeViewModel method builds the result; it is held directly, not
   * through a provider, so the same module serves every get call.
   */
  private final StoreSectionFeatureModule module;

  private final Provider<StoreInfoHelper> storeInfoHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SpecialHoursFormatter> specialHoursFormatterProvider;

  public StoreSectionFeatureModule_StoreTimeViewModelFactory(StoreSectionFeatureModule module,
      Provider<StoreInfoHelper> storeInfoHelperProvider, Provider<Context> contextProvider,
      Provider<SpecialHoursFormatter> specialHoursFormatterProvider) {
    this.module = module;
    this.storeInfoHelperProvider = storeInfoHelperProvider;
    this.contextProvider = contextProvider;
    this.specialHoursFormatterProvider = specialHoursFormatterProvider;
  }

  @Override
  public DaggerViewModelFactory<StoreTimeViewModel> get() {
    // All three providers are resolved, in argument order, before the module is called, so a
    // failure in any one of them stops the factory from being built.
    return storeTimeViewModel(module, storeInfoHelperProvider.get(), contextProvider.get(), specialHoursFormatterProvider.get());
  }

  public static StoreSectionFeatureModule_StoreTimeViewModelFactory create(
      StoreSectionFeatureModule module, Provider<StoreInfoHelper> storeInfoHelperProvider,
      Provider<Context> contextProvider,
      Provider<SpecialHoursFormatter> specialHoursFormatterProvider) {
    return new StoreSectionFeatureModule_StoreTimeViewModelFactory(module, storeInfoHelperProvider, contextProvider, specialHoursFormatterProvider);
  }

  /**
   * Static so the module method can be called with values already at hand, without going through
   * providers.
   */
  public static DaggerViewModelFactory<StoreTimeViewModel> storeTimeViewModel(
      StoreSectionFeatureModule instance, StoreInfoHelper storeInfoHelper, Context context,
      SpecialHoursFormatter specialHoursFormatter) {
    // A null returned by the module raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.storeTimeViewModel(storeInfoHelper, context, specialHoursFormatter));
  }
}
