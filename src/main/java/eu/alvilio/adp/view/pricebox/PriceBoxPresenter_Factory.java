/*
 * Builds PriceBoxPresenter instances for Dagger's dependency injection from twelve Provider
 * objects. The constructor, or the static create, stores one provider per presenter dependency.
 * get asks each provider for a value in a fixed order and hands the results to newInstance, which
 * calls the presenter's constructor with them. newInstance can also be called directly with
 * dependencies already in hand. The order of providers, of the stored fields and of the
 * constructor arguments must stay aligned with PriceBoxPresenter's constructor.
 */
package eu.alvilio.adp.view.pricebox;

import eu.alvilio.adp.domain.interactor.GetPaybackCardTextUseCase;
import eu.alvilio.adp.domain.interactor.GetPaybackDataUseCase;
import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.shoppingcart.AboArticleInformationParameter;
import eu.alvilio.domain.interactor.storeinfo.DeprecatedSetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.interactor.storeinfo.GetArticleStockInformationUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.model.aboshop.AboInformation;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceBoxPresenter_Factory implements Factory<PriceBoxPresenter> {
    /**
     * Each field holds a provider rather than a value, so dependencies are fetched only when get
     * runs.
     */
    private final Provider<GetPaybackDataUseCase> getPaybackDataUseCaseProvider;
    private final Provider<GetArticleStockInformationUseCase> getArticleStockInformationUseCaseProvider;
    /**
     * Provider for the use case that yields AboInformation for an AboArticleInformationParameter;
     * newInstance receives its value under the name singleUseCase.
     */
    private final Provider<SingleUseCase<AboInformation, AboArticleInformationParameter>> getAboArticleInformationUseCaseProvider;
    private final Provider<FeatureConfig> featureConfigProvider;
    private final Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider;
    private final Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider;
    private final Provider<DeprecatedSetFavoriteStoreUseCaseByStore> setFavoriteStoreUseCaseByStoreProvider;
    private final Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider;
    private final Provider<UserPreferences> userPreferencesProvider;
    private final Provider<Mandant> mandantProvider;
    private final Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider;
    private final Provider<GetPaybackCardTextUseCase> getPaybackCardTextUseCaseProvider;

    @Override
    public PriceBoxPresenter get() {
        // Each call fetches every dependency afresh and constructs a new presenter. Whether the
        // dependencies themselves are shared between presenters depends on how each provider is
        // scoped.
        return newInstance(getPaybackDataUseCaseProvider.get(), getArticleStockInformationUseCaseProvider.get(), getAboArticleInformationUseCaseProvider.get(), featureConfigProvider.get(), isMandantFeatureFlagEnabledUseCaseProvider.get(), applicationPreferencesRepositoryProvider.get(), setFavoriteStoreUseCaseByStoreProvider.get(), storeInfoPreferencesControllerProvider.get(), userPreferencesProvider.get(), mandantProvider.get(), addArticleListToCartUseCaseProvider.get(), getPaybackCardTextUseCaseProvider.get());
    }

    /**
     * Providers are stored by position: provider through provider12 map to the fields in
     * declaration order, which is also the order get reads them.
     */
    public PriceBoxPresenter_Factory(Provider<GetPaybackDataUseCase> provider, Provider<GetArticleStockInformationUseCase> provider2, Provider<SingleUseCase<AboInformation, AboArticleInformationParameter>> provider3, Provider<FeatureConfig> provider4, Provider<IsMandantFeatureFlagEnabledUseCase> provider5, Provider<ApplicationPreferencesRepository> provider6, Provider<DeprecatedSetFavoriteStoreUseCaseByStore> provider7, Provider<StoreInfoPreferencesController> provider8, Provider<UserPreferences> provider9, Provider<Mandant> provider10, Provider<AddArticleListToCartUseCase> provider11, Provider<GetPaybackCardTextUseCase> provider12) {
        this.getPaybackDataUseCaseProvider = provider;
        this.getArticleStockInformationUseCaseProvider = provider2;
        this.getAboArticleInformationUseCaseProvider = provider3;
        this.featureConfigProvider = provider4;
        this.isMandantFeatureFlagEnabledUseCaseProvider = provider5;
        this.applicationPreferencesRepositoryProvider = provider6;
        this.setFavoriteStoreUseCaseByStoreProvider = provider7;
        this.storeInfoPreferencesControllerProvider = provider8;
        this.userPreferencesProvider = provider9;
        this.mandantProvider = provider10;
        this.addArticleListToCartUseCaseProvider = provider11;
        this.getPaybackCardTextUseCaseProvider = provider12;
    }

    /**
     * Same as calling the constructor; each call creates a new factory.
     */
    public static PriceBoxPresenter_Factory create(Provider<GetPaybackDataUseCase> provider, Provider<GetArticleStockInformationUseCase> provider2, Provider<SingleUseCase<AboInformation, AboArticleInformationParameter>> provider3, Provider<FeatureConfig> provider4, Provider<IsMandantFeatureFlagEnabledUseCase> provider5, Provider<ApplicationPreferencesRepository> provider6, Provider<DeprecatedSetFavoriteStoreUseCaseByStore> provider7, Provider<StoreInfoPreferencesController> provider8, Provider<UserPreferences> provider9, Provider<Mandant> provider10, Provider<AddArticleListToCartUseCase> provider11, Provider<GetPaybackCardTextUseCase> provider12) {
        return new PriceBoxPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Builds a presenter from dependencies already obtained, without any provider, passing them in
     * the order PriceBoxPresenter's constructor expects.
     */
    public static PriceBoxPresenter newInstance(GetPaybackDataUseCase getPaybackDataUseCase, GetArticleStockInformationUseCase getArticleStockInformationUseCase, SingleUseCase<AboInformation, AboArticleInformationParameter> singleUseCase, FeatureConfig featureConfig, IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase, ApplicationPreferencesRepository applicationPreferencesRepository, DeprecatedSetFavoriteStoreUseCaseByStore deprecatedSetFavoriteStoreUseCaseByStore, StoreInfoPreferencesController storeInfoPreferencesController, UserPreferences userPreferences, Mandant mandant, AddArticleListToCartUseCase addArticleListToCartUseCase, GetPaybackCardTextUseCase getPaybackCardTextUseCase) {
        return new PriceBoxPresenter(getPaybackDataUseCase, getArticleStockInformationUseCase, singleUseCase, featureConfig, isMandantFeatureFlagEnabledUseCase, applicationPreferencesRepository, deprecatedSetFavoriteStoreUseCaseByStore, storeInfoPreferencesController, userPreferences, mandant, addArticleListToCartUseCase, getPaybackCardTextUseCase);
    }
}
