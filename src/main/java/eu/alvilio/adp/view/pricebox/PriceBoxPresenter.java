/*
 * Builds and refreshes an article's price box: a format button, a wishlist button and a list of
 * checkout tabs. The tabs cover online, store pickup, ordinary and subscription audio book
 * download, and e-book download, and each carries a label, shipping text, icon, payback text and
 * click handling. The host wires the view, navigator, pager handler, wishlist interactor and
 * listeners through the setters, then calls setArticle, which starts a stock request and an update
 * whose completion starts a payback request. update may fetch subscription data, and every path
 * ends in updateModels, which rebuilds all view models from the shared fields and hands them to
 * the weakly held view. Later answers (stock, subscription, payback, store selection results
 * through onActionSuccess) store their data in fields and then either rebuild everything or patch
 * the existing tabs.
 */
package eu.alvilio.adp.view.pricebox;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;

import eu.alvilio.adp.R.drawable;
import eu.alvilio.adp.R.string;
import eu.alvilio.adp.AdpViewModel;
import eu.alvilio.adp.domain.interactor.GetPaybackCardTextUseCase;
import eu.alvilio.adp.domain.interactor.GetPaybackDataUseCase;
import eu.alvilio.adp.domain.model.ArticleBonusProgram;
import eu.alvilio.adp.handler.AdpNavigator;
import eu.alvilio.adp.handler.AdpPagerHandler;
import eu.alvilio.adp.handler.ResultAction;
import eu.alvilio.adp.handler.ResultAction.Action;
import eu.alvilio.adp.view.pricebox.checkout.CheckoutType;
import eu.alvilio.adp.view.pricebox.checkout.CheckoutViewModel;
import eu.alvilio.adp.view.pricebox.price.PriceInfoViewModel;
import eu.alvilio.adp.view.util.CheckoutTypeUtil;
import eu.alvilio.domain.extensions.ArticleExtensionsKt;
import eu.alvilio.domain.interactor.InteractionListener;
import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag;
import eu.alvilio.domain.interactor.shoppingcart.AboArticleInformationParameter;
import eu.alvilio.domain.interactor.storeinfo.DeprecatedSetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.interactor.storeinfo.GetArticleStockInformationUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.model.Article;
import eu.alvilio.domain.model.Color;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.model.Purchasability;
import eu.alvilio.domain.model.PurchaseType;
import eu.alvilio.domain.model.ShopType;
import eu.alvilio.domain.model.aboshop.AboInformation;
import eu.alvilio.domain.model.club.AlvilioClubStatus;
import eu.alvilio.domain.model.pos.ArticleStockData;
import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.Feature;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingConst;
import eu.alvilio.ui.utils.SpannableUtils;
import eu.alvilio.ui.views.icon.Ampel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives the results of pager actions started here through performActionForResult; only
 * onActionSuccess does any work.
 */
public class PriceBoxPresenter implements ResultAction.Listener {

    public static final int NO_BUTTON_ICON = -1;
    /**
     * Passed as the image resource of the download and online tabs; 0 is the value Android uses
     * for no resource.
     */
    private static final int NO_IMAGE = 0;
    private final GetPaybackDataUseCase getPaybackDataUseCase;
    private final GetArticleStockInformationUseCase getArticleStockInformationUseCase;
    private final SingleUseCase<AboInformation, AboArticleInformationParameter> getAboArticleInformationUseCase;
    private final FeatureConfig featureConfig;
    private final IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase;
    private final ApplicationPreferencesRepository applicationPreferencesRepository;
    private final DeprecatedSetFavoriteStoreUseCaseByStore setFavoriteStoreUseCaseByStore;
    private final StoreInfoPreferencesController storeInfoPreferencesController;
    private final UserPreferences userPreferences;
    /**
     * Read once in the constructor, so a flag changed later only takes effect for a new presenter
     * instance.
     */
    private final boolean shouldShowSavingPercentageForBooks;
    private final Mandant mandant;
    private final AddArticleListToCartUseCase addArticleListToCartUseCase;
    private final GetPaybackCardTextUseCase getPaybackCardTextUseCase;
    /**
     * Read once at construction. When false, the e-book and ordinary audio book tabs show wishlist
     * actions instead of add to cart, and the wishlist button is hidden for digital articles.
     */
    private final boolean areDigitalArticlePurchasableFeatureFlag;
    /**
     * Decides whether the subscription tab gets its cart action, and is passed to CheckoutTypeUtil
     * when choosing which tabs exist.
     */
    private final boolean areDigitalAboArticlePurchasableFeatureFlag;
    /**
     * Held weakly so the presenter does not keep the view alive; updateModels and the methods it
     * calls read viewRef.get() directly, so setView must come first and the view must still exist.
     */
    private WeakReference<PriceBoxView> viewRef;
    private AdpNavigator adpNavigator;
    private AdpPagerHandler adpPagerHandler;
    private AdpViewModel viewModelArticle;
    private PriceInfoViewModel viewModelPriceInfo;
    /**
     * Starts empty and is replaced by the payback use case result, which may be null; a null list
     * gives empty payback texts.
     */
    private List<ArticleBonusProgram> bonusCardsData = new ArrayList<>();
    /**
     * Null until the first updateModels; its order is the tab order, so an index into it is the
     * index setActiveTab expects.
     */
    private List<CheckoutViewModel> checkoutViewModels;
    private View.OnClickListener wishlistBtnOnClickListener;
    private InteractionListener<Unit> addToCartListener;
    /**
     * Store whose stock and pickup setting the pickup tab shows; set from the active store or from
     * a store selection result.
     */
    private StoreInfo storeForAvailabilityCheck;
    /**
     * Last stock answer; a failed stock request leaves the previous value in place.
     */
    private ArticleStockData articleStockData;
    private WishlistInteractor defaultWishlistInteractor;
    private TrackingConst.OriginProductList originProductList;
    /**
     * Built only for audio book downloads when subscription data is present. It keeps its old
     * value when a later rebuild has no subscription data, but the subscription tab is skipped in
     * that case anyway.
     */
    private PriceInfoViewModel viewModelSubscriptionPriceInfo;

