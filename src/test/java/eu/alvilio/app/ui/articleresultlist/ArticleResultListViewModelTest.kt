/*
 * Runs ArticleResultListViewModel end to end against an HTTP backend that the class rule provides,
 * through the real Retrofit APIs, mappers, SearchRepositoryImpl and
 * GetArticlesForResultListUseCase. The bootstrap is fetched once per test instance, and its first
 * mandant selects the search API. All Rx work runs on the trampoline scheduler, so each view model
 * call has finished before the next line. shown() reads the current paging data through loaded()
 * and returns the material numbers in display order; the tests compare this list after each
 * search, sort and filter call.
 */
package eu.alvilio.app.ui.articleresultlist

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultItemViewState.ArticleResultListItemViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListErrorViewState
import eu.alvilio.data.injection.ActivityRemoteModule
import eu.alvilio.data.injection.RemoteModule
import eu.alvilio.data.injection.RepositoryModule
import eu.alvilio.data.mapper.ArticleSearchResultMapper
import eu.alvilio.data.mapper.BootstrapMapper
import eu.alvilio.data.mapper.ShopTypeMapper
import eu.alvilio.data.repository.SearchRepositoryImpl
import eu.alvilio.domain.interactor.search.ArticleResultListParameter.Kompetenzbaustein
import eu.alvilio.domain.interactor.search.ArticleResultListParameter.QuickSearchParameter
import eu.alvilio.domain.interactor.search.GetArticlesForResultListUseCase
import eu.alvilio.ui.build
import eu.alvilio.ui.loaded
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import retrofit2.HttpException
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import standin.backend.BackendStandInResource

/**
 * The result list loading a search from the search API of the backend stand-in (stubs/backend)
 * into pages, then narrowing it by a filter and ordering it by a sort the answer offered.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in in this JVM serves TLS with the JDK's own provider
class ArticleResultListViewModelTest {

    companion object {
        /**
         * As a JUnit class rule, the backend wraps the whole test class rather than each test.
         */
        @ClassRule
        @JvmField
        val backend = BackendStandInResource()
    }

    /**
     * This block sits above the fields. Kotlin initializes in source order, so the reset happens
     * before any OkHttpClient below is built.
     */
    init {
        // OkHttp keeps the platform an earlier test in this JVM found (Conscrypt); pick it again
        Platform.resetForTests()
    }

    private val remote = RemoteModule()
    /**
     * The scalars converter comes first, then Moshi. linkedSetOf keeps that order, and Retrofit
     * tries converter factories in the order they are added.
     */
    private val converters = linkedSetOf(remote.scalarsConverterFactory(), remote.moshiConverterFactory(RepositoryModule().moshi()))
    /**
     * blockingGet makes the fetch synchronous during construction; a failed fetch throws and fails
     * the test before its body runs.
     */
    private val bootstrap = BootstrapMapper(ShopTypeMapper()).mapFromEntity(
        remote.bootstrapAPICreator(OkHttpClient(), converters).getBootstrap("https://www.bookstore.example/.app-config/bootstrap.json").blockingGet()
    )
    /**
     * first() throws if the bootstrap lists no mandant.
     */
    private val mandant = bootstrap.mandants.first()

    private val viewModel = build<ArticleResultListViewModel>(
        build<GetArticlesForResultListUseCase>(build<SearchRepositoryImpl>(
            ActivityRemoteModule().searchAPI(OkHttpClient(), mandant, converters), build<ArticleSearchResultMapper>(bootstrap),
            mandant, Schedulers.trampoline()
        )),
        ApplicationProvider.getApplicationContext(), SavedStateHandle()
    )

    /**
     * value!! requires that a search has been started. Items other than article rows are dropped,
     * and matNr may be null.
     */
    private fun shown(): List<String?> = loaded(viewModel.pagingData.value!!)
        .filterIsInstance<ArticleResultListItemViewState>().map { it.articleListViewState.articleViewState.matNr }

    @Test
    fun `a search is loaded into pages, then narrowed by a filter and ordered by a sort of its answer`() {
        viewModel.search(QuickSearchParameter("fluss"))

        // The query "fluss" yields four rows, which matches the total of four in the answer.
        assertEquals(4, shown().size)
        val answer = viewModel.viewState.value!!.showingData!!.searchResult
        assertEquals(4, answer.total)

        // The sort is taken from the answer's own options by its parameter value and orders the
        // four rows by descending price.
        viewModel.chooseOrder(answer.sortingOption!!.availableSortingOptions!!.single { it.parameterValue == "preis-absteigend" })
        assertEquals(listOf("1004", "1003", "1001", "1002"), shown())

        // The filter element is the category with parameter value "11" in the "kategorie" group of
        // the answer.
        val category = answer.afterSearchNavigation!!.groups.single { it.parameter == "kategorie" }.allElements
            .single { it.parameterValue == "11" }
        viewModel.changeFilter(category, checked = true)
        assertEquals(listOf("1004", "1001"), shown()) // the sort stays
        assertTrue(viewModel.viewState.value!!.showingData!!.isFilterSelected)
    }

    @Test
    fun `a shown search result survives Java serialization`() {
        viewModel.search(QuickSearchParameter("fluss"))
        // Calling shown() lets the paging load run, so the showing data exists before it is
        // serialized.
        shown()

        // writeObject throws NotSerializableException when any object in the graph is not
        // Serializable; that exception is the failure this test checks for.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(viewModel.viewState.value!!.showingData)
    }

    @Test
    fun `a search the server refuses shows the response error`() {
        // The backend answers this parameter with a 404, which becomes a failure state instead of
        // a page of rows.
        viewModel.search(Kompetenzbaustein("999"))
        shown()

        val state = viewModel.viewState.value!!
        assertTrue(state.isFailure)
        // The failure data must be a ResponseErrorViewState wrapping a Retrofit HttpException; any
        // other type fails the casts.
        assertEquals(404, ((state.failureData as ArticleResultListErrorViewState.ResponseErrorViewState).error as HttpException).code())
    }
}
