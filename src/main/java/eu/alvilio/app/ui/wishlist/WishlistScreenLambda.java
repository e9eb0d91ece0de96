package eu.alvilio.app.ui.wishlist;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lazy list content of the wishlist screen; captures the wishlist, the item callbacks and the
 * list spacing and hands them to WishlistScreenKt together with the list scope.
 */
public final class WishlistScreenLambda implements Function1 {
  /**
   * All captured values are final. Changed wishlist data or spacing needs a new instance.
   */
  public final WishlistViewModel.WishListViewState.FilledWishlist wishlist;

  public final Function1 onArticleClick;

  public final Function1 onRemoveClick;

  public final Function1 onAddToCartClick;

  public final Function2 itemContent;

  public final float listSpacing;

  public WishlistScreenLambda(WishlistViewModel.WishListViewState.FilledWishlist wishlist,
      Function1 onArticleClick, Function1 onRemoveClick, Function1 onAddToCartClick,
      Function2 itemContent, float listSpacing) {
    this.wishlist = wishlist;
    this.onArticleClick = onArticleClick;
    this.onRemoveClick = onRemoveClick;
    this.onAddToCartClick = onAddToCartClick;
    this.itemContent = itemContent;
    this.listSpacing = listSpacing;
  }

  @Override
  public Object invoke(Object scope) {
    // scope must be a LazyListScope, or the cast throws ClassCastException. Whatever
    // populateArticleList returns is passed back unchanged.
    return WishlistScreenKt.populateArticleList(wishlist, onArticleClick, onRemoveClick, onAddToCartClick, itemContent, listSpacing, ( LazyListScope )scope);
  }
}
