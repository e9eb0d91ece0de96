/*
 * Plays a looping Lottie animation loaded from a raw resource and recolours it to the caller's
 * colour. The composition loads asynchronously, so LottieAnimation gets null and draws nothing
 * until loading finishes. A preview renders it centred on a small white box.
 */
package eu.alvilio.ui.design.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

import eu.alvilio.ui.R

@Composable
fun LoadingDots(
	modifier: Modifier = Modifier,
	color: Color,
) {
	// The property delegate unwraps the composition result state, giving a nullable composition
	// while loading is in progress.
	val composition by rememberLottieComposition(
		LottieCompositionSpec.RawRes(R.raw.button_loading_animation)
	)
	// The "**" key path matches every layer, so all coloured content is replaced with the given
	// colour converted to an ARGB int.
	val dynamicProperties = rememberLottieDynamicProperties(
		rememberLottieDynamicProperty(
			property = LottieProperty.COLOR,
			value = color.toArgb(),
			keyPath = arrayOf("**")
		)
	)
	// IterateForever keeps the animation repeating for as long as it stays in composition.
	LottieAnimation(
		composition = composition,
		modifier = modifier,
		dynamicProperties = dynamicProperties,
		iterations = LottieConstants.IterateForever
	)
}

/**
 * Shows the dots in the main_01_a colour, centred in a 100 dp white square.
 */
@Preview
@Composable
private fun Preview_LoadingDots() {
	Box(
		modifier = Modifier
			.size(100.dp)
			.background(Color.White),
		contentAlignment = Alignment.Center
	) {
		LoadingDots(
			color = colorResource(id = R.color.main_01_a)
		)
	}
}
