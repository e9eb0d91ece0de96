/*
 * Wraps a retry action as a no-argument Function0: the constructor captures seven values, and
 * invoke passes all of them, in the same order, to WishlistScreenKt.resetScrollAndInvoke and
 * returns what that call returns.
 */
package eu.alvilio.app.ui.wishlist;

import androidx.compose.foundation.lazy.B_2;
import androidx.compose.foundation.lazy.grid.I_2;
import androidx.compose.runtime.n0_2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.L_2;

public final class WishlistScreenCallback implements Function0 {
    public final Function0 $onRetry;
    public final L_2 $coroutineScope;
    public final WishlistViewModel.WishListViewState $viewState;
    public final B_2 $gridState;
    public final I_2 $itemProvider;
    public final n0_2 $pendingAction;
    public final n0_2 $pendingDialog;

    public WishlistScreenCallback(Function0 onRetry, L_2 coroutineScope, WishlistViewModel.WishListViewState viewState, B_2 gridState, I_2 itemProvider, n0_2 pendingAction, n0_2 pendingDialog) {
        this.$onRetry = onRetry;
        this.$coroutineScope = coroutineScope;
        this.$viewState = viewState;
        this.$gridState = gridState;
        this.$itemProvider = itemProvider;
        this.$pendingAction = pendingAction;
        this.$pendingDialog = pendingDialog;
    }

    @Override
    public final Object invoke() {
        // The fields are final, so every invocation passes the same references. Any state those
        // objects hold, such as the $pendingAction and $pendingDialog values, is read as it stands
        // at call time, not as it stood at construction.
        return WishlistScreenKt.resetScrollAndInvoke(this.$onRetry, this.$coroutineScope, this.$viewState, this.$gridState, this.$itemProvider, this.$pendingAction, this.$pendingDialog);
    }
}
