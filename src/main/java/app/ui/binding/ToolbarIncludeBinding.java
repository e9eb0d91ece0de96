package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the toolbar layout included by app_bar_frame (AppBarFrameBinding.toolbarInclude). The parent binding looks up only the included root, so this binding holds
 * just that view.
 */
public final class ToolbarIncludeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ToolbarIncludeBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarIncludeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarIncludeBinding(rootView);
    }
}
