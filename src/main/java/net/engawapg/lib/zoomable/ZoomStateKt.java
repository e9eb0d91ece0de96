package net.engawapg.lib.zoomable;

import androidx.compose.animation.core.B_2;
import androidx.compose.animation.core.z_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;

import geometry.PackedSize;

public abstract class ZoomStateKt {
    /**
     * Bits of defaults: 1 resets scale to 5.0f, 2 resets size, 4 resets spec. For example,
     * defaults 5 resets scale and spec. The state is built only when the stored slot matches
     * l_2.a.a(). Otherwise the stored instance is returned and these arguments are ignored.
     */
    public static final c_2 rememberZoomState(float scale, long size, z_2 spec, l_2 composer, int changed, int defaults) {
        composer.y(1601704906);
        // Bits of defaults mark parameters that take their default value
        if ((defaults & 1) != 0) {
            scale = 5.0f;
        }
        if ((defaults & 2) != 0) {
            size = PackedSize.Companion.getDefault();
        }
        if ((defaults & 4) != 0) {
            spec = B_2.c(0.0f, 0.0f, 3, null);
        }
        if (o_2.H()) {
            o_2.Q(1601704906, changed, -1, "net.engawapg.lib.zoomable.rememberZoomState (ZoomState.kt:405)");
        }
        composer.y(790658915);
        Object obj = composer.z();
        if (obj == l_2.a.a()) {
            obj = new c_2(scale, size, spec, null);
            composer.q(obj);
        }
        c_2 state = (c_2) obj;
        composer.Q();
        if (o_2.H()) {
            o_2.P();
        }
        composer.Q();
        return state;
    }
}
