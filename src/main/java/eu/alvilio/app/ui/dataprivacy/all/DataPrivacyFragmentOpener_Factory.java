/*
 * Supplies DataPrivacyFragmentOpener objects to Dagger, each built around a FragmentManager taken
 * from the stored provider when get() runs.
 */
package eu.alvilio.app.ui.dataprivacy.all;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPrivacyFragmentOpener_Factory implements Factory<DataPrivacyFragmentOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public DataPrivacyFragmentOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public DataPrivacyFragmentOpener get() {
    // The provider is queried only here, at get() time, not when the factory is built, and each
    // call returns a new opener.
    return newInstance(fragmentManagerProvider.get());
  }

  public static DataPrivacyFragmentOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new DataPrivacyFragmentOpener_Factory(fragmentManagerProvider);
  }

  public static DataPrivacyFragmentOpener newInstance(FragmentManager fragmentManager) {
    return new DataPrivacyFragmentOpener(fragmentManager);
  }
}
