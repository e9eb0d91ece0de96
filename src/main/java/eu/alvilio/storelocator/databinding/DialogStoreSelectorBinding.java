/*
 * Gives typed access to the views of the dialog_store_selector layout: the header text, the
 * floating alert, the header frame, the progress bar and the store list. Callers either call
 * inflate, which builds the layout from resources and hands its root to bind, or call bind
 * directly on a view tree that already holds this layout. bind looks up each child by id in a
 * fixed order and throws on the first one it cannot find, so any object it returns has every field
 * set.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert;

public final class DialogStoreSelectorBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the given root to RelativeLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogStoreSelectorHeader;

  @NonNull
  public final LegacyFloatingAlert floatingAlert;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final RecyclerView storeList;

  private DialogStoreSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogStoreSelectorHeader, @NonNull LegacyFloatingAlert floatingAlert,
      @NonNull FrameLayout header, @NonNull ProgressBar loadProgress,
      @NonNull RecyclerView storeList) {
    this.rootView = rootView;
    this.dialogStoreSelectorHeader = dialogStoreSelectorHeader;
    this.floatingAlert = floatingAlert;
    this.header = header;
    this.loadProgress = loadProgress;
    this.storeList = storeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent,
    // while bind needs the layout root. The parent still supplies layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_store_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view.
    // Lookups run in field order, and only that first gap is reported.
    missingId: {
      id = R.id.dialog_store_selector_header;
      TextView dialogStoreSelectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogStoreSelectorHeader == null) {
        break missingId;
      }

      id = R.id.floatingAlert;
      LegacyFloatingAlert floatingAlert = ViewBindings.findChildViewById(rootView, id);
      if (floatingAlert == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.storeList;
      RecyclerView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      return new DialogStoreSelectorBinding((RelativeLayout) rootView, dialogStoreSelectorHeader,
          floatingAlert, header, loadProgress, storeList);
    }
    // Reached only through a break; the numeric id becomes its resource name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
