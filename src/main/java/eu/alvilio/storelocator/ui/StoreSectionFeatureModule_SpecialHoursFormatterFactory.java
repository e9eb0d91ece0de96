/*
 * Dagger factory that produces a SpecialHoursFormatter by calling the module's
 * specialHoursFormatter method with a Context from the provider. The static helper makes that call
 * and passes the result through Preconditions.checkNotNullFromProvides, so a null from the module
 * fails at once instead of being injected.
 */
package eu.alvilio.storelocator.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import eu.alvilio.storelocator.helper.SpecialHoursFormatter;

import javax.inject.Provider;

public final class StoreSectionFeatureModule_SpecialHoursFormatterFactory implements Factory<SpecialHoursFormatter> {
  private final StoreSectionFeatureModule module;

  private final Provider<Context> contextProvider;

  public StoreSectionFeatureModule_SpecialHoursFormatterFactory(StoreSectionFeatureModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpecialHoursFormatter get() {
    // The context is requested again on each get, and nothing is cached in this factory.
    return specialHoursFormatter(module, contextProvider.get());
  }

  public static StoreSectionFeatureModule_SpecialHoursFormatterFactory create(
      StoreSectionFeatureModule module, Provider<Context> contextProvider) {
    return new StoreSectionFeatureModule_SpecialHoursFormatterFactory(module, contextProvider);
  }

  public static SpecialHoursFormatter specialHoursFormatter(StoreSectionFeatureModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.specialHoursFormatter(context));
  }
}
