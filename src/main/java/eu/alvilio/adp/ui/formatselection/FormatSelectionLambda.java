package eu.alvilio.adp.ui.formatselection;

import androidx.compose.foundation.n0_2;
import androidx.compose.runtime.q0_2;
import androidx.compose.ui.layout.s_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Captures everything scrollToSelectedOption needs, so it can run as a one-argument callback.
 * invoke supplies only the s_2 value.
 */
public final class FormatSelectionLambda implements Function1 {
   public final FormatSelectionOptionViewState optionState;
   public final int optionIndex;
   public final n0_2 scrollState;
   public final CoroutineScope scope;
   public final q0_2 selectionState;

   public FormatSelectionLambda(FormatSelectionOptionViewState optionState, int optionIndex, n0_2 scrollState, CoroutineScope scope, q0_2 selectionState) {
      this.optionState = optionState;
      this.optionIndex = optionIndex;
      this.scrollState = scrollState;
      this.scope = scope;
      this.selectionState = selectionState;
   }

   @Override
   public final Object invoke(Object layoutArgument) {
      // Any argument that is not an s_2 fails here with a ClassCastException.
      return FormatSelectionKt.scrollToSelectedOption(this.optionState, this.optionIndex, this.scrollState, this.scope, this.selectionState, (s_2)layoutArgument);
   }
}
