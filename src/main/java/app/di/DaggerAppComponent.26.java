package app.di;

import android.app.Service;
import app.di.fragment.ArticleImagePagerSubcomponent;
import app.di.fragment.FormatSelectionDialogSubcomponent;
import app.di.fragment.GiftCardScannerSubcomponent;
import app.di.fragment.RateAppDialogSubcomponent;
import app.di2.ActivitySubcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import eu.alvilio.adp.image.ArticleImagePagerFragment;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheet;
import eu.alvilio.app.firebase.messaging.XCAMessagingService;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeBarcodeFragmentInjector;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeInAppReadingFragment;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributeMandantSelectorSheet;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesCartArticleListFragment;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesDefaultWebViewFragment;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesErrorPage;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesLoginInformationSheet;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesReportReviewSheet;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesSearchSuggestionFragment;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesStartScreenFragment;
import eu.alvilio.app.ui.MainFragmentBuilderModule_ContributesZenloopFragment;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment;
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewModelModule;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment;
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerModule;
import eu.alvilio.app.ui.apprating.RateAppDialog;
import eu.alvilio.app.ui.cart.CartFragment;
import eu.alvilio.app.ui.inappreading.InAppReadingFragment;
import eu.alvilio.app.ui.scanner.ScannerChooserFragment;
import eu.alvilio.app.ui.scanner.ScannerChooserModule;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionFragment;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionModule;
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorModule;
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorSheet;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributeStorePaymentArticleSheet;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributeStorePaymentCountDialog;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesCartFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesCheckoutFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesStorePaymentPaymentSelectorFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesStorePaymentSelfCheckoutFragment;
import eu.alvilio.app.ui.storepayment.StorePaymentFragmentBuilderModule_ContributesStorePaymentThankYouFragment;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerModule;
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleSheetDialog;
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartFragment;
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartModule;
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCountDialog;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutFragment;
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutModule;
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorFragment;
import eu.alvilio.app.ui.storepayment.selfcheckout.StorePaymentSelfCheckoutFragment;
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment;
import eu.alvilio.app.ui.storepayment.thankyou.StorePaymentThankYouFragment;
import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragment;
import eu.alvilio.ui.errorpage.ErrorPage;
import eu.alvilio.ui.formatselection.FormatSelectionDialog;
import eu.alvilio.ui.login.LoginInformationSheet;

// Dagger component: nested factories and builders that create the subcomponents
// injecting fragments, dialogs and services.
public final class DaggerAppComponent {
  /**
   * Turns an XCAMessagingService into its injector. It implements ActivitySubcomponent.Builder,
   * but create only accepts the messaging service, because it casts its argument without checking
   * the type first.
   */
  private static final class ServiceComponentFactory implements ActivitySubcomponent.Builder {
    private final SingletonComponentImpl appComponent;

    @Override
    public AndroidInjector create(Object item) {
      // Any object that is not an XCAMessagingService throws ClassCastException here. A null
      // passes the cast and is handed on unchanged, so any null handling must happen in
      // newSubcomponent.
      return newSubcomponent((XCAMessagingService)(item));
    }
  }

  /**
   * Collects the Service that a ServiceComponent needs. setService must be called before build,
   * because no default service exists.
   */
  private static final class AppComponentFragmentBuilder implements ServiceComponent.FragmentBuilder {
    private final SingletonComponentImpl appComponent;

    private Service service;

    private AppComponentFragmentBuilder(SingletonComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppComponentFragmentBuilder setService(Service service) {
      // Rejects null at the setter with NullPointerException. build therefore only sees either an
      // unset field or a real service, never a service that was explicitly set to null.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException if setService was never called, rather than returning a
      // component whose service is null.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The builder keeps its service after build. Calling build again yields a second, separate
      // component bound to the same service. Calling setService in between changes only the
      // components built after that call.
      return new ServiceInjectorImpl(appComponent, service);
    }
  }

  /**
   * Builds an ArticleDetailSubcomponent under one activityComponent. Both lifecycleOwner and
   * stateHolder are required and neither has a default, so build fails unless both setters have
   * been called.
   */
  private static final class ViewModelSubcomponentBuilder implements ViewModelComponent.Builder {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private androidx.lifecycle.J lifecycleOwner;

    private Z4.c_2 stateHolder;

