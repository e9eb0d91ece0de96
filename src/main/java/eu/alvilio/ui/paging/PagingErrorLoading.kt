/*
 * Adds paging status rows to a lazy list: a full-width, centred loading item while a refresh or an
 * append is in progress. It also reports any current load error to onError, which runs every time
 * this builder runs while the error lasts.
 */
@file:JvmName("PagingErrorLoadingKt")

package eu.alvilio.ui.paging

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import eu.alvilio.ui.design.util.Loading

fun LazyListScope.PagingErrorLoading(
  pagingItems: LazyPagingItems<*>,
  onError: (LoadState.Error) -> Unit
) {
  if (pagingItems.loadState.refresh == LoadState.Loading || pagingItems.loadState.append == LoadState.Loading) {
    item {
      Loading(Modifier.fillMaxWidth().wrapContentWidth())
    }
  }
  // An append error takes precedence over a refresh error; if neither is an error, onError is not
  // called.
  val error = (
      pagingItems.loadState.append
          .takeIf { it is LoadState.Error } as? LoadState.Error
      ?: pagingItems.loadState.refresh
          .takeIf { it is LoadState.Error } as? LoadState.Error
      )
  if (error != null) {
    onError(error)
  }
}
