/*
 * Gives typed access to the storeselector_search_item layout, a RelativeLayout root containing an
 * androidx SearchView. inflate builds the layout and passes its root to bind. bind looks up the
 * search view by id and throws, naming it, if it is absent. The searchField field is not looked
 * up: it is the root itself, so it and getRoot return the same object.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import eu.alvilio.storelocator.R;

public final class StoreselectorSearchItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as searchField.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchView searchEdittext;

  @NonNull
  public final RelativeLayout searchField;

  private StoreselectorSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchView searchEdittext, @NonNull RelativeLayout searchField) {
    this.rootView = rootView;
    this.searchEdittext = searchEdittext;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreselectorSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreselectorSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the RelativeLayout root rather than the parent.
    // Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.storeselector_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreselectorSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so a missing search view can be named below.
      id = R.id.search_edittext;
      SearchView searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      // Cast from the root instead of found by id, because the search field is the layout root. A
      // root of another type fails here with ClassCastException.
      RelativeLayout searchField = (RelativeLayout) rootView;

      return new StoreselectorSearchItemBinding((RelativeLayout) rootView, searchEdittext,
          searchField);
    }
    // Only a failed lookup reaches this. The id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
