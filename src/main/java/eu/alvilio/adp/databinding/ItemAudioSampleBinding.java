/*
 * Holds typed references to the six required views of the item_audio_sample layout, whose root is
 * a LinearLayout. inflate builds the layout and passes its root to bind. bind looks the views up
 * by id in field order and constructs the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package eu.alvilio.adp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import eu.alvilio.adp.R;
import eu.alvilio.adp.view.audiosample.AudioPlayButton;

@SuppressWarnings({"javadoc", "checkstyle:all"})
public final class ItemAudioSampleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemDuration;

  public final TextView itemName;

  public final TextView itemNumber;

  public final FrameLayout itemNumberContainer;

  public final AudioPlayButton itemPlayBtn;

  public final ProgressBar itemPlayBtnProgressBar;

  // Private, so instances come only from bind. Three arguments are TextViews, so their order must
  // match the parameters exactly, or the wrong views would be bound without any error.
  private ItemAudioSampleBinding(LinearLayout rootView, TextView itemDuration,
      TextView itemName, TextView itemNumber,
      FrameLayout itemNumberContainer, AudioPlayButton itemPlayBtn,
      ProgressBar itemPlayBtnProgressBar) {
    this.rootView = rootView;
    this.itemDuration = itemDuration;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemNumberContainer = itemNumberContainer;
    this.itemPlayBtn = itemPlayBtn;
    this.itemPlayBtnProgressBar = itemPlayBtnProgressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAudioSampleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // When attachToParent is true, parent must not be null, since the root is added to it after
  // inflation. bind is always applied to the inflated root, not to parent.
  public static ItemAudioSampleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAudioSampleBinding bind(View rootView) {
    int id;
    // The ids here are camelCase, so messages end in names such as itemPlayBtn. If itemName is
    // missing, id holds R.id.itemName at the break, and itemNumber and the lookups after it never
    // run.
    missingId: {
      id = R.id.itemDuration;
      TextView itemDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemNumber;
      TextView itemNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.itemNumberContainer;
      FrameLayout itemNumberContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemNumberContainer == null) {
        break missingId;
      }

      id = R.id.itemPlayBtn;
      AudioPlayButton itemPlayBtn = (AudioPlayButton) ViewBindings.findChildViewById(rootView, id);
      if (itemPlayBtn == null) {
        break missingId;
      }

      id = R.id.itemPlayBtnProgressBar;
      ProgressBar itemPlayBtnProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (itemPlayBtnProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemAudioSampleBinding((LinearLayout) rootView, itemDuration, itemName,
          itemNumber, itemNumberContainer, itemPlayBtn, itemPlayBtnProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
