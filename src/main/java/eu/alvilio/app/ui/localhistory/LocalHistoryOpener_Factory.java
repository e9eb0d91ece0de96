/*
 * A Dagger Factory that builds a LocalHistoryOpener around a FragmentManager. get resolves the
 * manager from its provider at call time, so each new opener uses whatever FragmentManager the
 * binding yields at that moment.
 */
package eu.alvilio.app.ui.localhistory;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalHistoryOpener_Factory implements Factory<LocalHistoryOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public LocalHistoryOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public LocalHistoryOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static LocalHistoryOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new LocalHistoryOpener_Factory(fragmentManagerProvider);
  }

  // Builds an opener directly when a FragmentManager is already available, without going through a
  // provider.
  public static LocalHistoryOpener newInstance(FragmentManager fragmentManager) {
    return new LocalHistoryOpener(fragmentManager);
  }
}
