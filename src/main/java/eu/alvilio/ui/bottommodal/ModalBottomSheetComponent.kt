/*
 * Shows a Material3 modal bottom sheet with no drag handle, topped by a header row holding an
 * optional title and a close icon, with caller content below. A tap on the close icon runs
 * sheetState.hide() in a coroutine and calls onClose only once that returns. Dismissal by the
 * sheet itself, such as a swipe down or a tap outside, reaches onClose directly through
 * onDismissRequest. Two preview composables render it with a literal title and with a resource
 * title.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package eu.alvilio.ui.bottommodal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.R
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import kotlinx.coroutines.launch

/**
 * Passing any childContentModifier replaces the whole default, including the side paddings and the
 * 64dp bottom space. The default sheetState is remembered per call site, so callers pass their own
 * only when they need to drive or read it.
 */
@Composable
fun ModalBottomSheetComponent(
    modifier: Modifier = Modifier,
    childContentModifier: Modifier = Modifier.padding(
        start = dimensionResource(R.dimen.global_padding_start),
        top = 0.dp,
        end = dimensionResource(R.dimen.global_padding_end),
        bottom = 64.dp,
    ),
    onClose: () -> Unit,
    title: StringProvider? = null,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable BoxScope.(onClose: () -> Unit) -> Unit,
) {
    // Coroutine scope tied to this composition, needed because hide() is a suspend function.
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = { onClose() },
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        contentColor = VISTheme.colors.greyscale40,
        dragHandle = null,
    ) {
        Column(modifier = childContentModifier) {
            HeaderBar(
                title = title,
                onClose = {
                    // Animate the sheet out before notifying the caller
                    scope.launch {
                        sheetState.hide()
                        // Called after hide() returns, so the caller removes the sheet only once
                        // it is already off screen.
                        onClose()
                    }
                },
            )
            // Content gets the caller's onClose as is, so closing from inside the content skips
            // the hide() step.
            Box(modifier = Modifier) { content(onClose) }
        }
    }
}

@Composable
private fun HeaderBar(
    title: StringProvider?,
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title?.resolve(LocalContext.current) ?: "",
            Modifier
                .padding(vertical = 16.dp)
                .weight(
                    weight = 1f,
                ),
            style = VISTheme.typography.headlineSmall,
        )

        // clickable comes after size, so only the 20dp icon box reacts to taps, not the 16dp
        // paddings around it.
        Icon(
            painter = painterResource(R.drawable.icon_close),
            contentDescription = "close modal dialog",
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(start = 16.dp)
                .size(20.dp)
                .clickable {
                    onClose()
                }
                .testTag("modal_bottom_sheet_component_close_icon"),
            tint = VISTheme.colors.main01a,
        )
    }
}

/**
 * Title from a plain string value.
 */
@Composable
private fun Preview_Phone_ModalBottomSheetComponent() {
    ModalBottomSheetComponent(
        onClose = { },
        title = StringValue("foo bar test"),
    ) {
        Text("inspector content")
    }
}

/**
 * Title resolved from a string resource.
 */
@Composable
private fun Preview_Tablet_ModalBottomSheetComponent() {
    ModalBottomSheetComponent(
        onClose = { },
        title = StringResource(R.string.menu_inspiration),
    ) {
        Text("inspector content")
    }
}
