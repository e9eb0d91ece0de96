/*
 * Wraps the activity_no_toolbar layout so callers get typed views. inflate creates the tree and
 * passes it to bind. bind looks up the content frame by ID and builds the binding, or throws a
 * NullPointerException naming the missing resource. The root LinearLayout is kept twice, as the
 * root and as drawerCoordinator.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import eu.alvilio.ui.R;

public final class ActivityNoToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout contentFrame;

    public final LinearLayout drawerCoordinator;

    public static ActivityNoToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNoToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the inflated root comes back rather than the parent;
        // attaching happens below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_no_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityNoToolbarBinding(LinearLayout rootView, FrameLayout contentFrame,
            LinearLayout drawerCoordinator) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.drawerCoordinator = drawerCoordinator;
    }

    public static ActivityNoToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // The root itself is cast and passed for drawerCoordinator, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ActivityNoToolbarBinding((LinearLayout) rootView, contentFrame, (LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
