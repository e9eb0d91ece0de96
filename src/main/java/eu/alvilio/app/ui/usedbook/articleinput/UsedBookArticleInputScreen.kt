/*
 * Lets the user add used-book articles either by scanning a barcode with the camera or by typing
 * the code by hand. UsedBookArticleInputScreen collects the view model's state and hands it,
 * together with callbacks into the view model, to the stateless Content. Content picks between the
 * input tabs and a success message, and keeps BottomContent at the bottom. Scanner connects a
 * LifecycleCameraController to an ML Kit analyzer and passes decoded values to onSuccessfulScan
 * through a mutex-guarded coroutine. Closing the feature goes through a confirmation dialog, and
 * taps on tabs, close and search are sent to the tracking facade.
 */
package eu.alvilio.app.ui.usedbook.articleinput

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.TorchState
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanning
import eu.alvilio.app.R
import eu.alvilio.app.ui.usedbook.components.CloseFeatureDialog
import eu.alvilio.app.utils.BarcodeFormatSet
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.component.VISTabsHeader
import eu.alvilio.ui.design.component.VISTextField
import eu.alvilio.ui.design.element.Message
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.IconButtonStyle
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.button.VISIconButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.views.message.MessageType
import eu.alvilio.ui.views.message.MessageViewState
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Entry point of the screen. openSystemAppInfo is not used here; it is passed down only to the
 * settings button shown when camera permission is missing.
 */
@Composable
fun UsedBookArticleInputScreen(
    viewModel: UsedBookArticleInputViewModel,
    openSystemAppInfo: () -> Unit,
) {
    // collectAsState recomposes the screen on each new state, and every child reads from this one
    // snapshot rather than from the view model.
    val viewState by viewModel.viewState.collectAsState()
    // Read at composition time because the toolbar lambda below is not composable and cannot read
    // a CompositionLocal itself.
    val trackingFacade = LocalTrackingFacade.current

    // Saveable, so an open dialog survives configuration changes.
    var isCloseFeatureDialogVisible by rememberSaveable { mutableStateOf(false) }

    // Sends a screen view with a fixed screen name each time this composable enters the
    // composition.
    TrackScreenViewEvent(ScreenTrackInfo(TrackingConst.ScreenName.USED_BOOK_ARTICLE_INPUT))

    // innerPadding from the Scaffold is applied to Content so the content does not sit under the
    // toolbar.
    Scaffold(
        topBar = {
            VISToolbar(
                stringResource(R.string.used_books_article_input_toolbar_title),
            ) {
                // The close click is tracked before the dialog opens, so it is recorded even if
                // the user then dismisses.
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        TrackingConst.Component.USED_BOOK_ARTICLE_INPUT,
                        "schliessen",
                        null,
                    ),
                )

                // Only opens the dialog. The feature is closed only when the dialog's confirmation
                // calls onCloseFeatureClick, which happens after the flag is reset.
                isCloseFeatureDialogVisible = true
            }
        },
    ) { innerPadding ->
        Content(
            modifier = Modifier.padding(innerPadding),
            state = viewState,
            onTabClick = { viewModel.setActiveTab(it) },
            onInputChange = { viewModel.onInputChange(it) },
            onSearch = { viewModel.onSearch() },
            onSuccessfulScan = { viewModel.onSuccessfulScan(it) },
            onShippingCartClick = { viewModel.onShippingCartButtonClick() },
            openSystemAppInfo = openSystemAppInfo,
        )

        // The last four string ids are positional (title, negative, description, positive), so
        // their order must stay as is.
        CloseFeatureDialog(
            showDialog = isCloseFeatureDialogVisible,
            onConfirmation = {
                isCloseFeatureDialogVisible = false
                viewModel.onCloseFeatureClick()
            },
            onDismissRequest = {
                isCloseFeatureDialogVisible = false
            },
            title = R.string.used_books_shipping_cart_delete_title,
            dismissLabel = R.string.used_books_shipping_cart_delete_negative,
            description = R.string.used_books_shipping_cart_delete_description,
            confirmLabel = R.string.used_books_shipping_cart_delete_positive,
        )
    }
}

