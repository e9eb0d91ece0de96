package camera.init;

import android.content.Context;

import androidx.camera.camera2.internal.w_2;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.E_2;
import androidx.camera.core.impl.O_2;
import androidx.camera.core.s_2;

/**
 * Each call builds a new w_2 from exactly the context, config, selector and limit it receives.
 */
public final class CameraXInitFactory implements E_2.a_2 {
    @Override // androidx.camera.core.impl.E_2.a_2
    public final E_2 a(Context context, O_2 config, s_2 selector, long limit) throws InitializationException {
        return new w_2(context, config, selector, limit);
    }
}
