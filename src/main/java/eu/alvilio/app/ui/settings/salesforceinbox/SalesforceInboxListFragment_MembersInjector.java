/*
 * Fills a SalesforceInboxListFragment's injectable fields from nine providers stored at
 * construction. injectMembers reads each provider once per call and passes the value to a static
 * setter. The first five values go through HiltBaseFragment_MembersInjector, and this class writes
 * the other four straight into fields of the fragment. Besides the five values it shares with
 * other fragment injectors, the fragment gets a link handler facade, a Navigator, a view model
 * factory and the inbox adapter. No value is checked for null here.
 */
package eu.alvilio.app.ui.settings.salesforceinbox;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import app.navigation.LinkHandlerFacade;
import app.navigation.Navigator;

public final class SalesforceInboxListFragment_MembersInjector implements MembersInjector<SalesforceInboxListFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<LinkHandlerFacade> linkHandlerFacadeProvider;

  /**
   * The Navigator goes into a field called linkHandlerNavigator, so the provider and setter names
   * follow that field rather than the type.
   */
  private final Provider<Navigator> linkHandlerNavigatorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  /**
   * The provider is typed as SalesforceInboxAdapter, so the fragment's recyclerViewAdapter field
   * must be assignable from that class for the setter to compile.
   */
  private final Provider<SalesforceInboxAdapter> recyclerViewAdapterProvider;

  /**
   * The adapter is requested last, after the link handling, navigation and view model factory
   * fields are set on this instance. Every call asks every provider again, so injecting two
   * fragments asks the adapter provider twice.
   */
  @Override
  public void injectMembers(SalesforceInboxListFragment instance) {
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // The fields declared for this fragment start here. The five values before this line go to the
    // setters of HiltBaseFragment_MembersInjector.
    injectLinkHandlerFacade(instance, linkHandlerFacadeProvider.get());
    injectLinkHandlerNavigator(instance, linkHandlerNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRecyclerViewAdapter(instance, recyclerViewAdapterProvider.get());
  }

  /**
   * The constructor only stores the nine providers; nothing is resolved until injectMembers.
   */
  public SalesforceInboxListFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<LinkHandlerFacade> linkHandlerFacadeProvider,
      Provider<Navigator> linkHandlerNavigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<SalesforceInboxAdapter> recyclerViewAdapterProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.linkHandlerFacadeProvider = linkHandlerFacadeProvider;
    this.linkHandlerNavigatorProvider = linkHandlerNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recyclerViewAdapterProvider = recyclerViewAdapterProvider;
  }

  /**
   * This returns the injector typed as MembersInjector. The nine provider types all differ, so a
   * swapped argument fails to compile.
   */
  public static MembersInjector<SalesforceInboxListFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<LinkHandlerFacade> linkHandlerFacadeProvider,
      Provider<Navigator> linkHandlerNavigatorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<SalesforceInboxAdapter> recyclerViewAdapterProvider) {
    return new SalesforceInboxListFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, linkHandlerFacadeProvider, linkHandlerNavigatorProvider, viewModelFactoryProvider, recyclerViewAdapterProvider);
  }

  /**
   * Each static setter is a single field assignment with no check, so the target fields must be
   * reachable from this package. A private field would stop these setters from compiling.
   */
  public static void injectLinkHandlerFacade(SalesforceInboxListFragment instance,
      LinkHandlerFacade linkHandlerFacade) {
    instance.linkHandlerFacade = linkHandlerFacade;
  }

  public static void injectLinkHandlerNavigator(SalesforceInboxListFragment instance,
      Navigator linkHandlerNavigator) {
    instance.linkHandlerNavigator = linkHandlerNavigator;
  }

  public static void injectViewModelFactory(SalesforceInboxListFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRecyclerViewAdapter(SalesforceInboxListFragment instance,
      SalesforceInboxAdapter recyclerViewAdapter) {
    instance.recyclerViewAdapter = recyclerViewAdapter;
  }
}
