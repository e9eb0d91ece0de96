/*
 * Renders a single-field text input on top of Material3 TextField with a grey rounded border,
 * transparent background and underline, and a clear button. The caller owns the text: edits and
 * the clear button both go out through onInputChange, and the field shows whatever comes back as
 * input. Each keyboard action handler does the same three steps in the same order. It sends a
 * click event through the tracking facade only when clickEventParameter is non-null, then hides
 * the soft keyboard, then calls onKeyboardActionClick. The tracking facade is read from a
 * composition local rather than passed in.
 */
package eu.alvilio.ui.design.component

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.res.painterResource
import eu.alvilio.ui.R
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade

/**
 * Stateless, so the field changes only if the caller feeds the value from onInputChange back as
 * input, and labelRes must be a valid string resource id.
 */
@Composable
fun VISTextField(
    modifier: Modifier = Modifier,
    labelRes: Int,
    input: String,
    onInputChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    onKeyboardActionClick: () -> Unit,
    maxLines: Int = 1,
    enabled: Boolean = true,
    clickEventParameter: ClickEventParameter?
) {
    // Can be null when no keyboard controller is available, and the hide calls below use ?. so the
    // caller's action still runs in that case.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Read during composition, so the handlers below use the facade provided by the nearest
    // LocalTrackingFacade.
    val trackingFacade: TrackingFacade = LocalTrackingFacade.current

    // Every IME action tracks the click, hides the keyboard and forwards to onKeyboardActionClick
    val keyboardActions = KeyboardActions(
        onDone = {
            clickEventParameter?.let {
                // The label comes from the imeAction parameter, not from which handler fired, so
                // ImeAction.Search gives "icon-Search". The event is sent before the caller's
                // callback runs.
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        it.component,
                        it.interaction,
                        "icon-$imeAction",
                    )
                )
            }
            keyboardController?.hide()
            onKeyboardActionClick()
        },
        onGo = {
            clickEventParameter?.let {
                // Same steps as onDone, with the same event label.
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        it.component,
                        it.interaction,
                        "icon-$imeAction",
                    )
                )
            }
            keyboardController?.hide()
            onKeyboardActionClick()
        },
        onNext = {
            clickEventParameter?.let {
                // Same steps as onDone, and the keyboard is hidden here as well.
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        it.component,
                        it.interaction,
                        "icon-$imeAction",
                    )
                )
            }
            keyboardController?.hide()
            onKeyboardActionClick()
        },
        onPrevious = {
            clickEventParameter?.let {
                // Same steps as onDone.
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        it.component,
                        it.interaction,
                        "icon-$imeAction",
                    )
                )
            }
            keyboardController?.hide()
            onKeyboardActionClick()
        },
        onSearch = {
            clickEventParameter?.let {
                // Same steps as onDone, so "icon-Search" is sent only when imeAction is Search.
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        it.component,
                        it.interaction,
                        "icon-$imeAction",
                    )
                )
            }
            keyboardController?.hide()
            onKeyboardActionClick()
        },
        onSend = {
            clickEventParameter?.let {
                // Same steps as onDone.
                trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                        it.component,
                        it.interaction,
                        "icon-$imeAction",
                    )
                )
            }
            keyboardController?.hide()
            onKeyboardActionClick()
        }
    )

    // The border is chained after the caller's modifier, so caller padding sits outside it. The
    // transparent container and indicator colors leave that border as the only outline.
    TextField(
        value = input,
        onValueChange = { onInputChange(it) },
        modifier = modifier
            .border(
                width = 2.dp,
                color = VISTheme.colors.greyscale30,
                shape = RoundedCornerShape(8.dp),
            ),
        enabled = enabled,
        label = {
            Text(
                text = stringResource(labelRes),
                color = VISTheme.colors.greyscale40,
            )
        },
        trailingIcon = {
            if (input.isNotEmpty()) {
                // Shown only while input is non-empty. Clicking it sends "" through onInputChange
                // without tracking or calling onKeyboardActionClick.
                IconButton(
                    onClick = {
                        onInputChange("")
                    }
                ) {
                    // Draws R.drawable.icon_close with a null contentDescription.
                    Icon(
                        painter = painterResource(R.drawable.icon_close),
                        contentDescription = null,
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction,
        ),
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        colors = TextFieldDefaults.colors().copy(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}
