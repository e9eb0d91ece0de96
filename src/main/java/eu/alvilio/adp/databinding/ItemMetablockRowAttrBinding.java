/*
 * Holds typed references to the four required views of the item_metablock_row_attr layout, under a
 * ConstraintLayout root. bind looks them up in field order and returns the binding once all are
 * found. Otherwise it throws a NullPointerException naming the first missing id. inflate creates
 * the layout and delegates to bind.
 */
package eu.alvilio.adp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import eu.alvilio.adp.R;

@SuppressWarnings({"javadoc", "checkstyle:all"})
public final class ItemMetablockRowAttrBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  // Guideline is a ConstraintLayout helper view, but it is still required here, so a layout
  // without the guideline id fails to bind like any other missing view.
  public final Guideline guideline;

  public final ImageView metablockRowImage;

  public final TextView metablockRowKey;

  public final TextView metablockRowValue;

  private ItemMetablockRowAttrBinding(ConstraintLayout rootView,
      Guideline guideline, ImageView metablockRowImage,
      TextView metablockRowKey, TextView metablockRowValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.metablockRowImage = metablockRowImage;
    this.metablockRowKey = metablockRowKey;
    this.metablockRowValue = metablockRowValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMetablockRowAttrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // parent must not be null when attachToParent is true, because the root is added to it with
  // addView after inflation.
  public static ItemMetablockRowAttrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metablock_row_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMetablockRowAttrBinding bind(View rootView) {
    int id;
    // id tracks the current lookup. For example, a row missing metablock_row_value passes three
    // checks, then leaves the block with id set to R.id.metablock_row_value, whose name goes into
    // the message.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.metablock_row_image;
      ImageView metablockRowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (metablockRowImage == null) {
        break missingId;
      }

      id = R.id.metablock_row_key;
      TextView metablockRowKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (metablockRowKey == null) {
        break missingId;
      }

      id = R.id.metablock_row_value;
      TextView metablockRowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (metablockRowValue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMetablockRowAttrBinding((ConstraintLayout) rootView, guideline,
          metablockRowImage, metablockRowKey, metablockRowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
