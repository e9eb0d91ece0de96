package eu.alvilio.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

internal class DefaultPagingSource<Value : Any>(
    private val initialPage: Int = 0,
    private val fetchData: suspend (Int) -> PagingResult<Value>
) : PagingSource<Int, Value>() {

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        // Without an anchor position this returns null, so the refresh starts again at initialPage.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.nextKey?.minus(1)
                ?: anchorPage?.prevKey?.plus(1)
        }
    }

    private fun nextPageIndex(currentPageIndex: Int, maxPage: Int): Int? {
        // maxPage is inclusive: page 3 with maxPage 3 gives no next key, so appending stops.
        return if (currentPageIndex < maxPage) currentPageIndex + 1 else null
    }

    private fun previousPageIndex(currentPageIndex: Int): Int? {
        return if (currentPageIndex > initialPage) currentPageIndex - 1 else null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        // A null key means the initial load, which starts at initialPage.
        val page = params.key ?: initialPage
        return try {
            val result = fetchData(page)
            LoadResult.Page(
                data = result.elements,
                prevKey = previousPageIndex(page),
                nextKey = nextPageIndex(page, initialPage + result.totalPages - 1)
            )
        } catch (e: Exception) {
            // Failures become a LoadResult.Error instead of being thrown out of load.
            LoadResult.Error(e)
        }
    }
}
