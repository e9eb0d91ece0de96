/*
 * Sets the dependency fields of a NextGraphFragment from a fixed set of javax.inject Providers.
 * The constructor, or the static create factory, stores eleven providers. Each injectMembers call
 * then asks every provider for a value and assigns it. The first five values go to the static
 * inject methods of HiltBaseFragment_MembersInjector, and the remaining six go to this class's own
 * static inject methods, each of which writes one field of the fragment. Because get() is called
 * on every injectMembers call, whether two fragments share an instance depends on how each
 * provider is scoped.
 */
package eu.alvilio.next.ui.graph;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import eu.alvilio.domain.interactor.article.GetArticleUseCase;
import eu.alvilio.domain.interactor.localhistory.AddToLocalHistoryUseCase;
import eu.alvilio.domain.interactor.next.NextGraphUseCase;
import eu.alvilio.domain.interactor.review.GetBooksellerReviewsUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.next.ui.NEXTNavigator;
import eu.alvilio.ui.fragments.ComposeViewProvider;
import eu.alvilio.ui.fragments.HiltBaseFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NextGraphFragment_MembersInjector implements MembersInjector<NextGraphFragment> {
  /**
   * Each provider field is assigned once in the constructor and read only in injectMembers;
   * nothing checks it for null, so a null provider fails with a NullPointerException when
   * injection runs, not when the injector is built.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<GetArticleUseCase> getArticleUseCaseProvider;

  private final Provider<GetBooksellerReviewsUseCase> getBooksellerReviewsUseCaseImplUseCaseProvider;

  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<NextGraphUseCase> nextGraphUseCaseProvider;

  private final Provider<NEXTNavigator> nextNavigatorProvider;

  private final Provider<AddToLocalHistoryUseCase> addToLocalHistoryUseCaseProvider;

  public NextGraphFragment_MembersInjector(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<GetBooksellerReviewsUseCase> getBooksellerReviewsUseCaseImplUseCaseProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<NextGraphUseCase> nextGraphUseCaseProvider,
      Provider<NEXTNavigator> nextNavigatorProvider,
      Provider<AddToLocalHistoryUseCase> addToLocalHistoryUseCaseProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.composeViewProvider = composeViewProvider;
    this.getArticleUseCaseProvider = getArticleUseCaseProvider;
    this.getBooksellerReviewsUseCaseImplUseCaseProvider = getBooksellerReviewsUseCaseImplUseCaseProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.nextGraphUseCaseProvider = nextGraphUseCaseProvider;
    this.nextNavigatorProvider = nextNavigatorProvider;
    this.addToLocalHistoryUseCaseProvider = addToLocalHistoryUseCaseProvider;
  }

  /**
   * Returns a fresh injector on every call and forwards the arguments unchanged to the
   * constructor; nothing is cached between calls.
   */
  public static MembersInjector<NextGraphFragment> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<GetArticleUseCase> getArticleUseCaseProvider,
      Provider<GetBooksellerReviewsUseCase> getBooksellerReviewsUseCaseImplUseCaseProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<NextGraphUseCase> nextGraphUseCaseProvider,
      Provider<NEXTNavigator> nextNavigatorProvider,
      Provider<AddToLocalHistoryUseCase> addToLocalHistoryUseCaseProvider) {
    return new NextGraphFragment_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, applicationPreferencesProvider, composeViewProvider, getArticleUseCaseProvider, getBooksellerReviewsUseCaseImplUseCaseProvider, supportFragmentInjectorProvider, nextGraphUseCaseProvider, nextNavigatorProvider, addToLocalHistoryUseCaseProvider);
  }

  @Override
  public void injectMembers(NextGraphFragment instance) {
    // Values are fetched and assigned in this fixed order, base-type members first; if one
    // provider's get() throws, the fields after it in this sequence stay unset on the instance.
    HiltBaseFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    HiltBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HiltBaseFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    HiltBaseFragment_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    HiltBaseFragment_MembersInjector.injectComposeViewProvider(instance, composeViewProvider.get());
    // From here on, each value goes through a static method of this class that writes a field of
    // NextGraphFragment directly, so those fields must be visible from this package.
    injectGetArticleUseCase(instance, getArticleUseCaseProvider.get());
    injectGetBooksellerReviewsUseCaseImplUseCase(instance, getBooksellerReviewsUseCaseImplUseCaseProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectNextGraphUseCase(instance, nextGraphUseCaseProvider.get());
    injectNextNavigator(instance, nextNavigatorProvider.get());
    injectAddToLocalHistoryUseCase(instance, addToLocalHistoryUseCaseProvider.get());
  }

  /**
   * Each static inject method is a plain field assignment with no null check, so it can be called
   * on its own to set a single member without touching the others.
   */
  public static void injectAddToLocalHistoryUseCase(NextGraphFragment instance,
      AddToLocalHistoryUseCase addToLocalHistoryUseCase) {
    instance.addToLocalHistoryUseCase = addToLocalHistoryUseCase;
  }

  public static void injectGetArticleUseCase(NextGraphFragment instance,
      GetArticleUseCase getArticleUseCase) {
    instance.getArticleUseCase = getArticleUseCase;
  }

  public static void injectGetBooksellerReviewsUseCaseImplUseCase(NextGraphFragment instance,
      GetBooksellerReviewsUseCase getBooksellerReviewsUseCaseImplUseCase) {
    // The field name is written exactly as it is declared on the fragment; renaming that field
    // requires changing this assignment.
    instance.getBooksellerReviewsUseCaseImplUseCase = getBooksellerReviewsUseCaseImplUseCase;
  }

  public static void injectNextGraphUseCase(NextGraphFragment instance,
      NextGraphUseCase nextGraphUseCase) {
    instance.nextGraphUseCase = nextGraphUseCase;
  }

  public static void injectNextNavigator(NextGraphFragment instance, NEXTNavigator nextNavigator) {
    instance.nextNavigator = nextNavigator;
  }

  public static void injectSupportFragmentInjector(NextGraphFragment instance,
      DispatchingAndroidInjector<Object> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