    private ViewModelSubcomponentBuilder(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelSubcomponentBuilder setLifecycleOwner(androidx.lifecycle.J lifecycleOwner) {
      // A null lifecycleOwner fails here with NullPointerException, not later in build.
      this.lifecycleOwner = Preconditions.checkNotNull(lifecycleOwner);
      return this;
    }

    @Override
    public ViewModelSubcomponentBuilder setStateHolder(Z4.c_2 stateHolder) {
      // A null stateHolder fails here in the same way, so the checks in build only catch values
      // that were never set.
      this.stateHolder = Preconditions.checkNotNull(stateHolder);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // The checks run in this order. When both values are missing, the first error names the
      // lifecycleOwner type. Once that is set, the stateHolder error shows up on the next attempt.
      Preconditions.checkBuilderRequirement(lifecycleOwner, androidx.lifecycle.J.class);
      Preconditions.checkBuilderRequirement(stateHolder, Z4.c_2.class);
      // Both parent components are handed down so the new subcomponent can draw on their bindings.
      // Each build call creates a new ArticleDetailSubcomponent, and the builder keeps its values
      // afterwards.
      return new ArticleDetailSubcomponent(appComponent, activityComponent, lifecycleOwner, stateHolder);
    }
  }

  /**
   * Creates the injector for one ArticleImagePagerFragment. Like the factories below it, this one
   * keeps the chain of parent components it was built with. The field named fragmentComponent
   * holds an ActivityComponentImpl. Every call returns a fresh subcomponent, and nothing is cached
   * between fragments.
   */
  private static final class ArticleImagePagerSubcomponentFactory implements ArticleImagePagerSubcomponent.Builder {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private ArticleImagePagerSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public ArticleImagePagerSubcomponent newSubcomponent(ArticleImagePagerFragment instance) {
      // A null instance gets through the cast in create and is stopped here with
      // NullPointerException. An instance of the wrong type never reaches this line.
      Preconditions.checkNotNull(instance);
      return new ArticleImagePagerFragmentComponent(appComponent, activityComponent, fragmentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      // Callers pass Object. Anything that is not an ArticleImagePagerFragment throws
      // ClassCastException here. Every create method below follows the same rule for its own
      // fragment or dialog type.
      return newSubcomponent((ArticleImagePagerFragment)(item));
    }
  }

  /**
   * Same shape as the pager factory, except that each subcomponent also receives a module object.
   */
  private static final class GiftCardScannerSubcomponentFactory implements GiftCardScannerSubcomponent.Builder {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private GiftCardScannerSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public GiftCardScannerSubcomponent newSubcomponent(GiftCardScannerFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new GiftCardScannerModule is made for every fragment, so two scanner fragments never
      // share one module instance.
      return new GiftCardScannerFragmentComponent(appComponent, activityComponent, fragmentComponent, new GiftCardScannerModule(), instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((GiftCardScannerFragment)(item));
    }
  }

  /**
   * Builds the injector for RateAppDialog. No module object is passed here, so the subcomponent
   * gets only the parents and the dialog itself.
   */
  private static final class RateAppDialogSubcomponentFactory implements RateAppDialogSubcomponent.Builder {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private RateAppDialogSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public RateAppDialogSubcomponent newSubcomponent(RateAppDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RateAppDialogSubcomponentImpl(appComponent, activityComponent, fragmentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((RateAppDialog)(item));
    }
  }

  /**
   * Same as the rate-app factory, applied to FormatSelectionDialog.
   */
  private static final class FormatSelectionDialogSubcomponentFactory implements FormatSelectionDialogSubcomponent.Builder {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private FormatSelectionDialogSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public FormatSelectionDialogSubcomponent newSubcomponent(FormatSelectionDialog instance) {
      Preconditions.checkNotNull(instance);
      return new FormatSelectionDialogSubcomponentImpl(appComponent, activityComponent, fragmentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((FormatSelectionDialog)(item));
    }
  }

  /**
   * The factories from here through StorePaymentStartScreenSubcomponentFactory all take the same
   * three parent components. They implement the nested Factory interfaces, while those above
   * implement Builder. In every case, create(Object) is the entry point that receives the
   * instance.
   */
  private static final class ErrorPageSubcomponentFactory implements MainFragmentBuilderModule_ContributesErrorPage.ErrorPageSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private ErrorPageSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributesErrorPage.ErrorPageSubcomponent newSubcomponent(ErrorPage instance) {
      Preconditions.checkNotNull(instance);
      return new ErrorPageSubcomponentImpl(appComponent, activityComponent, fragmentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((ErrorPage)(item));
    }
  }

