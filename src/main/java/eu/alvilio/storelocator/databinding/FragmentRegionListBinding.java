/*
 * Gives typed access to the nine child views of the fragment_region_list layout, whose root is a
 * FrameLayout. inflate creates the tree and always finishes in bind, which checks every required
 * view before calling the private constructor. Because construction goes only through bind, a
 * caller holding an instance can use any of the public fields without null checks. Some ids mix
 * styles, such as R.id.region_search_input beside R.id.regionSearchField, so the field name does
 * not always match the id spelling.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.alvilio.storelocator.R;

public final class FragmentRegionListBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a FrameLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub floatingAlertStub;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View focusCatcher;

  @NonNull
  public final View listDim;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final ListView regionList;

  @NonNull
  public final TextInputEditText regionSearchField;

  @NonNull
  public final TextInputLayout regionSearchInput;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ListView storeList;

  private FragmentRegionListBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub floatingAlertStub, @NonNull View focusCatcher, @NonNull View listDim,
      @NonNull ProgressBar loadProgress, @NonNull ListView regionList,
      @NonNull TextInputEditText regionSearchField, @NonNull TextInputLayout regionSearchInput,
      @NonNull TextView statusLabel, @NonNull ListView storeList) {
    this.rootView = rootView;
    this.floatingAlertStub = floatingAlertStub;
    this.focusCatcher = focusCatcher;
    this.listDim = listDim;
    this.loadProgress = loadProgress;
    this.regionList = regionList;
    this.regionSearchField = regionSearchField;
    this.regionSearchInput = regionSearchInput;
    this.statusLabel = statusLabel;
    this.storeList = storeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets the parent provide layout params
    // without attaching; attachToParent true with a null parent fails at parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_region_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in field order, and the first null stops the checks; for example, a layout
    // that lacks both listDim and storeList reports only listDim, because it is checked third and
    // storeList is checked last.
    missingId: {
      id = R.id.floatingAlertStub;
      ViewStub floatingAlertStub = ViewBindings.findChildViewById(rootView, id);
      if (floatingAlertStub == null) {
        break missingId;
      }

      id = R.id.focusCatcher;
      View focusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (focusCatcher == null) {
        break missingId;
      }

      id = R.id.listDim;
      View listDim = ViewBindings.findChildViewById(rootView, id);
      if (listDim == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.regionList;
      ListView regionList = ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }

      id = R.id.regionSearchField;
      TextInputEditText regionSearchField = ViewBindings.findChildViewById(rootView, id);
      if (regionSearchField == null) {
        break missingId;
      }

      id = R.id.region_search_input;
      TextInputLayout regionSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (regionSearchInput == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.storeList;
      ListView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type raises
      // ClassCastException here, after all nine lookups have passed.
      return new FragmentRegionListBinding((FrameLayout) rootView, floatingAlertStub, focusCatcher,
          listDim, loadProgress, regionList, regionSearchField, regionSearchInput, statusLabel,
          storeList);
    }
    // id still holds the failing lookup, so the message names the first missing view; an id
    // unknown to the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
