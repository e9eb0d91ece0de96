/*
 * Builds a ReviewRatingEditorOpener on demand from three providers: get() resolves a Context, a
 * FragmentManager and UserPreferences at call time and passes them to newInstance, which calls the
 * constructor.
 */
package eu.alvilio.adp.ui.customerreview.common.edit;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewRatingEditorOpener_Factory implements Factory<ReviewRatingEditorOpener> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ReviewRatingEditorOpener_Factory(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Nothing is cached: each call builds a new opener and asks all three providers again.
   */
  @Override
  public ReviewRatingEditorOpener get() {
    return newInstance(contextProvider.get(), fragmentManagerProvider.get(), userPreferencesProvider.get());
  }

  public static ReviewRatingEditorOpener_Factory create(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ReviewRatingEditorOpener_Factory(contextProvider, fragmentManagerProvider, userPreferencesProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build an opener without any
   * providers.
   */
  public static ReviewRatingEditorOpener newInstance(Context context,
      FragmentManager fragmentManager, UserPreferences userPreferences) {
    return new ReviewRatingEditorOpener(context, fragmentManager, userPreferences);
  }
}
