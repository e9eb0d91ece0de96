/*
 * Builds an EmptyArticleResultListUseCase from two other use cases and two RxJava Scheduler
 * values. The use cases come from their own providers rather than from repositories. Each get()
 * therefore resolves GetProductLineTopLevelUseCase and GetInspirationPageRecommendations, and
 * through them their dependencies, before constructing a new instance. The factory keeps only the
 * four providers.
 */
package eu.alvilio.domain.interactor.search;

import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase;
import eu.alvilio.domain.interactor.recommendation.GetInspirationPageRecommendations;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EmptyArticleResultListUseCase_Factory implements Factory<EmptyArticleResultListUseCase> {
  /**
   * Supplies a whole use case, so resolving it can build that use case and its dependencies
   * whenever this factory's get() runs.
   */
  private final Provider<GetProductLineTopLevelUseCase> getProductLineTopLevelUseCaseProvider;

  private final Provider<GetInspirationPageRecommendations> getInspirationPageRecommendationsProvider;

  /**
   * Has the same type as schedulerProvider, so a swap between them compiles; their position in the
   * constructor and in newInstance() is the only thing that separates them.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public EmptyArticleResultListUseCase_Factory(
      Provider<GetProductLineTopLevelUseCase> getProductLineTopLevelUseCaseProvider,
      Provider<GetInspirationPageRecommendations> getInspirationPageRecommendationsProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.getProductLineTopLevelUseCaseProvider = getProductLineTopLevelUseCaseProvider;
    this.getInspirationPageRecommendationsProvider = getInspirationPageRecommendationsProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EmptyArticleResultListUseCase get() {
    // Java evaluates the four arguments left to right, so the two use cases are resolved before
    // either scheduler. A failure in an earlier provider skips the later ones.
    return newInstance(getProductLineTopLevelUseCaseProvider.get(), getInspirationPageRecommendationsProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static EmptyArticleResultListUseCase_Factory create(
      Provider<GetProductLineTopLevelUseCase> getProductLineTopLevelUseCaseProvider,
      Provider<GetInspirationPageRecommendations> getInspirationPageRecommendationsProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new EmptyArticleResultListUseCase_Factory(getProductLineTopLevelUseCaseProvider, getInspirationPageRecommendationsProvider, executorProvider, schedulerProvider);
  }

  /**
   * Builds the use case from values that are already resolved, with no providers involved. The two
   * Scheduler parameters must keep the executor-then-scheduler order.
   */
  public static EmptyArticleResultListUseCase newInstance(
      GetProductLineTopLevelUseCase getProductLineTopLevelUseCase,
      GetInspirationPageRecommendations getInspirationPageRecommendations, Scheduler executor,
      Scheduler scheduler) {
    return new EmptyArticleResultListUseCase(getProductLineTopLevelUseCase, getInspirationPageRecommendations, executor, scheduler);
  }
}
