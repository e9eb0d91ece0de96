/*
 * Fills the injected fields of a StorePaymentHelpFragment that has already been constructed.
 * injectMembers first sets the five fields inherited from the base fragment through
 * HiltBaseFragment_MembersInjector. It then sets the two fields declared for this fragment: a
 * shared view model factory for StorePaymentViewModel and a HelpItemAdapter. Each provider is
 * resolved once per injectMembers call. The fields are assigned directly from this class, so they
 * must stay visible to this package.
 */
package eu.alvilio.app.ui.storepayment.help;

import dagger.MembersInjector;

import eu.alvilio.app.ui.storepayment.StorePaymentViewModel;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StorePaymentHelpFragment_MembersInjector implements MembersInjector<StorePaymentHelpFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  /**
   * This factory is typed for StorePaymentViewModel rather than a help-specific view model. The
   * fragment receives it in its sharedDaggerViewModelFactory field.
   */
  private final Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider;

  private final Provider<HelpItemAdapter> helpItemAdapterProvider;

  public StorePaymentHelpFragment_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<HelpItemAdapter> helpItemAdapterProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.sharedDaggerViewModelFactoryProvider = sharedDaggerViewModelFactoryProvider;
    this.helpItemAdapterProvider = helpItemAdapterProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers depend only on injectMembers and
   * not on this concrete class.
   */
  public static MembersInjector<StorePaymentHelpFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<DaggerViewModelFactory<StorePaymentViewModel>> sharedDaggerViewModelFactoryProvider,
      Provider<HelpItemAdapter> helpItemAdapterProvider) {
    return new StorePaymentHelpFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, sharedDaggerViewModelFactoryProvider, helpItemAdapterProvider);
  }

  @Override
  public void injectMembers(StorePaymentHelpFragment instance) {
    // Base-class fields are set before this fragment's own fields. By the time the two fields
    // below are assigned, the tracking facade, event bus, main-thread scheduler, preferences and
    // compose view provider are already in place.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectSharedDaggerViewModelFactory(instance, sharedDaggerViewModelFactoryProvider.get());
    injectHelpItemAdapter(instance, helpItemAdapterProvider.get());
  }

  /**
   * Static so that one field can be set without building the whole injector. It writes the field
   * with no null check.
   */
  public static void injectSharedDaggerViewModelFactory(StorePaymentHelpFragment instance,
      DaggerViewModelFactory<StorePaymentViewModel> sharedDaggerViewModelFactory) {
    instance.sharedDaggerViewModelFactory = sharedDaggerViewModelFactory;
  }

  /**
   * Overwrites any adapter already assigned. Calling injectMembers twice replaces both fragment
   * fields with values resolved again.
   */
  public static void injectHelpItemAdapter(StorePaymentHelpFragment instance,
      HelpItemAdapter helpItemAdapter) {
    instance.helpItemAdapter = helpItemAdapter;
  }
}
