/*
 * Wraps the chip_suggestion layout, whose single view is a Material Chip serving as the root, so
 * there are no child views to look up. inflate creates it detached, adds it to parent only when
 * attachToParent is true, then passes it to bind.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import eu.alvilio.ui.R;

public final class ChipSuggestionBinding implements ViewBinding {
    private final Chip rootView;

    public static ChipSuggestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChipSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.chip_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public Chip getRoot() {
        return rootView;
    }

    private ChipSuggestionBinding(Chip rootView) {
        this.rootView = rootView;
    }

    public static ChipSuggestionBinding bind(View rootView) {
        if (null == rootView) {
            throw new NullPointerException("rootView");
        }

        // Only the cast checks the view; a root that is not a Chip throws ClassCastException.
        return new ChipSuggestionBinding((Chip) rootView);
    }
}
