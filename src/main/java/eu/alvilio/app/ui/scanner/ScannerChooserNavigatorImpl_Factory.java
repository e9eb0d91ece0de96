/*
 * Constructs a ScannerChooserNavigatorImpl from four openers: article scanner, schoolbook, store
 * payment and used book. get resolves each provider once per call and passes the four results, in
 * that order, to newInstance, the only place the constructor is called. The result,
 * ScannerChooserNavigatorImpl, is the type that ScannerChooserModule_ProvidesNavigatorFactory
 * takes to produce a ScannerChooserNavigator.
 */
package eu.alvilio.app.ui.scanner;

import eu.alvilio.app.ui.scanner.article.ArticleScannerOpener;
import eu.alvilio.app.ui.usedbook.UsedBookOpener;
import eu.alvilio.ui.navigation.SchoolbookOpenerInterface;
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerChooserNavigatorImpl_Factory implements Factory {
  private final Provider<ArticleScannerOpener> articleScannerOpenerProvider;

  /**
   * The schoolbook and store-payment openers are requested by interface type, so the concrete
   * classes come from whatever bindings the graph holds for those interfaces.
   */
  private final Provider<SchoolbookOpenerInterface> schoolbookOpenerProvider;

  private final Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider;

  private final Provider<UsedBookOpener> usedBookOpenerProvider;

  public ScannerChooserNavigatorImpl_Factory(
      Provider<ArticleScannerOpener> articleScannerOpenerProvider,
      Provider<SchoolbookOpenerInterface> schoolbookOpenerProvider,
      Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider,
      Provider<UsedBookOpener> usedBookOpenerProvider) {
    this.articleScannerOpenerProvider = articleScannerOpenerProvider;
    this.schoolbookOpenerProvider = schoolbookOpenerProvider;
    this.storePaymentOpenerProvider = storePaymentOpenerProvider;
    this.usedBookOpenerProvider = usedBookOpenerProvider;
  }

  @Override
  public ScannerChooserNavigatorImpl get() {
    // Argument order follows the constructor, with the two interface-typed openers between the two
    // concrete ones. Nothing is cached, so each call builds a new navigator.
    return newInstance(articleScannerOpenerProvider.get(), schoolbookOpenerProvider.get(), storePaymentOpenerProvider.get(), usedBookOpenerProvider.get());
  }

  public static ScannerChooserNavigatorImpl_Factory create(
      Provider<ArticleScannerOpener> articleScannerOpenerProvider,
      Provider<SchoolbookOpenerInterface> schoolbookOpenerProvider,
      Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider,
      Provider<UsedBookOpener> usedBookOpenerProvider) {
    return new ScannerChooserNavigatorImpl_Factory(articleScannerOpenerProvider, schoolbookOpenerProvider, storePaymentOpenerProvider, usedBookOpenerProvider);
  }

  /**
   * Static, so it builds the navigator from ready instances with no providers involved.
   */
  public static ScannerChooserNavigatorImpl newInstance(ArticleScannerOpener articleScannerOpener,
      SchoolbookOpenerInterface schoolbookOpener, StorePaymentOpenerInterface storePaymentOpener,
      UsedBookOpener usedBookOpener) {
    return new ScannerChooserNavigatorImpl(articleScannerOpener, schoolbookOpener, storePaymentOpener, usedBookOpener);
  }
}
