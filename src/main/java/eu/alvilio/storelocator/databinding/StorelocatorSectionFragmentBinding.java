/*
 * Holds typed references to the section layout: a LinearLayout root, eight RelativeLayout
 * containers, a spacer and an inner LinearLayout. bind finds all ten by id under the root, and
 * both inflate methods call it after inflating; the root is the only view not looked up. The first
 * lookup that returns null stops binding and throws a NullPointerException with that id's resource
 * name, so a partly filled instance is never built.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;

public final class StorelocatorSectionFragmentBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerEventCalendar;

  @NonNull
  public final RelativeLayout containerEventDetails;

  @NonNull
  public final RelativeLayout containerNavigation;

  @NonNull
  public final RelativeLayout containerNearStores;

  @NonNull
  public final RelativeLayout containerRegions;

  @NonNull
  public final RelativeLayout containerStoreDetails;

  @NonNull
  public final RelativeLayout containerStoresInRegion;

  @NonNull
  public final RelativeLayout containerStoresMap;

  /**
   * Unlike rootView, this LinearLayout is found by an id lookup under the root rather than by
   * casting the root.
   */
  @NonNull
  public final LinearLayout fragmentContainerRoot;

  @NonNull
  public final RelativeLayout spacer;

  private StorelocatorSectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerEventCalendar,
      @NonNull RelativeLayout containerEventDetails, @NonNull RelativeLayout containerNavigation,
      @NonNull RelativeLayout containerNearStores, @NonNull RelativeLayout containerRegions,
      @NonNull RelativeLayout containerStoreDetails,
      @NonNull RelativeLayout containerStoresInRegion,
      @NonNull RelativeLayout containerStoresMap,
      @NonNull LinearLayout fragmentContainerRoot,
      @NonNull RelativeLayout spacer) {
    this.rootView = rootView;
    this.containerEventCalendar = containerEventCalendar;
    this.containerEventDetails = containerEventDetails;
    this.containerNavigation = containerNavigation;
    this.containerNearStores = containerNearStores;
    this.containerRegions = containerRegions;
    this.containerStoreDetails = containerStoreDetails;
    this.containerStoresInRegion = containerStoresInRegion;
    this.containerStoresMap = containerStoresMap;
    this.fragmentContainerRoot = fragmentContainerRoot;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorelocatorSectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorelocatorSectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that bind always receives the inflated root itself;
    // with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.storelocator_section_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorelocatorSectionFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order of the fields, so a layout missing several of the ten views reports
    // only the earliest; e.g. containerNavigation is named when both it and spacer are absent.
    missingId: {
      RelativeLayout containerEventCalendar = ViewBindings.findChildViewById(rootView, id = R.id.containerEventCalendar);
      if (containerEventCalendar == null) {
        break missingId;
      }

      RelativeLayout containerEventDetails = ViewBindings.findChildViewById(rootView, id = R.id.containerEventDetails);
      if (containerEventDetails == null) {
        break missingId;
      }

      RelativeLayout containerNavigation = ViewBindings.findChildViewById(rootView, id = R.id.containerNavigation);
      if (containerNavigation == null) {
        break missingId;
      }

      RelativeLayout containerNearStores = ViewBindings.findChildViewById(rootView, id = R.id.containerNearStores);
      if (containerNearStores == null) {
        break missingId;
      }

      RelativeLayout containerRegions = ViewBindings.findChildViewById(rootView, id = R.id.containerRegions);
      if (containerRegions == null) {
        break missingId;
      }

      RelativeLayout containerStoreDetails = ViewBindings.findChildViewById(rootView, id = R.id.containerStoreDetails);
      if (containerStoreDetails == null) {
        break missingId;
      }

      RelativeLayout containerStoresInRegion = ViewBindings.findChildViewById(rootView, id = R.id.containerStoresInRegion);
      if (containerStoresInRegion == null) {
        break missingId;
      }

      RelativeLayout containerStoresMap = ViewBindings.findChildViewById(rootView, id = R.id.containerStoresMap);
      if (containerStoresMap == null) {
        break missingId;
      }

      // Typed as LinearLayout while the other nine lookups are RelativeLayout, so a view with this
      // id of another type throws ClassCastException at this assignment instead of the missing-id
      // message.
      LinearLayout fragmentContainerRoot = ViewBindings.findChildViewById(rootView, id = R.id.fragment_container_root);
      if (fragmentContainerRoot == null) {
        break missingId;
      }

      RelativeLayout spacer = ViewBindings.findChildViewById(rootView, id = R.id.spacer);
      if (spacer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new StorelocatorSectionFragmentBinding((LinearLayout) rootView, containerEventCalendar,
          containerEventDetails, containerNavigation, containerNearStores, containerRegions,
          containerStoreDetails, containerStoresInRegion, containerStoresMap,
          fragmentContainerRoot, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