  private static final class DefaultWebViewSubcomponentFactory implements MainFragmentBuilderModule_ContributesDefaultWebViewFragment.DefaultWebViewFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private DefaultWebViewSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributesDefaultWebViewFragment.DefaultWebViewFragmentSubcomponent newSubcomponent(DefaultWebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new DefaultWebViewModelModule is made for each web view fragment. Two open web views
      // therefore each get their own module instance.
      return new DefaultWebViewFragmentSubcomponentImpl(appComponent, activityComponent, fragmentComponent, new DefaultWebViewModelModule(), instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((DefaultWebViewFragment)(item));
    }
  }

  private static final class ZenloopSubcomponentFactory implements MainFragmentBuilderModule_ContributesZenloopFragment.ZenloopFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private ZenloopSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributesZenloopFragment.ZenloopFragmentSubcomponent newSubcomponent(ZenloopFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZenloopFragmentSubcomponentImpl(appComponent, activityComponent, fragmentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((ZenloopFragment)(item));
    }
  }

  private static final class ReportReviewSheetSubcomponentFactory implements MainFragmentBuilderModule_ContributesReportReviewSheet.ReportReviewSheetSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private ReportReviewSheetSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributesReportReviewSheet.ReportReviewSheetSubcomponent newSubcomponent(ReportReviewSheet instance) {
      Preconditions.checkNotNull(instance);
      return new ReportReviewSheetSubcomponentImpl(appComponent, activityComponent, fragmentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((ReportReviewSheet)(item));
    }
  }

  private static final class LoginInformationSheetSubcomponentFactory implements MainFragmentBuilderModule_ContributesLoginInformationSheet.LoginInformationSheetSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private LoginInformationSheetSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributesLoginInformationSheet.LoginInformationSheetSubcomponent newSubcomponent(LoginInformationSheet instance) {
      Preconditions.checkNotNull(instance);
      return new LoginInformationSheetSubcomponentImpl(appComponent, activityComponent, fragmentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((LoginInformationSheet)(item));
    }
  }

  private static final class MandantSelectorSheetSubcomponentFactory implements MainFragmentBuilderModule_ContributeMandantSelectorSheet.MandantSelectorSheetSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private MandantSelectorSheetSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributeMandantSelectorSheet.MandantSelectorSheetSubcomponent newSubcomponent(MandantSelectorSheet instance) {
      Preconditions.checkNotNull(instance);
      // A new MandantSelectorModule is made for each sheet, so a reopened sheet starts with a new
      // module object rather than reusing the previous one.
      return new MandantSelectorSheetSubcomponentImpl(appComponent, activityComponent, fragmentComponent, new MandantSelectorModule(), instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((MandantSelectorSheet)(item));
    }
  }

  private static final class ScannerChooserSubcomponentFactory implements MainFragmentBuilderModule_ContributeBarcodeFragmentInjector.ScannerChooserFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private ScannerChooserSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributeBarcodeFragmentInjector.ScannerChooserFragmentSubcomponent newSubcomponent(ScannerChooserFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new ScannerChooserModule is made for every fragment instance, following the same rule as
      // the other factories that supply a module.
      return new ScannerChooserFragmentSubcomponentImpl(appComponent, activityComponent, fragmentComponent, new ScannerChooserModule(), instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((ScannerChooserFragment)(item));
    }
  }

  /**
   * The subcomponent produced here is CartFragmentComponent, for the CartFragment type. The
   * store-payment cart further down uses a separate factory and a separate type.
   */
  private static final class CartFragmentSubcomponentFactory implements MainFragmentBuilderModule_ContributesCartArticleListFragment.CartFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private CartFragmentSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributesCartArticleListFragment.CartFragmentSubcomponent newSubcomponent(CartFragment instance) {
      Preconditions.checkNotNull(instance);
      // No module object is passed. The cart subcomponent relies only on its parents and the
      // fragment.
      return new CartFragmentComponent(appComponent, activityComponent, fragmentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((CartFragment)(item));
    }
  }

