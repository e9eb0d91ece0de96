package net.engawapg.lib.zoomable;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import geometry.PackedSize;

public abstract class ZoomStateKt {
    /**
     * Bits of defaults: 1 resets maxScale to 5.0f, 2 resets contentSize, 4 resets velocityDecay. For
     * example, defaults 5 resets maxScale and velocityDecay. The state is built only when the stored
     * slot matches Composer.Companion.getEmpty(). Otherwise the stored instance is returned and these
     * arguments are ignored.
     */
    public static final ZoomState rememberZoomState(float maxScale, long contentSize, DecayAnimationSpec velocityDecay, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1601704906);
        // Bits of defaults mark parameters that take their default value
        if ((defaults & 1) != 0) {
            maxScale = 5.0f;
        }
        if ((defaults & 2) != 0) {
            contentSize = PackedSize.Companion.getDefault();
        }
        if ((defaults & 4) != 0) {
            velocityDecay = DecayAnimationSpecKt.exponentialDecay$default(0.0f, 0.0f, 3, null);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1601704906, changed, -1, "net.engawapg.lib.zoomable.rememberZoomState (ZoomState.kt:405)");
        }
        composer.startReplaceableGroup(790658915);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ZoomState(maxScale, contentSize, velocityDecay, null);
            composer.updateRememberedValue(remembered);
        }
        ZoomState state = (ZoomState) remembered;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }
}
