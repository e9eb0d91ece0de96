/*
 * Drives the store-payment scanner screen. A scanned or typed code is checked by EanDigitChecker,
 * then looked up through HandleScannedEanUseCase, and each outcome is published as a ScanViewState
 * in viewState. Other calls update, remove, soft-delete or reload an article by its matNr through
 * their use cases and report back through the same state. Soft-deleting instead pushes a snackbar
 * event with the matNr, while undoing it reloads the article. storeId should be set before
 * loadArticle, since it travels with every lookup.
 */
package eu.alvilio.app.ui.storepayment.articlescanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eu.alvilio.domain.exception.NotDetectedException
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticle
import eu.alvilio.domain.interactor.storepayment.HandleScannedEanUseCase
import eu.alvilio.domain.interactor.storepayment.RemoveStorePaymentArticle
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentArticleSheet
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentDeletedSoft
import eu.alvilio.domain.model.UpdateStorePaymentArticleArgument
import eu.alvilio.domain.model.UpdateStorePaymentDeletedSoftArgument
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.viewstate.ScanViewState
import javax.inject.Inject

class StorePaymentArticleScannerViewModel @Inject constructor(
    private val handleScannedEanUseCase: HandleScannedEanUseCase,
    private val removeStorePaymentArticle: RemoveStorePaymentArticle,
    private val updateStorePaymentArticleSheet: UpdateStorePaymentArticleSheet,
    private val getStorePaymentArticle: GetStorePaymentArticle,
    private val updateStorePaymentDeletedSoft: UpdateStorePaymentDeletedSoft,
    private val trackingFacade: TrackingFacade,
    private val eanDigitChecker: EanDigitChecker,
    private val crashlyticsRepository: CrashlyticsWrapper
) : ViewModel() {

    /**
     * Starts in Scanning, so observers show the scanner until a code arrives; the lookups below
     * move it through Loading to Success or Error.
     */
    private val _viewState = MutableLiveData<ScanViewState<*>>(ScanViewState.Scanning<Any>())
    val viewState: LiveData<ScanViewState<*>> = _viewState
    /**
     * Paired with the code in every lookup; it stays -1 until a caller assigns it.
     */
    var storeId: Long = -1

    /**
     * Carries the matNr of a soft-deleted article, wrapped in a LiveDataEvent.
     */
    private val _showSnackbar = MutableLiveData<LiveDataEvent<String>>()
    val showSnackbar: LiveData<LiveDataEvent<String>> get() = _showSnackbar

    fun handleBarcode(barcodeValue: String) {
        _viewState.value = ScanViewState.Loading<Any>()
        // A digit string whose length is not 8, 12, 13, 16 or 17 passes unchecked; a code that
        // does not parse as a number, or whose check digit fails, ends here as Error.
        val result = eanDigitChecker.verifyEan(barcodeValue)

        if (!result.isValid) {
            _viewState.value = ScanViewState.Error<Any>(NotDetectedException(barcodeValue))
            crashlyticsRepository.logException(Exception("'$barcodeValue is not a valid EAN code."))
            return
        }

        // outputEan is the normalised code: for example, a 16-digit code loses its first 4 digits
        // and a 12-digit GTIN gains a leading 0. loadArticle then checks it again.
        loadArticle(result.outputEan)
    }

    /**
     * This can be called directly with a typed code that never went through handleBarcode, so it
     * repeats the check itself.
     */
    fun loadArticle(code: String) {
        _viewState.value = ScanViewState.Loading<Any>()
        val result = eanDigitChecker.verifyEan(code)
        if (!result.isValid) {
            crashlyticsRepository.logException(Exception("'$code is not a valid EAN code."))
            _viewState.value = ScanViewState.Error<Any>(NotDetectedException(code))
            return
        }
        // On success the article becomes Success and is tracked as added to the cart; on failure
        // the tracked event depends on the error type, and the state becomes Error.
        handleScannedEanUseCase.execute(storeId to result.outputEan, {
            _viewState.value = ScanViewState.Success(it)
            trackingFacade.trackECommerceEvent(
                ECommerceEvent.AddToCartEvent(listOf(it.toTrackingArticle()), TrackingConst.OriginProductList.STORE_PAYMENT)
            )
        }, {
            if (it.isNoInternetException()) {
                trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentNoInternetEvent)
            } else {
                // Not-found tracking reports the code as passed in, not the normalised one.
                trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentArticleNotFoundEvent(code))
            }
            _viewState.value = ScanViewState.Error<Any>(it)
        })

    }

    /**
     * Only success is handled here; the loaded article replaces the current state.
     */
    fun loadLastArticle(matNr: String) {
        getStorePaymentArticle.execute(matNr, object : InteractionListener<StorePaymentArticle> {
            override fun onSuccess(result: StorePaymentArticle) {
                _viewState.value = ScanViewState.Success(result)
            }

        })
    }

    fun removeArticle(matNr: String) {
        removeStorePaymentArticle.execute(matNr, object : InteractionListener<Unit> {
            override fun onSuccess(result: Unit) {
                // Removal returns no article, so Success carries null.
                _viewState.value = ScanViewState.Success<Any>(null)
            }

            override fun onError(error: Throwable) {
                _viewState.value = ScanViewState.Error<Any>(error)
            }
        })
    }

    fun startScanning() {
        _viewState.value = ScanViewState.Scanning<Any>()
    }

    fun updateArticle(matNr: String, count: Int) {
        updateStorePaymentArticleSheet.execute(
            UpdateStorePaymentArticleArgument(matNr, count),
            object : InteractionListener<StorePaymentArticle> {
                override fun onSuccess(result: StorePaymentArticle) {
                    _viewState.value = ScanViewState.Success(result)
                }

                override fun onError(error: Throwable) {
                    _viewState.value = ScanViewState.Error<Any>(error)
                }
            })

        updateStorePaymentArticleSheet.execute(
            UpdateStorePaymentArticleArgument(matNr, count),
            {},
            {})
    }

    fun updateStorePaymentDeletedSoft(matNr: String, isDeleted: Boolean) {
        updateStorePaymentDeletedSoft.execute(
            UpdateStorePaymentDeletedSoftArgument(matNr, isDeleted),
            object : InteractionListener<Unit> {
                override fun onSuccess(result: Unit) {
                    // Deleting only signals the snackbar and leaves viewState unchanged; undoing
                    // reloads the article so it shows again as Success.
                    if (isDeleted) {
                        _showSnackbar.value = LiveDataEvent(matNr)
                    } else {
                        loadLastArticle(matNr)
                    }
                }

                override fun onError(error: Throwable) {
                    _viewState.value = ScanViewState.Error<Any>(error)
                }
            })
    }

}
