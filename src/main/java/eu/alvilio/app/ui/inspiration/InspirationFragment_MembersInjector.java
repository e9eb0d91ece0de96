/*
 * Fills the injectable fields of an InspirationFragment from twelve providers stored at
 * construction. When injectMembers runs, it resolves each provider once, in a fixed order. The
 * five base-fragment fields are set through HiltBaseFragment_MembersInjector, and the remaining
 * seven fields are set through this class's static helpers. Every injection resolves all providers
 * again, so object sharing depends on each binding's scope. The fragment ends up with two
 * navigation collaborators, an InspirationNavigator and a separate app.navigation.Navigator used
 * for link handling, held in different fields.
 */
package eu.alvilio.app.ui.inspiration;

import dagger.MembersInjector;

import eu.alvilio.app.ui.apprating.TimeBasedAppRatingStrategy;
import eu.alvilio.app.ui.inspiration.banner.BannerImpressionTracker;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import app.navigation.LinkHandlerFacade;
import app.navigation.Navigator;

public final class InspirationFragment_MembersInjector implements MembersInjector<InspirationFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<TimeBasedAppRatingStrategy> appRatingStrategyProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinkHandlerFacade> linkHandlerFacadeProvider;

  /**
   * Holds the inspiration-specific navigator. It is a different type and field from
   * linkHandlerNavigator below, so the two cannot be swapped.
   */
  private final Provider<InspirationNavigator> inspirationNavigatorProvider;

  private final Provider<Navigator> linkHandlerNavigatorProvider;

  private final Provider<BannerImpressionTracker> bannerImpressionTrackerProvider;

  /**
   * Only stores the twelve providers, with no get() calls, so building the injector does not
   * require any dependency to be available yet.
   */
  public InspirationFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<TimeBasedAppRatingStrategy> appRatingStrategyProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<LinkHandlerFacade> linkHandlerFacadeProvider,
      Provider<InspirationNavigator> inspirationNavigatorProvider,
      Provider<Navigator> linkHandlerNavigatorProvider,
      Provider<BannerImpressionTracker> bannerImpressionTrackerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.appRatingStrategyProvider = appRatingStrategyProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linkHandlerFacadeProvider = linkHandlerFacadeProvider;
    this.inspirationNavigatorProvider = inspirationNavigatorProvider;
    this.linkHandlerNavigatorProvider = linkHandlerNavigatorProvider;
    this.bannerImpressionTrackerProvider = bannerImpressionTrackerProvider;
  }

  /**
   * Returns the MembersInjector interface and forwards the providers in exactly the constructor's
   * parameter order.
   */
  public static MembersInjector<InspirationFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<TimeBasedAppRatingStrategy> appRatingStrategyProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<LinkHandlerFacade> linkHandlerFacadeProvider,
      Provider<InspirationNavigator> inspirationNavigatorProvider,
      Provider<Navigator> linkHandlerNavigatorProvider,
      Provider<BannerImpressionTracker> bannerImpressionTrackerProvider) {
    return new InspirationFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, appRatingStrategyProvider, userPrefsProvider, viewModelFactoryProvider, linkHandlerFacadeProvider, inspirationNavigatorProvider, linkHandlerNavigatorProvider, bannerImpressionTrackerProvider);
  }

  @Override
  public void injectMembers(InspirationFragment instance) {
    // The base-fragment fields are injected first, through the superclass helpers, because those
    // fields are declared on the base fragment rather than on InspirationFragment.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The InspirationFragment fields follow in a fixed order. If one provider throws, the earlier
    // fields stay assigned and the later ones, such as bannerImpressionTracker, remain unset.
    injectAppRatingStrategy(instance, appRatingStrategyProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLinkHandlerFacade(instance, linkHandlerFacadeProvider.get());
    injectInspirationNavigator(instance, inspirationNavigatorProvider.get());
    // The general Navigator binding goes into linkHandlerNavigator, while the InspirationNavigator
    // binding above fills inspirationNavigator. Changing either binding affects only its own
    // field.
    injectLinkHandlerNavigator(instance, linkHandlerNavigatorProvider.get());
    injectBannerImpressionTracker(instance, bannerImpressionTrackerProvider.get());
  }

  /**
   * Each static helper assigns one field directly, so the fields must stay visible within
   * eu.alvilio.app.ui.inspiration. Being public, a helper can also set a single field without
   * running the full injection.
   */
  public static void injectAppRatingStrategy(InspirationFragment instance,
      TimeBasedAppRatingStrategy appRatingStrategy) {
    instance.appRatingStrategy = appRatingStrategy;
  }

  /**
   * The preferences are assigned to the field named userPrefs; the helper name follows that field.
   */
  public static void injectUserPrefs(InspirationFragment instance, UserPreferences userPrefs) {
    instance.userPrefs = userPrefs;
  }

  public static void injectViewModelFactory(InspirationFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLinkHandlerFacade(InspirationFragment instance,
      LinkHandlerFacade linkHandlerFacade) {
    instance.linkHandlerFacade = linkHandlerFacade;
  }

  public static void injectInspirationNavigator(InspirationFragment instance,
      InspirationNavigator inspirationNavigator) {
    instance.inspirationNavigator = inspirationNavigator;
  }

  public static void injectLinkHandlerNavigator(InspirationFragment instance,
      Navigator linkHandlerNavigator) {
    instance.linkHandlerNavigator = linkHandlerNavigator;
  }

  /**
   * Last field set during injection, so it is the first one left unset if an earlier provider
   * fails.
   */
  public static void injectBannerImpressionTracker(InspirationFragment instance,
      BannerImpressionTracker bannerImpressionTracker) {
    instance.bannerImpressionTracker = bannerImpressionTracker;
  }
}
