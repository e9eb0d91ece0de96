package eu.alvilio.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

class DefaultPagingSource<Value>(
    private val firstPage: Int = 0,
    private val getData: suspend (Int) -> PagingResult<Value>
) : PagingSource<Int, Value>() {

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        // Without an anchor position this returns null, so the refresh starts again at firstPage.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.nextKey?.plus(1)
                ?: anchorPage?.prevKey?.minus(1)
        }
    }

    private fun nextPageIndex(currentPageIndex: Int, maxPage: Int): Int? {
        // maxPage is inclusive: page 3 with maxPageIndex 3 gives no next key, so appending stops.
        return if (currentPageIndex < maxPage) currentPageIndex + 1 else null
    }

    private fun previousPageIndex(currentPageIndex: Int): Int? {
        return if (currentPageIndex > firstPage) currentPageIndex - 1 else null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        // A null key means the initial load, which starts at firstPage.
        val page = params.key ?: firstPage
        return try {
            val result = getData(page)
            LoadResult.Page(
                data = result.elements,
                prevKey = previousPageIndex(page),
                nextKey = nextPageIndex(page, result.maxPageIndex)
            )
        } catch (e: Exception) {
            // Failures become a LoadResult.Error instead of being thrown out of load.
            LoadResult.Error(e)
        }
    }
}
