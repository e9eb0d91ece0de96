/*
 * Renders the account-deletion settings screen in Compose from the view state of
 * AccountDeletionViewModel. AccountDeletionScreen observes that state, forwards any snackbar view
 * state to a snackbar host, wraps the body in a Scaffold with a toolbar and keeps a local flag for
 * a confirmation dialog. AccountDeletionContent then shows either the request form or the success
 * view, depending on deletionSuccessful. The delete button only opens the dialog, and only
 * confirming the dialog calls the view model, so deletion needs two taps. Navigation callbacks
 * pass straight down, and two previews render the content from hand-built states.
 */
package eu.alvilio.app.ui.settings.accountdeletion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import eu.alvilio.app.R
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionViewModel.AccountDeletionViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.component.VISAlertDialog
import eu.alvilio.ui.design.element.Message
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.hyperlinktext.HyperlinkText
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.views.message.MessageType
import eu.alvilio.ui.views.message.MessageViewState
import eu.alvilio.ui.views.snackbar.VISSnackbarHost
import eu.alvilio.ui.views.snackbar.showForViewState

import kotlinx.coroutines.launch

/**
 * Wires the view model to the stateless content. The model defaults to viewModel(), so callers
 * usually pass only the three navigation callbacks.
 */
@Composable
fun AccountDeletionScreen(
    model: AccountDeletionViewModel = viewModel(),
    onNavigationClick: () -> Unit,
    onStartPageClick: () -> Unit,
    onCustomerServiceClick: () -> Unit,
) {
    // observeAsState() yields null until the LiveData has emitted, and in that case the early
    // return draws nothing at all, not even the toolbar.
    val viewState = model.viewState.observeAsState().value
        ?: return

    // Remembered so the same host and its snackbar queue survive recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    // The scope is bound to this composition, so a coroutine launched from it is cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Dialog visibility lives here rather than in the view model. remember keeps it across
    // recompositions but not across configuration changes.
    var openConfirmationDialog by remember { mutableStateOf(false) }

    // When the current state carries a snackbar view state, it is passed to the host together with
    // the context inside a coroutine from the remembered scope.
    viewState.snackBarViewState?.let {
        scope.launch { snackBarHostState.showForViewState(context, it) }
    }

    // The Scaffold's padding values become the content modifier, so the body is laid out below the
    // toolbar.
    Scaffold(
        topBar = { VISToolbar(R.string.account_deletion_title, onNavigationClick = onNavigationClick) },
        snackbarHost = { VISSnackbarHost(hostState = snackBarHostState) },
    ) { paddingValues ->
        AccountDeletionContent(
            modifier = Modifier.padding(paddingValues),
            state = viewState,
            onNavigationClick = onNavigationClick,
            onStartPageClick = onStartPageClick,
            onCustomerServiceClick = onCustomerServiceClick,
            onDeleteClick = { openConfirmationDialog = true },
        )
    }

    // Drawn after the Scaffold, so it appears over it. Confirming calls model.onDeleteClick() and
    // then hides the dialog, while dismissing only hides it and leaves the view state untouched.
    if (openConfirmationDialog) {
        VISAlertDialog(
            confirmButtonText = StringResource(R.string.account_deletion_delete_button),
            title = { Text(text = stringResource(R.string.account_deletion_dialog_title)) },
            text = { Text(text = stringResource(R.string.account_deletion_dialog_message)) },
            onDismissRequest = { openConfirmationDialog = false },
            onConfirmation = {
                model.onDeleteClick()
                openConfirmationDialog = false
            },
            trackingComponent = TrackingConst.Component.ACCOUNT_DELETION_CONFIRM_DIALOG,
        )
    }
}

/**
 * Takes no view model, only a state and callbacks, so the previews below can render it directly.
 * Each branch emits its own screen-view tracking event, so moving from request to success reports
 * a second screen name.
 */
@Composable
internal fun AccountDeletionContent(
    modifier: Modifier = Modifier,
    state: AccountDeletionViewState,
    onNavigationClick: () -> Unit,
    onStartPageClick: () -> Unit,
    onCustomerServiceClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    if (state.deletionSuccessful) {
        TrackScreenViewEvent(screenName = TrackingConst.ScreenName.ACCOUNT_DELETION_SUCCESS)
        AccountDeletionSuccessContent(
            modifier = modifier,
            onStartPageClick = onStartPageClick,
            onCustomerServiceClick = onCustomerServiceClick,
        )
    } else {
        TrackScreenViewEvent(screenName = TrackingConst.ScreenName.ACCOUNT_DELETION)
        // onNavigationClick also serves as the cancel action, so Cancel leaves the screen the same
        // way the toolbar navigation does.
        AccountDeletionRequestContent(
            modifier = modifier,
            state = state,
            onDeleteClick = onDeleteClick,
            onCancelClick = onNavigationClick,
            onCustomerServiceClick = onCustomerServiceClick,
        )
    }
}