/**
 * Stateless body of the screen. All data comes from state and every user action leaves through a
 * lambda, which lets the preview render it with empty callbacks.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: UsedBookArticleInputViewState,
    onTabClick: (index: Int) -> Unit,
    onInputChange: (value: String) -> Unit,
    onSearch: () -> Unit,
    onSuccessfulScan: (value: String) -> Unit,
    onShippingCartClick: () -> Unit,
    openSystemAppInfo: () -> Unit,
) {
    // Read here because the onTabSelected lambda is not composable and cannot access
    // CompositionLocals.
    val trackingFacade = LocalTrackingFacade.current
    // Used inside onTabSelected to resolve the tab title, because stringResource cannot be called
    // from a non-composable callback.
    val context = LocalContext.current
    // The whole screen uses one horizontal margin taken from a dimension resource, and its
    // children are centred horizontally.
    Column(
        modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.screen_margin)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Order sets the tab indexes: 0 is scan and 1 is manual, matching the when in InputTabs.
        // The tracking label is looked up by the same index.
        val tabsHeaderTitles = listOf(
            R.string.used_books_article_input_tab_scan,
            R.string.used_books_article_input_tab_manual,
        )
        // initialTab comes from the view state. A selection is tracked before onTabClick runs.
        // Selecting index 1, for example, sends the resolved manual-tab title as the event label
        // and then asks the view model to switch to tab 1.
        VISTabsHeader(
            tabsHeaderTitles,
            onTabSelected = {
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        TrackingConst.Component.USED_BOOK_ARTICLE_INPUT,
                        "tab-auswaehlen",
                        context.getString(
                            tabsHeaderTitles[it],
                        ),
                    ),
                )

                onTabClick(it)
            },
            initialTab = state.activeTab,
        )
        // Fixed gap between the tab header and the tab content or success message.
        Spacer(modifier = Modifier.height(60.dp))
        // Once no more articles can be added, both tabs show this success message, while the tab
        // header and bottom content stay.
        if (state.canAddMoreArticles) {
            // The full state is passed because each tab reads different fields from it.
            InputTabs(state, onSuccessfulScan, openSystemAppInfo, onInputChange, onSearch)
        } else {
            // Uses Message's content slot rather than a MessageViewState, so the text is given as
            // a composable.
            Message(
                modifier = Modifier.fillMaxWidth(),
                messageType = MessageType.SUCCESS,
            ) {
                // This text is a literal, not a string resource lookup.
                Text("Alle Exemplare des Titels zum Ankauf hinzugefügt.")
            }
        }
        // Takes the remaining height so BottomContent sits at the bottom. Weight needs
        // ColumnScope, which is why BottomContent is a ColumnScope extension.
        Spacer(modifier = Modifier.weight(1f))
        // Gets only the cart-related fields rather than the whole state.
        BottomContent(
            onShippingCartClick = onShippingCartClick,
            minPriceNotReachedText = state.minPriceNotReachedText,
            amountOfArticlesInShippingCart = state.amountOfArticlesInShippingCart,
            isAmountOfArticlesInShippingCartHintVisible = state.isAmountOfArticlesInShippingCartHintVisible,
        )
        // Bottom margin below the cart button.
        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * Picks the input for the active tab. The tab index comes from the view state and not from the
 * header, so the view model decides which tab is shown.
 */
@Composable
private fun InputTabs(
    state: UsedBookArticleInputViewState,
    onSuccessfulScan: (value: String) -> Unit,
    openSystemAppInfo: () -> Unit,
    onInputChange: (value: String) -> Unit,
    onSearch: () -> Unit,
) {
    // Any index other than 0 or 1 renders no input at all.
    when (state.activeTab) {
        // Scan tab. Whether it shows a preview or a settings hint depends only on the permission
        // flag in the state.
        0 -> {
            when {
                // Without camera permission, the scan tab offers a route to system app settings
                // instead of a preview.
                state.isCameraPermissionGranted -> {
                    // The current input is passed so the scan error message can show the code that
                    // was not found.
                    Scanner(
                        onSuccessfulScan = onSuccessfulScan,
                        isErrorMessageVisible = state.isErrorMessageVisible,
                        ean = state.inputEan,
                    )
                }
                else -> NoCameraPermission(
                    onOpenSettings = openSystemAppInfo,
                )
            }
        }
        // Manual tab. It shares inputEan and the error flag with the scan tab, so text or an error
        // from one tab still shows after switching.
        1 -> {
            // Controlled input. The field shows inputEan from the state, and each change goes to
            // the view model, which must write it back for the text to update.
            ManualInput(
                inputEan = state.inputEan,
                onInputChange = onInputChange,
                onSearch = onSearch,
                isErrorMessageVisible = state.isErrorMessageVisible,
            )
        }
        else -> {}
    }
}

