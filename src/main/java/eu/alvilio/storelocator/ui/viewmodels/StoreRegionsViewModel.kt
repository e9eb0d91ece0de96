/*
 * Runs a store text search and a region list, each published as LiveData holding Loading, Success
 * or Failure. Search text goes through search into querySubject, and the chain built in init drops
 * repeats, blank text and text under three characters, then waits for typing to pause before it
 * calls loadStores. isSearchCleared is written by that filter and read when results arrive.
 * Regions load in a coroutine in viewModelScope, and onCleared ends the query subscription.
 */
package eu.alvilio.storelocator.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.storeinfo.GetRegionsUseCase
import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryParameter
import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryUseCase
import eu.alvilio.domain.model.pos.Region
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.Subject
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class StoreRegionsViewModel(private val getRegionsUseCase: GetRegionsUseCase, private val getStoresByQueryUseCase: GetStoresByQueryUseCase, private var querySubject: Subject<String>) : ViewModel() {

    private val regionsListData: MutableLiveData<Any> = MutableLiveData()
    private val storeListData: MutableLiveData<Any> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()

    private var isSearchCleared = true;


    val regionsList: LiveData<Any>
        get() = regionsListData

    val storeList: LiveData<Any>
        get() = storeListData

    init{
        createQuerySubject()
    }

    private fun createQuerySubject(){
        val filterObservable: Observable<String> = querySubject.distinctUntilChanged()
                .filter {
                    if (!it.isBlank() && (it.length > 2)){
                        isSearchCleared = false
                        storeListData.value = Loading<Any?>();
                        true
                    }
                    else {
                        isSearchCleared = true;
                        false
                    }
                }
                .debounce(500, TimeUnit.MILLISECONDS)
        val queryDisposable = filterObservable
                .subscribe(
                        {
                            loadStores(it, 50)
                        }, { error ->
                            storeListData.postValue(Failure<Any>(error))
                        }
                )
        // The subscription is kept here so onCleared can dispose of it.
        compositeDisposable.add(queryDisposable)
    }

    private fun loadStores(query: String, limit: Int) {
        getStoresByQueryUseCase.execute(GetStoresByQueryParameter(query, limit), object : InteractionListener<List<StoreInfo>> {
            override fun onSuccess(result: List<StoreInfo>) {
                // Results that arrive after the text was cut below three characters are not
                // posted.
                if (!isSearchCleared) {
                    storeListData.postValue(Success(result))
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // Errors are posted even if the search was cleared.
                storeListData.postValue(Failure<Any>(error))
            }
        })
    }

    fun loadRegions() {
        regionsListData.value = Loading<Any>()
        viewModelScope.launch {
            when (val result = getRegionsUseCase.execute()) {
                is Result.Success -> regionsListData.postValue(Success(result.value))
                is Result.Failure -> regionsListData.postValue(
                    Failure<Any>(
                        when (val error = result.error) {
                            is DefaultError.Error -> error.errorException
                            // NoInternet becomes an UnknownHostException, so observers always get
                            // a Throwable.
                            DefaultError.NoInternet -> UnknownHostException()
                        }
                    )
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * When userIntendedSearch is true, a query such as "ab" fails at once with
     * EmptyQueryException. Otherwise the text goes to the subject, where the filter decides
     * whether to search or clear.
     */
    fun search(query: String, userIntendedSearch: Boolean){
        if (query.length < 3 && userIntendedSearch){
            storeListData.postValue(Failure<Any>(EmptyQueryException()))
        }
        else {
            querySubject.onNext(query)
        }
    }

    class EmptyQueryException: Throwable("Not enough characters for store search");

}
