/*
 * Fills in the fields of LocalHistoryFragment. The constructor stores one Provider per dependency,
 * and injectMembers pulls a value from each provider and writes it into the fragment. The first
 * five values go through HiltBaseFragment_MembersInjector for fields on the base class. The other
 * six go through the static setters here, which assign package-visible fields directly and can
 * also be called on their own, for example from tests.
 */
package eu.alvilio.app.ui.localhistory;

import dagger.MembersInjector;

import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.mapper.UIArticleMapper;
import eu.alvilio.ui.navigation.AdpOpenerInterface;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalHistoryFragment_MembersInjector implements MembersInjector<LocalHistoryFragment> {
  // Providers are held instead of values, so each dependency is resolved only when injectMembers
  // runs. Whether repeated injections get the same instance depends on how each binding is scoped.
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<WishlistInteractor> defaultWishlistInteractorProvider;

  private final Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider;

  // Supplies the manager whose construction LocalHistoryManager_Factory shows: three local-history
  // use cases passed to its constructor.
  private final Provider<LocalHistoryManager> localHistoryManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  private final Provider<AdpOpenerInterface> adpOpenerProvider;

  // Only stores the providers and calls none of them, so no dependency is created until
  // injectMembers.
  public LocalHistoryFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<WishlistInteractor> defaultWishlistInteractorProvider,
      Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider,
      Provider<LocalHistoryManager> localHistoryManagerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<AdpOpenerInterface> adpOpenerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.defaultWishlistInteractorProvider = defaultWishlistInteractorProvider;
    this.addArticleListToCartUseCaseProvider = addArticleListToCartUseCaseProvider;
    this.localHistoryManagerProvider = localHistoryManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.uiArticleMapperProvider = uiArticleMapperProvider;
    this.adpOpenerProvider = adpOpenerProvider;
  }

  // Static entry point equal to the constructor, typed as the MembersInjector interface.
  public static MembersInjector<LocalHistoryFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<WishlistInteractor> defaultWishlistInteractorProvider,
      Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider,
      Provider<LocalHistoryManager> localHistoryManagerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<AdpOpenerInterface> adpOpenerProvider) {
    return new LocalHistoryFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, defaultWishlistInteractorProvider, addArticleListToCartUseCaseProvider, localHistoryManagerProvider, featureConfigProvider, uiArticleMapperProvider, adpOpenerProvider);
  }

  @Override
  public void injectMembers(LocalHistoryFragment instance) {
    // Base-class fields are set first, then this fragment's own fields. Each assignment is
    // independent, so the order matters only if some provider's get has side effects.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectDefaultWishlistInteractor(instance, defaultWishlistInteractorProvider.get());
    injectAddArticleListToCartUseCase(instance, addArticleListToCartUseCaseProvider.get());
    injectLocalHistoryManager(instance, localHistoryManagerProvider.get());
    injectFeatureConfig(instance, featureConfigProvider.get());
    injectUiArticleMapper(instance, uiArticleMapperProvider.get());
    injectAdpOpener(instance, adpOpenerProvider.get());
  }

  // Writes the field with no null check, so passing null leaves the field null.
  public static void injectAddArticleListToCartUseCase(LocalHistoryFragment instance,
      AddArticleListToCartUseCase addArticleListToCartUseCase) {
    instance.addArticleListToCartUseCase = addArticleListToCartUseCase;
  }

  // Like the other setters, this overwrites any earlier value, so injecting twice replaces
  // adpOpener with the provider's newer result.
  public static void injectAdpOpener(LocalHistoryFragment instance, AdpOpenerInterface adpOpener) {
    instance.adpOpener = adpOpener;
  }

  public static void injectDefaultWishlistInteractor(LocalHistoryFragment instance,
      WishlistInteractor defaultWishlistInteractor) {
    instance.defaultWishlistInteractor = defaultWishlistInteractor;
  }

  public static void injectFeatureConfig(LocalHistoryFragment instance, FeatureConfig featureConfig) {
    instance.featureConfig = featureConfig;
  }

  // Here the fragment gets its LocalHistoryManager. That is the only local-history collaborator
  // injected, since the use cases sit inside the manager.
  public static void injectLocalHistoryManager(LocalHistoryFragment instance,
      LocalHistoryManager localHistoryManager) {
    instance.localHistoryManager = localHistoryManager;
  }

  // Assigns the UI mapper the fragment uses, and it is distinct from the RecoUIArticleMapper used
  // by the inspiration strategy.
  public static void injectUiArticleMapper(LocalHistoryFragment instance,
      UIArticleMapper uiArticleMapper) {
    instance.uiArticleMapper = uiArticleMapper;
  }
}
