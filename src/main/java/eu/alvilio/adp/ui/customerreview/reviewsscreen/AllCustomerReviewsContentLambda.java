/*
 * Captures thirteen values and passes them, together with the LazyItemScope given on each call, to
 * AllCustomerReviewsScreenKt.AllCustomerReviewsContent. It implements Kotlin's Function1 so it can
 * be passed where a one-argument lambda is expected.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AllCustomerReviewsContentLambda implements Function1 {
  /**
   * All fields are final and set once in the constructor, so every invoke passes the values
   * captured at creation; new state, counts or callbacks need a new instance.
   */
  public final LazyPagingItems pagingItems;
  public final AllCustomerReviewsViewState.Success state;
  public final MutableState stateHolder;
  public final Function1 onReviewClick;
  public final Function0 onRetry;
  public final float threshold;
  public final Function1 onSortChange;
  public final CoroutineScope scope;
  public final LazyListState listState;
  public final int reviewCount;
  public final int pageSize;
  public final SnackbarHostState snackbarHostState;
  public final Context context;

  public AllCustomerReviewsContentLambda(LazyPagingItems pagingItems,
      AllCustomerReviewsViewState.Success state, MutableState stateHolder,
      Function1 onReviewClick, Function0 onRetry, float threshold, Function1 onSortChange,
      CoroutineScope scope, LazyListState listState, int reviewCount, int pageSize,
      SnackbarHostState snackbarHostState, Context context) {
    this.pagingItems = pagingItems;
    this.state = state;
    this.stateHolder = stateHolder;
    this.onReviewClick = onReviewClick;
    this.onRetry = onRetry;
    this.threshold = threshold;
    this.onSortChange = onSortChange;
    this.scope = scope;
    this.listState = listState;
    this.reviewCount = reviewCount;
    this.pageSize = pageSize;
    this.snackbarHostState = snackbarHostState;
    this.context = context;
  }

  /**
   * The argument is cast to LazyItemScope without a check, so a call with any other type throws
   * ClassCastException; the result is whatever AllCustomerReviewsContent returns.
   */
  @Override
  public final Object invoke(Object p) {
    return AllCustomerReviewsScreenKt.AllCustomerReviewsContent(pagingItems, state, stateHolder, onReviewClick, onRetry, threshold, onSortChange, scope, listState, reviewCount, pageSize, snackbarHostState, context, (LazyItemScope) p);
  }
}