/**
 * Manual entry form: an introduction, a number field with a search button, a footer hint and,
 * optionally, a warning.
 */
@Composable
private fun ManualInput(
    inputEan: String,
    onInputChange: (value: String) -> Unit,
    onSearch: () -> Unit,
    isErrorMessageVisible: Boolean,
) {
    // Full width so the text field row and the messages span the screen margin.
    Column(
        Modifier.fillMaxWidth(),
    ) {
        // Left-aligned introduction, unlike the centred footer below.
        Text(
            text = stringResource(R.string.used_books_article_input_manual_introduction),
            modifier = Modifier.fillMaxWidth(),
            style = VISTheme.typography.textStandard,
            textAlign = TextAlign.Start,
        )
        // Fixed gap between the introduction and the input row.
        Spacer(modifier = Modifier.height(20.dp))
        // weight on the text field leaves the icon button at its own size at the row's end.
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A number keyboard with a search IME action. Pressing that action calls onSearch just
            // like the button does, but it is tracked under the keyboard component, so the two
            // paths can be told apart.
            VISTextField(
                modifier = Modifier.weight(1f),
                labelRes = R.string.used_books_article_input_manual_hint,
                input = inputEan,
                onInputChange = onInputChange,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Search,
                onKeyboardActionClick = onSearch,
                clickEventParameter = ClickEventParameter(
                    TrackingConst.Component.USED_BOOK_ARTICLE_INPUT_KEYBOARD,
                    "suchen",
                ),
            )
            // Fixed gap between the field and the search button.
            Spacer(modifier = Modifier.width(16.dp))
            // Enabled only while the input is not empty. For an empty string the button is
            // disabled and cannot trigger onSearch.
            VISIconButton(
                style = IconButtonStyle.primaryMini,
                icon = R.drawable.alvilio_ic_search,
                onClick = onSearch,
                enabled = inputEan.isNotEmpty(),
                clickEventParameter = ClickEventParameter(
                    TrackingConst.Component.USED_BOOK_ARTICLE_INPUT,
                    "suchen",
                ),
            )
        }
        // Gap between the input row and the footer hint.
        Spacer(modifier = Modifier.height(18.dp))
        // Centred, smaller footer hint shown below the input row.
        Text(
            text = stringResource(id = R.string.used_books_article_input_manual_hint_footer),
            modifier = Modifier.fillMaxWidth(),
            style = VISTheme.typography.textSmall,
            textAlign = TextAlign.Center,
        )
        // The warning appears below the footer only while the view state flags an error. Its text
        // is a fixed resource without the entered code.
        if (isErrorMessageVisible) {
            Spacer(modifier = Modifier.height(25.dp))
            Message(
                Modifier.fillMaxWidth(),
                MessageViewState(
                    messageType = MessageType.WARNING,
                    title = null,
                    text = StringResource(R.string.used_books_article_input_manual_error_message),
                ),
            )
        }
    }
}

/**
 * Shown in the scan tab when camera permission is missing. It does not request permission itself;
 * its button only calls the given callback.
 */
@Composable
private fun NoCameraPermission(
    onOpenSettings: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centred headline explaining that camera access is not granted.
        Text(
            text = stringResource(R.string.used_books_article_input_camera_permission_denied_title),
            modifier = Modifier.fillMaxWidth(),
            style = VISTheme.typography.headlineMedium,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.used_books_article_input_camera_permission_denied_text),
            modifier = Modifier.fillMaxWidth(),
            style = VISTheme.typography.textStandard,
            textAlign = TextAlign.Center,
        )
        // Takes the column's leftover height, pushing the button towards the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // No click tracking is attached to this button.
        VISButton(
            style = ButtonStyle.secondary,
            text = stringResource(R.string.used_books_article_input_camera_permission_denied_open_settings),
            onClick = onOpenSettings,
            Modifier.fillMaxWidth(),
            clickEventParameter = null,
        )
        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * Preview of Content alone, without the Scaffold, toolbar or dialog.
 */
