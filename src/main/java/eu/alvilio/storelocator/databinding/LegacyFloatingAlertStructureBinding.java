/*
 * Gives typed access to the views of the legacy_floating_alert_structure layout: its button bar,
 * close button, action button, header and message boxes, headline, message text and image. inflate
 * builds the layout and hands its root to bind. bind finds each child by id in a fixed order and
 * throws, naming the id, as soon as one is absent. The cardView field needs no lookup because it
 * is the root itself, so cardView and getRoot return the same object.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import eu.alvilio.storelocator.R;

public final class LegacyFloatingAlertStructureBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as cardView; both refer to the inflated root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout btnBar;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button floatingAlertBtn;

  @NonNull
  public final RelativeLayout headerBox;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout msgBox;

  private LegacyFloatingAlertStructureBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout btnBar, @NonNull MaterialCardView cardView,
      @NonNull ImageButton closeBtn, @NonNull Button floatingAlertBtn,
      @NonNull RelativeLayout headerBox, @NonNull TextView headline, @NonNull ImageView image,
      @NonNull TextView msg, @NonNull RelativeLayout msgBox) {
    this.rootView = rootView;
    this.btnBar = btnBar;
    this.cardView = cardView;
    this.closeBtn = closeBtn;
    this.floatingAlertBtn = floatingAlertBtn;
    this.headerBox = headerBox;
    this.headline = headline;
    this.image = image;
    this.msg = msg;
    this.msgBox = msgBox;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyFloatingAlertStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyFloatingAlertStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the card and not the parent, then attaches by hand if
    // asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.legacy_floating_alert_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyFloatingAlertStructureBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so breaking out leaves it naming the first child not
    // found. Order of the steps decides which missing view is reported.
    missingId: {
      id = R.id.btnBar;
      LinearLayout btnBar = ViewBindings.findChildViewById(rootView, id);
      if (btnBar == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, because the card is the layout root. Nothing
      // between here and the next id assignment can break, so a wrong root type raises
      // ClassCastException, not the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.floatingAlertBtn;
      Button floatingAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingAlertBtn == null) {
        break missingId;
      }

      id = R.id.headerBox;
      RelativeLayout headerBox = ViewBindings.findChildViewById(rootView, id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msgBox;
      RelativeLayout msgBox = ViewBindings.findChildViewById(rootView, id);
      if (msgBox == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what makes the non-null
      // fields hold.
      return new LegacyFloatingAlertStructureBinding((MaterialCardView) rootView, btnBar, cardView,
          closeBtn, floatingAlertBtn, headerBox, headline, image, msg, msgBox);
    }
    // Reached only through a break. The id is turned into its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
