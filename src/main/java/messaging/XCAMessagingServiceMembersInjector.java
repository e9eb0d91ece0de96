/*
 * Static setters for the five injected fields of XCAMessagingService. Each one takes the service
 * and one value and assigns it as given, with no null check and no required order among the calls.
 * A field stays unset until its setter has run.
 */
package messaging;

import eu.alvilio.app.firebase.messaging.XCAMessagingService;
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.push.IsPushServiceActivatedUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

/**
 * Fills the five injected fields of XCAMessagingService; each static setter assigns one field as
 * given.
 */
public final class XCAMessagingServiceMembersInjector {
  /**
   * Never instantiated; only the static setters are used.
   */
  private XCAMessagingServiceMembersInjector() {
  }

  public static void injectApplicationPreferencesRepository(XCAMessagingService instance,
      ApplicationPreferencesRepository applicationPreferencesRepository) {
    instance.applicationPreferencesRepository = applicationPreferencesRepository;
  }

  public static void injectCrashlyticsWrapper(XCAMessagingService instance,
      CrashlyticsWrapper crashlyticsWrapper) {
    instance.crashlyticsWrapper = crashlyticsWrapper;
  }

  /**
   * The setter name matches its field here; the next setter's name does not.
   */
  public static void injectIsPushActivatedUseCase(XCAMessagingService instance,
      IsPushServiceActivatedUseCase isPushActivatedUseCase) {
    instance.isPushActivatedUseCase = isPushActivatedUseCase;
  }

  /**
   * injectFeatureFlagUseCase fills the field isLocalFeatureFlagEnabledUseCase, so a search by
   * field name will not find this setter.
   */
  public static void injectFeatureFlagUseCase(XCAMessagingService instance,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase) {
    instance.isLocalFeatureFlagEnabledUseCase = isLocalFeatureFlagEnabledUseCase;
  }

  public static void injectEventBus(XCAMessagingService instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }
}
