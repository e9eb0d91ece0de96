/*
 * Builds GetPaybackCardTextUseCase objects by handing the FeatureConfig obtained from a Provider
 * to the use case constructor.
 */
package eu.alvilio.adp.domain.interactor;

import eu.alvilio.domain.repository.FeatureConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaybackCardTextUseCase_Factory implements Factory<GetPaybackCardTextUseCase> {
  private final Provider<FeatureConfig> featureConfigProvider;

  public GetPaybackCardTextUseCase_Factory(Provider<FeatureConfig> featureConfigProvider) {
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public GetPaybackCardTextUseCase get() {
    return newInstance(featureConfigProvider.get());
  }

  public static GetPaybackCardTextUseCase_Factory create(
      Provider<FeatureConfig> featureConfigProvider) {
    return new GetPaybackCardTextUseCase_Factory(featureConfigProvider);
  }

  /**
   * The direct construction path for callers that already hold a FeatureConfig; get uses it too,
   * so both routes produce use cases wired the same way.
   */
  public static GetPaybackCardTextUseCase newInstance(FeatureConfig featureConfig) {
    return new GetPaybackCardTextUseCase(featureConfig);
  }
}
