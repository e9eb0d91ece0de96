/*
 * Plugs the Camera2 implementation into CameraX, which asks this provider for its CameraFactory
 * when it initializes.
 */
package camera.init;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.internal.StreamSpecsCalculator;

/**
 * Each call builds a new Camera2CameraFactory from exactly the context, config, selector and limit it receives.
 */
public final class CameraXInitFactory implements CameraFactory.Provider {
    /**
     * Keeps no state; an InitializationException thrown while constructing Camera2CameraFactory
     * passes to the caller unchanged.
     */
    @Override // androidx.camera.core.impl.CameraFactory.Provider
    public final CameraFactory newInstance(Context context, CameraThreadConfig config, CameraSelector selector, long limit, CameraXConfig cameraXConfig, StreamSpecsCalculator streamSpecsCalculator) throws InitializationException {
        return new Camera2CameraFactory(context, config, selector, limit, cameraXConfig, streamSpecsCalculator);
    }
}
