package eu.alvilio.app.ui.scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eu.alvilio.app.R
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import javax.inject.Inject

/**
 * Builds the scanner list once, at construction, from feature flags. With two or more entries it
 * fills the view state. Otherwise it emits a navigation event instead.
 */
class ScannerChooserViewModel @Inject constructor(
    featureConfig: FeatureConfig,
    isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase,
    isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase
) : ViewModel() {

    /**
     * Livedata for the screen specific view state
     * The view state is used to construct the UI
     */
    private val _viewState: MutableLiveData<ScannerChooserViewState> = MutableLiveData(ScannerChooserViewState())
    /**
     * Read-only view; only this class changes the state.
     */
    val viewState: LiveData<ScannerChooserViewState>
        get() = _viewState

    /**
     * Set at most once, from init. The fragment then pops itself and opens that scanner.
     */
    private val _scannerNavigationEvent = MutableLiveData<ScannerType>()
    val scannerNavigationEvent: LiveData<ScannerType>
        get() = _scannerNavigationEvent

    /**
     * Initialize the viewModel, check the enabled features and set the view state accordingly
     */
    init {
        // Insertion order is the display order: payment, used book, schoolbook, then article.
        val scannerItems = mutableListOf<ScannerChooserItem>()
        // check if instore scanner is enabled
        if (featureConfig.isFeatureEnabled(Feature.INSTORE_PAYMENT)) {
            // Depends only on FeatureConfig, not on the local or mandant flags.
            scannerItems.add(
                ScannerChooserItem(
                    scannerType = ScannerType.InstorePayment,
                    header = R.string.scanner_chooser_payment_header,
                    text = R.string.scanner_chooser_payment_text,
                    icon = R.drawable.ic_payment
                )
            )
        }
        // check if used book scanner is enabled
        // requires the "second love" local flag and the used book mandant flag
        if (isLocalFeatureFlagEnabledUseCase.execute(LocalFeatureFlag.ENABLE_SECOND_LOVE) &&
            isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.USED_BOOK)
        ) {
            // Needs both flags. The mandant check only runs when the local flag is on.
            scannerItems.add(
                ScannerChooserItem(
                    scannerType = ScannerType.UsedBook,
                    header = R.string.scanner_chooser_used_book_header,
                    text = R.string.scanner_chooser_used_book_text,
                    icon = R.drawable.ic_book
                )
            )
        }
        // check if schoolbook scanner is enabled
        if (featureConfig.isFeatureEnabled(Feature.SCHOOLBOOK_SCANNER)) {
            scannerItems.add(
                ScannerChooserItem(
                    scannerType = ScannerType.Schoolbook,
                    header = R.string.scanner_chooser_schoolbook_header,
                    text = R.string.scanner_chooser_schoolbook_text,
                    icon = R.drawable.ic_schoolbook
                )
            )
        }
        // always add article scanner
        scannerItems.add(
            ScannerChooserItem(
                scannerType = ScannerType.Article,
                header = R.string.scanner_chooser_scanner_header,
                text = R.string.scanner_chooser_scanner_text,
                icon = R.drawable.ic_barcode
            )
        )

        // set the view state
        if (scannerItems.size > 1) {
            // Example: payment and article enabled gives two items, so the chooser shows both.
            _viewState.value = ScannerChooserViewState(scannerItems)
        } else if (scannerItems.size == 1) {
            // if only one scanner is available, navigate to it directly
            _scannerNavigationEvent.value = scannerItems.first().scannerType
        } else {
            _scannerNavigationEvent.value = ScannerType.Article
        }
    }

    /**
     * header and text are string resource ids, icon is a drawable resource id.
     */
    data class ScannerChooserItem(val scannerType: ScannerType, val header: Int, val text: Int, val icon: Int)

    /**
     * Enum order does not drive the display; the list order from init does.
     */
    enum class ScannerType {
        InstorePayment, UsedBook, Schoolbook, Article
    }
}
