/*
 * Holds the arguments of a rating bar call as final fields. When invoked as a Kotlin Function2
 * with a Composer and an Integer, it forwards all ten stored values followed by those two to
 * RatingBarKt.invokeRatingBar and returns that method's result. Each value is set once in the
 * constructor, so repeated invocations reuse the same captured values.
 */
package eu.alvilio.ui.design.element;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingBarContent implements Function2 {
  public final Modifier modifier;
  public final Modifier starModifier;
  public final float rating;
  public final int starCount;
  public final long starFillColor;
  public final long starInactiveColor;
  public final float stepSize;
  public final Function1 ratingChanged;
  public final int changed;
  public final int defaults;

  public RatingBarContent(Modifier modifier, Modifier starModifier, float rating, int starCount, long starFillColor, long starInactiveColor, float stepSize, Function1 ratingChanged, int changed, int defaults) {
    this.modifier = modifier;
    this.starModifier = starModifier;
    this.rating = rating;
    this.starCount = starCount;
    this.starFillColor = starFillColor;
    this.starInactiveColor = starInactiveColor;
    this.stepSize = stepSize;
    this.ratingChanged = ratingChanged;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // If the first argument is not a Composer or the second is not an Integer, the cast throws
    // ClassCastException before the call is made.
    return RatingBarKt.invokeRatingBar(this.modifier, this.starModifier, this.rating, this.starCount, this.starFillColor, this.starInactiveColor, this.stepSize, this.ratingChanged, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
  }
}
