/*
 * Fills the dependency fields of a StorePaymentCartFragment from eight providers that it stores
 * when constructed. injectMembers takes one value from each provider per call. It hands the first
 * five to the base-fragment helpers in HiltBaseFragment_MembersInjector, then writes the remaining
 * three straight into the fragment's own fields through the static inject methods. Instances come
 * from create and hold nothing but the provider references, so one injector can serve many
 * fragments.
 */
package eu.alvilio.app.ui.storepayment.cart;

import dagger.MembersInjector;

import eu.alvilio.app.ui.storepayment.StorePaymentNavigator;
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorePaymentCartFragment_MembersInjector implements MembersInjector<StorePaymentCartFragment> {
  // The first five providers feed fields that HiltBaseFragment_MembersInjector sets, not this
  // class.
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  // Two view model factories are told apart only by their type argument: this one is typed to
  // StorePaymentCartViewModel, sharedDaggerViewModelFactoryProvider to StorePaymentViewModel. Each
  // lands in a different fragment field.
  private final Provider<DaggerViewModelFactory<StorePaymentCartViewModel>> viewModelFactoryProvider;

  private final Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider;

  private final Provider<StorePaymentNavigator> navigatorProvider;

  public StorePaymentCartFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentCartViewModel>> viewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<StorePaymentNavigator> navigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedDaggerViewModelFactoryProvider = sharedDaggerViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  // Forwards to the constructor with the same eight providers in the same order and keeps no
  // cache, so each call returns a new injector.
  public static MembersInjector<StorePaymentCartFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentCartViewModel>> viewModelFactoryProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<StorePaymentNavigator> navigatorProvider) {
    return new StorePaymentCartFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, viewModelFactoryProvider, sharedDaggerViewModelFactoryProvider, navigatorProvider);
  }

  // Calls get() on every provider once per injection, so whether the fragment receives a shared or
  // a newly built object depends on how each binding is scoped. Base-class fields are set before
  // the fragment's own, and no value is checked for null here.
  @Override
  public void injectMembers(StorePaymentCartFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // From here on the fragment's own fields are assigned directly. This compiles only because
    // those fields are not private and this class sits in the fragment's package.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedDaggerViewModelFactory(instance, sharedDaggerViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // Public and static, so it can be called without an injector instance; it writes the field as
  // given, null included, and a later call overwrites it.
  public static void injectViewModelFactory(StorePaymentCartFragment instance,
      DaggerViewModelFactory<StorePaymentCartViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Writes the StorePaymentViewModel factory into sharedDaggerViewModelFactory with no check.
  public static void injectSharedDaggerViewModelFactory(StorePaymentCartFragment instance,
      DaggerViewModelFactory<StorePaymentViewModel> sharedDaggerViewModelFactory) {
    instance.sharedDaggerViewModelFactory = sharedDaggerViewModelFactory;
  }

  // Assigns the navigator field as passed; this is the last field injectMembers sets.
  public static void injectNavigator(StorePaymentCartFragment instance,
      StorePaymentNavigator navigator) {
    instance.navigator = navigator;
  }
}
