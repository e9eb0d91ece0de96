/*
 * Sets the injectable fields of ArticleResultEmptyFragment from seven providers. injectMembers
 * first fills the five fields declared by the base fragment through
 * HiltBaseFragment_MembersInjector: tracking facade, event bus, main-thread scheduler, application
 * preferences and compose view provider. It then sets the fragment's own view-model factory and
 * navigator through the static helpers at the bottom. Each injectMembers call reads every provider
 * once, so a second call replaces all seven fields with whatever the providers return at that
 * time. The static helpers write the fields directly, so those fields must stay non-private and
 * visible from this package.
 */
package eu.alvilio.app.ui.articleresultlist.empty;

import dagger.MembersInjector;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ArticleResultEmptyFragment_MembersInjector implements MembersInjector<ArticleResultEmptyFragment> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  /**
   * Handed to the base fragment as its main-thread scheduler; which scheduler this is depends on
   * the component binding.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<ArticleResultEmptyNavigator> navigatorProvider;

  public ArticleResultEmptyFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<ArticleResultEmptyNavigator> navigatorProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ArticleResultEmptyFragment instance) {
    // Order follows the class hierarchy: inherited fields are set before the fragment's own two.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ArticleResultEmptyFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<ArticleResultEmptyNavigator> navigatorProvider) {
    return new ArticleResultEmptyFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, viewModelFactoryProvider, navigatorProvider);
  }

  /**
   * Static, so it can be called without an injector instance, using a navigator obtained
   * elsewhere.
   */
  public static void injectNavigator(ArticleResultEmptyFragment instance,
      ArticleResultEmptyNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(ArticleResultEmptyFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
