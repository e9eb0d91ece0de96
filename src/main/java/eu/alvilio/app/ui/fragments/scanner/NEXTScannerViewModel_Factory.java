/*
 * Builds NEXTScannerViewModel instances from a NEXTNavigator, a search use case, a graph use case
 * and the tracking facade. get() resolves the four providers in constructor order and passes the
 * values to newInstance, which calls the constructor; create only bundles the providers into a
 * factory. No instance is cached here, so each get() yields a separate view model.
 */
package eu.alvilio.app.ui.fragments.scanner;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.next.NextGraphUseCase;
import eu.alvilio.domain.interactor.next.NextSearchUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.next.ui.NEXTNavigator;

import javax.inject.Provider;

public final class NEXTScannerViewModel_Factory implements Factory<NEXTScannerViewModel> {
  private final Provider<NEXTNavigator> nextNavigatorProvider;

  private final Provider<NextSearchUseCase> nextSearchUseCaseProvider;

  private final Provider<NextGraphUseCase> nextGraphUseCaseProvider;

  /**
   * Same TrackingFacade type that the article scanner factory consumes; whether both receive one
   * shared instance depends on how that binding is scoped.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  public NEXTScannerViewModel_Factory(Provider<NEXTNavigator> nextNavigatorProvider,
      Provider<NextSearchUseCase> nextSearchUseCaseProvider,
      Provider<NextGraphUseCase> nextGraphUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    this.nextNavigatorProvider = nextNavigatorProvider;
    this.nextSearchUseCaseProvider = nextSearchUseCaseProvider;
    this.nextGraphUseCaseProvider = nextGraphUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  @Override
  public NEXTScannerViewModel get() {
    // Providers are called left to right; an exception from any of them aborts creation before the
    // constructor runs.
    return newInstance(nextNavigatorProvider.get(), nextSearchUseCaseProvider.get(), nextGraphUseCaseProvider.get(), trackingFacadeProvider.get());
  }

  public static NEXTScannerViewModel_Factory create(Provider<NEXTNavigator> nextNavigatorProvider,
      Provider<NextSearchUseCase> nextSearchUseCaseProvider,
      Provider<NextGraphUseCase> nextGraphUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    return new NEXTScannerViewModel_Factory(nextNavigatorProvider, nextSearchUseCaseProvider, nextGraphUseCaseProvider, trackingFacadeProvider);
  }

  /**
   * Static so code that already holds the four dependencies can build the view model without
   * wrapping them in providers; it performs no null checks.
   */
  public static NEXTScannerViewModel newInstance(NEXTNavigator nextNavigator,
      NextSearchUseCase nextSearchUseCase, NextGraphUseCase nextGraphUseCase,
      TrackingFacade trackingFacade) {
    return new NEXTScannerViewModel(nextNavigator, nextSearchUseCase, nextGraphUseCase, trackingFacade);
  }
}
