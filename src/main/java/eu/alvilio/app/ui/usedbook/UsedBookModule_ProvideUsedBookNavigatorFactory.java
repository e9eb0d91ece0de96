/*
 * Supplies a UsedBookNavigator. Each get passes the fragment from the provider to
 * UsedBookModule.provideUsedBookNavigator. The module instance is fixed at construction and shared
 * by every call, and a null result from the module is rejected instead of being returned.
 */
package eu.alvilio.app.ui.usedbook;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigator;

import javax.inject.Provider;

public final class UsedBookModule_ProvideUsedBookNavigatorFactory implements Factory<UsedBookNavigator> {
  private final UsedBookModule module;

  private final Provider<Fragment> fragmentProvider;

  public UsedBookModule_ProvideUsedBookNavigatorFactory(UsedBookModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UsedBookNavigator get() {
    // The provider is read on every call, so each navigator is built for whichever fragment it
    // supplies at that moment.
    return provideUsedBookNavigator(module, fragmentProvider.get());
  }

  public static UsedBookModule_ProvideUsedBookNavigatorFactory create(UsedBookModule module,
      Provider<Fragment> fragmentProvider) {
    return new UsedBookModule_ProvideUsedBookNavigatorFactory(module, fragmentProvider);
  }

  public static UsedBookNavigator provideUsedBookNavigator(UsedBookModule instance,
      Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUsedBookNavigator(fragment));
  }
}
