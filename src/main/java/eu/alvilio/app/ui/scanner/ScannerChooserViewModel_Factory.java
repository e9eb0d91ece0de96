/*
 * Builds a ScannerChooserViewModel from a FeatureConfig and two feature-flag use cases, one local
 * and one mandant. get resolves all three providers on each call and forwards them to newInstance,
 * which calls the constructor. Nothing is cached, so every get returns a new view model.
 */
package eu.alvilio.app.ui.scanner;

import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.repository.FeatureConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerChooserViewModel_Factory implements Factory {
  /**
   * Like the two use-case providers, this is held unresolved until get runs.
   */
  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  private final Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider;

  public ScannerChooserViewModel_Factory(Provider<FeatureConfig> featureConfigProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    this.featureConfigProvider = featureConfigProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
    this.isMandantFeatureFlagEnabledUseCaseProvider = isMandantFeatureFlagEnabledUseCaseProvider;
  }

  @Override
  public ScannerChooserViewModel get() {
    // Order matches the constructor: config, local flag use case, mandant flag use case.
    return newInstance(featureConfigProvider.get(), isLocalFeatureFlagEnabledUseCaseProvider.get(), isMandantFeatureFlagEnabledUseCaseProvider.get());
  }

  public static ScannerChooserViewModel_Factory create(
      Provider<FeatureConfig> featureConfigProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    return new ScannerChooserViewModel_Factory(featureConfigProvider, isLocalFeatureFlagEnabledUseCaseProvider, isMandantFeatureFlagEnabledUseCaseProvider);
  }

  /**
   * The only constructor call in this class; get delegates here.
   */
  public static ScannerChooserViewModel newInstance(FeatureConfig featureConfig,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase,
      IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase) {
    return new ScannerChooserViewModel(featureConfig, isLocalFeatureFlagEnabledUseCase, isMandantFeatureFlagEnabledUseCase);
  }
}
