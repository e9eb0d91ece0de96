/*
 * Dagger members injector that fills the injectable fields of an AdpFragment that has already been
 * constructed. It holds fourteen providers, and injectMembers resolves each one once and writes
 * the results: first the five fields handled by HiltBaseFragment_MembersInjector, then the nine
 * fields set through the static inject methods below. These static methods write the fields
 * directly, so the fields must be non-private and reachable from this package. Nothing is assigned
 * until injectMembers runs; before that, the fields keep their prior values.
 */
package eu.alvilio.adp.pager;

import dagger.MembersInjector;

import eu.alvilio.adp.AdpNavigatorImpl;
import eu.alvilio.domain.interactor.article.GetArticlesUseCase;
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.storeinfo.DeprecatedSetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.mapper.UIArticleMapper;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AdpFragment_MembersInjector implements MembersInjector<AdpFragment> {
  /**
   * Provider for the base-class trackingFacade field, which is written through
   * HiltBaseFragment_MembersInjector and not through a setter in this class.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  /**
   * Resolved for the base-class eventBus setter, not for one of the fields set below.
   */
  private final Provider<RxBus> eventBusProvider;

  /**
   * Plain Scheduler provider; this class adds no qualifier, so the binding graph decides which
   * scheduler arrives.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  /**
   * Although it is named composeViewProvider, this is a Provider of ComposeViewProvider, and its
   * get() yields the ComposeViewProvider object itself.
   */
  private final Provider<ComposeViewProvider> composeViewProvider;

  /**
   * Typed by AdpNavigatorImpl itself, so the graph needs a binding for exactly that type.
   */
  private final Provider<AdpNavigatorImpl> adpNavigatorProvider;

  /**
   * Feeds the fragment's defaultWishlistInteractor field with whatever WishlistInteractor binding
   * the graph provides.
   */
  private final Provider<WishlistInteractor> defaultWishlistInteractorProvider;

  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  private final Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider;

  /**
   * Supplies the DeprecatedSetFavoriteStoreUseCaseByStore type, which is stored in the fragment
   * field setFavoriteStoreUseCaseByStore.
   */
  private final Provider<DeprecatedSetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseByStoreProvider;

  private final Provider<UserPreferences> prefsUserProvider;

  private final Provider<AdpPagerController> pagerControllerProvider;

  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  /**
   * Resolved last in injectMembers, after the pager controller and the mapper.
   */
  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers runs, so building the injector
   * asks nothing of the graph.
   */
  public AdpFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<AdpNavigatorImpl> adpNavigatorProvider,
      Provider<WishlistInteractor> defaultWishlistInteractorProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider,
      Provider<DeprecatedSetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseByStoreProvider,
      Provider<UserPreferences> prefsUserProvider,
      Provider<AdpPagerController> pagerControllerProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.adpNavigatorProvider = adpNavigatorProvider;
    this.defaultWishlistInteractorProvider = defaultWishlistInteractorProvider;
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
    this.getStoreInfoUseCaseProvider = getStoreInfoUseCaseProvider;
    this.setFavoriteStoreUseCaseByStoreProvider = setFavoriteStoreUseCaseByStoreProvider;
    this.prefsUserProvider = prefsUserProvider;
    this.pagerControllerProvider = pagerControllerProvider;
    this.uiArticleMapperProvider = uiArticleMapperProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
  }

  /**
   * Static entry point that returns the injector behind the MembersInjector interface; its
   * parameter list must stay in the same order as the constructor's.
   */
  public static MembersInjector<AdpFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<AdpNavigatorImpl> adpNavigatorProvider,
      Provider<WishlistInteractor> defaultWishlistInteractorProvider,
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider,
      Provider<DeprecatedSetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseByStoreProvider,
      Provider<UserPreferences> prefsUserProvider,
      Provider<AdpPagerController> pagerControllerProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider) {
    return new AdpFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, adpNavigatorProvider, defaultWishlistInteractorProvider, getArticlesUseCaseProvider, getStoreInfoUseCaseProvider, setFavoriteStoreUseCaseByStoreProvider, prefsUserProvider, pagerControllerProvider, uiArticleMapperProvider, isLocalFeatureFlagEnabledUseCaseProvider);
  }

  @Override
  public void injectMembers(AdpFragment instance) {
    // Base-class fields go first, so by the time the fields below are set, the inherited ones
    // already hold values.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // Each provider's get() is called once per injectMembers call, so injecting the same fragment
    // twice replaces every field with newly resolved values.
    injectAdpNavigator(instance, adpNavigatorProvider.get());
    injectDefaultWishlistInteractor(instance, defaultWishlistInteractorProvider.get());
    injectGetArticlesUseCase(instance, getArticlesUseCaseProvider.get());
    injectGetStoreInfoUseCase(instance, getStoreInfoUseCaseProvider.get());
    // The value is stored in setFavoriteStoreUseCaseByStore; the field name drops the Deprecated
    // prefix of its type.
    injectSetFavoriteStoreUseCaseByStore(instance, setFavoriteStoreUseCaseByStoreProvider.get());
    injectPrefsUser(instance, prefsUserProvider.get());
    // The pager controller is resolved here, after the navigator and the use cases, and is simply
    // assigned; the fragment decides when to use it.
    injectPagerController(instance, pagerControllerProvider.get());
    injectUiArticleMapper(instance, uiArticleMapperProvider.get());
    // This is the last write; after it, all fourteen fields have been assigned.
    injectIsLocalFeatureFlagEnabledUseCase(instance, isLocalFeatureFlagEnabledUseCaseProvider.get());
  }

  /**
   * A direct field write that can be called on its own with a value that is already built; no null
   * check is made.
   */
  public static void injectAdpNavigator(AdpFragment instance, AdpNavigatorImpl adpNavigator) {
    instance.adpNavigator = adpNavigator;
  }

  public static void injectDefaultWishlistInteractor(AdpFragment instance,
      WishlistInteractor defaultWishlistInteractor) {
    instance.defaultWishlistInteractor = defaultWishlistInteractor;
  }

  public static void injectGetArticlesUseCase(AdpFragment instance,
      GetArticlesUseCase getArticlesUseCase) {
    instance.getArticlesUseCase = getArticlesUseCase;
  }

  public static void injectGetStoreInfoUseCase(AdpFragment instance,
      GetStoreInfoUseCase getStoreInfoUseCase) {
    instance.getStoreInfoUseCase = getStoreInfoUseCase;
  }

  public static void injectSetFavoriteStoreUseCaseByStore(AdpFragment instance,
      DeprecatedSetFavoriteStoreUseCaseByStore setFavoriteStoreUseCaseByStore) {
    instance.setFavoriteStoreUseCaseByStore = setFavoriteStoreUseCaseByStore;
  }

  public static void injectPrefsUser(AdpFragment instance, UserPreferences prefsUser) {
    instance.prefsUser = prefsUser;
  }

  public static void injectPagerController(AdpFragment instance,
      AdpPagerController pagerController) {
    instance.pagerController = pagerController;
  }

  public static void injectUiArticleMapper(AdpFragment instance, UIArticleMapper uiArticleMapper) {
    instance.uiArticleMapper = uiArticleMapper;
  }

  /**
   * Like every static setter here, this overwrites any value the field already holds.
   */
  public static void injectIsLocalFeatureFlagEnabledUseCase(AdpFragment instance,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase) {
    instance.isLocalFeatureFlagEnabledUseCase = isLocalFeatureFlagEnabledUseCase;
  }
}
