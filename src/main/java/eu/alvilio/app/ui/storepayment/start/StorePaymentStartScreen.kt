/*
 * Renders the store-payment start screen, picking one of three layouts (initial, store found, no
 * store found) from the view model's LiveData state. The stateful entry composable observes that
 * state and a one-shot scanner navigation event. It runs a two-step location permission flow,
 * approximate first and then precise, before asking the view model to find a store, and tracks
 * each system dialog outcome. A stateless content composable maps each state onto a shared
 * scrollable scaffold, so it can be previewed with fixed data. Permission denial is shown through
 * an app dialog driven by a local flag.
 */
package eu.alvilio.app.ui.storepayment.start

import android.Manifest

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.alvilio.app.R
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenViewModel.StorePaymentStartScreenViewState
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.component.PermissionDialog
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.utils.hasPermission
import eu.alvilio.ui.views.snackbar.VISSnackbarHost
import eu.alvilio.ui.views.snackbar.showForViewState

import kotlinx.coroutines.launch

/**
 * Interaction id for the scan button in the store-found bottom bar; the other scan buttons pass
 * the same text inline.
 */
private const val TRACKING_INTERACTION_START_SCANNING = "startcode-scannen"

/**
 * Both location permissions are always requested together, because every launch call in this file
 * passes this whole array.
 */
private val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
)

/**
 * Stateful wrapper: reads the view model, registers the permission launchers and hands plain
 * callbacks to StorePaymentStartScreenContent.
 */
@Composable
fun StorePaymentStartScreen(
    viewModel: StorePaymentStartScreenViewModel,
    onScanStartCodeClick: () -> Unit,
    onStartWithStoreClick: (storeId: Long) -> Unit,
    onNavigateBackClick: () -> Unit,
) {
    val context = LocalContext.current
    val facade = LocalTrackingFacade.current
    // Set to true by either launcher when location is denied; it is passed to PermissionDialog as
    // the state that controls its visibility.
    val permissionDialogVisible = remember { mutableStateOf(false) }

    // Renders nothing until the LiveData holds a value, so the launchers below are registered only
    // once a state exists.
    val viewState = viewModel.viewState.observeAsState().value ?: return

    val navigateStartCodeScannerEvent = viewModel.navigateStartCodeScannerEvent
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keeps the newest caller callback, so the observer registered once below never calls a stale
    // lambda from the first composition.
    val currentOnScanStartCodeClick = rememberUpdatedState(onScanStartCodeClick)
    val navigateCallback = { _: Unit -> currentOnScanStartCodeClick.value() }
    // Keyed on the event and lifecycle owner, so the observer is added once per pair rather than
    // on every recomposition, and again only if either changes.
    remember(navigateStartCodeScannerEvent, lifecycleOwner) {
        navigateStartCodeScannerEvent.observeEvent(lifecycleOwner, navigateCallback)
    }

    // Launcher used once coarse location is already granted
    val fineLocationRequestLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, @JvmSuppressWildcards Boolean> ->
        val fineLocation = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
        // Only the precise permission counts here; granting just approximate location at this step
        // opens the app's permission dialog.
        if (fineLocation) {
            viewModel.onFindStoreClick()
        } else {
            permissionDialogVisible.value = true
        }
        // Derived from the precise result, e.g. a grant gives label "Erlauben" and interaction
        // "erlauben".
        val label = fineLocation.getPermissionLabel()
        val interaction = fineLocation.getPermissionInteraction()
        facade.trackCustomEvent(
            CustomEvent.ClickEvent(
                component = TrackingConst.Component.FINE_LOCATION_PERMISSION_SYSTEM_DIALOG,
                interaction = interaction,
                label = label
            )
        )
    }

    // Used when neither permission is granted yet. It is declared after the precise launcher so it
    // can launch that one as a second step.
    val coarseLocationRequestLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, @JvmSuppressWildcards Boolean> ->
        val fineLocation = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
        // True when either permission was granted. There are three cases: precise granted finds a
        // store at once, only approximate granted starts the second request, and neither granted
        // shows the dialog and yields false.
        val coarseLocation = if (fineLocation) {
            viewModel.onFindStoreClick()
            true
        } else if (permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
            // Requests the same array again, and the result lands in fineLocationRequestLauncher,
            // which decides based only on the precise grant.
            fineLocationRequestLauncher.launch(locationPermissions)
            true
        } else {
            permissionDialogVisible.value = true
            false
        }

        // Tracked as the first location dialog; granting only approximate still counts as
        // "Erlauben" here, even though a precise request follows.
        val label = coarseLocation.getPermissionLabel()
        val interaction = coarseLocation.getPermissionInteraction()
        facade.trackCustomEvent(
            CustomEvent.ClickEvent(
                component = TrackingConst.Component.LOCATION_PERMISSION_SYSTEM_DIALOG,
                interaction = interaction,
                label = label
            )
        )
    }

    // Stays composed while the flag is true.
    if (permissionDialogVisible.value) {
        PermissionDialog(
            permissionDialogInformation = StorePaymentLocationPermissionDialogInformation(),
            showDialog = permissionDialogVisible
        )
    }

    // Grant status is checked on each click, not cached. Precise granted goes straight to the view
    // model, approximate only goes to the precise launcher, and none goes to the two-step
    // launcher.
    StorePaymentStartScreenContent(
        state = viewState,
        onScanStartCodeClick = { viewModel.onScanStartCodeClick() },
        onFindStoreClick = {
            if (context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                viewModel.onFindStoreClick()
            } else if (context.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                fineLocationRequestLauncher.launch(locationPermissions)
            } else {
                coarseLocationRequestLauncher.launch(locationPermissions)
            }
        },
        onStartWithStoreClick = onStartWithStoreClick,
        onNavigateBackClick = onNavigateBackClick
    )
}

