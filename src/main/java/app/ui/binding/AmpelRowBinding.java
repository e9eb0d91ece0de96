package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the ampel row layout included by the rating card (RatingListCardBinding.includedLayout). The parent binding looks up only the included root, so this binding holds
 * just that view.
 */
public final class AmpelRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private AmpelRowBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AmpelRowBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AmpelRowBinding(rootView);
    }
}
