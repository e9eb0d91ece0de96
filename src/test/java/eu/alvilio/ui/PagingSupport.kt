package eu.alvilio.ui

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowLooper

/**
 * The items a list shows of [data] once its first load is done. A presenter collects it, as a
 * list's adapter does, and that is what starts the paging source's loads.
 */
fun <T : Any> loaded(data: PagingData<T>): List<T> {
    val presenter = object : PagingDataPresenter<T>(Dispatchers.Unconfined) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = Unit
    }
    var updated = false
    presenter.addOnPagesUpdatedListener { updated = true }
    val collecting = CoroutineScope(Dispatchers.Unconfined).launch { presenter.collectFrom(data) }
    for (attempt in 0 until 250) {
        ShadowLooper.idleMainLooper()
        if (updated || presenter.loadStateFlow.value?.refresh is LoadState.Error) break
        Thread.sleep(20)
    }
    collecting.cancel()
    return presenter.snapshot().items
}