@Composable
private fun AccountDeletionRequestContent(
    modifier: Modifier = Modifier,
    state: AccountDeletionViewState,
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
    onCustomerServiceClick: () -> Unit,
) {
    // Scrolls vertically so the heading, warning, link text and both buttons stay reachable on
    // short screens.
    Column(
        modifier = modifier.padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(R.string.account_deletion_heading),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            style = VISTheme.typography.textStandardStrong,
        )
        Text(
            text = stringResource(R.string.account_deletion_cta_text),
            modifier = Modifier.padding(bottom = 16.dp),
            style = VISTheme.typography.textStandard,
        )
        // The arguments are positional, in the order of the Message overload used here. It has the
        // WARNING type, and the warning text is supplied as trailing content.
        Message(
            Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            MessageType.WARNING,
            StringResource(R.string.account_deletion_info),
            false,
        ) {
            Text(text = stringResource(R.string.account_deletion_warning))
        }

        // The body text comes from the view state and is resolved against the current context, so
        // the view model chooses the wording. The map ties the localized hyperlink text to the
        // customer-service callback, and clicks are tracked with the interaction oeffnen.
        HyperlinkText(
            modifier = Modifier.padding(bottom = 40.dp),
            text = state.accountDeletionInformation.resolve(LocalContext.current),
            clickableStrings = mapOf(stringResource(R.string.account_deletion_hyperlink) to { onCustomerServiceClick() }),
            style = VISTheme.typography.textStandard,
            parameter = ClickEventParameter(
                component = TrackingConst.Component.ACCOUNT_DELETION,
                interaction = "oeffnen"
            ),
        )

        // isLoading follows state.isSending. The click does not delete anything: onDeleteClick
        // only opens the confirmation dialog.
        VISButton(
            style = ButtonStyle.primary,
            text = stringResource(id = R.string.account_deletion_delete_button),
            onClick = { onDeleteClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            isLoading = state.isSending,
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.ACCOUNT_DELETION,
                interaction = "konto-loeschen"
            ),
        )

        // Secondary style marks this as the non-destructive choice; it is tracked as abbrechen
        // under the same component as the delete button.
        VISButton(
            style = ButtonStyle.secondary,
            text = stringResource(id = R.string.button_cancel),
            onClick = { onCancelClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.ACCOUNT_DELETION,
                interaction = "abbrechen"
            ),
        )
    }
}

@Composable
private fun AccountDeletionSuccessContent(
    modifier: Modifier = Modifier,
    onStartPageClick: () -> Unit,
    onCustomerServiceClick: () -> Unit,
) {
    // Unlike the request view, this column does not scroll. The weighted Spacer below needs a
    // bounded height to fill, and a verticalScroll column would not give it one.
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        Message(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 24.dp),
            messageViewState = MessageViewState(
                messageType = MessageType.SUCCESS,
                title = StringResource(R.string.account_deletion_success_headline),
                text = StringResource(R.string.account_deletion_success_body_text),
            ),
        )

        // Uses a fixed string resource rather than the state's accountDeletionInformation. It
        // still links the same hyperlink text to customer service, tracked under the success
        // component.
        HyperlinkText(
            modifier = Modifier.padding(bottom = 40.dp),
            text = stringResource(R.string.account_deletion_success_info_text),
            clickableStrings = mapOf(stringResource(R.string.account_deletion_hyperlink) to { onCustomerServiceClick() }),
            style = VISTheme.typography.textStandard,
            parameter = ClickEventParameter(
                component = TrackingConst.Component.ACCOUNT_DELETION_SUCCESS,
                interaction = "oeffnen"
            ),
        )

        // Pushes the button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        // Calls onStartPageClick and is tracked as zur-startseite. The Spacer above holds it at
        // the bottom of the column.
        VISButton(
            style = ButtonStyle.primary,
            text = stringResource(id = R.string.account_deletion_start_page_button),
            onClick = { onStartPageClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            clickEventParameter = ClickEventParameter(
                component = TrackingConst.Component.ACCOUNT_DELETION_SUCCESS,
                interaction = "zur-startseite"
            ),
        )
    }
}

/**
 * Renders the request branch: deletionSuccessful is left unset, unlike the next preview, and every
 * callback is a no-op.
 */
@Preview
@Composable
private fun Preview_AccountDeletionScreen() {
    VISTheme {
        AccountDeletionContent(
            state = AccountDeletionViewState(accountDeletionInformation = StringResource(R.string.deletion_account_text)),
            onNavigationClick = {},
            onDeleteClick = {},
            onStartPageClick = {},
            onCustomerServiceClick = {},
        )
    }
}

/**
 * Same state as the previous preview except deletionSuccessful = true, so AccountDeletionContent
 * takes the success branch.
 */
@Preview
@Composable
private fun Preview_AccountDeletionSuccessScreen() {
    VISTheme {
        AccountDeletionContent(
            state = AccountDeletionViewState(deletionSuccessful = true, accountDeletionInformation = StringResource(R.string.deletion_account_text)),
            onNavigationClick = {},
            onDeleteClick = {},
            onStartPageClick = {},
            onCustomerServiceClick = {},
        )
    }
}
