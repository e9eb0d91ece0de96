/*
 * Static setters, each writing one dependency straight into a field of App, with the target App
 * first and the value second. No argument is checked, so passing null simply stores null in that
 * field.
 */
package app.di;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import eu.alvilio.app.App;
import eu.alvilio.data.tracking.AdjustTracker;
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.push.ConsecutiveSalesforceSetupUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

/**
 * Abstract, and every member is static, so it is used through the class rather than through
 * instances.
 */
public abstract class AppMembersInjector implements MembersInjector {
  public static void setAdjustTracker(App instance, AdjustTracker adjustTracker) {
    instance.adjustTracker = adjustTracker;
  }

  public static void setDispatchingAndroidInjector(App instance,
      DispatchingAndroidInjector androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void setPreferencesRepository(App instance,
      ApplicationPreferencesRepository applicationPreferences) {
    instance.applicationPreferences = applicationPreferences;
  }

  public static void setSalesforceSetupUseCase(App instance,
      ConsecutiveSalesforceSetupUseCase consecutiveSalesforceSetupUseCase) {
    instance.consecutiveSalesforceSetupUseCase = consecutiveSalesforceSetupUseCase;
  }

  public static void setCrashlyticsWrapper(App instance, CrashlyticsWrapper crashlyticsWrapper) {
    // The Crashlytics wrapper is stored in the App field named crashlyticsRepository.
    instance.crashlyticsRepository = crashlyticsWrapper;
  }

  public static void setFeatureFlagUseCase(App instance,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase) {
    instance.isLocalFeatureFlagEnabledUseCase = isLocalFeatureFlagEnabledUseCase;
  }
}
