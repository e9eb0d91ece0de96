/*
 * Shows a modal bottom sheet with information about customer reviews while isVisible is true. The
 * caller owns isVisible and must set it to false, usually from onClickedClose, to remove the
 * sheet. The message contains a link text, and tapping it first closes the sheet through the
 * modal's own close callback and then calls onOpenCustomerReviewInformation.
 */
package eu.alvilio.adp.ui.basestructure

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import eu.alvilio.adp.ui.R
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.bottommodal.ModalBottomSheetComponent
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.hyperlinktext.HyperlinkText
import eu.alvilio.ui.utils.StringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerReviewBottomSheet(
    isVisible: Boolean,
    onClickedClose: () -> Unit,
    onOpenCustomerReviewInformation: () -> Unit,
) {
    // The state is remembered outside the visibility check, so it outlives hiding and showing the
    // sheet and starts expanded; skipHiddenState false lets it reach the hidden state when
    // dismissed.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Expanded,
        skipHiddenState = false,
    )

    // When false, nothing is composed and the sheet disappears at once.
    if (isVisible) {
        ModalBottomSheetComponent(
            title = StringResource(R.string.adp_review_all_reviews_information),
            onClose = remember(onClickedClose) { { onClickedClose() } },
            sheetState = bottomSheetState,
            content = { onCloseModal ->
                val link =
                    stringResource(R.string.adp_review_all_reviews_information_modal_content_link)

                HyperlinkText(
                    text = stringResource(
                        R.string.adp_review_all_reviews_information_modal_content,
                        link,
                    ),
                    clickableStrings = mapOf(
                        link to remember(onCloseModal, onOpenCustomerReviewInformation) {
                            {
                                // The link text is both inserted into the message and used as the
                                // map key, so only that substring reacts to taps; closing comes
                                // before opening the information.
                                onCloseModal()
                                onOpenCustomerReviewInformation()
                            }
                        },
                    ),
                    style = VISTheme.typography.textStandard,
                    parameter = ClickEventParameter(
                        component = TrackingConst.Component.CUSTOMER_REVIEWS_INFORMATION_DIALOG,
                        interaction = "oeffnen",
                    ),
                )
            },
        )
    }
}