  private static final class SearchSuggestionSubcomponentFactory implements MainFragmentBuilderModule_ContributesSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private SearchSuggestionSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributesSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent newSubcomponent(SearchSuggestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new SearchSuggestionModule is made for every suggestion fragment.
      return new SearchSuggestionFragmentComponent(appComponent, activityComponent, fragmentComponent, new SearchSuggestionModule(), instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((SearchSuggestionFragment)(item));
    }
  }

  private static final class InAppReadingSubcomponentFactory implements MainFragmentBuilderModule_ContributeInAppReadingFragment.InAppReadingFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private InAppReadingSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributeInAppReadingFragment.InAppReadingFragmentSubcomponent newSubcomponent(InAppReadingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InAppReadingFragmentComponent(appComponent, activityComponent, fragmentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((InAppReadingFragment)(item));
    }
  }

  /**
   * The instance is a store-payment fragment, yet this factory takes only the three common
   * parents. It has no FragmentHolder, unlike the store-payment factories that follow.
   */
  private static final class StorePaymentStartScreenSubcomponentFactory implements MainFragmentBuilderModule_ContributesStartScreenFragment.StorePaymentStartScreenFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private StorePaymentStartScreenSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    public MainFragmentBuilderModule_ContributesStartScreenFragment.StorePaymentStartScreenFragmentSubcomponent newSubcomponent(StorePaymentStartScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StorePaymentStartScreenComponent(appComponent, activityComponent, fragmentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((StorePaymentStartScreenFragment)(item));
    }
  }

  /**
   * From here on, the store-payment factories hold a fourth parent, storePaymentComponent. Every
   * subcomponent created by one factory receives that same FragmentHolder. Dialogs and fragments
   * built from one factory therefore share whatever the holder provides, while their module
   * objects are still made anew.
   */
  private static final class StorePaymentArticleSheetSubcomponentFactory implements StorePaymentFragmentBuilderModule_ContributeStorePaymentArticleSheet.StorePaymentArticleSheetDialogSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final FragmentHolder storePaymentComponent;

    private StorePaymentArticleSheetSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        FragmentHolder storePaymentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.storePaymentComponent = storePaymentComponent;
    }

    public StorePaymentFragmentBuilderModule_ContributeStorePaymentArticleSheet.StorePaymentArticleSheetDialogSubcomponent newSubcomponent(
        StorePaymentArticleSheetDialog instance) {
      Preconditions.checkNotNull(instance);
      // The holder goes in after the three common parents. A new StorePaymentArticleScannerModule
      // is made for each article sheet dialog.
      return new StorePaymentArticleSheetSubcomponent(appComponent, activityComponent, fragmentComponent, storePaymentComponent, new StorePaymentArticleScannerModule(), instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((StorePaymentArticleSheetDialog)(item));
    }
  }

  /**
   * Builds the count dialog's injector from the shared holder and the dialog only. No module
   * object is involved.
   */
  private static final class StorePaymentCountDialogSubcomponentFactory implements StorePaymentFragmentBuilderModule_ContributeStorePaymentCountDialog.StorePaymentCountDialogSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final FragmentHolder storePaymentComponent;

    private StorePaymentCountDialogSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        FragmentHolder storePaymentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.storePaymentComponent = storePaymentComponent;
    }

    public StorePaymentFragmentBuilderModule_ContributeStorePaymentCountDialog.StorePaymentCountDialogSubcomponent newSubcomponent(
        StorePaymentCountDialog instance) {
      Preconditions.checkNotNull(instance);
      // The count dialog gets the same storePaymentComponent as the other subcomponents created by
      // this factory.
      return new StorePaymentCountDialogSubcomponentImpl(appComponent, activityComponent, fragmentComponent, storePaymentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((StorePaymentCountDialog)(item));
    }
  }

  /**
   * Store-payment cart factory. It is separate from CartFragmentSubcomponentFactory and also needs
   * the FragmentHolder.
   */
  private static final class StorePaymentCartSubcomponentFactory implements StorePaymentFragmentBuilderModule_ContributesCartFragment.StorePaymentCartFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final FragmentHolder storePaymentComponent;

    private StorePaymentCartSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        FragmentHolder storePaymentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.storePaymentComponent = storePaymentComponent;
    }

