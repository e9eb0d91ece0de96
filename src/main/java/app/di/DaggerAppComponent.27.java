package app.di;

import app.bookseller.overview.BooksellerOverviewFragment;
import app.bookseller.overview.BooksellerOverviewModule;
import bookseller.suggestion.BooksellerSuggestionFragment;
import bookseller.suggestion.BooksellerSuggestionsModule;
import app.bookseller.BooksellerPagerModule;
import app.bookseller.BooksellerTipsFragment;
import app.bookseller.ComponentHolder;
import booksellers.tips.FavoriteBooksellerSubcomponent;
import app.bookseller.SubcomponentFactories;
import dagger.android.AndroidInjector;
import eu.alvilio.adp.AdpFeatureModule_ContributeUserReviewDialog;
import eu.alvilio.adp.AdpFeatureModule_ContributesAdpFragment;
import eu.alvilio.adp.AdpFeatureModule_ContributesAdpPageFragment;
import eu.alvilio.adp.AdpPageFragment;
import eu.alvilio.adp.ui.ArticleDetailFeatureModule_ContributesImageGalleryFragment;
import eu.alvilio.adp.ui.ArticleDetailFeatureModule_ContributesReviewRatingEditorFragment;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorFragment;
import eu.alvilio.adp.ui.customerreview.legacy.UserReviewDialog;
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryFragment;
import eu.alvilio.adp.view.injection.AdpPresenterModule;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeBooksellerTipsFragmentInjector;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeCookieConsentFragmentInjector;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeInspirationFragmentInjector;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeOnboardingFragmentInjector;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeStorePaymentFragment;
import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentFragment;
import eu.alvilio.app.ui.inspiration.InspirationFragment;
import eu.alvilio.app.ui.onboarding.OnboardingFragment;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentBuilderModule_ContributeOnboardingCompleteFragmentInjector;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentBuilderModule_ContributeOnboardingProductlinesFragmentInjector;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentBuilderModule_ContributeOnboardingStartFragmentInjector;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentBuilderModule_ContributeOnboardingThemesFragmentInjector;
import eu.alvilio.app.ui.onboarding.OnboardingFragmentModule;
import eu.alvilio.app.ui.onboarding.complete.OnboardingCompleteFragment;
import eu.alvilio.app.ui.onboarding.productlines.OnboardingProductlinesFragment;
import eu.alvilio.app.ui.onboarding.start.OnboardingStartFragment;
import eu.alvilio.app.ui.onboarding.themes.OnboardingThemesFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributeStorePaymentHelpFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributeStorePaymentSheetFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributeStorePaymentSheetsViewPagerFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesScanFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesStartScannerFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentSharedModule;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerFragment;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerModule;
import eu.alvilio.app.ui.storepayment.help.StorePaymentHelpFragment;
import eu.alvilio.app.ui.storepayment.help.StorePaymentHelpModule;
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerFragment;
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerModule;
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetFragment;
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetsViewPagerFragment;
import eu.alvilio.next.ui.NEXTModule_ContributeNextGraphFragmentInjector;
import eu.alvilio.next.ui.NEXTModule_ContributeNextSearchInjector;
import eu.alvilio.next.ui.graph.NextGraphFragment;
import eu.alvilio.next.ui.search.NEXTSearchFragment;
import fenleto.ChildFragmentModule;
import fenleto.FenleToFragment;
import util.Checks;

/**
 * Holds one injector factory per fragment or dialog type used with dagger.android. Every factory
 * keeps the chain of components it was built under, from the application-wide AppComponent down to
 * the FragmentComponent. It hands that same chain to each subcomponent it creates, so a
 * subcomponent resolves bindings from the exact parents that made the factory and never from new
 * ones.
 */
public final class DaggerAppComponent {
  /**
   * Builds the injector for StorePaymentArticleScannerFragment. Besides the three outer
   * components, it carries the FragmentHolder of the enclosing StorePaymentFragment, so each
   * scanner subcomponent can also reach what that holder provides.
   */
  private static final class StorePaymentArticleScannerFactory implements StorePaymentFragmentBuilderModule_ContributesScanFragment.StorePaymentArticleScannerFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final FragmentHolder fragmentHolder;

