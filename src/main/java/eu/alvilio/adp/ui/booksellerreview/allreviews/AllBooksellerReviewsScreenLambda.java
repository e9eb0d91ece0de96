/*
 * Captures everything AllBooksellerReviewsScreenKt.populateLazyColumn needs, so that it can run as
 * a one-argument function that receives a LazyListScope. The constructor stores the eleven values
 * unchanged. invoke casts its argument to LazyListScope, appends it after the captured values and
 * returns the callee's result.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AllBooksellerReviewsScreenLambda implements Function1 {
    public final LazyPagingItems lazyPagingItems;
    public final Modifier modifier;
    public final AllBooksellerReviewsViewState.Success success;
    /**
     * topInset is a float passed through unchanged as the fourth argument.
     */
    public final float topInset;
    public final Function1 onItemClick;
    public final CoroutineScope coroutineScope;
    public final LazyListState listState;
    /**
     * titleResId and bodyResId are plain ints passed in that order; swapping them at construction
     * would not be caught by the compiler.
     */
    public final int titleResId;
    public final int bodyResId;
    public final SnackbarHostState snackbarHostState;
    public final Context context;

    public AllBooksellerReviewsScreenLambda(
            LazyPagingItems lazyPagingItems,
            Modifier modifier,
            AllBooksellerReviewsViewState.Success success,
            float topInset,
            Function1 onItemClick,
            CoroutineScope coroutineScope,
            LazyListState listState,
            int titleResId,
            int bodyResId,
            SnackbarHostState snackbarHostState,
            Context context) {
        this.lazyPagingItems = lazyPagingItems;
        this.modifier = modifier;
        this.success = success;
        this.topInset = topInset;
        this.onItemClick = onItemClick;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.titleResId = titleResId;
        this.bodyResId = bodyResId;
        this.snackbarHostState = snackbarHostState;
        this.context = context;
    }

    /**
     * The scope comes last in the call, after all captured values; an argument that is not a
     * LazyListScope fails at the cast.
     */
    @Override
    public final Object invoke(Object p0) {
        return AllBooksellerReviewsScreenKt.populateLazyColumn(
                this.lazyPagingItems,
                this.modifier,
                this.success,
                this.topInset,
                this.onItemClick,
                this.coroutineScope,
                this.listState,
                this.titleResId,
                this.bodyResId,
                this.snackbarHostState,
                this.context,
                (LazyListScope) p0);
    }
}
