/*
 * Supplies the FragmentManager that MainActivityModule.provideFragmentManager derives from a
 * FragmentActivity. Both get() and the static method route through the module, and a null result
 * fails with NullPointerException instead of being returned.
 */
package eu.alvilio.app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final MainActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public MainActivityModule_ProvideFragmentManagerFactory(MainActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is fetched from its provider on each call, and the module is asked again each
    // time, so no FragmentManager is kept here.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideFragmentManagerFactory create(
      MainActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new MainActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(MainActivityModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
