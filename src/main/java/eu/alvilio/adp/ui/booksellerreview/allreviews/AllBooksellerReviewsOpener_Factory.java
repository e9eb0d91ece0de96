/*
 * Gives Dagger a factory for AllBooksellerReviewsOpener; its get call reads a FragmentManager from
 * the provider and passes it to a new opener.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBooksellerReviewsOpener_Factory implements Factory<AllBooksellerReviewsOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public AllBooksellerReviewsOpener_Factory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public AllBooksellerReviewsOpener get() {
    // A new opener is built on every call, with whatever FragmentManager the provider returns at
    // that moment.
    return newInstance(fragmentManagerProvider.get());
  }

  public static AllBooksellerReviewsOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new AllBooksellerReviewsOpener_Factory(fragmentManagerProvider);
  }

  public static AllBooksellerReviewsOpener newInstance(FragmentManager fragmentManager) {
    return new AllBooksellerReviewsOpener(fragmentManager);
  }
}