    /**
     * Private, so only DaggerAppComponent makes these, passing the components currently in scope.
     * None of the four references is checked here; whatever is passed is stored and forwarded
     * unchanged to every subcomponent.
     */
    private StorePaymentArticleScannerFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        FragmentHolder fragmentHolder) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.fragmentHolder = fragmentHolder;
    }

    /**
     * Typed entry point. The fragment is checked before anything is built, so a null argument
     * never reaches a subcomponent constructor.
     */
    public StorePaymentFragmentBuilderModule_ContributesScanFragment.StorePaymentArticleScannerFragmentSubcomponent newSubcomponent(
        StorePaymentArticleScannerFragment storePaymentArticleScannerFragment) {
      Checks.checkNotNull(storePaymentArticleScannerFragment);
      // A new StorePaymentArticleScannerModule is made on every call, so two scanner fragments
      // never share module state. The four parent references, by contrast, are the same for every
      // subcomponent this factory returns.
      return new StorePaymentArticleScannerSubcomponent(
          appComponent, activityComponent, fragmentComponent, fragmentHolder, new StorePaymentArticleScannerModule(), storePaymentArticleScannerFragment);
    }

    /**
     * Untyped entry point reached through AndroidInjector. The cast runs before the null check. An
     * instance of another type fails here with a ClassCastException, while null passes the cast
     * and only then meets the check in newSubcomponent.
     */
    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((StorePaymentArticleScannerFragment) instance);
    }
  }

  /**
   * Builds the injector for StorePaymentSheetFragment under the same StorePaymentFragment holder.
   * Unlike the scanner and help factories, it creates no module of its own, so everything the
   * sheet gets comes from the four parents passed in.
   */
  private static final class StorePaymentSheetFactory implements StorePaymentFragmentBuilderModule_ContributeStorePaymentSheetFragment.StorePaymentSheetFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final FragmentHolder fragmentHolder;

    private StorePaymentSheetFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        FragmentHolder fragmentHolder) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.fragmentHolder = fragmentHolder;
    }

    public StorePaymentFragmentBuilderModule_ContributeStorePaymentSheetFragment.StorePaymentSheetFragmentSubcomponent newSubcomponent(
        StorePaymentSheetFragment storePaymentSheetFragment) {
      Checks.checkNotNull(storePaymentSheetFragment);
      return new StorePaymentSheetSubcomponent(
          appComponent, activityComponent, fragmentComponent, fragmentHolder, storePaymentSheetFragment);
    }

    /**
     * Same order as the other factories: the cast comes first, then the null check in
     * newSubcomponent.
     */
    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((StorePaymentSheetFragment) instance);
    }
  }

  /**
   * Same shape as the sheet factory, for StorePaymentSheetsViewPagerFragment. It has no module of
   * its own, only the three outer components plus the holder.
   */
  private static final class StorePaymentSheetsViewPagerFactory implements StorePaymentFragmentBuilderModule_ContributeStorePaymentSheetsViewPagerFragment.StorePaymentSheetsViewPagerFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final FragmentHolder fragmentHolder;

    private StorePaymentSheetsViewPagerFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        FragmentHolder fragmentHolder) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.fragmentHolder = fragmentHolder;
    }

    public StorePaymentFragmentBuilderModule_ContributeStorePaymentSheetsViewPagerFragment.StorePaymentSheetsViewPagerFragmentSubcomponent newSubcomponent(
        StorePaymentSheetsViewPagerFragment storePaymentSheetsViewPagerFragment) {
      Checks.checkNotNull(storePaymentSheetsViewPagerFragment);
      return new StorePaymentSheetsViewPagerSubcomponent(
          appComponent, activityComponent, fragmentComponent, fragmentHolder, storePaymentSheetsViewPagerFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((StorePaymentSheetsViewPagerFragment) instance);
    }
  }

  /**
   * Builds the injector for StorePaymentHelpFragment. Like the article scanner, it gets a fresh
   * StorePaymentHelpModule for every fragment, next to the shared holder.
   */
  private static final class StorePaymentHelpFactory implements StorePaymentFragmentBuilderModule_ContributeStorePaymentHelpFragment.StorePaymentHelpFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final FragmentHolder fragmentHolder;

    private StorePaymentHelpFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        FragmentHolder fragmentHolder) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.fragmentHolder = fragmentHolder;
    }

    public StorePaymentFragmentBuilderModule_ContributeStorePaymentHelpFragment.StorePaymentHelpFragmentSubcomponent newSubcomponent(
        StorePaymentHelpFragment storePaymentHelpFragment) {
      Checks.checkNotNull(storePaymentHelpFragment);
      return new StorePaymentHelpSubcomponent(
          appComponent, activityComponent, fragmentComponent, fragmentHolder, new StorePaymentHelpModule(), storePaymentHelpFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((StorePaymentHelpFragment) instance);
    }
  }

  /**
   * Builds the injector for StorePaymentQRCodeScannerFragment, with a fresh
   * StorePaymentQRCodeScannerModule for every fragment. The class name is spelled Qr, while the
   * fragment, module and subcomponent are spelled QR, so a search by name needs both spellings.
   */
  private static final class StorePaymentQrScannerFactory implements StorePaymentFragmentBuilderModule_ContributesStartScannerFragment.StorePaymentQRCodeScannerFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final FragmentHolder fragmentHolder;

    private StorePaymentQrScannerFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        FragmentHolder fragmentHolder) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.fragmentHolder = fragmentHolder;
    }

    public StorePaymentFragmentBuilderModule_ContributesStartScannerFragment.StorePaymentQRCodeScannerFragmentSubcomponent newSubcomponent(
        StorePaymentQRCodeScannerFragment storePaymentQRCodeScannerFragment) {
      Checks.checkNotNull(storePaymentQRCodeScannerFragment);
      return new StorePaymentQRCodeScannerSubcomponent(
          appComponent, activityComponent, fragmentComponent, fragmentHolder, new StorePaymentQRCodeScannerModule(), storePaymentQRCodeScannerFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((StorePaymentQRCodeScannerFragment) instance);
    }
  }

  /**
   * Top of the store-payment tree. It takes only the three outer components because the holder
   * that the child factories need does not exist until this factory builds it.
   */
  private static final class StorePaymentFragmentFactory implements MainFragmentBuilderModule_ContributeStorePaymentFragment.StorePaymentFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private StorePaymentFragmentFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributeStorePaymentFragment.StorePaymentFragmentSubcomponent newSubcomponent(
        StorePaymentFragment storePaymentFragment) {
      Checks.checkNotNull(storePaymentFragment);
      // The StorePaymentFragment subcomponent is a FragmentHolder, the type the five store-payment
      // child factories take as their fourth argument. The StorePaymentSharedModule is created
      // here, once per StorePaymentFragment. Children built with this holder see that one
      // instance, while a second StorePaymentFragment gets its own.
      return new FragmentHolder(
          appComponent, activityComponent, fragmentComponent, new StorePaymentSharedModule(), storePaymentFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((StorePaymentFragment) instance);
    }
  }

  /**
   * Builds the injector for BooksellerSuggestionFragment as a child of the bookseller tips
   * subcomponent. That subcomponent is a constructor argument, so it has to exist before this
   * factory can be made.
   */
  private static final class ReviewSubcomponentFactory implements ComponentHolder.SubcomponentFactory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final BooksellerTipsSubcomponentImpl booksellerTipsSubcomponent;

    private ReviewSubcomponentFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        BooksellerTipsSubcomponentImpl booksellerTipsSubcomponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.booksellerTipsSubcomponent = booksellerTipsSubcomponent;
    }

    public ComponentHolder newSubcomponent(
        BooksellerSuggestionFragment booksellerSuggestionFragment) {
      Checks.checkNotNull(booksellerSuggestionFragment);
      // Each suggestion fragment gets its own BooksellerSuggestionsModule. The tips subcomponent
      // reference, by contrast, is the one handed to every subcomponent this factory returns.
      return new ReviewSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, booksellerTipsSubcomponent, new BooksellerSuggestionsModule(), booksellerSuggestionFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((BooksellerSuggestionFragment) instance);
    }
  }

  /**
   * Builds the injector for FenleToFragment, a second child of the bookseller tips
   * subcomponent, with the same four-argument shape as the suggestion factory.
   */
  private static final class FavoriteBooksellerSubcomponentFactory implements FavoriteBooksellerSubcomponent.SubcomponentFactory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final BooksellerTipsSubcomponentImpl booksellerTipsSubcomponent;

    private FavoriteBooksellerSubcomponentFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        BooksellerTipsSubcomponentImpl booksellerTipsSubcomponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.booksellerTipsSubcomponent = booksellerTipsSubcomponent;
    }

    public FavoriteBooksellerSubcomponent newSubcomponent(
        FenleToFragment fenleToFragment) {
      Checks.checkNotNull(fenleToFragment);
      // A fresh ChildFragmentModule is made for each FenleToFragment, so module state
      // is not carried from one such fragment to the next.
      return new FavoriteBooksellerSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, booksellerTipsSubcomponent, new ChildFragmentModule(), fenleToFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((FenleToFragment) instance);
    }
  }

  /**
   * Builds the injector for BooksellerOverviewFragment, a third child of the bookseller tips
   * subcomponent. Note the names: the interface is SubcomponentFactories.SubcomponentFactory and
   * newSubcomponent returns SubcomponentFactories, while the object built is an
   * AllBooksellersSubcomponentImpl.
   */
  private static final class BrowseSubcomponentFactory implements SubcomponentFactories.SubcomponentFactory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final BooksellerTipsSubcomponentImpl booksellerTipsSubcomponent;

    private BrowseSubcomponentFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        BooksellerTipsSubcomponentImpl booksellerTipsSubcomponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.booksellerTipsSubcomponent = booksellerTipsSubcomponent;
    }

    public SubcomponentFactories newSubcomponent(
        BooksellerOverviewFragment booksellerOverviewFragment) {
      Checks.checkNotNull(booksellerOverviewFragment);
      // A fresh BooksellerOverviewModule is made for each overview fragment.
      return new AllBooksellersSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, booksellerTipsSubcomponent, new BooksellerOverviewModule(), booksellerOverviewFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((BooksellerOverviewFragment) instance);
    }
  }

  /**
   * Top of the bookseller tree. It needs only the three outer components. The
   * BooksellerTipsSubcomponentImpl it returns is the parent type the suggestion, favorite and
   * overview factories take.
   */
  private static final class BooksellerTipsFactory implements MainFragmentBuilderModule_ContributeBooksellerTipsFragmentInjector.BooksellerTipsFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private BooksellerTipsFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributeBooksellerTipsFragmentInjector.BooksellerTipsFragmentSubcomponent newSubcomponent(
        BooksellerTipsFragment booksellerTipsFragment) {
      Checks.checkNotNull(booksellerTipsFragment);
      // A new BooksellerPagerModule is made for each BooksellerTipsFragment. Child fragments built
      // with this subcomponent reach that module only through it.
      return new BooksellerTipsSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, new BooksellerPagerModule(), booksellerTipsFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((BooksellerTipsFragment) instance);
    }
  }

  /**
   * Builds the injector for CookieConsentFragment. This is a leaf with no module and no parent
   * beyond the three outer components. The inspiration, NEXT graph, NEXT search, image gallery,
   * review rating editor and user review dialog factories below have the same shape.
   */
  private static final class CookieConsentFactory implements MainFragmentBuilderModule_ContributeCookieConsentFragmentInjector.CookieConsentFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private CookieConsentFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributeCookieConsentFragmentInjector.CookieConsentFragmentSubcomponent newSubcomponent(
        CookieConsentFragment cookieConsentFragment) {
      Checks.checkNotNull(cookieConsentFragment);
      return new CookieConsentFragmentSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, cookieConsentFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((CookieConsentFragment) instance);
    }
  }

  /**
   * Builds the injector for OnboardingCompleteFragment, nested under the onboarding subcomponent.
   * It creates no module of its own, so anything beyond the outer components comes through
   * OnboardingFragmentSubcomponentImpl. The productlines, themes and start factories have the same
   * shape.
   */
  private static final class OnboardingCompleteFactory implements OnboardingFragmentBuilderModule_ContributeOnboardingCompleteFragmentInjector.OnboardingCompleteFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponent;

    private OnboardingCompleteFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.onboardingFragmentSubcomponent = onboardingFragmentSubcomponent;
    }

    public OnboardingFragmentBuilderModule_ContributeOnboardingCompleteFragmentInjector.OnboardingCompleteFragmentSubcomponent newSubcomponent(
        OnboardingCompleteFragment onboardingCompleteFragment) {
      Checks.checkNotNull(onboardingCompleteFragment);
      return new OnboardingCompleteSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, onboardingFragmentSubcomponent, onboardingCompleteFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((OnboardingCompleteFragment) instance);
    }
  }

  /**
   * Builds the injector for OnboardingProductlinesFragment, another step under the onboarding
   * subcomponent, with no module of its own.
   */
  private static final class OnboardingProductlinesFactory implements OnboardingFragmentBuilderModule_ContributeOnboardingProductlinesFragmentInjector.OnboardingProductlinesFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponent;

    private OnboardingProductlinesFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.onboardingFragmentSubcomponent = onboardingFragmentSubcomponent;
    }

    public OnboardingFragmentBuilderModule_ContributeOnboardingProductlinesFragmentInjector.OnboardingProductlinesFragmentSubcomponent newSubcomponent(
        OnboardingProductlinesFragment onboardingProductlinesFragment) {
      Checks.checkNotNull(onboardingProductlinesFragment);
      return new OnboardingProductlinesSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, onboardingFragmentSubcomponent, onboardingProductlinesFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((OnboardingProductlinesFragment) instance);
    }
  }

  /**
   * Builds the injector for OnboardingThemesFragment, another step under the onboarding
   * subcomponent, with no module of its own.
   */
  private static final class OnboardingThemesFactory implements OnboardingFragmentBuilderModule_ContributeOnboardingThemesFragmentInjector.OnboardingThemesFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponent;

    private OnboardingThemesFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.onboardingFragmentSubcomponent = onboardingFragmentSubcomponent;
    }

    public OnboardingFragmentBuilderModule_ContributeOnboardingThemesFragmentInjector.OnboardingThemesFragmentSubcomponent newSubcomponent(
        OnboardingThemesFragment onboardingThemesFragment) {
      Checks.checkNotNull(onboardingThemesFragment);
      return new OnboardingThemesSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, onboardingFragmentSubcomponent, onboardingThemesFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((OnboardingThemesFragment) instance);
    }
  }

  /**
   * Builds the injector for OnboardingStartFragment, another step under the onboarding
   * subcomponent, with no module of its own.
   */
  private static final class OnboardingStartFactory implements OnboardingFragmentBuilderModule_ContributeOnboardingStartFragmentInjector.OnboardingStartFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private final OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponent;

    private OnboardingStartFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent,
        OnboardingFragmentSubcomponentImpl onboardingFragmentSubcomponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.onboardingFragmentSubcomponent = onboardingFragmentSubcomponent;
    }

    public OnboardingFragmentBuilderModule_ContributeOnboardingStartFragmentInjector.OnboardingStartFragmentSubcomponent newSubcomponent(
        OnboardingStartFragment onboardingStartFragment) {
      Checks.checkNotNull(onboardingStartFragment);
      return new OnboardingStartSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, onboardingFragmentSubcomponent, onboardingStartFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((OnboardingStartFragment) instance);
    }
  }

  /**
   * Top of the onboarding tree. The OnboardingFragmentSubcomponentImpl it returns is the parent
   * type the four onboarding step factories take, so it has to be built before any of them.
   */
  private static final class OnboardingFactory implements MainFragmentBuilderModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private OnboardingFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent newSubcomponent(
        OnboardingFragment onboardingFragment) {
      Checks.checkNotNull(onboardingFragment);
      // A fresh OnboardingFragmentModule is made for each OnboardingFragment. Steps built with one
      // such subcomponent share that instance, and steps under another OnboardingFragment get a
      // different one.
      return new OnboardingFragmentSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, new OnboardingFragmentModule(), onboardingFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((OnboardingFragment) instance);
    }
  }

  private static final class InspirationFactory implements MainFragmentBuilderModule_ContributeInspirationFragmentInjector.InspirationFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private InspirationFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributeInspirationFragmentInjector.InspirationFragmentSubcomponent newSubcomponent(
        InspirationFragment inspirationFragment) {
      Checks.checkNotNull(inspirationFragment);
      return new InspirationFragmentSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, inspirationFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((InspirationFragment) instance);
    }
  }

  /**
   * Builds the injector for NextGraphFragment. It is a leaf on the three outer components, with no
   * module of its own.
   */
  private static final class NextGraphFactory implements NEXTModule_ContributeNextGraphFragmentInjector.NextGraphFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private NextGraphFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public NEXTModule_ContributeNextGraphFragmentInjector.NextGraphFragmentSubcomponent newSubcomponent(
        NextGraphFragment nextGraphFragment) {
      Checks.checkNotNull(nextGraphFragment);
      return new NextGraphFragmentSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, nextGraphFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((NextGraphFragment) instance);
    }
  }

  /**
   * Builds the injector for NEXTSearchFragment. It is a leaf on the three outer components, with
   * no module of its own.
   */
  private static final class NextSearchFactory implements NEXTModule_ContributeNextSearchInjector.NEXTSearchFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private NextSearchFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public NEXTModule_ContributeNextSearchInjector.NEXTSearchFragmentSubcomponent newSubcomponent(
        NEXTSearchFragment nextSearchFragment) {
      Checks.checkNotNull(nextSearchFragment);
      return new NEXTSearchFragmentSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, nextSearchFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((NEXTSearchFragment) instance);
    }
  }

  /**
   * Builds the injector for ImageGalleryFragment. It is a leaf on the three outer components, with
   * no module of its own.
   */
  private static final class ImageGalleryFactory implements ArticleDetailFeatureModule_ContributesImageGalleryFragment.ImageGalleryFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private ImageGalleryFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public ArticleDetailFeatureModule_ContributesImageGalleryFragment.ImageGalleryFragmentSubcomponent newSubcomponent(
        ImageGalleryFragment imageGalleryFragment) {
      Checks.checkNotNull(imageGalleryFragment);
      return new ImageGalleryFragmentSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, imageGalleryFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((ImageGalleryFragment) instance);
    }
  }

  /**
   * Builds the injector for ReviewRatingEditorFragment. It is a leaf on the three outer
   * components, with no module of its own.
   */
  private static final class ReviewRatingEditorFactory implements ArticleDetailFeatureModule_ContributesReviewRatingEditorFragment.ReviewRatingEditorFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private ReviewRatingEditorFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public ArticleDetailFeatureModule_ContributesReviewRatingEditorFragment.ReviewRatingEditorFragmentSubcomponent newSubcomponent(
        ReviewRatingEditorFragment reviewRatingEditorFragment) {
      Checks.checkNotNull(reviewRatingEditorFragment);
      return new ReviewRatingEditorFragmentSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, reviewRatingEditorFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((ReviewRatingEditorFragment) instance);
    }
  }

  /**
   * Builds the injector for UserReviewDialog. It is a leaf on the three outer components, with no
   * module of its own.
   */
  private static final class UserReviewDialogFactory implements AdpFeatureModule_ContributeUserReviewDialog.UserReviewDialogSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private UserReviewDialogFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public AdpFeatureModule_ContributeUserReviewDialog.UserReviewDialogSubcomponent newSubcomponent(
        UserReviewDialog userReviewDialog) {
      Checks.checkNotNull(userReviewDialog);
      return new UserReviewDialogSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, userReviewDialog);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((UserReviewDialog) instance);
    }
  }

  /**
   * Builds the injector for AdpPageFragment. Unlike the neighbouring ADP factories, it creates a
   * fresh AdpPresenterModule for every page fragment, so two pages never share presenter module
   * state.
   */
  private static final class AdpPageFactory implements AdpFeatureModule_ContributesAdpPageFragment.AdpPageFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private AdpPageFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public AdpFeatureModule_ContributesAdpPageFragment.AdpPageFragmentSubcomponent newSubcomponent(
        AdpPageFragment adpPageFragment) {
      Checks.checkNotNull(adpPageFragment);
      return new AdpPageFragmentSubcomponentImpl(
          appComponent, activityComponent, fragmentComponent, new AdpPresenterModule(), adpPageFragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return newSubcomponent((AdpPageFragment) instance);
    }
  }

  private static final class AdpFactory implements AdpFeatureModule_ContributesAdpFragment.AdpFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    private final ActivityComponent activityComponent;

    private final FragmentComponent fragmentComponent;

    private AdpFactory(
        AppComponent appComponent,
        ActivityComponent activityComponent,
        FragmentComponent fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }
}
