/*
 * Provides themed Material text fields for single-line and multi-line input. Each public wrapper
 * keeps its own saved copy of the text and lets the caller's predicate decide whether an edit is
 * kept. Both then pass that text to BaseLineTextInput, which sets up the TextField with theme
 * styles, the IME action and fixed line limits. The caller supplies the FocusRequester, so it can
 * move focus into a field from outside.
 */
package eu.alvilio.ui.design.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import eu.alvilio.ui.design.theme.VISTheme

@Composable
fun SingleLineTextInput(
    label: String,
    value: String,
    enabled: Boolean = true,
    imeAction: ImeAction,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Boolean,
) {
    // rememberSaveable runs the initializer only once, so value only seeds the field. If the
    // caller later passes a different value, the shown text does not change. The text survives
    // configuration changes through saved state.
    var textState by rememberSaveable { mutableStateOf(value) }

    // Only keep the new text when the caller accepts it
    val onChange: (String) -> Unit = { newText: String ->
        if (onValueChange(newText)) {
            // When the predicate returns false, textState keeps its old content and the field
            // recomposes with it. For example, if the field shows "ab" and "abc" is rejected, the
            // field goes on showing "ab".
            textState = newText
        }
    }

    BaseLineTextInput(
        text = textState,
        label = label,
        multiLine = false,
        enabled = enabled,
        imeAction = imeAction,
        focusRequester = focusRequester,
        onValueChange = onChange,
    )
}

@Composable
fun MultiLineTextInput(
    label: String,
    value: String,
    enabled: Boolean = true,
    imeAction: ImeAction,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Boolean,
    onPlaceholder: (String) -> String
) {
    // As in the single-line input, value only seeds the text here, and later changes to it are
    // ignored.
    var inputText by rememberSaveable { mutableStateOf(value) }

    // Only keep the new text when the caller accepts it
    val onChange: (String) -> Unit = { newText: String ->
        if (onValueChange(newText)) {
            inputText = newText
        }
    }

    // onPlaceholder gets the current accepted text on every recomposition. Its result can
    // therefore change as the user types, for example to show a character count.
    BaseLineTextInput(
        text = inputText,
        label = label,
        multiLine = true,
        enabled = enabled,
        imeAction = imeAction,
        focusRequester = focusRequester,
        onValueChange = onChange,
        supportingText = {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = onPlaceholder(inputText),
                style = VISTheme.typography.textSmallSoft.copy(
                    color = VISTheme.colors.greyscale40
                ),
                textAlign = TextAlign.Start,
            )
        },
    )
}

/**
 * This is the one place where the field is configured for both wrappers. When multiLine is true,
 * the field has a fixed height of five lines, since minLines and maxLines are equal, and longer
 * text scrolls inside it. When multiLine is false, the field stays on one line. Only the Done and
 * Next keyboard actions are handled here.
 */
@Composable
private fun BaseLineTextInput(
    text: String,
    label: String,
    multiLine: Boolean,
    enabled: Boolean,
    imeAction: ImeAction,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    supportingText: (@Composable (() -> Unit))? = null
    ) {
    // The software keyboard controller can be null, so onDone uses a safe call and then does
    // nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Next moves focus to the next focusable field.
    TextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .focusRequester(focusRequester),

        enabled = enabled,
        textStyle = VISTheme.typography.textStandard,

        label = {
            Text(
                text = label,
                style = VISTheme.typography.textTinySoft,
            )
        },

        supportingText = supportingText,

        keyboardOptions = KeyboardOptions(
            imeAction = imeAction
        ),

        keyboardActions = KeyboardActions(
           onDone = {
               keyboardController?.hide()
           },
           onNext = {
               focusManager.moveFocus(FocusDirection.Next)
           },
        ),

        singleLine = !multiLine,
        maxLines = if (multiLine) 5 else 1,
        minLines = if (multiLine) 5 else 1,
    )
}

/**
 * onValueChange always returns false here, so typing never changes the shown "bar bar".
 */
@DevicePreviews
@Composable
private fun Preview_SingleLineTextInput() {
    SingleLineTextInput(
        label = "foo",
        value = "bar bar",
        imeAction = ImeAction.Next,
        focusRequester = FocusRequester(),
        onValueChange = { false }
    )
}

@DevicePreviews
@Composable
private fun Preview_MultiLineTextInput() {
    // This builds 800 characters, which is more than five lines can show, so the preview shows the
    // scrolling behaviour.
    val text = "bar bar ".repeat(100)
    MultiLineTextInput(
        label = "foo",
        value = text,
        imeAction = ImeAction.Next,
        focusRequester = FocusRequester(),
        onValueChange = { false },
        onPlaceholder = { _ -> "onPlaceholder" },
    )
}
