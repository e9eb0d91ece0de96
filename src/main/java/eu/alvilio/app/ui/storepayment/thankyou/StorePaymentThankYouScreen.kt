/*
 * Draws the final payment confirmation as a full-height column on a success-coloured background.
 * It shows a check icon, a headline and a card with a thank-you title and description. A
 * transparent weighted divider takes up the remaining height, which keeps the finish button at the
 * bottom. The composable holds no state: tracking is started on entry, and the button only
 * forwards taps to the caller's callback.
 */
package eu.alvilio.app.ui.storepayment.thankyou

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.alvilio.app.R
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.TrackScreenViewEvent

@Composable
internal fun StorePaymentThankYouScreen(
  onFinishStorePayment: () -> Unit
) {
  // Records a screen view under the thank-you screen name each time this composable is used,
  // independent of the fragment.
  TrackScreenViewEvent(TrackingConst.ScreenName.STORE_PAYMENT_PAYMENT_THANK_YOU)

  // Padding is applied after background, so the success colour fills the whole screen. Content is
  // inset 16dp at the sides, 48dp at the top and 32dp at the bottom.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(VISTheme.colors.systemSuccessLight)
      .padding(horizontal = 16.dp)
      .padding(top = 48.dp, bottom = 32.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // A null contentDescription makes accessibility services skip the icon. The headline text
    // carries the meaning.
    Image(
      painter = painterResource(R.drawable.ic_check_circle),
      contentDescription = null,
      modifier = Modifier.align(Alignment.CenterHorizontally)
    )
    Text(
      text = stringResource(R.string.pages_storePaymentScreen_thanks),
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 32.dp),
      textAlign = TextAlign.Center,
      style = VISTheme.typography.headlineLarge
    )
    // The background and the container use the same colour, and the 16dp padding comes after the
    // rounded background. The padding band therefore looks like part of one 10dp-rounded box
    // around the card.
    Card(
      modifier = Modifier
        .wrapContentHeight()
        .background(VISTheme.colors.systemSuccessBackground, RoundedCornerShape(10.dp))
        .padding(16.dp),
      colors = CardDefaults.cardColors(containerColor = VISTheme.colors.systemSuccessBackground)
    ) {
      Text(
        text = stringResource(R.string.pages_common_thankYou),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = VISTheme.typography.headlineSmall
      )
      Text(
        text = stringResource(R.string.pages_storePaymentScreen_thankYou_description),
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 8.dp),
        textAlign = TextAlign.Center
      )
    }
    // Invisible filler that pushes the button to the bottom
    HorizontalDivider(
      modifier = Modifier.weight(1f),
      color = Color.Transparent
    )
    // The tap goes straight to onFinishStorePayment. Nothing here stops repeat taps, so each tap
    // calls the callback again.
    VISButton(
      style = ButtonStyle.primary,
      text = stringResource(R.string.pages_common_finish),
      onClick = onFinishStorePayment,
      modifier = Modifier.fillMaxWidth(),
      leadingIcon = null
    )
  }
}

@Preview
@Composable
private fun Preview_StorePaymentThankYouScreen() {
  // Uses a no-op callback, so tapping the button in the preview does nothing.
  StorePaymentThankYouScreen(onFinishStorePayment = {  })
}
