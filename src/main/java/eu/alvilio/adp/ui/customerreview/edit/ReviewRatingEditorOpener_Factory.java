/*
 * Builds ReviewRatingEditorOpener objects from a Context, a FragmentManager and UserPreferences.
 * get draws one value from each of the three stored providers and passes them to newInstance,
 * which calls the opener's constructor. create is a static alternative to the public constructor.
 */
package eu.alvilio.adp.ui.customerreview.edit;

import dagger.internal.Factory;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.domain.repository.UserPreferences;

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

  @Override
  public ReviewRatingEditorOpener get() {
    // Nothing is cached here, so every get builds a new opener. Its three dependencies are
    // whatever the providers return at that moment.
    return newInstance(contextProvider.get(), fragmentManagerProvider.get(), userPreferencesProvider.get());
  }

  public static ReviewRatingEditorOpener_Factory create(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ReviewRatingEditorOpener_Factory(contextProvider, fragmentManagerProvider, userPreferencesProvider);
  }

  /**
   * Lets callers that already hold the three values build an opener without providers. The
   * argument order matches the opener's constructor.
   */
  public static ReviewRatingEditorOpener newInstance(Context context, FragmentManager fragmentManager,
      UserPreferences userPreferences) {
    return new ReviewRatingEditorOpener(context, fragmentManager, userPreferences);
  }
}
