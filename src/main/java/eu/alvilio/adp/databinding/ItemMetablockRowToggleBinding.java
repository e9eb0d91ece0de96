/*
 * Binds the single required ImageView of the item_metablock_row_toggle layout, whose root is a
 * FrameLayout. bind looks up metablock_toggle and throws a NullPointerException with its resource
 * name if it is absent. inflate creates the layout and delegates to bind.
 */
package eu.alvilio.adp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import eu.alvilio.adp.R;

@SuppressWarnings({"javadoc", "checkstyle:all"})
public final class ItemMetablockRowToggleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView metablockToggle;

  private ItemMetablockRowToggleBinding(FrameLayout rootView,
      ImageView metablockToggle) {
    this.rootView = rootView;
    this.metablockToggle = metablockToggle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMetablockRowToggleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // When attachToParent is true, parent must not be null, because the inflated root is added to it
  // afterwards.
  public static ItemMetablockRowToggleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metablock_row_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMetablockRowToggleBinding bind(View rootView) {
    // With only one lookup, id at the throw can only be R.id.metablock_toggle.
    int id;
    missingId: {
      id = R.id.metablock_toggle;
      ImageView metablockToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (metablockToggle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ItemMetablockRowToggleBinding((FrameLayout) rootView, metablockToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
