/*
 * Captures every argument of a wishlist screen content call, including three int values, and
 * replays them when invoked. invoke takes a composer and an Integer and forwards all captured
 * fields plus those two to WishlistScreenKt.restartWishlistScreenContent, returning that call's
 * result. State is set only in the constructor and the fields are final, so each instance replays
 * one fixed set of arguments however often it is invoked.
 */
package eu.alvilio.app.ui.wishlist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WishlistScreenContentLambda implements Function2 {
    public final Modifier $modifier;
    /**
     * The constructor fills this field from its parameter named flags, and invoke passes it
     * unchanged as the second argument.
     */
    public final boolean $showPrices;
    public final WishlistViewModel.WishListViewState $viewState;
    public final Function1 $onItemClick;
    public final Function0 $onBack;
    public final Function0 $onShare;
    public final Function0 $onAddToCart;
    public final Function0 $onRemove;
    public final Function1 $onSortChanged;
    public final Function0 $onLoadMore;
    public final Function1 $onOpenArticle;
    public final Function1 $onSelect;
    public final Function0 $onRefresh;
    public final Function2 $itemContent;
    public final Function1 $onNavigate;
    public final Function0 $onEmptyAction;
    public final Function0 $onUndo;
    /**
     * $$changed, $$changed1 and $$default come from changed, changed1 and defaults, and invoke
     * forwards them in that order right after $onUndo. Swapping two of them compiles without error
     * but hands the wrong int to the target.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public WishlistScreenContentLambda(Modifier modifier, boolean flags, WishlistViewModel.WishListViewState viewState, Function1 onItemClick, Function0 onBack, Function0 onShare, Function0 onAddToCart, Function0 onRemove, Function1 onSortChanged, Function0 onLoadMore, Function1 onOpenArticle, Function1 onSelect, Function0 onRefresh, Function2 itemContent, Function1 onNavigate, Function0 onEmptyAction, Function0 onUndo, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$showPrices = flags;
        this.$viewState = viewState;
        this.$onItemClick = onItemClick;
        this.$onBack = onBack;
        this.$onShare = onShare;
        this.$onAddToCart = onAddToCart;
        this.$onRemove = onRemove;
        this.$onSortChanged = onSortChanged;
        this.$onLoadMore = onLoadMore;
        this.$onOpenArticle = onOpenArticle;
        this.$onSelect = onSelect;
        this.$onRefresh = onRefresh;
        this.$itemContent = itemContent;
        this.$onNavigate = onNavigate;
        this.$onEmptyAction = onEmptyAction;
        this.$onUndo = onUndo;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    /**
     * Both arguments are cast before forwarding: $composer must be a Composer and force an Integer,
     * otherwise a ClassCastException is thrown here.
     */
    @Override
    public final Object invoke(Object $composer, Object force) {
        // Arguments are positional. Several fields share a type, for example $onBack, $onShare,
        // $onAddToCart and $onRemove are all Function0, so reordering them still compiles but
        // silently swaps which callback the target receives.
        return WishlistScreenKt.restartWishlistScreenContent(this.$modifier, this.$showPrices, this.$viewState, this.$onItemClick, this.$onBack, this.$onShare, this.$onAddToCart, this.$onRemove, this.$onSortChanged, this.$onLoadMore, this.$onOpenArticle, this.$onSelect, this.$onRefresh, this.$itemContent, this.$onNavigate, this.$onEmptyAction, this.$onUndo, this.$$changed, this.$$changed1, this.$$default, (Composer) $composer, (Integer) force);
    }
}
