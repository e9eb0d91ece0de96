/*
 * Binds the user_review_editor layout, a LinearLayout holding a send button text, header and body
 * input fields and a rating bar, to typed fields. bind finds the four children by ID, stopping at
 * the first one missing, and reuses the root itself as topLevelLayout instead of looking it up.
 */
package eu.alvilio.adp.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import eu.alvilio.adp.ui.R;

public final class UserReviewEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSend;

  @NonNull
  public final TextInputEditText etHeader;

  @NonNull
  public final TextInputEditText etReviewText;

  @NonNull
  public final RatingBar reviewRatingBar;

  /**
   * Holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout topLevelLayout;

  private UserReviewEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonSend,
      @NonNull TextInputEditText etHeader, @NonNull TextInputEditText etReviewText,
      @NonNull RatingBar reviewRatingBar, @NonNull LinearLayout topLevelLayout) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.etHeader = etHeader;
    this.etReviewText = etReviewText;
    this.reviewRatingBar = reviewRatingBar;
    this.topLevelLayout = topLevelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReviewEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReviewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_review_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReviewEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found, such as et_review_text when only the body field is absent.
    missingId: {
      id = R.id.button_send;
      TextView buttonSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.et_header;
      TextInputEditText etHeader = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etHeader == null) {
        break missingId;
      }

      id = R.id.et_review_text;
      TextInputEditText etReviewText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etReviewText == null) {
        break missingId;
      }

      id = R.id.review_rating_bar;
      RatingBar reviewRatingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this field needs no ID check; a root of another
      // type fails with ClassCastException.
      LinearLayout topLevelLayout = (LinearLayout) rootView;

      return new UserReviewEditorBinding((LinearLayout) rootView, buttonSend, etHeader,
          etReviewText, reviewRatingBar, topLevelLayout);
    }
    // Reaching this line means some required child was missing; the message carries its resource
    // name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
