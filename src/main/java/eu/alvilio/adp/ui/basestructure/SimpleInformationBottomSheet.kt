/*
 * Shows a modal bottom sheet with a title and one block of standard-style text, but only while
 * visible is true. Closing it only calls onClickedClose, so the caller must set visible to false
 * to remove the sheet.
 */
package eu.alvilio.adp.ui.basestructure

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import eu.alvilio.ui.bottommodal.ModalBottomSheetComponent
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.StringProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleInformationBottomSheet(
    visible: Boolean,
    title: StringProvider,
    text: StringProvider,
    onClickedClose: () -> Unit
) {
    // The sheet state is remembered across recompositions and starts expanded. Because
    // skipHiddenState is false, the sheet can also move to the hidden value.
    val modalBottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Expanded,
        skipHiddenState = false
    )

    if (visible) {
        ModalBottomSheetComponent(
            onClose = { onClickedClose.invoke() },
            title = title,
            sheetState = modalBottomSheetState,
            content = {
                Text(
                    text.resolve(LocalContext.current),
                    style = VISTheme.typography.textStandard
                )
            }
        )
    }
}
