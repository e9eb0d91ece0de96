/*
 * Fills the injectable fields of BarcodeScannerFragment. injectMembers first sets the five fields
 * inherited from the base fragment through BaseFragment_MembersInjector, then the fragment's own
 * two view model factories, link navigator and app update handler. Each provider is asked exactly
 * once per injectMembers call, so injecting a fragment twice replaces every field with newly
 * provided values. The static per-field methods write directly into the fragment, which requires
 * those fields to be reachable from this package, and any injector that sets the same fields can
 * reuse them.
 */
package eu.alvilio.app.ui.fragments.scanner;

import dagger.MembersInjector;

import eu.alvilio.app.navigation.linkhandler.LinkHandlerNavigator;
import eu.alvilio.app.update.AppUpdateHandler;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.BaseFragment_MembersInjector;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class BarcodeScannerFragment_MembersInjector implements MembersInjector<BarcodeScannerFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  /**
   * Typed only as Scheduler here; which scheduler arrives depends entirely on the binding behind
   * this provider.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  /**
   * The two view model factory providers are kept apart by their type argument,
   * ArticleScannerViewModel versus NEXTScannerViewModel, so swapping them in the constructor call
   * would not compile.
   */
  private final Provider<DaggerViewModelFactory<ArticleScannerViewModel>> articleDaggerViewModelFactoryProvider;

  private final Provider<LinkHandlerNavigator> linkHandlerNavigatorProvider;

  private final Provider<DaggerViewModelFactory<NEXTScannerViewModel>> nextDaggerViewModelFactoryProvider;

  private final Provider<AppUpdateHandler> appUpdateHandlerProvider;

  public BarcodeScannerFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<ArticleScannerViewModel>> articleDaggerViewModelFactoryProvider,
      Provider<LinkHandlerNavigator> linkHandlerNavigatorProvider,
      Provider<DaggerViewModelFactory<NEXTScannerViewModel>> nextDaggerViewModelFactoryProvider,
      Provider<AppUpdateHandler> appUpdateHandlerProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.articleDaggerViewModelFactoryProvider = articleDaggerViewModelFactoryProvider;
    this.linkHandlerNavigatorProvider = linkHandlerNavigatorProvider;
    this.nextDaggerViewModelFactoryProvider = nextDaggerViewModelFactoryProvider;
    this.appUpdateHandlerProvider = appUpdateHandlerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers; the
   * argument order must match the constructor exactly because several parameters share the
   * Provider type.
   */
  public static MembersInjector<BarcodeScannerFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<ArticleScannerViewModel>> articleDaggerViewModelFactoryProvider,
      Provider<LinkHandlerNavigator> linkHandlerNavigatorProvider,
      Provider<DaggerViewModelFactory<NEXTScannerViewModel>> nextDaggerViewModelFactoryProvider,
      Provider<AppUpdateHandler> appUpdateHandlerProvider) {
    return new BarcodeScannerFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, articleDaggerViewModelFactoryProvider, linkHandlerNavigatorProvider, nextDaggerViewModelFactoryProvider, appUpdateHandlerProvider);
  }

  @Override
  public void injectMembers(BarcodeScannerFragment instance) {
    // Inherited fields are set before the fragment's own fields; an exception from any provider
    // stops injection partway, leaving every later field unset.
    BaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    BaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    BaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectArticleDaggerViewModelFactory(instance, articleDaggerViewModelFactoryProvider.get());
    injectLinkHandlerNavigator(instance, linkHandlerNavigatorProvider.get());
    injectNextDaggerViewModelFactory(instance, nextDaggerViewModelFactoryProvider.get());
    injectAppUpdateHandler(instance, appUpdateHandlerProvider.get());
  }

  public static void injectArticleDaggerViewModelFactory(BarcodeScannerFragment instance,
      DaggerViewModelFactory<ArticleScannerViewModel> articleDaggerViewModelFactory) {
    // Plain field assignment with no null check; a null from the provider is stored as is.
    instance.articleDaggerViewModelFactory = articleDaggerViewModelFactory;
  }

  public static void injectLinkHandlerNavigator(BarcodeScannerFragment instance,
      LinkHandlerNavigator linkHandlerNavigator) {
    // Like the other per-field setters, this overwrites any value already in the field.
    instance.linkHandlerNavigator = linkHandlerNavigator;
  }

  public static void injectNextDaggerViewModelFactory(BarcodeScannerFragment instance,
      DaggerViewModelFactory<NEXTScannerViewModel> nextDaggerViewModelFactory) {
    instance.nextDaggerViewModelFactory = nextDaggerViewModelFactory;
  }

  /**
   * The qualifier records that this field's handler comes from the binding named
   * DI_IMMEDIATE_APP_UPDATE_HANDLER rather than from an unqualified AppUpdateHandler binding.
   */
  @Named("DI_IMMEDIATE_APP_UPDATE_HANDLER")
  public static void injectAppUpdateHandler(BarcodeScannerFragment instance,
      AppUpdateHandler appUpdateHandler) {
    instance.appUpdateHandler = appUpdateHandler;
  }
}
