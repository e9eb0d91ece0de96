/*
 * Builds a DescriptionStateHolder for the injection graph. The factory keeps only a
 * UserPreferences provider; get reads a value from it and passes it to the constructor through
 * newInstance, so every get call yields a new holder.
 */
package eu.alvilio.adp.ui.description;

import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescriptionStateHolder_Factory implements Factory<DescriptionStateHolder> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public DescriptionStateHolder_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DescriptionStateHolder get() {
    // The provider is queried at call time rather than when the factory is built, so each holder
    // gets whatever preferences object the provider returns for that call.
    return newInstance(userPreferencesProvider.get());
  }

  public static DescriptionStateHolder_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new DescriptionStateHolder_Factory(userPreferencesProvider);
  }

  public static DescriptionStateHolder newInstance(UserPreferences userPreferences) {
    return new DescriptionStateHolder(userPreferences);
  }
}
