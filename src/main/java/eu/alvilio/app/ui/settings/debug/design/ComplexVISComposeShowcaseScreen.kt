/*
 * A Compose showcase that stacks four design elements filled with fixed sample texts, all inside
 * VISTheme and a Scaffold whose top bar is a VISToolbar. Only the toolbar navigation click is
 * wired to the caller. Every other callback is an empty lambda, so taps on the cards and banners
 * do nothing. A private preview marked ThemePreviews renders the same screen with a no-op
 * navigation callback.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.alvilio.app.R
import eu.alvilio.ui.design.element.Banner
import eu.alvilio.ui.design.element.BannerType
import eu.alvilio.ui.design.element.PremiumMembershipCard
import eu.alvilio.ui.design.element.SliderCard
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.theme.ThemePreviews
import eu.alvilio.ui.design.theme.VISTheme

/**
 * The suppressions cover the long single body, which holds every showcased element inline.
 */
@Suppress("LongMethod", "CodeSmell")
@Composable
fun ComplexVISComposeShowcaseScreen(
    onNavigationClick: () -> Unit
) {
    // VISTheme wraps the Scaffold so that the toolbar and every element below read the same theme.
    VISTheme {
        // The Column takes the Scaffold's innerPadding, so content starts below the top bar and is
        // not drawn under it.
        Scaffold(
            topBar = {
                VISToolbar(
                    titleRes = R.string.complex_showcase_title,
                    onNavigationClick = onNavigationClick
                )
            }
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // The card is padded 16dp on all sides and fills the width, while the banners are
                // only inset horizontally.
                PremiumMembershipCard(
                    premiumShippingText = "3 Tage Laufzeit inkl. Verlängerung um " +
                        "weitere 3 Tage + Vormerkungen",
                    premiumText = "+ 3 Monate gratis lesen",
                    premiumPriceText = "(€ 7,99/Monat nach Ablauf der Anmeldephase)",
                    congratulationsText = "Du hast den Code Y12345 eingelöst. " +
                        "Prüfe nun deine Daten und schließe deinen Auftrag ab.",
                    onRegisterClick = {},
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                )

                // The card's 16dp bottom padding adds to this 16dp spacer, so the gap below the
                // card is 32dp, while the other gaps are 16dp.
                Spacer(modifier = Modifier.height(16.dp))

                Banner(
                    type = BannerType.Error(showIcon = true),
                    onCloseClick = {},
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = "Error",
                    description = "Via API invalidated"
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The SliderCard gets no modifier, so unlike the banners it is not inset by 16dp.
                SliderCard(
                    percentage = 30f,
                    closedTimeRangeText = "Mo - Fr",
                    openingTimesText = "10:00 - 18:00",
                    closedDaysText = "Sa - So",
                    contactInformation = listOf("+49 000 00000-000", "info@bookshop.example"),
                    entryCount = 2,
                    onBackClick = {},
                    onForwardClick = {}
                )

                Spacer(modifier = Modifier.height(16.dp))

                // This General banner uses title and subtitle, whereas the Error banner above uses
                // text and description.
                Banner(
                    type = BannerType.General(showIcon = true),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onCloseClick = {},
                    title = "Book Vouchers",
                    subtitle = "You can also use the book vouchers to pay by installments -  " +
                        "a maximum of 3 times possible."
                )
            }
        }
    }
}

@ThemePreviews
@Composable
private fun ComplexVISComposeShowcaseContentPreview() {
    // The preview passes an empty lambda because no fragment or activity exists to handle back.
    ComplexVISComposeShowcaseScreen(onNavigationClick = {})
}