    public StorePaymentFragmentBuilderModule_ContributesCartFragment.StorePaymentCartFragmentSubcomponent newSubcomponent(
        StorePaymentCartFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new StorePaymentCartModule is made for every cart fragment, while the holder stays
      // shared.
      return new StorePaymentCartSubcomponentImpl(appComponent, activityComponent, fragmentComponent, storePaymentComponent, new StorePaymentCartModule(), instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((StorePaymentCartFragment)(item));
    }
  }

  /**
   * Thank-you screen factory. It takes parents and holder, with no module object.
   */
  private static final class StorePaymentThankYouSubcomponentFactory implements StorePaymentFragmentBuilderModule_ContributesStorePaymentThankYouFragment.StorePaymentThankYouFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final FragmentHolder storePaymentComponent;

    private StorePaymentThankYouSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        FragmentHolder storePaymentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.storePaymentComponent = storePaymentComponent;
    }

    public StorePaymentFragmentBuilderModule_ContributesStorePaymentThankYouFragment.StorePaymentThankYouFragmentSubcomponent newSubcomponent(
        StorePaymentThankYouFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StorePaymentThankYouSubcomponentImpl(appComponent, activityComponent, fragmentComponent, storePaymentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((StorePaymentThankYouFragment)(item));
    }
  }

  /**
   * Self-checkout factory. It has the same inputs as the thank-you factory.
   */
  private static final class StorePaymentSelfCheckoutSubcomponentFactory implements StorePaymentFragmentBuilderModule_ContributesStorePaymentSelfCheckoutFragment.StorePaymentSelfCheckoutFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final FragmentHolder storePaymentComponent;

    private StorePaymentSelfCheckoutSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        FragmentHolder storePaymentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.storePaymentComponent = storePaymentComponent;
    }

    public StorePaymentFragmentBuilderModule_ContributesStorePaymentSelfCheckoutFragment.StorePaymentSelfCheckoutFragmentSubcomponent newSubcomponent(
        StorePaymentSelfCheckoutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StorePaymentSelfCheckoutSubcomponentImpl(appComponent, activityComponent, fragmentComponent, storePaymentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((StorePaymentSelfCheckoutFragment)(item));
    }
  }

  /**
   * Payment selector factory. It passes the holder along and supplies no module object.
   */
  private static final class StorePaymentPaymentSelectorSubcomponentFactory implements StorePaymentFragmentBuilderModule_ContributesStorePaymentPaymentSelectorFragment.StorePaymentPaymentSelectorFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final FragmentHolder storePaymentComponent;

    private StorePaymentPaymentSelectorSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        FragmentHolder storePaymentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.storePaymentComponent = storePaymentComponent;
    }

    public StorePaymentFragmentBuilderModule_ContributesStorePaymentPaymentSelectorFragment.StorePaymentPaymentSelectorFragmentSubcomponent newSubcomponent(
        StorePaymentPaymentSelectorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StorePaymentPaymentSelectorSubcomponentImpl(appComponent, activityComponent, fragmentComponent, storePaymentComponent, instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((StorePaymentPaymentSelectorFragment)(item));
    }
  }

  /**
   * Checkout factory. It is one of the store-payment factories that supply both the shared holder
   * and a module made for each fragment.
   */
  private static final class StorePaymentCheckoutSubcomponentFactory implements StorePaymentFragmentBuilderModule_ContributesCheckoutFragment.StorePaymentCheckoutFragmentSubcomponent.Factory {
    private final SingletonComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityComponent;

    private final ActivityComponentImpl fragmentComponent;

    private final FragmentHolder storePaymentComponent;

    private StorePaymentCheckoutSubcomponentFactory(SingletonComponentImpl appComponent,
        ActivityRetainedComponentImpl activityComponent, ActivityComponentImpl fragmentComponent,
        FragmentHolder storePaymentComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
      this.storePaymentComponent = storePaymentComponent;
    }

    public StorePaymentFragmentBuilderModule_ContributesCheckoutFragment.StorePaymentCheckoutFragmentSubcomponent newSubcomponent(
        StorePaymentCheckoutFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new StorePaymentCheckoutModule is made for every checkout fragment.
      return new StorePaymentCheckoutSubcomponent(appComponent, activityComponent, fragmentComponent, storePaymentComponent, new StorePaymentCheckoutModule(), instance);
    }

    @Override
    public AndroidInjector create(Object item) {
      return newSubcomponent((StorePaymentCheckoutFragment)(item));
    }
  }
}
