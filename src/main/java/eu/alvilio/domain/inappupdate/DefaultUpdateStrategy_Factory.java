/*
 * Builds DefaultUpdateStrategy objects for Dagger, each taking the UserPreferences that the stored
 * provider yields when get is called; newInstance does the same construction without a provider.
 */
package eu.alvilio.domain.inappupdate;

import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUpdateStrategy_Factory implements Factory<DefaultUpdateStrategy> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public DefaultUpdateStrategy_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DefaultUpdateStrategy get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static DefaultUpdateStrategy_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new DefaultUpdateStrategy_Factory(userPreferencesProvider);
  }

  public static DefaultUpdateStrategy newInstance(UserPreferences userPreferences) {
    return new DefaultUpdateStrategy(userPreferences);
  }
}
