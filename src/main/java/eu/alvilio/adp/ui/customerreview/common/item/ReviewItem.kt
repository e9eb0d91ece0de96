/*
 * Renders one customer review as a rounded card: a rating row, a headline, extra details for
 * customer reviews, and a body text that can be collapsed with a show more/less link. Two saveable
 * flags drive the body. isExpanded sets the text's line limit. hasOverflow is updated from each
 * text layout and decides whether the link is shown. A link click first asks the optional
 * onExpandClick callback for an ExpandAction, and only ToggleExpandState flips isExpanded.
 */
package eu.alvilio.adp.ui.customerreview.common.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.R
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.RatingBar
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.theme.VISTheme

/**
 * Individual review item composable that shows a review.
 *
 * @param modifier Modifier applied
 * @param viewState The data of the item to be displayed
 * @param initiallyExpanded If true, the review text is expanded initially.
 * Otherwise, the size is restricted by default.
 * @param onReportReviewClick Click callback when the user reports a review
 * @param onExpandClick Click callback when the user clicks on show more or less.
 * Can be null if nothing is needed to be done upon click event.
 * @param maxLines Defines the lines of text until the text is cut off. Defaults to 6 lines
 */
@Composable
fun ReviewItem(
	modifier: Modifier = Modifier,
	viewState: ReviewItemViewState,
	initiallyExpanded: Boolean = false,
	onReportReviewClick: (ReviewItemViewState) -> Unit,
	onExpandClick: ((Boolean) -> ExpandAction)? = null,
	maxLines: Int = 6
) {
	// holds the overflow state
	val hasOverflow = rememberSaveable {
		// Seeding this with initiallyExpanded lets an item that starts expanded show the "show
		// less" link at once. Expanded text has no line limit, so it never reports visual overflow
		// that would set this flag. rememberSaveable keeps the value across configuration changes.
		mutableStateOf(initiallyExpanded)
	}

	// collapse/expand state of the review text
	val isExpanded = rememberSaveable {
		mutableStateOf(initiallyExpanded)
	}

	Box(
		modifier = modifier
			.fillMaxWidth()
			.clip(RoundedCornerShape(10.dp))
			.background(
				VISTheme.colors.greyscale00
			),
		contentAlignment = Alignment.TopStart
	) {
		Column(
			modifier = Modifier.align(Alignment.TopStart).padding(16.dp)
		) {
			// The label and the maxStars number are aligned by text baseline. The weighted spacer
			// pushes the report icon to the far end of the row.
			Row(verticalAlignment = Alignment.CenterVertically) {
				RatingBar(
					modifier = Modifier.size(18.dp),
					rating = viewState.rating,
					maxStars = viewState.maxStars
				)

				Text(
					modifier = Modifier.alignByBaseline().padding(start = 8.dp),
					text = viewState.ratingLabel,
					style = VISTheme.typography.textLargeBlack,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1
				)

				Text(
					modifier = Modifier.alignByBaseline(),
					text = viewState.maxStars.toString(),
					style = VISTheme.typography.textStandard,
					overflow = TextOverflow.Ellipsis
				)

				// placeholder spacer
				Spacer(
					modifier = Modifier.weight(1f)
				)

				// The report icon appears only for CUSTOMER reviews. Its click passes the whole
				// viewState back, so the caller knows which review was reported.
				if (viewState.type == ReviewItemViewState.ReviewItemViewStateType.CUSTOMER) {
					Icon(
						painter = painterResource(R.drawable.icon_submenu),
						tint = VISTheme.colors.main01d,
						contentDescription = null,
						modifier = Modifier.alignByBaseline().clickable(onClick = {
							onReportReviewClick(viewState)
						})
					)
				}
			}

			Text(
				text = viewState.reviewHeadline,
				style = VISTheme.typography.headlineSmall,
				overflow = TextOverflow.Ellipsis,
				maxLines = 2
			)

			// Reviewer description, review id and format description are shown only for CUSTOMER
			// reviews. The format line is left out when reviewFormatDescription is null.
			if (viewState.type == ReviewItemViewState.ReviewItemViewStateType.CUSTOMER) {
				Text(
					modifier = Modifier.padding(top = 8.dp),
					text = viewState.reviewerDescription,
					style = VISTheme.typography.textStandardSoft,
					overflow = TextOverflow.Ellipsis,
					maxLines = 2
				)

				// SelectionContainer lets the user select and copy the review id text.
				SelectionContainer {
					Text(
						text = stringResource(R.string.adp_review_id, viewState.reviewId),
						style = VISTheme.typography.textStandardSoft,
						overflow = TextOverflow.Ellipsis,
						maxLines = 2
					)
				}

				if (viewState.reviewFormatDescription != null) {
					Text(
						text = viewState.reviewFormatDescription,
						style = VISTheme.typography.textStandardSoft,
						overflow = TextOverflow.Ellipsis,
						maxLines = 2
					)
				}
			}

			Spacer(modifier = Modifier.size(8.dp))

			// While expanded, maxLines becomes Int.MAX_VALUE, so the whole text is laid out.
			Text(
				text = viewState.reviewText,
				style = VISTheme.typography.textStandard,
				overflow = TextOverflow.Ellipsis,
				maxLines = if (isExpanded.value) Int.MAX_VALUE else maxLines,
				onTextLayout = { result ->
					if (result.hasVisualOverflow) {
						// Example with maxLines 6: a 10-line text that is collapsed overflows, so
						// the flag is set and the link appears. When expanded, 10 > 6, so the flag
						// stays true and "show less" remains. A 4-line text that starts expanded
						// gives 4 <= 6, so the flag is cleared and the link is hidden. While
						// collapsed, the flag is only ever set, never cleared.
						hasOverflow.value = true
					} else if (isExpanded.value && result.lineCount <= maxLines) {
						hasOverflow.value = false
					}
				}
			)

			if (hasOverflow.value) {
				// Both the tracking interaction value and the link label follow the current
				// isExpanded value.
				VISLink(
					modifier = Modifier.padding(top = 8.dp),
					linkStyle = LinkStyle.standardVariantFocusStrong,
					clickEventParameter = ClickEventParameter(
						component = TrackingConst.Component.CUSTOMER_REVIEWS_ITEM,
						interaction = if (isExpanded.value) {
							"weniger-anzeigen"
						} else {
							"mehr-anzeigen"
						}
					),
					text = stringResource(
						if (isExpanded.value) R.string.adp_description_show_less else R.string.adp_description_show_more
					),
					onClick = {
						val expandAction = onExpandClick?.invoke(isExpanded.value)

						when (expandAction ?: ExpandAction.ToggleExpandState) {
							// A missing callback is treated as ToggleExpandState. The callback
							// gets the state before any change, so true means "show less" was
							// pressed.
							ExpandAction.ToggleExpandState -> {
								isExpanded.value = !isExpanded.value
							}
							// None leaves both flags unchanged, so the text and link label stay as
							// they are.
							ExpandAction.None -> {
								// nothing should happen here
							}
						}
					}
				)
			}
		}
	}
}

/**
 * The preview renders each provided viewState with a 5-line limit. Its callback returns None, so
 * the link never expands the text.
 */
@Composable
@PreviewLightDark
private fun Preview_ReviewItem(
	@PreviewParameter(ReviewItemViewStateParameterProvider::class)
	viewState: ReviewItemViewState
) {
	ReviewItem(
		modifier = Modifier,
		viewState = viewState,
		initiallyExpanded = false,
		onReportReviewClick = {
			// nothing to do
		},
		onExpandClick = {
			// no expand action happens here
			ExpandAction.None
		},
		maxLines = 5
	)
}
