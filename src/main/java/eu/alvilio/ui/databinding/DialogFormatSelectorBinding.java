/*
 * Binds the dialog_format_selector layout: a RelativeLayout root with an article content area, an
 * expandable list and a progress bar. inflate creates the tree detached, adds it to parent only
 * when attachToParent is true, then calls bind. bind looks up the three child IDs in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import eu.alvilio.ui.R;

public final class DialogFormatSelectorBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout articleContentView;

    public final ExpandableListView collectionList;

    public final ProgressBar loadProgress;

    /**
     * Not looked up by ID: bind fills it with the root view, so it is the same object as rootView.
     */
    public final RelativeLayout topContainer;

    public static DialogFormatSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFormatSelectorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_format_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private DialogFormatSelectorBinding(RelativeLayout rootView,
            RelativeLayout articleContentView, ExpandableListView collectionList,
            ProgressBar loadProgress, RelativeLayout topContainer) {
        this.rootView = rootView;
        this.articleContentView = articleContentView;
        this.collectionList = collectionList;
        this.loadProgress = loadProgress;
        this.topContainer = topContainer;
    }

    public static DialogFormatSelectorBinding bind(View rootView) {
        int id;
        missingId: {
            // The order of lookups decides which ID is reported when several are missing; with
            // both collectionList and loadProgress absent, only collectionList is named.
            id = R.id.articleContentView;
            RelativeLayout articleContentView = ViewBindings.findChildViewById(rootView, id);
            if (articleContentView == null) {
                break missingId;
            }

            id = R.id.collectionList;
            ExpandableListView collectionList = ViewBindings.findChildViewById(rootView, id);
            if (collectionList == null) {
                break missingId;
            }

            id = R.id.loadProgress;
            ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadProgress == null) {
                break missingId;
            }

            // The root is cast twice, for rootView and topContainer; a root that is not a
            // RelativeLayout throws ClassCastException only here, after all three lookups have
            // succeeded.
            return new DialogFormatSelectorBinding((RelativeLayout) rootView, articleContentView,
                    collectionList, loadProgress, (RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