@Suppress("FunctionName")
@Preview
@Composable
private fun Preview_UsedBookArticleInputScreen() {
    // Default view state, so the preview shows whatever tab and flags it starts with.
    val state = UsedBookArticleInputViewState()

    // Uses the default modifier, so no Scaffold padding is applied in the preview.
    Content(
        state = state,
        onTabClick = {},
        onInputChange = {},
        onSearch = {},
        onSuccessfulScan = {},
        onShippingCartClick = {},
        openSystemAppInfo = {},
    )
}

/**
 * Camera scan tab. It keeps a camera controller, an analysis thread and an ML Kit analyzer across
 * recompositions, and shows the live preview with a torch toggle.
 */
@Composable
private fun Scanner(
    onSuccessfulScan: (value: String) -> Unit,
    isErrorMessageVisible: Boolean,
    ean: String,
) {
    // Context used to create the camera controller on first composition.
    val context = LocalContext.current
    // Lifecycle owner that the controller is bound to in the preview factory.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Remembered, so recompositions reuse one controller and keep its binding and analyzer.
    val cameraController = remember { LifecycleCameraController(context) }
    // One thread, so the analyzer processes frames one after another.
    val analysisExecutor = remember { Executors.newSingleThreadExecutor() }
    // Tied to the composition. When Scanner leaves, pending result handlers are cancelled.
    val scope = rememberCoroutineScope()
    // One lock shared by all result handlers of this Scanner instance.
    val mutex = remember { Mutex() }
    // Only the formats listed in BarcodeFormatSet.BARCODE are detected.
    val barcodeScanner = BarcodeScanning.getClient(
        BarcodeFormatSet.BARCODE.barcodeFormats,
    )
    // Remembered, so this lambda keeps the client and scope from the first composition. getValue
    // must be keyed with the same client instance passed in the list above, which the captured
    // barcodeScanner guarantees.
    val mlKitAnalyzer = remember {
        // The analyzer runs detection on analysisExecutor and reports coordinates relative to the
        // preview view. The callback only launches a coroutine, so the analysis thread does not
        // wait for onSuccessfulScan, which runs in the composition's scope.
        MlKitAnalyzer(
            listOf(barcodeScanner),
            ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED,
            analysisExecutor,
        ) { result ->
            // results are handled one at a time under the mutex
            scope.launch {
                // The lock sits outside the try on purpose. If the scope is cancelled while
                // waiting, lock throws before the try, so finally never unlocks a mutex that was
                // not acquired. Waiting handlers queue rather than being dropped, so the same code
                // seen in consecutive frames reaches onSuccessfulScan once per frame.
                mutex.lock()
                // The try starts only after the lock is held, so the finally below always pairs
                // with a successful lock.
                try {
                    // Only the first barcode of a frame is used. A null result, an empty list or a
                    // null rawValue skips the callback, so frames without a readable code change
                    // nothing.
                    result?.getValue(barcodeScanner)?.firstOrNull()?.rawValue?.let {
                        // Receives the raw decoded string of the barcode, exactly as ML Kit
                        // returns it.
                        onSuccessfulScan(it)
                    }
                } finally {
                    // Runs even when onSuccessfulScan throws, so later frames do not wait forever
                    // on a held lock.
                    mutex.unlock()
                }
            }
        }
    }

    // Runs on every recomposition, but always with the same remembered executor and analyzer.
    cameraController.setImageAnalysisAnalyzer(analysisExecutor, mlKitAnalyzer)

    // Introduction text, then the preview box, then an optional warning.
    Column(
        Modifier.fillMaxWidth(),
    ) {
        // Left-aligned introduction text, like the one in the manual tab.
        Text(
            text = stringResource(R.string.used_books_article_input_scan_introduction),
            modifier = Modifier.fillMaxWidth(),
            style = VISTheme.typography.textStandard,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Fixed 220dp high preview area. The clip rounds the corners of the camera preview and of
        // anything drawn inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp)
                .clip(RoundedCornerShape(16.dp)),
        ) {
            // Hosts the PreviewView. matchParentSize makes it fill the clipped box without
            // changing the box's size.
            AndroidView(
                factory = { context ->
                    PreviewView(context).apply {
                        // The factory runs once per PreviewView. Binding here ties camera start
                        // and stop to the composition's lifecycle owner.
                        cameraController.bindToLifecycle(lifecycleOwner)
                        // Setting the controller lets the PreviewView show its frames and lets the
                        // view-referenced coordinates match this view.
                        controller = cameraController
                    }
                },
                modifier = Modifier.matchParentSize(),
            )
            // Observed only to draw the border while the torch is on.
            val torchState by cameraController.torchState.observeAsState()
            // Toggles from the current value: OFF turns the torch on, and ON turns it off. A null
            // value before the camera is ready does not equal OFF, so enableTorch(false) is sent.
            VISIconButton(
                style = IconButtonStyle.secondaryMiniSmall,
                icon = R.drawable.alvilio_ic_flashlight,
                onClick = { cameraController.enableTorch(cameraController.torchState.value == TorchState.OFF) },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
                    .border(
                        width = 3.dp,
                        color = if (torchState == TorchState.ON) VISTheme.colors.greyscale30 else Color.Transparent,
                        RoundedCornerShape(100),
                    ),
                clickEventParameter = null,
            )
        }
        // The scan warning puts the current inputEan into its template, unlike the manual tab's
        // fixed message.
        if (isErrorMessageVisible) {
            Spacer(modifier = Modifier.height(25.dp))
            Message(
                Modifier.fillMaxWidth(),
                MessageViewState(
                    messageType = MessageType.WARNING,
                    title = null,
                    text = StringResource(R.string.used_books_article_input_scan_error_template, ean),
                ),
            )
        }
    }
}

