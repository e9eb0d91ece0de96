package eu.alvilio.adp.ui.formatselection;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Captures everything scrollToSelectedOption needs, so it can run as a one-argument callback.
 * invoke supplies only the LayoutCoordinates value.
 */
public final class FormatSelectionLambda implements Function1 {
   public final FormatSelectionOptionViewState optionState;
   public final int optionIndex;
   public final ScrollState scrollState;
   public final CoroutineScope scope;
   public final MutableState hasScrolledState;

   public FormatSelectionLambda(FormatSelectionOptionViewState optionState, int optionIndex, ScrollState scrollState, CoroutineScope scope, MutableState hasScrolledState) {
      this.optionState = optionState;
      this.optionIndex = optionIndex;
      this.scrollState = scrollState;
      this.scope = scope;
      this.hasScrolledState = hasScrolledState;
   }

   @Override
   public final Object invoke(Object layoutCoordinates) {
      // Any argument that is not an LayoutCoordinates fails here with a ClassCastException.
      return FormatSelectionKt.scrollToSelectedOption(this.optionState, this.optionIndex, this.scrollState, this.scope, this.hasScrolledState, (LayoutCoordinates)layoutCoordinates);
   }
}
