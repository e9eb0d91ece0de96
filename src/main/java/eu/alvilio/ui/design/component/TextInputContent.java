/*
 * Captures the arguments of a multi-line text input call as fields. When invoked as a Kotlin
 * Function2 with a Composer and an Integer, it passes all nine stored values plus those two to
 * TextInputsKt.recomposeMultiLineTextInput and returns that method's result. The fields are final
 * and set once in the constructor, so every invocation repeats the call with the same captured
 * values.
 */
package eu.alvilio.ui.design.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputContent implements Function2 {
  public final String text;
  public final String textPlaceholder;
  public final boolean enabled;
  public final int maxLines;
  public final FocusRequester focusRequester;
  public final Function1 onTextChanged;
  public final Function1 focusChanged;
  public final int changed;
  public final int changed1;

  /**
   * Arguments are stored unchanged, with no null or range checks, and invoke forwards them in this
   * same order.
   */
  public TextInputContent(String text, String textPlaceholder, boolean enabled, int maxLines, FocusRequester focusRequester, Function1 onTextChanged, Function1 focusChanged, int changed, int changed1) {
    this.text = text;
    this.textPlaceholder = textPlaceholder;
    this.enabled = enabled;
    this.maxLines = maxLines;
    this.focusRequester = focusRequester;
    this.onTextChanged = onTextChanged;
    this.focusChanged = focusChanged;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Stored values are passed in constructor order. The first invoke argument must be a Composer and
    // the second an Integer, or the casts throw ClassCastException.
    return TextInputsKt.recomposeMultiLineTextInput(this.text, this.textPlaceholder, this.enabled, this.maxLines, this.focusRequester, this.onTextChanged, this.focusChanged, this.changed, this.changed1, (Composer) obj, (Integer) obj2);
  }
}
