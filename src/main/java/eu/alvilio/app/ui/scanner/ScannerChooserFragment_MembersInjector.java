/*
 * Fills the injected fields of a ScannerChooserFragment from seven providers. injectMembers first
 * sets the five inherited fields through HiltBaseFragment_MembersInjector. It then sets the
 * fragment's own view-model factory and navigator through the two static helpers, which can also
 * set one field on its own. Each injectMembers call invokes get() on every provider once, so
 * fields are refreshed rather than reused if the same fragment is injected again.
 */
package eu.alvilio.app.ui.scanner;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ScannerChooserFragment_MembersInjector implements MembersInjector<ScannerChooserFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;
  private final Provider<RxBus> eventBusProvider;
  private final Provider<Scheduler> mainThreadProvider;
  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;
  private final Provider<ComposeViewProvider> composeViewProvider;
  /**
   * Has the same type that ScannerChooserModule_ScannerChooserViewModelFactory returns, a
   * DaggerViewModelFactory typed to ScannerChooserViewModel.
   */
  private final Provider<DaggerViewModelFactory<ScannerChooserViewModel>> daggerViewModelFactoryProvider;
  /**
   * Holds the interface type, which ScannerChooserModule_ProvidesNavigatorFactory returns when
   * given a ScannerChooserNavigatorImpl.
   */
  private final Provider<ScannerChooserNavigator> scannerChooserNavigatorProvider;

  public ScannerChooserFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<ScannerChooserViewModel>> daggerViewModelFactoryProvider,
      Provider<ScannerChooserNavigator> scannerChooserNavigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.scannerChooserNavigatorProvider = scannerChooserNavigatorProvider;
  }

  /**
   * Argument order matches the constructor, and no provider is resolved here.
   */
  public static MembersInjector<ScannerChooserFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<ScannerChooserViewModel>> daggerViewModelFactoryProvider,
      Provider<ScannerChooserNavigator> scannerChooserNavigatorProvider) {
    return new ScannerChooserFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, daggerViewModelFactoryProvider, scannerChooserNavigatorProvider);
  }

  @Override
  public void injectMembers(ScannerChooserFragment instance) {
    // The inherited fields come first, so the fragment's own two fields are set only after its
    // base class's fields are in place.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The helpers assign fields directly, so daggerViewModelFactory and scannerChooserNavigator
    // cannot be private on ScannerChooserFragment.
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectScannerChooserNavigator(instance, scannerChooserNavigatorProvider.get());
  }

  /**
   * No null check: whatever the provider returned, null included, is assigned.
   */
  public static void injectDaggerViewModelFactory(ScannerChooserFragment instance,
      DaggerViewModelFactory<ScannerChooserViewModel> daggerViewModelFactory) {
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  public static void injectScannerChooserNavigator(ScannerChooserFragment instance,
      ScannerChooserNavigator scannerChooserNavigator) {
    instance.scannerChooserNavigator = scannerChooserNavigator;
  }
}
