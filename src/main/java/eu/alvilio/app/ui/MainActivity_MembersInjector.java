/*
 * Fills the dependency fields of a MainActivity from eighteen providers. The providers are handed
 * over once, through create or the constructor, and kept in final fields. Each call to
 * injectMembers then asks every provider for a value and writes it into the matching activity
 * field through a static inject method. Because those methods assign the fields directly, the
 * activity's fields must be visible from this package and not final. Nothing is cached between
 * calls, so whether two injections share an object is decided by each provider.
 */
package eu.alvilio.app.ui;

import app.inappupdate.InAppUpdateObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import eu.alvilio.app.ui.settings.debug.DebugNavigator;
import eu.alvilio.domain.injection.ObserverScheduler;
import eu.alvilio.domain.interactor.auth.CheckInvalidUserUseCase;
import eu.alvilio.domain.interactor.cart.LoadCartUseCase;
import eu.alvilio.domain.interactor.cart.MoveDigitalArticleToWishlistUseCase;
import eu.alvilio.domain.interactor.cart.ObserveCartUseCase;
import eu.alvilio.domain.interactor.club.GetKultClubStatusUseCase;
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.LoadFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.tracking.UpdateFirebaseTrackingIdUseCase;
import eu.alvilio.domain.interactor.wishlist.ObserveWishlistCountUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.util.EventBus;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds only providers, not the values themselves, so one injector can serve any number of
 * activity instances, and each injectMembers call fetches fresh values.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Provider fields are never reassigned after construction, and each is read only inside
   * injectMembers, with one get() per injection.
   */
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<EventBus> rxBusProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<InAppUpdateObserver> appUpdateHandlerProvider;

  private final Provider<ObserveCartUseCase> observeCartUseCaseProvider;

  private final Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider;

  private final Provider<ObserveWishlistCountUseCase> observeWishlistUseCaseProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<DebugNavigator> debugNavigatorProvider;

  /**
   * The Scheduler type alone does not say which scheduler is meant. The ObserverScheduler
   * annotation on injectMainThreadObserver marks the qualified binding this provider is expected
   * to supply.
   */
  private final Provider<Scheduler> mainThreadObserverProvider;

  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<GetKultClubStatusUseCase> getKultClubStatusUseCaseProvider;

  private final Provider<CheckInvalidUserUseCase> checkInvalidUserUseCaseProvider;

  private final Provider<MoveDigitalArticleToWishlistUseCase> moveDigitalArticleToWishlistUseCaseProvider;

  private final Provider<UpdateFirebaseTrackingIdUseCase> updateFirebaseTrackingIdUseCaseProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider fails with a
   * NullPointerException only later, when injectMembers calls get() on it. Every parameter is a
   * distinct Provider type, so a swapped argument is rejected at compile time.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<EventBus> rxBusProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<InAppUpdateObserver> appUpdateHandlerProvider,
      Provider<ObserveCartUseCase> observeCartUseCaseProvider,
      Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider,
      Provider<ObserveWishlistCountUseCase> observeWishlistUseCaseProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<DebugNavigator> debugNavigatorProvider,
      Provider<Scheduler> mainThreadObserverProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<GetKultClubStatusUseCase> getKultClubStatusUseCaseProvider,
      Provider<CheckInvalidUserUseCase> checkInvalidUserUseCaseProvider,
      Provider<MoveDigitalArticleToWishlistUseCase> moveDigitalArticleToWishlistUseCaseProvider,
      Provider<UpdateFirebaseTrackingIdUseCase> updateFirebaseTrackingIdUseCaseProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appUpdateHandlerProvider = appUpdateHandlerProvider;
    this.observeCartUseCaseProvider = observeCartUseCaseProvider;
    this.loadFavoriteStoreUseCaseProvider = loadFavoriteStoreUseCaseProvider;
    this.observeWishlistUseCaseProvider = observeWishlistUseCaseProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.debugNavigatorProvider = debugNavigatorProvider;
    this.mainThreadObserverProvider = mainThreadObserverProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.getKultClubStatusUseCaseProvider = getKultClubStatusUseCaseProvider;
    this.checkInvalidUserUseCaseProvider = checkInvalidUserUseCaseProvider;
    this.moveDigitalArticleToWishlistUseCaseProvider = moveDigitalArticleToWishlistUseCaseProvider;
    this.updateFirebaseTrackingIdUseCaseProvider = updateFirebaseTrackingIdUseCaseProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  /**
   * Only forwards to the constructor, in the same argument order. Callers that hold the result see
   * nothing but the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<EventBus> rxBusProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<InAppUpdateObserver> appUpdateHandlerProvider,
      Provider<ObserveCartUseCase> observeCartUseCaseProvider,
      Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider,
      Provider<ObserveWishlistCountUseCase> observeWishlistUseCaseProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<DebugNavigator> debugNavigatorProvider,
      Provider<Scheduler> mainThreadObserverProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<GetKultClubStatusUseCase> getKultClubStatusUseCaseProvider,
      Provider<CheckInvalidUserUseCase> checkInvalidUserUseCaseProvider,
      Provider<MoveDigitalArticleToWishlistUseCase> moveDigitalArticleToWishlistUseCaseProvider,
      Provider<UpdateFirebaseTrackingIdUseCase> updateFirebaseTrackingIdUseCaseProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new MainActivity_MembersInjector(
        androidInjectorProvider,
        rxBusProvider,
        viewModelFactoryProvider,
        appUpdateHandlerProvider,
        observeCartUseCaseProvider,
        loadFavoriteStoreUseCaseProvider,
        observeWishlistUseCaseProvider,
        mainNavigatorProvider,
        debugNavigatorProvider,
        mainThreadObserverProvider,
        loadCartUseCaseProvider,
        wishlistInteractorProvider,
        getKultClubStatusUseCaseProvider,
        checkInvalidUserUseCaseProvider,
        moveDigitalArticleToWishlistUseCaseProvider,
        updateFirebaseTrackingIdUseCaseProvider,
        isLocalFeatureFlagEnabledUseCaseProvider,
        featureConfigProvider);
  }

  /**
   * Runs the eighteen assignments in a fixed order, with one provider get() per field. If a
   * provider throws, the fields set before it keep their new values and the rest keep what they
   * held, leaving the activity partly injected. A null from a provider is written through
   * unchanged, because neither this method nor the static setters check values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The order follows the field list. No assignment reads another field, so reordering changes
    // the result only if the providers' own get() calls depend on call order.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppUpdateHandler(instance, appUpdateHandlerProvider.get());
    injectObserveCartUseCase(instance, observeCartUseCaseProvider.get());
    injectLoadFavoriteStoreUseCase(instance, loadFavoriteStoreUseCaseProvider.get());
    injectObserveWishlistUseCase(instance, observeWishlistUseCaseProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectDebugNavigator(instance, debugNavigatorProvider.get());
    injectMainThreadObserver(instance, mainThreadObserverProvider.get());
    injectLoadCartUseCase(instance, loadCartUseCaseProvider.get());
    injectWishlistInteractor(instance, wishlistInteractorProvider.get());
    injectGetKultClubStatusUseCase(instance, getKultClubStatusUseCaseProvider.get());
    injectCheckInvalidUserUseCase(instance, checkInvalidUserUseCaseProvider.get());
    injectMoveDigitalArticleToWishlistUseCase(instance, moveDigitalArticleToWishlistUseCaseProvider.get());
    injectUpdateFirebaseTrackingIdUseCase(instance, updateFirebaseTrackingIdUseCaseProvider.get());
    injectIsLocalFeatureFlagEnabledUseCase(instance, isLocalFeatureFlagEnabledUseCaseProvider.get());
    injectFeatureConfig(instance, featureConfigProvider.get());
  }

  /**
   * Each static inject method writes one field and nothing else. It can therefore be called alone
   * to set a single dependency on an existing activity without building this injector, and calling
   * it again replaces the earlier value.
   */
  public static void injectAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector androidInjector) {
    // The raw DispatchingAndroidInjector type carries no type argument, so this setter does not
    // restrict which injector instance it accepts.
    instance.androidInjector = androidInjector;
  }

  public static void injectRxBus(MainActivity instance, EventBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectViewModelFactory(MainActivity instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppUpdateHandler(MainActivity instance,
      InAppUpdateObserver appUpdateHandler) {
    instance.appUpdateHandler = appUpdateHandler;
  }

  /**
   * Stores the use case object only. Nothing is subscribed or executed here, so any observation of
   * the cart starts in the activity's own code.
   */
  public static void injectObserveCartUseCase(MainActivity instance,
      ObserveCartUseCase observeCartUseCase) {
    instance.observeCartUseCase = observeCartUseCase;
  }

  public static void injectLoadFavoriteStoreUseCase(MainActivity instance,
      LoadFavoriteStoreUseCase loadFavoriteStoreUseCase) {
    instance.loadFavoriteStoreUseCase = loadFavoriteStoreUseCase;
  }

  public static void injectObserveWishlistUseCase(MainActivity instance,
      ObserveWishlistCountUseCase observeWishlistUseCase) {
    instance.observeWishlistUseCase = observeWishlistUseCase;
  }

  /**
   * The main and debug navigators are set independently by their own setters. injectMembers calls
   * both on every injection, whatever the other holds.
   */
  public static void injectMainNavigator(MainActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectDebugNavigator(MainActivity instance, DebugNavigator debugNavigator) {
    instance.debugNavigator = debugNavigator;
  }

  /**
   * The qualifier sits on the setter, not on the parameter. It does not change what the method
   * does, which is a plain assignment of whatever Scheduler is passed in.
   */
  @ObserverScheduler
  public static void injectMainThreadObserver(MainActivity instance, Scheduler mainThreadObserver) {
    instance.mainThreadObserver = mainThreadObserver;
  }

  public static void injectLoadCartUseCase(MainActivity instance,
      LoadCartUseCase loadCartUseCase) {
    instance.loadCartUseCase = loadCartUseCase;
  }

  public static void injectWishlistInteractor(MainActivity instance,
      WishlistInteractor wishlistInteractor) {
    instance.wishlistInteractor = wishlistInteractor;
  }

  public static void injectGetKultClubStatusUseCase(MainActivity instance,
      GetKultClubStatusUseCase getKultClubStatusUseCase) {
    instance.getKultClubStatusUseCase = getKultClubStatusUseCase;
  }

  public static void injectCheckInvalidUserUseCase(MainActivity instance,
      CheckInvalidUserUseCase checkInvalidUserUseCase) {
    instance.checkInvalidUserUseCase = checkInvalidUserUseCase;
  }

  public static void injectMoveDigitalArticleToWishlistUseCase(MainActivity instance,
      MoveDigitalArticleToWishlistUseCase moveDigitalArticleToWishlistUseCase) {
    instance.moveDigitalArticleToWishlistUseCase = moveDigitalArticleToWishlistUseCase;
  }

  public static void injectUpdateFirebaseTrackingIdUseCase(MainActivity instance,
      UpdateFirebaseTrackingIdUseCase updateFirebaseTrackingIdUseCase) {
    instance.updateFirebaseTrackingIdUseCase = updateFirebaseTrackingIdUseCase;
  }

  public static void injectIsLocalFeatureFlagEnabledUseCase(MainActivity instance,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase) {
    instance.isLocalFeatureFlagEnabledUseCase = isLocalFeatureFlagEnabledUseCase;
  }

  /**
   * This is the last field written. When injectMembers returns normally, featureConfig and the
   * seventeen fields before it hold the values their providers just returned.
   */
  public static void injectFeatureConfig(MainActivity instance, FeatureConfig featureConfig) {
    instance.featureConfig = featureConfig;
  }
}
