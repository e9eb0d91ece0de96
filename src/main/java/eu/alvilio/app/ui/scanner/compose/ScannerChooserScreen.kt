/*
 * Shows a themed screen listing scanner options from the view model's LiveData, and passes the
 * chosen scanner type to the navigator. ScannerChooserScreen observes the state and wraps
 * ScannerChooserContent in VISTheme. The content builds a Scaffold with a top bar and a lazy list
 * of cards. Each card reports its item's scannerType through one shared click callback. The
 * previews render a single card, or the whole content, from provider-supplied items with no-op
 * clicks.
 */
package eu.alvilio.app.ui.scanner.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import eu.alvilio.app.R
import eu.alvilio.app.ui.scanner.ScannerChooserNavigator
import eu.alvilio.app.ui.scanner.ScannerChooserViewModel
import eu.alvilio.app.ui.scanner.ScannerChooserViewState
import eu.alvilio.ui.design.components.VISTopAppBar
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.dropShadow

@Composable
fun ScannerChooserScreen(
    scannerChooserViewModel: ScannerChooserViewModel,
    scannerChooserNavigator: ScannerChooserNavigator
) {
    // observeAsState needs an initial value because the LiveData may not have emitted yet. A
    // default ScannerChooserViewState is shown until the first emission, and each later value
    // triggers recomposition.
    val viewState by scannerChooserViewModel.viewState.observeAsState(initial = ScannerChooserViewState())

    VISTheme {
        // Navigation happens only through this lambda, so the content never touches the navigator
        // and can be previewed with a no-op callback.
        ScannerChooserContent(
            viewState = viewState,
            onItemClicked = { selectedScanner ->
                scannerChooserNavigator.navigateToScanner(selectedScanner)
            }
        )
    }
}

@Composable
private fun ScannerChooserContent(
    viewState: ScannerChooserViewState,
    onItemClicked: (ScannerChooserViewModel.ScannerType) -> Unit
) {
    // The list applies the Scaffold's paddingValues, so its first card starts below the top bar
    // instead of underneath it.
    Scaffold(
        topBar = {
            VISTopAppBar(
                title = stringResource(id = R.string.wallet_title),
                backgroundColor = VISTheme.colors.greyscale10
            )
        },
        content = { paddingValues ->
            ScannerItems(
                list = viewState.scannerItems,
                onItemClicked = onItemClicked,
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            )
        }
    )
}

@Composable
private fun ScannerItems(
    list: List<ScannerChooserViewModel.ScannerChooserItem>,
    onItemClicked: (ScannerChooserViewModel.ScannerType) -> Unit,
    modifier: Modifier
) {
    // items composes only the cards currently visible. No key is given, so items are tracked by
    // their position in the list.
    LazyColumn(
        modifier = modifier,
        content = {
            items(list) { scannerItem ->
                ScannerItem(item = scannerItem, onItemClicked = onItemClicked)
            }
        }
    )
}

@Composable
private fun ScannerItem(
    item: ScannerChooserViewModel.ScannerChooserItem,
    onItemClicked: (ScannerChooserViewModel.ScannerType) -> Unit
) {
    // The whole card is the click target and reports only the item's scannerType. Its own
    // elevation is zero, leaving the shadow to dropShadow. Padding comes before height in the
    // chain, so each row takes 16dp of top gap plus a 152dp card.
    Card(
        onClick = { onItemClicked(item.scannerType) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, start = 8.dp, end = 8.dp)
            .dropShadow(VISTheme.colors.greyscale70, 0.05f, 12.dp, 40.dp, 1.dp, 0.dp)
            .height(152.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Row(
            modifier = Modifier, verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column whatever width is left after the fixed 128dp image.
            // For example, a 360dp-wide screen minus 8dp on each side leaves 344dp, and minus
            // 128dp leaves 216dp for text.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The header is limited to three lines, which bounds how much of the fixed card
                // height it can use.
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                    text = stringResource(id = item.header),
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 3
                )

                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    text = stringResource(id = item.text),
                    style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Start)
                )
            }

            // The image is a fixed 128dp square. ContentScale.Fit scales the drawable to fit
            // inside it while keeping its aspect ratio.
            Image(
                painter = painterResource(id = item.icon),
                contentDescription = "",
                modifier = Modifier.size(128.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * One preview is rendered for each item the provider supplies. The click is a no-op because
 * previews have no navigation.
 */
@Composable
@Preview
private fun ScannerItemPreview(
    @PreviewParameter(ScannerChooserItemPreviewParameterProvider::class) item: ScannerChooserViewModel.ScannerChooserItem,
) {
    ScannerItem(item) { /* no-op */ }
}

@Composable
@PreviewScreenSizes
private fun ScannerItemPreviewTablet(
    @PreviewParameter(ScannerChooserItemPreviewParameterProvider::class) item: ScannerChooserViewModel.ScannerChooserItem,
) {
    ScannerItem(item) { /* no-op */ }
}

@Composable
@Preview
private fun ScannerChooserContentPreview(
    @PreviewParameter(ScannerChooserItemPreviewParameterProvider::class) state: ScannerChooserViewState
) {
    ScannerChooserContent(viewState = state) { /* no-op */ }
}
