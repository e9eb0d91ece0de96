/*
 * Builds ReviewRatingEditorOpener objects for injection from three providers: a context, a
 * fragment manager and user preferences. create() and the constructor only store the providers.
 * Each get() call asks all three providers for a value and passes them to newInstance, which calls
 * the opener's constructor.
 */
package eu.alvilio.adp.ui.review.edit;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.domain.repository.UserPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A factory that provides a ReviewRatingEditorOpener instance.
 */
public final class ReviewRatingEditorOpener_Factory implements Factory<ReviewRatingEditorOpener> {
	@Override
	public ReviewRatingEditorOpener get() {
		// The argument order must match newInstance's parameters, which are context, fragment
		// manager, then user preferences.
		return newInstance(contextProvider.get(), fragmentManagerProvider.get(), userPreferencesProvider.get());
	}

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

	public static ReviewRatingEditorOpener_Factory create(Provider<Context> contextProvider,
			Provider<FragmentManager> fragmentManagerProvider,
			Provider<UserPreferences> userPreferencesProvider) {
		return new ReviewRatingEditorOpener_Factory(contextProvider, fragmentManagerProvider, userPreferencesProvider);
	}

	/**
	 * Lets a caller that already holds the three values build an opener without going through
	 * providers.
	 */
	public static ReviewRatingEditorOpener newInstance(Context context,
			FragmentManager fragmentManager, UserPreferences userPreferences) {
		return new ReviewRatingEditorOpener(context, fragmentManager, userPreferences);
	}
}
