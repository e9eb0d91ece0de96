/*
 * Draws a centred row of circular page bullets for a pager. It leaves the choice of bullets and
 * their look to IndicatorBulletCalculation. The last calculation result is kept in saveable state
 * and passed back into the next calculation, so the bullet layout can depend on the previous
 * selection. Each bullet takes its colour resource, padding and size from its BulletType.
 */
package eu.alvilio.adp.ui.gallery

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.theme.VISTheme

@Composable
fun PageIndicator(
  count: Int,
  selectedPosition: Int,
  maxVisible: Int = 5,
  modifier: Modifier = Modifier,
) {
  // Both values survive configuration changes through rememberSaveable; bulletTypeList is always
  // set to the list of the latest indicatorData.
  var indicatorData by rememberSaveable { mutableStateOf<IndicatorData?>(null) }
  var bulletTypeList by rememberSaveable { mutableStateOf<List<BulletType>?>(null) }

  // Recalculate the bullets only when the selected position changes.
  if (indicatorData == null || indicatorData?.selectedPosition != selectedPosition) {
    // The previous IndicatorData is passed in, or null on the first composition, so the
    // calculation can build on the prior state.
    val data = IndicatorBulletCalculation.calculateList(selectedPosition, count, maxVisible, indicatorData)
    indicatorData = data
    bulletTypeList = data.list
  }

  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Setting the minimum interactive size to Unspecified stops any Material minimum touch target
    // inside this block from enlarging a bullet beyond its circleSize.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
      bulletTypeList?.forEach { bullet ->
        val color = colorResource(bullet.circleColor)
        Canvas(
          modifier = Modifier
            .padding(bullet.circlePadding)
            .size(bullet.circleSize),
        ) {
          // With no radius or centre given, the circle is centred and fills the smaller side of
          // the sized canvas.
          drawCircle(color = color)
        }
      }
    }
  }
}

/**
 * Shows every position for 5 pages, then two positions among 25 pages, where count exceeds the
 * default maxVisible of 5.
 */
@Preview
@Composable
private fun Preview_PageIndicator() {
  VISTheme {
    Column(
      verticalArrangement = Arrangement.spacedBy(16.dp),
      modifier = Modifier.fillMaxSize(),
    ) {
      PageIndicator(count = 5, selectedPosition = 0)
      PageIndicator(count = 5, selectedPosition = 1)
      PageIndicator(count = 5, selectedPosition = 2)
      PageIndicator(count = 5, selectedPosition = 3)
      PageIndicator(count = 5, selectedPosition = 4)
      PageIndicator(count = 25, selectedPosition = 2)
      PageIndicator(count = 25, selectedPosition = 12)
    }
  }
}
