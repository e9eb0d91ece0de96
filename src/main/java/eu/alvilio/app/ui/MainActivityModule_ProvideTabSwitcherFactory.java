/*
 * Supplies the NavigationTabSwitcher that MainActivityModule.provideTabSwitcher creates for a
 * FragmentActivity. get() resolves the activity and delegates to the static method, which refuses
 * a null result.
 */
package eu.alvilio.app.ui;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideTabSwitcherFactory implements Factory<NavigationTabSwitcher> {
  private final MainActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public MainActivityModule_ProvideTabSwitcherFactory(MainActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationTabSwitcher get() {
    // The activity provider is read and the module is called anew on each get(). Any reuse of a
    // switcher is up to the module.
    return provideTabSwitcher(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideTabSwitcherFactory create(MainActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new MainActivityModule_ProvideTabSwitcherFactory(module, activityProvider);
  }

  public static NavigationTabSwitcher provideTabSwitcher(MainActivityModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideTabSwitcher(activity));
  }
}
