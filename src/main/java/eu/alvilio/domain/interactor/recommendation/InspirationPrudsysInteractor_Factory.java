/*
 * Builds the interactor from a GetInspirationPageRecommendations use case rather than from a
 * repository. A get() call therefore first makes that provider resolve the use case, with whatever
 * that in turn requires, and then wraps it.
 */
package eu.alvilio.domain.interactor.recommendation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationPrudsysInteractor_Factory implements Factory<InspirationPrudsysInteractor> {
  private final Provider<GetInspirationPageRecommendations> getInspirationPageRecommendationsProvider;

  public InspirationPrudsysInteractor_Factory(
      Provider<GetInspirationPageRecommendations> getInspirationPageRecommendationsProvider) {
    this.getInspirationPageRecommendationsProvider = getInspirationPageRecommendationsProvider;
  }

  @Override
  public InspirationPrudsysInteractor get() {
    return newInstance(getInspirationPageRecommendationsProvider.get());
  }

  /**
   * Only stores the provider and resolves nothing, so a failing binding shows up at the first
   * get() rather than here.
   */
  public static InspirationPrudsysInteractor_Factory create(
      Provider<GetInspirationPageRecommendations> getInspirationPageRecommendationsProvider) {
    return new InspirationPrudsysInteractor_Factory(getInspirationPageRecommendationsProvider);
  }

  public static InspirationPrudsysInteractor newInstance(
      GetInspirationPageRecommendations getInspirationPageRecommendations) {
    return new InspirationPrudsysInteractor(getInspirationPageRecommendations);
  }
}