/**
 * Cart area at the bottom. It is a ColumnScope extension, so its rows and texts are laid out
 * directly in Content's column.
 */
@Composable
private fun ColumnScope.BottomContent(
    onShippingCartClick: () -> Unit,
    minPriceNotReachedText: StringProvider?,
    amountOfArticlesInShippingCart: Int,
    isAmountOfArticlesInShippingCartHintVisible: Boolean,
) {
    // A null text hides the whole info row.
    if (minPriceNotReachedText != null) {
        // Centres the info icon and the text together on one line.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Decorative info icon whose content description is a literal, not a string resource.
            Icon(
                painter = painterResource(id = R.drawable.alvilio_ic_info_1),
                contentDescription = "Info-Icon",
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The StringProvider is resolved with the current context at composition time, so its
            // text follows the current configuration.
            Text(
                text = minPriceNotReachedText.resolve(
                    LocalContext.current,
                ),
                style = VISTheme.typography.textStandard,
                textAlign = TextAlign.Center,
            )
        }
    }
    // The count is only shown when the view state marks the hint visible, whatever its value.
    if (isAmountOfArticlesInShippingCartHintVisible) {
        Spacer(modifier = Modifier.height(10.dp))
        // The cart count is formatted into the string resource as its argument.
        Text(
            text = stringResource(
                R.string.used_books_article_input_articles_in_shipping_cart_hint,
                amountOfArticlesInShippingCart,
            ),
            style = VISTheme.typography.textStandard,
            textAlign = TextAlign.Center,
        )
    }
    // Always present, so the cart button shows even when both hints above are hidden.
    Spacer(modifier = Modifier.height(10.dp))
    // Always enabled and tracked on each click. Opening the cart is left entirely to the view
    // model via onShippingCartClick.
    VISButton(
        style = ButtonStyle.secondary,
        text = stringResource(R.string.used_books_article_input_shipping_cart_button),
        onClick = onShippingCartClick,
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = R.drawable.alvilio_ic_arrow_right_1,
        clickEventParameter = ClickEventParameter(TrackingConst.Component.USED_BOOK_ARTICLE_INPUT, "versandbox-oeffnen"),
    )
}