    @Inject
    public PriceBoxPresenter(GetPaybackDataUseCase getPaybackDataUseCase,
                             GetArticleStockInformationUseCase getArticleStockInformationUseCase,
                             SingleUseCase<AboInformation, AboArticleInformationParameter> getAboArticleInformationUseCase,
                             FeatureConfig featureConfig,
                             IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase,
                             ApplicationPreferencesRepository applicationPreferencesRepository,
                             DeprecatedSetFavoriteStoreUseCaseByStore setFavoriteStoreUseCaseByStore,
                             StoreInfoPreferencesController storeInfoPreferencesController,
                             UserPreferences userPreferences,
                             Mandant mandant,
                             AddArticleListToCartUseCase addArticleListToCartUseCase,
                             GetPaybackCardTextUseCase getPaybackCardTextUseCase) {
        this.getPaybackDataUseCase = getPaybackDataUseCase;
        this.getArticleStockInformationUseCase = getArticleStockInformationUseCase;
        this.getAboArticleInformationUseCase = getAboArticleInformationUseCase;
        this.featureConfig = featureConfig;
        this.isMandantFeatureFlagEnabledUseCase = isMandantFeatureFlagEnabledUseCase;
        this.applicationPreferencesRepository = applicationPreferencesRepository;
        this.setFavoriteStoreUseCaseByStore = setFavoriteStoreUseCaseByStore;
        this.storeInfoPreferencesController = storeInfoPreferencesController;
        this.userPreferences = userPreferences;
        shouldShowSavingPercentageForBooks = isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.SHOW_SAVING_PERCENTAGE_FOR_BOOKS);
        this.mandant = mandant;
        this.addArticleListToCartUseCase = addArticleListToCartUseCase;
        this.areDigitalArticlePurchasableFeatureFlag = featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE);
        this.areDigitalAboArticlePurchasableFeatureFlag = featureConfig.isFeatureEnabled(Feature.DIGITAL_ABO_ARTICLE_PURCHASABLE);
        this.getPaybackCardTextUseCase = getPaybackCardTextUseCase;
    }

    /**
     * Joins the colour texts with a slash between neighbours. For example, Red, Blue and Green
     * give "Red/Blue/Green", a single colour gives just its text, and an empty list gives an empty
     * string.
     */
    private String combineColorNamesToTitle(List<Color> colors) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < colors.size(); i++) {
            builder.append(colors.get(i).getText());
            if (i + 1 < colors.size()) {  //Add / divider all colors except last color
                builder.append("/");
            }
        }
        return builder.toString();
    }

    /**
     * Builds the ordinary audio book download tab. It is active (add label, cart icon, add-to-cart
     * listener) only when digital purchase is enabled and the article is not NON_PURCHASABLE; a
     * null purchasability counts as purchasable. Otherwise getArticlePriceBoxInfo supplies the
     * wishlist label, icon and listener.
     */
    private CheckoutViewModel createAudioBookDownloadOrdinaryCheckoutViewModel(Context context) {

        final Article article = viewModelArticle.getArticle();
        Purchasability purchasability = article.getPurchasability();

        boolean isNonPurchsable = purchasability != null && purchasability.getPurchasable() == PurchaseType.NON_PURCHASABLE;
        boolean shouldElementBeActive = areDigitalArticlePurchasableFeatureFlag && !isNonPurchsable;
        DigitalArticlePriceBoxInfo articlePriceBoxInfo = getArticlePriceBoxInfo(context, CheckoutType.ABD_ORDINARY, shouldElementBeActive);
        SpannableUtils.SpannableText spannableText1 = new SpannableUtils.SpannableText(string.digital_article_not_purchasable_show_more, createDigitalArticleNotBuyableClickSpan());
        String hint = context.getString(string.digital_article_not_purchasable_hint_audio_book_download, mandant.getDomain());
        // The hint is the localized text with the mandant domain filled in, and with the show-more
        // span inserted so a tap opens the digital article info page.
        SpannableString hintString = SpannableUtils.INSTANCE.insertSpannableIntoText(context, hint, new SpannableUtils.SpannableText[]{spannableText1});

        // No subscription object is attached here, so this tab never matches the identity search
        // in queryAudioBookAboInformation.
        return CheckoutViewModel.createAudioBookDownloadCheckout(
                article,
                null,
                context.getString(string.adp_pricebox_checkout_label_abd_ordinary),
                articlePriceBoxInfo.shippingInfo,
                articlePriceBoxInfo.checkoutLabel,
                hintString,
                articlePriceBoxInfo.buttonIcon,
                NO_IMAGE,
                viewModelPriceInfo,
                articlePriceBoxInfo.listener);
    }

    @Nullable
    private CheckoutViewModel createAudioBookDownloadSubscriptionCheckoutViewModel(Context context, AboInformation aboInformation) {

        // A null result makes createCheckoutViewModels leave the tab out.
        if (viewModelSubscriptionPriceInfo == null || aboInformation == null) {
            return null;
        }

        // Defaults come from the subscription flag: wishlist toggle when it is off, cart values
        // when it is on.
        DigitalArticlePriceBoxInfo articlePriceBoxInfo = getArticlePriceBoxInfo(context, CheckoutType.ABD_SUBSCRIPTION, areDigitalAboArticlePurchasableFeatureFlag);

        int buttonIcon = articlePriceBoxInfo.buttonIcon;
        CheckoutViewModel.CheckoutViewInteractionListener listener = articlePriceBoxInfo.listener;
        String checkoutLabel = articlePriceBoxInfo.checkoutLabel;

        // With subscription purchase enabled, the label comes from the subscription data and the
        // icon is the cart. The button then starts the alternative billing action with the
        // subscription submit URL rather than adding to the cart.
        if (areDigitalAboArticlePurchasableFeatureFlag) {
            checkoutLabel = aboInformation.getButtonText();
            buttonIcon = drawable.icon_button_cart;
            listener = new CheckoutViewModel.CheckoutViewInteractionListener() {
                @Override
                public void onActionButtonClicked(Button button) {
                    adpPagerHandler.performActionForResult(Action.ALTERNATIVE_BILLING_INFORMATION, viewModelArticle.getArticle(), aboInformation.getSubmitUrl());
                }

                @Override
                public void onStoreSelectionClicked() {
                    //is not used in subscription case
                }
            };
        }
        SpannableUtils.SpannableText spannableText = new SpannableUtils.SpannableText(string.digital_article_not_purchasable_show_more, createDigitalArticleNotBuyableClickSpan());
        String hint = context.getString(string.digital_article_not_purchasable_hint_audio_book_download_subscription, mandant.getDomain());
        SpannableString hintString = SpannableUtils.INSTANCE.insertSpannableIntoText(context, hint, new SpannableUtils.SpannableText[]{spannableText});

        // The shipping text is empty because getShippingInfo has no branch for ABD_SUBSCRIPTION.
        // The same aboInformation instance is stored so the tab search after loading can compare
        // by identity.
        return CheckoutViewModel.createAudioBookDownloadCheckout(
                viewModelArticle.getArticle(),
                aboInformation,
                context.getString(string.adp_pricebox_checkout_label_abd_subscription),
                articlePriceBoxInfo.shippingInfo,
                checkoutLabel,
                hintString,
                buttonIcon,
                NO_IMAGE,
                viewModelSubscriptionPriceInfo,
                listener);
    }

    /**
     * Creates one view model per applicable checkout type, in the order CheckoutTypeUtil returns
     * them. Only the subscription type can be dropped, when its builder returns null, and then the
     * types after it move up one tab index.
     */
    private List<CheckoutViewModel> createCheckoutViewModels(Context context, AboInformation aboInformation) {
        Article article = viewModelArticle.getArticle();
        List<CheckoutTypeUtil.CheckoutType> checkoutTypes = CheckoutTypeUtil.INSTANCE.getApplicableCheckoutTypes(
                article, aboInformation, areDigitalAboArticlePurchasableFeatureFlag);

        CheckoutViewModel checkoutViewModel;
        List<CheckoutViewModel> checkoutViewModels = new ArrayList<>();
        for (CheckoutTypeUtil.CheckoutType type : checkoutTypes) {
            switch (type) {
                case ONLINE:
                    checkoutViewModels.add(createOnlineCheckoutViewModel(context));
                    break;
                case PICKUP:
                    checkoutViewModels.add(createPickupCheckoutViewModel(context));
                    break;
                case AUDIO_BOOK_DOWNLOAD:
                    checkoutViewModels.add(createAudioBookDownloadOrdinaryCheckoutViewModel(context));
                    break;
                case AUDIO_BOOK_DOWNLOAD_SUBSCRIPTION:
                    checkoutViewModel = createAudioBookDownloadSubscriptionCheckoutViewModel(context, aboInformation);
                    if (checkoutViewModel != null) checkoutViewModels.add(checkoutViewModel);
                    break;
                case EBOOK_NO_SUBSCRIPTION:
                    checkoutViewModels.add(createEbookNoSubscriptionViewModel(context));
                    break;
            }
        }
        return checkoutViewModels;
    }

    /**
     * Tapping the span opens the mandant's digital article info page as a simple landing page, and
     * does nothing when that link is null.
     */
    private ClickableSpan createDigitalArticleNotBuyableClickSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mandant.getLinks().getWebDigitalArticleInfoLink() != null) {
                    adpNavigator.openSimpleLandingpage(mandant.getLinks().getWebDigitalArticleInfoLink(), true);
                }
            }
        };
    }

    /**
     * Builds the e-book download tab. With digital purchase off it takes the wishlist label. With
     * it on, the label is preorder or add for articles orderable online and stays null otherwise,
     * while the icon and listener follow the flag through getArticlePriceBoxInfo.
     */
    private CheckoutViewModel createEbookNoSubscriptionViewModel(Context context) {

        CheckoutType checkoutType = CheckoutType.EBOOK_NO_SUBSCRIPTION;
        DigitalArticlePriceBoxInfo articlePriceBoxInfo = getArticlePriceBoxInfo(context, checkoutType, areDigitalArticlePurchasableFeatureFlag);

        String checkoutLabel = null;
        if (!areDigitalArticlePurchasableFeatureFlag) {
            checkoutLabel = articlePriceBoxInfo.checkoutLabel;
        } else if (ArticleExtensionsKt.isOrderableOnline(viewModelArticle.getArticle())) {
            Purchasability purchasability = viewModelArticle.getArticle().getPurchasability();
            if (purchasability != null && purchasability.getPurchasable() == PurchaseType.PRE_ORDERABLE) {
                checkoutLabel = context.getString(string.adp_pricebox_checkout_online_preorder);
            } else {
                checkoutLabel = context.getString(string.adp_pricebox_checkout_online_add);
            }
        }

        SpannableUtils.SpannableText spannableText1 = new SpannableUtils.SpannableText(string.digital_article_not_purchasable_show_more, createDigitalArticleNotBuyableClickSpan());
        String hint = context.getString(string.digital_article_not_purchasable_hint_ebook, mandant.getDomain());

        SpannableString hintString = SpannableUtils.INSTANCE.insertSpannableIntoText(context, hint, new SpannableUtils.SpannableText[]{spannableText1});

        // Created through the online factory but tagged EBOOK_NO_SUBSCRIPTION. Its payback text is
        // requested as ONLINE, which getPaybackDataTextForCheckout treats the same as
        // EBOOK_NO_SUBSCRIPTION, so later payback patches give the same result.
        return CheckoutViewModel.createOnlineCheckout(
                viewModelArticle.getArticle(),
                context.getString(string.adp_pricebox_checkout_label_download),
                articlePriceBoxInfo.shippingInfo,
                checkoutLabel,
                hintString,
                articlePriceBoxInfo.buttonIcon,
                NO_IMAGE,
                viewModelPriceInfo,
                getPaybackDataTextForCheckout(CheckoutType.ONLINE),
                checkoutType,
                articlePriceBoxInfo.listener);
    }

    /**
     * Home and living articles get a variants model with colours and size, and others get a plain
     * model. Audio book downloads show a price info marked as free instead of the article price.
     */
    private FormatButton.ViewModel createFormatBtnViewModel(AdpViewModel viewModelArticle, PriceInfoViewModel viewModelPriceInfo) {
        FormatButton.ViewModel formatViewModel;

        final Article article = viewModelArticle.getArticle();
        if (article.getShopType() == ShopType.HOME_LIVING) {
            formatViewModel = createVariantsViewModel(article);
        } else {
            formatViewModel = new FormatButton.ViewModel();
        }

        formatViewModel.format = ArticleExtensionsKt.getFormat(article);

        if (ArticleExtensionsKt.hasOtherFormats(viewModelArticle.getArticle())) {
            formatViewModel.hasOtherFormats = true;
        }
        if (article.getShopType() == ShopType.AUDIO_BOOK_DOWNLOADS) {
            formatViewModel.priceInfo = new PriceInfoViewModel();
            formatViewModel.priceInfo.setForFree(true);
        } else {
            formatViewModel.priceInfo = viewModelPriceInfo;
        }

        return formatViewModel;
    }

    /**
     * Builds the online tab, which is always active with the cart icon and add-to-cart listener.
     * The label is preorder for PRE_ORDERABLE and add otherwise, and null when the article is not
     * orderable online. E-book shop articles get the download caption and others the online
     * caption; the hint is empty.
     */
    private CheckoutViewModel createOnlineCheckoutViewModel(Context context) {
        CheckoutType checkoutType = CheckoutType.ONLINE;
        DigitalArticlePriceBoxInfo articlePriceBoxInfo = getArticlePriceBoxInfo(context, checkoutType, true);
        String checkoutLabel = null;
        if (ArticleExtensionsKt.isOrderableOnline(viewModelArticle.getArticle())) {
            Purchasability purchasability = viewModelArticle.getArticle().getPurchasability();
            if (purchasability != null && purchasability.getPurchasable() == PurchaseType.PRE_ORDERABLE) {
                checkoutLabel = context.getString(string.adp_pricebox_checkout_online_preorder);
            } else {
                checkoutLabel = context.getString(string.adp_pricebox_checkout_online_add);
            }
        }

        boolean isEBookShop = viewModelArticle.getArticle().getShopType() == ShopType.EBOOKS;
        final String onlineLabel = isEBookShop ? context.getString(string.adp_pricebox_checkout_label_download) : context.getString(string.adp_pricebox_checkout_label_online);

        return CheckoutViewModel.createOnlineCheckout(
                viewModelArticle.getArticle(),
                onlineLabel,
                articlePriceBoxInfo.shippingInfo,
                checkoutLabel,
                new SpannableString(""),
                articlePriceBoxInfo.buttonIcon,
                NO_IMAGE,
                viewModelPriceInfo,
                getPaybackDataTextForCheckout(checkoutType),
                checkoutType,
                articlePriceBoxInfo.listener);
    }

    /**
     * Colours and the combined colour title are set only when the article has colours; the size is
     * set in every case.
     */
    private VariantsFormatButton.VariantsViewModel createVariantsViewModel(Article article) {
        final VariantsFormatButton.VariantsViewModel variantsViewModel = new VariantsFormatButton.VariantsViewModel();

        final List<Color> colors = ArticleExtensionsKt.getColors(article);
        if (!colors.isEmpty()) {
            variantsViewModel.colors = colors;
            variantsViewModel.colorTitle = combineColorNamesToTitle(colors);
        }

        variantsViewModel.size = article.getSize();

        return variantsViewModel;
    }

    /**
     * Gathers the shared parts of a tab. An inactive tab turns the button into a wishlist toggle
     * whose label and solid or outline favourite icon depend on whether the article is already
     * listed. An active tab gets the add label, cart icon and add-to-cart listener. Without a
     * wishlist interactor the article counts as not listed.
     */
    private DigitalArticlePriceBoxInfo getArticlePriceBoxInfo(Context context, CheckoutType checkoutType, boolean checkoutElementActive) {

        String checkoutLabel;
        int btnIcon;

        boolean isOnWishlist = defaultWishlistInteractor != null && defaultWishlistInteractor.isArticleOnWishlist(viewModelArticle.getArticle().getMatNr());
        CheckoutViewModel.CheckoutViewInteractionListener listener;

        if (!checkoutElementActive) {
            checkoutLabel = isOnWishlist ? context.getString(string.adp_pricebox_wishlist_remove_button) : context.getString(string.adp_pricebox_wishlist_add_button);
            listener = getWishlistCheckoutViewListener();
            btnIcon = isOnWishlist ? drawable.icon_button_favorite_solid : drawable.icon_button_favorite;
        } else {

            checkoutLabel = context.getString(string.adp_pricebox_checkout_online_add);
            listener = getCheckoutViewListener();
            btnIcon = drawable.icon_button_cart;
        }

        String shippingInfo = getShippingInfo(checkoutType, context);

        return new DigitalArticlePriceBoxInfo(btnIcon, checkoutLabel, shippingInfo, listener);
    }

    /**
     * Disables the pressed button while the single-article cart request runs and enables it again
     * on either outcome, so it cannot be tapped again meanwhile. Results are passed on to the
     * listener given to setShoppingListeners.
     */
    private CheckoutViewModel.CheckoutViewInteractionListener getCheckoutViewListener() {
        return new CheckoutViewModel.CheckoutViewInteractionListener() {
            @Override
            public void onActionButtonClicked(Button actionButton) {

                actionButton.setEnabled(false);

                InteractionListener<Unit> callback = new InteractionListener<Unit>() {
                    @Override
                    public void onSuccess(@Nullable Unit data) {
                        actionButton.setEnabled(true);
                        addToCartListener.onSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        actionButton.setEnabled(true);
                        addToCartListener.onError(e);
                    }
                };

                // The request carries the tracking form of the article and the origin list set
                // through setOriginProductList.
                addArticleListToCartUseCase.execute(new AddArticleListToCartUseCase.AddArticleListParameter(Collections.singletonList(viewModelArticle.getUiArticle().getTrackingArticle()), originProductList), callback);
            }

            @Override
            public void onStoreSelectionClicked() {
            }
        };

    }

    /**
     * Returns payback text only when the view and its resources exist, the PAYBACK flag is on, the
     * type is EBOOK_NO_SUBSCRIPTION, ONLINE or STORE_PICKUP, and bonus data is present. Every
     * other case yields an empty string.
     */
    private String getPaybackDataTextForCheckout(CheckoutType checkoutType) {

        if (viewRef.get() == null || viewRef.get().getViewResources() == null) {
            return "";
        }

        if (!isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.PAYBACK)) {
            return "";
        }

        switch (checkoutType) {
            case EBOOK_NO_SUBSCRIPTION:
            case ONLINE:
            case STORE_PICKUP:
                // A null list falls through to the default branch and returns an empty string.
                if (bonusCardsData != null) {
                    return getPaybackCardTextUseCase.execute(bonusCardsData);
                }
            default:
                return "";
        }
    }

    /**
     * False while no store is chosen; otherwise the chosen store's pickup setting.
     */
    private boolean getStorePickupAvailability() {
        if (storeForAvailabilityCheck != null) {
            return storeForAvailabilityCheck.getStorePickupActivated();
        }
        return false;
    }

    /**
     * Forwards the tap to the host's wishlist click listener; with none set, the tap does nothing.
     */
    private CheckoutViewModel.CheckoutViewInteractionListener getWishlistCheckoutViewListener() {
        return new CheckoutViewModel.CheckoutViewInteractionListener() {
            @Override
            public void onActionButtonClicked(Button button) {
                if (wishlistBtnOnClickListener != null) {
                    wishlistBtnOnClickListener.onClick(button);
                }
            }

            @Override
            public void onStoreSelectionClicked() {
            }
        };

    }

    private boolean hasView() {
        return viewRef != null && viewRef.get() != null;
    }

    private void onOpenAlvilioClubLandingPageClicked() {
        adpNavigator.openAlvilioClubLandingpage();
    }

    /**
     * For subscription audio book downloads this starts the asynchronous subscription request, and
     * then in every case rebuilds at once without subscription data. Such articles are built
     * twice, first without and later with or without that data, and the listener is notified after
     * each build.
     */
    private void queryAboArticleInformation(final AlvilioClubStatus alvilioClubStatus, final InteractionListener<Boolean> viewModelsCreatedListener) {
        final boolean isAudioBook = viewModelArticle != null ? ArticleExtensionsKt.isAboAudioBookDownload(viewModelArticle.getArticle()) : false;

        if (viewModelArticle != null && isAudioBook) {
            queryAudioBookAboInformation(alvilioClubStatus, viewModelsCreatedListener);
        }

        updateModels(alvilioClubStatus, null, viewModelsCreatedListener);
    }

    private void queryAudioBookAboInformation(final AlvilioClubStatus alvilioClubStatus, final InteractionListener<Boolean> viewModelsCreatedListener) {
        final Article article = viewModelArticle.getArticle();
        // Parameters are the material number, the current price amount, and the previous price
        // amount or null when there is none.
        AboArticleInformationParameter paramData = new AboArticleInformationParameter(
                article.getMatNr(),
                article.getRetailPrice().getAmount(),
                article.getPreviousPrice() == null ? null : Integer.valueOf(article.getPreviousPrice().getAmount()));
        getAboArticleInformationUseCase.execute(paramData, new InteractionListener<AboInformation>() {
            @Override
            public void onSuccess(AboInformation data) {
                updateModels(alvilioClubStatus, data, viewModelsCreatedListener);
                // After the rebuild, selects the tab that holds this very subscription object when
                // the data is marked checked; identity works because the subscription tab stores
                // the same instance.
                for (int i = 0; i < checkoutViewModels.size(); i++) {
                    if (checkoutViewModels.get(i).getAboInformation() == data && data != null && data.getChecked()) {
                        setActiveTab(i);
                    }
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // On failure the page is rebuilt without subscription data.
                updateModels(alvilioClubStatus, null, viewModelsCreatedListener);
            }
        });
    }

    /**
     * Runs only for articles offering store pickup. The active store replaces the stored one only
     * when it differs, and with no store there is no stock request. Both outcomes of the stock
     * request call update so the pickup tab reflects the store.
     */
    private void requestAvailability(Article article) {
        if (!article.getStorePickup()) {
            return;
        }
        // The active store arrives through a callback, which must return Unit.INSTANCE.
        storeInfoPreferencesController.getActiveStore(activeStore -> {
            if (storeForAvailabilityCheck == null || !storeForAvailabilityCheck.equals(activeStore)) {
                storeForAvailabilityCheck = activeStore;
            }
            if (storeForAvailabilityCheck == null)
                return Unit.INSTANCE;

            getArticleStockInformationUseCase.execute(article.getMatNr(), new InteractionListener<ArticleStockData>() {
                @Override
                public void onSuccess(ArticleStockData data) {
                    articleStockData = data;
                    update(null);
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    update(null);
                }
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Skipped when the PAYBACK flag is off. On success the bonus data is stored, and the payback
     * texts of the existing tabs are refreshed if the article has a non-negative retail price; a
     * failure leaves the old data.
     */
    private void requestPayback(Article article) {
        if (!isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.PAYBACK)) {
            return;
        }
        getPaybackDataUseCase.execute(article, new InteractionListener<List<? extends ArticleBonusProgram>>() {
            @Override
            public void onSuccess(@Nullable List<? extends ArticleBonusProgram> data) {
                bonusCardsData = (List<ArticleBonusProgram>) data;
                // only set payback data in view when retail price is present
                Article article = viewModelArticle.getArticle();
                if (article.getRetailPrice() != null && article.getRetailPrice().getAmount() >= 0) {
                    updatePaybackData();
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // no payback data
            }
        });
    }

    /**
     * Needs a navigator and a store, and ignores stores of another mandant. Success and failure of
     * saving the favourite both lead to CONFIRM_FAVORITE_STORE with the store and the view, so
     * that step runs either way.
     */
    private void setStoreAsFavorite(StoreInfo store) {
        if (adpNavigator == null || store == null)
            return;

        if (applicationPreferencesRepository.getMandantId() != store.getMandantId()) {
            return;
        }

        setFavoriteStoreUseCaseByStore.execute(store, new InteractionListener<StoreInfo>() {
            @Override
            public void onSuccess(StoreInfo data) {
                adpPagerHandler.performActionForResult(Action.CONFIRM_FAVORITE_STORE, store, viewRef.get());
            }

            @Override
            public void onError(Throwable e) {
                adpPagerHandler.performActionForResult(Action.CONFIRM_FAVORITE_STORE, store, viewRef.get());
            }
        });
    }

    /**
     * The store picked there comes back through onActionSuccess as OPEN_STORE_SELECTION_FOR_PICKUP
     * and leads to the pickup checkout.
     */
    private void startPickupCheckout() {
        adpPagerHandler.performActionForResult(Action.OPEN_STORE_SELECTION_FOR_PICKUP, viewModelArticle.getArticle());
    }

    /**
     * Central rebuild. It stores the club status and subscription data on the article view model
     * and builds the price info. It then refreshes the format button, wishlist button and checkout
     * tabs in that order, since the tabs read the price infos built just before. The listener gets
     * false after each rebuild.
     */
    private void updateModels(AlvilioClubStatus alvilioClubStatus, AboInformation aboInformation, final InteractionListener<Boolean> viewModelsCreatedListener) {
        viewModelArticle.setAlvilioClubStatus(alvilioClubStatus);
        viewModelArticle.setAboInformation(aboInformation);
        Article article = viewModelArticle.getArticle();

        // The price info calls back here to open the club landing page.
        final PriceInfoViewModel.PriceInfoViewInteractionListener priceInfoViewInteractionListener =
                () -> onOpenAlvilioClubLandingPageClicked();

        // Audio book downloads use their own flag set for the price info, plus a second price info
        // for the subscription tab when subscription data exists.
        if (article.getShopType() == ShopType.AUDIO_BOOK_DOWNLOADS) {
            viewModelPriceInfo = PriceInfoViewModel.createPriceInfoViewModel(
                    viewRef,
                    viewModelArticle,
                    null,
                    true,
                    false,
                    true,
                    alvilioClubStatus,
                    priceInfoViewInteractionListener,
                    false,
                    shouldShowSavingPercentageForBooks);
            if (aboInformation != null) {
                viewModelSubscriptionPriceInfo = PriceInfoViewModel.createPriceInfoViewModel(
                        viewRef,
                        viewModelArticle,
                        aboInformation,
                        true,
                        true,
                        true,
                        alvilioClubStatus,
                        priceInfoViewInteractionListener,
                        false,
                        shouldShowSavingPercentageForBooks);
            }

        } else {
            viewModelPriceInfo = PriceInfoViewModel.createPriceInfoViewModel(
                    viewRef,
                    viewModelArticle,
                    null,
                    false,
                    false,
                    false,
                    alvilioClubStatus,
                    priceInfoViewInteractionListener,
                    false,
                    shouldShowSavingPercentageForBooks);
        }

        final FormatButton.ViewModel formatButtonViewModel = createFormatBtnViewModel(viewModelArticle, viewModelPriceInfo);
        viewRef.get().updateFormatBtn(formatButtonViewModel);

        updateWishlistBtn();

        // The view's context supplies all strings and hints of the tabs.
        checkoutViewModels = createCheckoutViewModels(viewRef.get().getContext(), aboInformation);
        viewRef.get().setCheckoutData(checkoutViewModels, featureConfig, isMandantFeatureFlagEnabledUseCase);

        if (viewModelsCreatedListener != null) {
            viewModelsCreatedListener.onSuccess(false);
        }
    }

    /**
     * Patches only the payback texts of tabs that already exist, without rebuilding them; nothing
     * happens before the first rebuild or with no tabs. The patched list is then handed to the
     * view again.
     */
    private void updatePaybackData() {
        if (checkoutViewModels == null) {
            return;
        }

        if (checkoutViewModels.isEmpty()) {
            return;
        }

        for (CheckoutViewModel checkoutViewModel : checkoutViewModels) {
            String text = getPaybackDataTextForCheckout(checkoutViewModel.getType());
            checkoutViewModel.setPaybackDataText(text);
        }

        viewRef.get().setCheckoutData(checkoutViewModels, featureConfig, isMandantFeatureFlagEnabledUseCase);
    }

    /**
     * Hidden only for e-books and audio book downloads while digital purchase is off. Title and
     * popup icon follow whether the article is on the wishlist; without an interactor the button
     * shows the add state.
     */
    private void updateWishlistBtn() {
        boolean isDigitalArticle = viewModelArticle.getShopType() == ShopType.EBOOKS || viewModelArticle.getShopType() == ShopType.AUDIO_BOOK_DOWNLOADS;
        viewRef.get().setWishlistBtnVisibility(!isDigitalArticle || areDigitalArticlePurchasableFeatureFlag);

        if (defaultWishlistInteractor != null && defaultWishlistInteractor.isArticleOnWishlist(viewModelArticle.getArticle().getMatNr())) {
            viewRef.get().setWishlistBtnTitle(viewRef.get().getViewResources().getString(string.adp_pricebox_wishlist_remove));
            viewRef.get().setWishListBtnPopupIcnVisible(true);
        } else {
            viewRef.get().setWishlistBtnTitle(viewRef.get().getViewResources().getString(string.adp_pricebox_wishlist_add));
            viewRef.get().setWishListBtnPopupIcnVisible(false);
        }
    }

    /**
     * Builds the store pickup tab. Availability shows only when both stock data and a store exist.
     * It is green with the yes text when the stock lists the store's number, and otherwise red,
     * with a text for future preorder (with release date), reorderable, or not reorderable. The
     * store name shows whenever a store is set.
     */
    protected CheckoutViewModel createPickupCheckoutViewModel(final Context context) {
        final Resources res = viewRef.get().getViewResources();

        String availabilityText = null;
        String storeLabel = null;
        Ampel.Type ampelType = null;

        if (articleStockData != null && storeForAvailabilityCheck != null) {
            if (articleStockData.containsStoreId(storeForAvailabilityCheck.getSapStoreNumber())) {
                availabilityText = res.getString(string.adp_pricebox_store_availability_yes);
                ampelType = Ampel.Type.GREEN;
            } else {
                ampelType = Ampel.Type.RED;

                if (ArticleExtensionsKt.isPreOrderableInFuture(viewModelArticle.getArticle())) {
                    availabilityText = res.getString(string.adp_pricebox_store_availability_preorderable, viewModelArticle.getArticle().getReleaseDateString());
                } else if (viewModelArticle.getArticle().getPurchasability() != null && viewModelArticle.getArticle().getPurchasability().getCanBeReordered()) {
                    availabilityText = res.getString(string.adp_pricebox_store_availability_no);
                } else {
                    availabilityText = res.getString(string.adp_pricebox_store_availability_not_reorderable);
                }
            }
        }
        if (storeForAvailabilityCheck != null) {
            storeLabel = storeForAvailabilityCheck.getDisplayName();
        }
        final Article article = viewModelArticle.getArticle();
        final String pickupPriceString = context.getString(string.adp_pricebox_checkout_label_pickup);
        final CheckoutType pickup = CheckoutType.STORE_PICKUP;
        String shippingInfo = getShippingInfo(pickup, context);

        return CheckoutViewModel.createStorePickupCheckout(
                article,
                pickupPriceString,
                shippingInfo,
                context.getString(string.adp_pricebox_checkout_pickup),
                drawable.icon_store,
                availabilityText,
                storeLabel,
                null,
                ampelType,
                false,
                getStorePickupAvailability(),
                getPaybackDataTextForCheckout(pickup),
                new CheckoutViewModel.CheckoutViewInteractionListener() {
                    // The action button opens store selection for the pickup order, while the
                    // store link opens store selection for the availability check.
                    @Override
                    public void onActionButtonClicked(Button button) {
                        startPickupCheckout();
                    }

                    @Override
                    public void onStoreSelectionClicked() {
                        adpPagerHandler.performActionForResult(Action.OPEN_STORE_SELECTION_FOR_AVAILABILITY, viewModelArticle.getArticle());
                    }
                }
        );
    }

    /**
     * For e-book download, ordinary audio book download and online, the text is the resolved
     * purchasability. Online books with the free-delivery flag append a space, the bullet string,
     * a space and the free delivery text. Store pickup shows the free shipping text, and any other
     * type gives an empty string.
     */
    String getShippingInfo(CheckoutType checkoutType, Context context) {
        final Article article = viewModelArticle.getArticle();
        StringBuilder shippingInfo = new StringBuilder();

        switch (checkoutType) {
            case EBOOK_NO_SUBSCRIPTION:
            case ABD_ORDINARY:
                if (viewModelArticle.getUiArticle().getPurchasability() != null) {
                    shippingInfo.append(viewModelArticle.getUiArticle().getPurchasability().resolve(context));
                }
                break;
            case ONLINE:
                if (viewModelArticle.getUiArticle().getPurchasability() != null) {
                    shippingInfo.append(viewModelArticle.getUiArticle().getPurchasability().resolve(context));
                }

                if (article.getShopType() == ShopType.BOOKS && isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.FREE_DELIVERY_FOR_BOOKS)) {
                    shippingInfo.append(" ").append(context.getString(string.bullet)).append(" ");
                    shippingInfo.append(context.getString(string.article_detail_free_delivery));
                }
                break;
            case STORE_PICKUP:
                shippingInfo.append(context.getString(string.adp_shipping_free));
                break;
        }

        return shippingInfo.toString();
    }

    @Override
    public void onActionFail(Action action, Object data) {
    }

    @Override
    public void onActionStart(Action action, Object data) {
    }

    @Override
    public void onActionSuccess(Action action, Object data) {
        switch (action) {
            // A store chosen for the availability check becomes the checked store. If no favourite
            // exists yet, a full store record is saved as favourite directly, while a reduced one
            // is fetched first and returns as REQUEST_STORE_INFO.
            case OPEN_STORE_SELECTION_FOR_AVAILABILITY:
                storeForAvailabilityCheck = (StoreInfo) data;
                // The favourite lookup is asynchronous, so the stock request and rebuild run
                // inside its callback, after the favourite decision.
                storeInfoPreferencesController.getFavoriteStore((StoreInfo favoriteStore) -> {
                    if (favoriteStore == null) {
                        final StoreInfo selectedStore = (StoreInfo) data;
                        if (!selectedStore.isReduced()) {
                            setStoreAsFavorite(selectedStore);
                        } else if (selectedStore.isReduced()) {
                            adpPagerHandler.performActionForResult(Action.REQUEST_STORE_INFO, selectedStore.getSapStoreNumber());
                        }
                    }

                    requestAvailability(viewModelArticle.getArticle());
                    update(null);
                    return Unit.INSTANCE;
                });
                break;
            case REQUEST_STORE_INFO:
                // The full record fetched for a reduced selection is now saved as favourite.
                setStoreAsFavorite((StoreInfo) data);
                break;
            case OPEN_STORE_SELECTION_FOR_PICKUP:
                // The store picked for pickup is handed to the navigator along with the article.
                adpNavigator.checkoutPickup(viewModelArticle.getArticle(), (StoreInfo) data);
                break;
        }
    }

    /**
     * Ignored when no view is set or the view is gone.
     */
    public void setActiveTab(int index) {
        if (hasView()) {
            viewRef.get().setActiveTab(index);
        }
    }

    public void setAdpNavigator(AdpNavigator adpNavigator) {
        this.adpNavigator = adpNavigator;
    }

    public void setAdpPagerHandler(AdpPagerHandler adpPagerHandler) {
        this.adpPagerHandler = adpPagerHandler;
    }

    /**
     * The first load runs only when a view, an article and a wishlist interactor are set, so those
     * setters must come first. The payback request waits until the tabs exist, because its result
     * only patches existing tabs.
     */
    public void setArticle(AdpViewModel adpViewModel) {
        this.viewModelArticle = adpViewModel;
        if (hasView() && viewModelArticle != null && defaultWishlistInteractor != null) {
            requestAvailability(viewModelArticle.getArticle());
            update(new InteractionListener<Boolean>() {
                @Override
                public void onSuccess(@Nullable Boolean data) {
                    requestPayback(viewModelArticle.getArticle());
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    // no payback data
                }

            });
        }
    }

    public void setOriginProductList(@NotNull TrackingConst.OriginProductList originProductList) {
        this.originProductList = originProductList;
    }

    public void setShoppingListeners(InteractionListener<Unit> addToCartListener) {
        this.addToCartListener = addToCartListener;
    }

    public void setView(PriceBoxView view) {
        // Only a weak reference is kept, so the caller must hold the view itself.
        this.viewRef = new WeakReference<>(view);
    }

    public void setWishlistBtnOnClickListener(@NotNull View.OnClickListener wishlistBtnOnClickListener) {
        this.wishlistBtnOnClickListener = wishlistBtnOnClickListener;
    }

    public void setWishlistInteractor(WishlistInteractor wishlistInteractor) {
        this.defaultWishlistInteractor = wishlistInteractor;
    }

    /**
     * Always passes a null club status, so the rebuild resets the status stored on the article
     * view model to null.
     */
    public void update(final InteractionListener<Boolean> viewModelsCreatedListener) {
        queryAboArticleInformation(null, viewModelsCreatedListener);
    }

    /**
     * Rebuilds from the club status and subscription data last stored on the article view model,
     * with no network request and no listener. Does nothing before an article is set.
     */
    public void updateUiData() {
        if (viewModelArticle == null) {
            return;
        }

        updateModels(viewModelArticle.getAlvilioClubStatus(), viewModelArticle.getAboInformation(), null);
    }

    /**
     * Carries the button icon, label, shipping text and click listener that getArticlePriceBoxInfo
     * picks for a tab; callers may override single parts, as the subscription tab does.
     */
    static class DigitalArticlePriceBoxInfo {
        int buttonIcon;
        String checkoutLabel;
        String shippingInfo;
        CheckoutViewModel.CheckoutViewInteractionListener listener;

        DigitalArticlePriceBoxInfo(int buttonIcon, String checkoutLabel, String shippingInfo, CheckoutViewModel.CheckoutViewInteractionListener listener) {
            this.buttonIcon = buttonIcon;
            this.checkoutLabel = checkoutLabel;
            this.listener = listener;
            this.shippingInfo = shippingInfo;
        }
    }
}
