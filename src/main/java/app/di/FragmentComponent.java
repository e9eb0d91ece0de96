/*
 * Hilt component scoped to one fragment. It extends the library's fragment component and exposes
 * the entry point Hilt uses to get default view-model factories for fragments. It inherits one
 * generated injector per injectable fragment: article detail and review lists, boot, data privacy,
 * history, product lines, scanner, account settings, used-book flow, wishlist and the store
 * selector dialog. FragmentComponentBuilder binds the Fragment instance.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponent;

import dagger.BindsInstance;

import eu.alvilio.adp.ui.ArticleDetailFragment_GeneratedInjector;
import eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsFragment_GeneratedInjector;
import eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsFragment_GeneratedInjector;
import eu.alvilio.app.ui.appstart.BootFragment_GeneratedInjector;
import eu.alvilio.app.ui.articleresultlist.ArticleResultListInformationBottomSheetFragment_GeneratedInjector;
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyFragment_GeneratedInjector;
import eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartOverlayFragment_GeneratedInjector;
import eu.alvilio.app.ui.localhistory.LocalHistoryFragment_GeneratedInjector;
import eu.alvilio.app.ui.productline.ProductLineFragment_GeneratedInjector;
import eu.alvilio.app.ui.productline.child.ProductLineChildFragment_GeneratedInjector;
import eu.alvilio.app.ui.scanner.article.ArticleScannerFragment_GeneratedInjector;
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionFragment_GeneratedInjector;
import eu.alvilio.app.ui.settings.settings.MyAccountFragment_GeneratedInjector;
import eu.alvilio.app.ui.usedbook.UsedBookFragment_GeneratedInjector;
import eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputFragment_GeneratedInjector;
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferFragment_GeneratedInjector;
import eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartFragment_GeneratedInjector;
import eu.alvilio.app.ui.wishlist.WishlistFragment_GeneratedInjector;
import eu.alvilio.app.ui.wishlist.share.ShareWishlistFragment_GeneratedInjector;
import eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialog_GeneratedInjector;

/**
 * Each _GeneratedInjector interface adds the injection method for its own fragment. A new
 * injectable fragment therefore needs its injector added to this implements list before this
 * component can inject it.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,GeneratedComponent,ArticleDetailFragment_GeneratedInjector,AllBooksellerReviewsFragment_GeneratedInjector,AllCustomerReviewsFragment_GeneratedInjector,BootFragment_GeneratedInjector,ArticleResultListInformationBottomSheetFragment_GeneratedInjector,DataPrivacyFragment_GeneratedInjector,DataPrivacyAppStartOverlayFragment_GeneratedInjector,LocalHistoryFragment_GeneratedInjector,ProductLineFragment_GeneratedInjector,ProductLineChildFragment_GeneratedInjector,ArticleScannerFragment_GeneratedInjector,AccountDeletionFragment_GeneratedInjector,MyAccountFragment_GeneratedInjector,UsedBookFragment_GeneratedInjector,UsedBookArticleInputFragment_GeneratedInjector,UsedBookPriceOfferFragment_GeneratedInjector,UsedBookShippingCartFragment_GeneratedInjector,WishlistFragment_GeneratedInjector,ShareWishlistFragment_GeneratedInjector,StoreSelectorDialog_GeneratedInjector {
  interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
  }
}
