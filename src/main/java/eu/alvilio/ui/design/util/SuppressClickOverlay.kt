package eu.alvilio.ui.design.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * While [isActive], covers its parent with a transparent layer that swallows every touch, so the
 * content below cannot be clicked (e.g. while a refresh runs).
 */
@Composable
fun SuppressClickOverlay(isActive: Boolean, modifier: Modifier = Modifier) {
    if (isActive) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    awaitPointerEventScope {
                        while (true) {
                            awaitPointerEvent().changes.forEach { it.consume() }
                        }
                    }
                }
        )
    }
}