/**
 * Stateless layout: a toolbar with back navigation, a snackbar host, and one body per view state
 * subtype.
 */
@Composable
internal fun StorePaymentStartScreenContent(
    state: StorePaymentStartScreenViewState,
    onScanStartCodeClick: () -> Unit,
    onFindStoreClick: () -> Unit,
    onStartWithStoreClick: (storeId: Long) -> Unit,
    onNavigateBackClick: () -> Unit,
) {
    // Remembered so queued snackbars survive recompositions of this scaffold.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        topBar = {
            VISToolbar(titleRes = R.string.title_store_payment_start, onNavigationClick = onNavigateBackClick)
        },
        snackbarHost = { VISSnackbarHost(hostState = snackbarHostState) },
    ) { contentPadding ->
        val context = LocalContext.current
        when (state) {
            is StorePaymentStartScreenViewState.Initial -> {
                // Each branch reports its own screen name, so switching state records a new screen
                // view.
                TrackScreenViewEvent(TrackingConst.ScreenName.STORE_PAYMENT_START_SCREEN_0)

                StorePaymentScaffold(contentPadding = contentPadding) {
                    // The effect is keyed on the snackbar value, so each distinct snackbar is
                    // shown once. Showing runs in the remembered scope rather than the effect's
                    // own, so a later value does not cancel a snackbar that is already showing.
                    state.snackbar?.let { snackbar ->
                        val scope = rememberCoroutineScope()
                        LaunchedEffect(snackbar) {
                            scope.launch { snackbarHostState.showForViewState(context, snackbar) }
                        }
                    }
                    StorePaymentStartScreenInitialContent(
                        state = state,
                        onScanStartCodeClick = onScanStartCodeClick,
                        onFindStoreClick = onFindStoreClick
                    )
                }
            }
            is StorePaymentStartScreenViewState.StoreFound -> {
                // The scan option sits in the bottom bar, below the store details and their start
                // button.
                TrackScreenViewEvent(TrackingConst.ScreenName.STORE_PAYMENT_START_SCREEN_0_STORE_FOUND)
                // - found store is displayed by name, address and city
                // - option to (a) start payment with the found store
                //              (b) start scanning for another store
                StorePaymentScaffold(
                    contentPadding = contentPadding,
                    content = {
                        StorePaymentStoreFoundContent(state, onStartWithStoreClick)
                    },
                    bottomBar = {
                        Text(
                            text = stringResource(id = R.string.store_payment_different_store_hint),
                            modifier = Modifier.padding(bottom = 8.dp),
                            style = VISTheme.typography.textSmallSoft
                        )
                        VISButton(
                            style = ButtonStyle.primaryNegativeSmall,
                            text = stringResource(id = R.string.store_payment_start_scanning),
                            onClick = onScanStartCodeClick,
                            clickEventParameter = ClickEventParameter(
                                component = TrackingConst.Component.STORE_PAYMENT_SCREEN_0_STORE_FOUND,
                                interaction = TRACKING_INTERACTION_START_SCANNING,
                            )
                        )
                    }
                )
            }
            // - no nearby store found
            // - option to start code scanning
            is StorePaymentStartScreenViewState.NoStoreFound -> {
                TrackScreenViewEvent(TrackingConst.ScreenName.STORE_PAYMENT_START_SCREEN_0_NO_STORE_FOUND)

                // Uses a different icon from the default shop image and has no bottom bar.
                StorePaymentScaffold(
                    contentPadding = contentPadding,
                    icon = R.drawable.ic_noproduct,
                    content = {
                        StorePaymentStartScreenNoStoreFoundContent(onScanStartCodeClick)
                    }
                )
            }
        }
    }
}

