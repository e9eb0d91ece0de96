/*
 * Fills the injectable fields of StorePaymentFragment from ten providers. injectMembers first sets
 * the five fields inherited from the base fragment through the static helpers of
 * HiltBaseFragment_MembersInjector, then sets the five fields declared by this fragment through
 * the static inject methods below. Each provider's get is called once per injectMembers call, so
 * whether the fragment receives a shared or a fresh object depends on how that provider is scoped.
 * The constructor and create only store the providers, and nothing is resolved until injection
 * runs.
 */
package eu.alvilio.app.ui.storepayment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StorePaymentFragment_MembersInjector implements MembersInjector<StorePaymentFragment> {
  /**
   * Providers are held rather than values, so each injection pulls its instances at that moment;
   * the first five feed base-fragment fields and the rest feed this fragment's own fields.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<StorePaymentNavigator> storePaymentNavigatorProvider;

  private final Provider<StorePaymentOpener> storePaymentOpenerProvider;

  private final Provider<DaggerViewModelFactory<StorePaymentViewModel>> daggerViewModelFactoryProvider;

  private final Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenDaggerViewModelFactoryProvider;

  /**
   * Only stores the providers and makes no get call, so building the injector never triggers
   * building a dependency.
   */
  public StorePaymentFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<StorePaymentNavigator> storePaymentNavigatorProvider,
      Provider<StorePaymentOpener> storePaymentOpenerProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenDaggerViewModelFactoryProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.storePaymentNavigatorProvider = storePaymentNavigatorProvider;
    this.storePaymentOpenerProvider = storePaymentOpenerProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.storePaymentAccessTokenDaggerViewModelFactoryProvider = storePaymentAccessTokenDaggerViewModelFactoryProvider;
  }

  /**
   * Static entry point that forwards the ten providers unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<StorePaymentFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<StorePaymentNavigator> storePaymentNavigatorProvider,
      Provider<StorePaymentOpener> storePaymentOpenerProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> daggerViewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentAccessTokenViewModel>> storePaymentAccessTokenDaggerViewModelFactoryProvider) {
    return new StorePaymentFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, androidInjectorProvider, storePaymentNavigatorProvider, storePaymentOpenerProvider, daggerViewModelFactoryProvider, storePaymentAccessTokenDaggerViewModelFactoryProvider);
  }

  /**
   * Sets all ten fields on every call; calling it twice on the same fragment replaces each field
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(StorePaymentFragment instance) {
    // These five fields belong to the base fragment type, so their assignment is delegated to that
    // type's own injector helpers rather than written here.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // From here on the fields are declared by StorePaymentFragment itself and are set by this
    // class's static helpers.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectStorePaymentNavigator(instance, storePaymentNavigatorProvider.get());
    injectStorePaymentOpener(instance, storePaymentOpenerProvider.get());
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectStorePaymentAccessTokenDaggerViewModelFactory(instance, storePaymentAccessTokenDaggerViewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment requires androidInjector to be non-private in StorePaymentFragment;
   * the static form lets callers set one field without a full injector.
   */
  public static void injectAndroidInjector(StorePaymentFragment instance,
      DispatchingAndroidInjector androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Receives the factory for StorePaymentViewModel; it is kept apart from the access-token factory
   * below because the two differ only in their type argument.
   */
  public static void injectDaggerViewModelFactory(StorePaymentFragment instance,
      DaggerViewModelFactory<StorePaymentViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  public static void injectStorePaymentAccessTokenDaggerViewModelFactory(
      StorePaymentFragment instance,
      DaggerViewModelFactory<StorePaymentAccessTokenViewModel> storePaymentAccessTokenDaggerViewModelFactory) {
    instance.storePaymentAccessTokenDaggerViewModelFactory = storePaymentAccessTokenDaggerViewModelFactory;
  }

  /**
   * Plain assignment with no null check, so whatever the provider returned lands in the field.
   */
  public static void injectStorePaymentNavigator(StorePaymentFragment instance,
      StorePaymentNavigator storePaymentNavigator) {
    instance.storePaymentNavigator = storePaymentNavigator;
  }

  /**
   * Like the other helpers, this can be called on its own to replace a single field.
   */
  public static void injectStorePaymentOpener(StorePaymentFragment instance,
      StorePaymentOpener storePaymentOpener) {
    instance.storePaymentOpener = storePaymentOpener;
  }
}
