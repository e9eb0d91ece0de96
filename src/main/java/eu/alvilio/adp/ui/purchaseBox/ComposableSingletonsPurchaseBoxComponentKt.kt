/*
 * Holds shared composable lambdas as mutable properties. Two of them render nothing, one of which
 * takes tab positions. The third stacks four AvailabilityStatus rows in a 16 dp padded column as
 * fixed samples.
 */
package eu.alvilio.adp.ui.purchaseBox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.element.AmpelType

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsPurchaseBoxComponentKt {
  /**
   * These are vars, not vals, so the lambdas can be reassigned; the default bodies draw nothing.
   */
  internal var `lambda-1`: @Composable ((List<TabPosition>) -> Unit) = { }
  internal var `lambda-2`: @Composable (() -> Unit) = { }
  internal var `lambda-3`: @Composable (() -> Unit) = {
    Column(Modifier.padding(16.dp)) {
      AvailabilityStatus(
        state = AvailabilityViewState(
          text = "Sofort lieferbar",
          ampelType = AmpelType.GREEN
        )
      )

      AvailabilityStatus(
        state = AvailabilityViewState(
          text = "bald verfügar",
          ampelType = AmpelType.YELLOW
        )
      )

      AvailabilityStatus(
        state = AvailabilityViewState(
          text = "nicht verfügbar",
          ampelType = AmpelType.RED
        )
      )

      // The last sample pairs green with a long label, next to the short green, yellow and red
      // samples above it.
      AvailabilityStatus(
        state = AvailabilityViewState(
          text = "Versandfertig innert 3-5 Werktagen, geringer Bestand",
          ampelType = AmpelType.GREEN
        )
      )
    }
  }
}