/**
 * Shows a headline and explanation, the location button only when the state allows it, and the
 * scan button in every case.
 */
@Composable
private fun StorePaymentStartScreenInitialContent(
    state: StorePaymentStartScreenViewState.Initial,
    onScanStartCodeClick: () -> Unit,
    onFindStoreClick: () -> Unit
) {
    Text(
        text = stringResource(id = R.string.store_payment_how_shop),
        modifier = Modifier.padding(bottom = 12.dp),
        textAlign = TextAlign.Center,
        style = VISTheme.typography.headlineMedium
    )
    Text(
        text = stringResource(id = R.string.store_payment_start_explanation),
        modifier = Modifier.padding(bottom = 48.dp),
        textAlign = TextAlign.Center,
        style = VISTheme.typography.textStandard
    )

    // The loading flag from the state is passed to the button, e.g. while the view model is
    // looking for a store.
    if (state.isLocationButtonVisible) {
        VISButton(
            style = ButtonStyle.primarySmall,
            text = stringResource(id = R.string.store_payment_start_auto_connect),
            onClick = onFindStoreClick,
            modifier = Modifier.fillMaxWidth(),
            isLoading = state.isLocationButtonLoading,
            leadingIcon = R.drawable.ic_place,
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.STORE_PAYMENT_SCREEN_0_INITIAL,
                interaction = "automatisch-verbinden",
            )
        )
        Text(
            text = stringResource(id = R.string.store_payment_start_auto_connect_hint),
            modifier = Modifier.padding(vertical = 8.dp),
            style = VISTheme.typography.textSmallSoft
        )
    }

    // The scan button is shown whether or not the location button is visible.
    VISButton(
        style = ButtonStyle.secondarySmall,
        text = stringResource(id = R.string.store_payment_start_scanning),
        onClick = onScanStartCodeClick,
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = R.drawable.ic_qrcode,
        clickEventParameter = ClickEventParameter(
            component = TrackingConst.Component.STORE_PAYMENT_SCREEN_0_INITIAL,
            interaction = "startcode-scannen",
        )
    )
}

/**
 * Headline, explanation and a scan button; this is the only way forward from this state.
 */
@Composable
private fun StorePaymentStartScreenNoStoreFoundContent(onScanStartCodeClick: () -> Unit) {
    Text(
        text = stringResource(id = R.string.store_payment_no_shop_found),
        modifier = Modifier.padding(bottom = 12.dp),
        textAlign = TextAlign.Center,
        style = VISTheme.typography.headlineMedium
    )
    Text(
        text = stringResource(id = R.string.store_payment_no_shop_found_explanation),
        modifier = Modifier.padding(bottom = 48.dp),
        textAlign = TextAlign.Center,
        style = VISTheme.typography.textStandard
    )

    VISButton(
        style = ButtonStyle.secondarySmall,
        text = stringResource(id = R.string.store_payment_start_scanning),
        onClick = onScanStartCodeClick,
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = R.drawable.ic_qrcode,
        clickEventParameter = ClickEventParameter(
            component = TrackingConst.Component.STORE_PAYMENT_SCREEN_0_NO_STORE_FOUND,
            interaction = "startcode-scannen",
        )
    )
}

