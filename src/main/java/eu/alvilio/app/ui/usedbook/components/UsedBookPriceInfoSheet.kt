/*
 * Presents a fixed explanatory bottom sheet with a centered title above a description, both taken
 * from set string resources. The caller controls visibility through showSheet and also creates and
 * keeps the SheetState. The caller must clear the flag in onDismissRequest, or the sheet stays
 * composed.
 */
package eu.alvilio.app.ui.usedbook.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import eu.alvilio.app.R
import eu.alvilio.ui.design.theme.VISTheme

/**
 * ModalBottomSheet and SheetState are experimental Material 3 API, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UsedBookPriceInfoSheet(
    sheetState: SheetState,
    showSheet: Boolean,
    onDismissRequest: () -> Unit
) {
    // The sheet is composed only while this is true; a swipe down, a scrim tap and a back press
    // all route to onDismissRequest.
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
        ) {
            // wrapContentHeight lets the sheet size itself to its text, and the 16dp side padding
            // keeps the text off the screen edges.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fillMaxWidth is needed for TextAlign.Center to work, because a Text that only
                // wraps its content has no spare width to center within.
                Text(
                    text = stringResource(R.string.used_book_price_info_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.headlineMedium,
                    textAlign = TextAlign.Center
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                // Spanning the full width with no textAlign, the description stays start-aligned
                // even though the column centers its children horizontally.
                Text(
                    text = stringResource(R.string.used_book_price_info_description),
                    modifier = Modifier.fillMaxWidth(),
                    style = VISTheme.typography.textStandard
                )
            }
        }
    }
}
