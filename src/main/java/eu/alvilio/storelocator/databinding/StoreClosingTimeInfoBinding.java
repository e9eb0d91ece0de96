/*
 * Holds typed references to the closing icon, closing time text and TimerView of the store closing
 * time layout. Inflating passes through bind, which looks up the three children in a fixed order
 * and builds the object only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.ui.views.TimerView;

public final class StoreClosingTimeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closingIcon;

  @NonNull
  public final TextView closingTime;

  @NonNull
  public final TimerView closingTimer;

  private StoreClosingTimeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView closingIcon,
      @NonNull TextView closingTime, @NonNull TimerView closingTimer) {
    this.rootView = rootView;
    this.closingIcon = closingIcon;
    this.closingTime = closingTime;
    this.closingTimer = closingTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreClosingTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreClosingTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent, while the code below decides whether to attach.
    View root = inflater.inflate(R.layout.store_closing_time_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreClosingTimeInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order matters only for the error: if both closingTime and closingTimer are absent, the
    // message names closingTime, because that lookup runs first and breaks out.
    missingId: {
      ImageView closingIcon = ViewBindings.findChildViewById(rootView, id = R.id.closingIcon);
      if (closingIcon == null) {
        break missingId;
      }

      TextView closingTime = ViewBindings.findChildViewById(rootView, id = R.id.closingTime);
      if (closingTime == null) {
        break missingId;
      }

      TimerView closingTimer = ViewBindings.findChildViewById(rootView, id = R.id.closingTimer);
      if (closingTimer == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException even after all three children were found.
      return new StoreClosingTimeInfoBinding((LinearLayout) rootView, closingIcon, closingTime,
          closingTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