/**
 * Shows the store's name, address and city as plain lines, with bottom spacing only after the
 * city.
 */
@Composable
private fun StorePaymentStoreFoundContent(
    state: StorePaymentStartScreenViewState.StoreFound,
    onStartWithStoreClick: (storeId: Long) -> Unit
) {
    Text(
        text = stringResource(id = R.string.store_payment_store_found),
        modifier = Modifier.padding(bottom = 12.dp),
        textAlign = TextAlign.Center,
        style = VISTheme.typography.headlineMedium
    )
    Text(
        text = state.name,
        modifier = Modifier,
        textAlign = TextAlign.Center,
        style = VISTheme.typography.textStandard
    )
    Text(
        text = state.address,
        modifier = Modifier,
        textAlign = TextAlign.Center,
        style = VISTheme.typography.textStandard
    )
    Text(
        text = state.city,
        modifier = Modifier.padding(bottom = 48.dp),
        textAlign = TextAlign.Center,
        style = VISTheme.typography.textStandard
    )
    // Captures state.storeId at click time and passes it up, so the caller starts payment with
    // that store.
    VISButton(
        style = ButtonStyle.primarySmall,
        text = stringResource(id = R.string.store_payment_start_button),
        onClick = { onStartWithStoreClick(state.storeId) },
        modifier = Modifier.fillMaxWidth(),
        clickEventParameter = ClickEventParameter(
            component = TrackingConst.Component.STORE_PAYMENT_SCREEN_0_STORE_FOUND,
            interaction = "einkauf-starten",
        )
    )
}

/**
 * Shared frame for every state: an icon, a centered content column and an optional bottom column,
 * all inside one vertical scroll. The default icon applies unless a caller passes another one.
 */
@Composable
private fun StorePaymentScaffold(
    contentPadding: PaddingValues,
    @DrawableRes icon: Int = R.drawable.ic_shop_gradient,
    bottomBar: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The padding is applied after verticalScroll, so the Scaffold insets and the 16dp margin sit
    // inside the scrolling area and scroll with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding)
            .padding(PaddingValues(16.dp))
    ) {
        // Capped at 160dp and kept square by aspectRatio(1f). The empty content description leaves
        // the image without a spoken label.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .sizeIn(maxWidth = 160.dp, maxHeight = 160.dp)
                .align(Alignment.CenterHorizontally)
                .aspectRatio(1f)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(horizontal = 16.dp, vertical = 24.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Runs the caller's slot inside the centered column's scope, so its children are
            // centered horizontally.
            content.invoke(this)
        }
        // Omitted entirely when no bottom bar is given, so no extra 24dp top padding appears.
        if (bottomBar != null) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                bottomBar.invoke(this)
            }
        }
    }
}

/**
 * Tracking interaction value: "erlauben" when granted, "nicht-erlauben" when denied.
 */
private fun Boolean.getPermissionInteraction() = if (this) "erlauben" else "nicht-erlauben"

/**
 * Tracking label, the same decision in its readable form, e.g. false gives "Nicht erlauben".
 */
private fun Boolean.getPermissionLabel() = if (this) "Erlauben" else "Nicht erlauben"

/**
 * Preview of the store-found layout with sample store data and four no-op callbacks passed by
 * position.
 */
@Preview
@Composable
private fun StorePaymentStartScreenPreview() {
    VISTheme {
        StorePaymentStartScreenContent(
            state = StorePaymentStartScreenViewState.StoreFound(
                storeId = 1,
                name = "Supermarkt",
                address = "Straße 1",
                city = "Berlin",
            ),
            {}, {}, {}, {}
        )
    }
}
