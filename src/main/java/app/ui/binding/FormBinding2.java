/*
 * Wraps the form2 layout, whose root is a NestedScrollView, and exposes forty-five child views in
 * header, status, detail, input, entry and form groups: text views, buttons, edit fields, two
 * containers and two ComposeViews. inflate builds the tree from form2 and passes its root to bind,
 * and bind can also take a root inflated elsewhere. bind walks a labeled block that looks up each
 * id in turn and leaves through break on the first null. A single exit after the block then turns
 * the id still held into a NullPointerException naming its resource. The resulting object holds
 * the references and never reassigns them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

/**
 * The root here is a NestedScrollView, so getRoot returns that type, unlike the ConstraintLayout
 * and LinearLayout roots of the other bindings in this package.
 */
public final class FormBinding2 implements ViewBinding {
  /**
   * Stored as the NestedScrollView that bind cast it to, so getRoot can return that type without
   * another cast.
   */
  private final NestedScrollView rootView;

  public final TextView headerTitle;

  public final TextView headerSubtitle;

  /**
   * The words first to fifth are only part of each button's name. bind ties every button to its
   * own id constant.
   */
  public final Button headerFirstButton;

  public final Button headerSecondButton;

  public final Button headerThirdButton;

  /**
   * Found and checked like the other views. This binding sets no content on it, so anything it
   * shows must be supplied through this reference.
   */
  public final ComposeView headerCompose;

  /**
   * statusTitle and statusMessage are the two text views of the status group, and they come after
   * headerCompose in lookup order.
   */
  public final TextView statusTitle;

  public final TextView statusMessage;

  public final Button statusFirstButton;

  public final Button statusSecondButton;

  public final Button statusThirdButton;

  public final Button statusFourthButton;

  public final Button statusFifthButton;

  /**
   * statusContainer is looked up after the five status buttons, so a missing container is reported
   * only once all of them have been found.
   */
  public final LinearLayout statusContainer;

  /**
   * detailButton stands apart from the numbered detail buttons. It is looked up right after the
   * status group and before detailContainer.
   */
  public final Button detailButton;

  public final LinearLayout detailContainer;

  public final TextView detailTitle;

  /**
   * detailFirstButton sits between detailTitle and detailSubtitle in both the field list and bind,
   * so the numbered detail buttons are spread through the group rather than kept together.
   */
  public final Button detailFirstButton;

  public final TextView detailSubtitle;

  public final TextView detailMessage;

  public final Button detailSecondButton;

  /**
   * detailInfo is the fourth TextView of the detail group, after detailTitle, detailSubtitle and
   * detailMessage.
   */
  public final TextView detailInfo;

  public final Button detailThirdButton;

  /**
   * The second ComposeView. Like headerCompose, it is only located here, and nothing is set on it.
   */
  public final ComposeView detailCompose;

  public final Button detailFourthButton;

  /**
   * First of seven EditText fields. Their text is read and written through these references, since
   * the binding keeps no copy of any text.
   */
  public final EditText inputText;

  public final Button inputFirstButton;

  public final Button inputSecondButton;

  public final Button inputThirdButton;

  public final Button inputFourthButton;

  /**
   * The entry group puts both of its text fields ahead of its four buttons, while the input group
   * has a single text field.
   */
  public final EditText entryFirstText;

  public final EditText entrySecondText;

  public final Button entryFirstButton;

  public final Button entrySecondButton;

  public final Button entryThirdButton;

  public final Button entryFourthButton;

  /**
   * The form group's three edit fields are split by formLabel. Moving the label's lookup would not
   * change the built binding, only which missing id is reported first.
   */
  public final EditText formFirstText;

  public final EditText formSecondText;

  /**
   * The only TextView in the form group, sitting between the second and third edit fields in both
   * the field list and the lookup order.
   */
  public final TextView formLabel;

  public final EditText formThirdText;

  public final Button formFirstButton;

  public final Button formSecondButton;

  public final Button formThirdButton;

  public final Button formFourthButton;

  /**
   * The last field and the last lookup, so a missing formFifthButton is reported only after the
   * other forty-four children have been found.
   */
  public final Button formFifthButton;

  /**
   * There are forty-six view parameters, and many share a type (Button, TextView, EditText,
   * LinearLayout, ComposeView). The compiler cannot catch a swapped pair of the same type. Keep
   * this list, the assignments below and the call at the end of bind aligned name by name.
   */
  private FormBinding2(@NonNull NestedScrollView rootView, @NonNull TextView headerTitle,
      @NonNull TextView headerSubtitle, @NonNull Button headerFirstButton,
      @NonNull Button headerSecondButton, @NonNull Button headerThirdButton,
      @NonNull ComposeView headerCompose, @NonNull TextView statusTitle,
      @NonNull TextView statusMessage, @NonNull Button statusFirstButton,
      @NonNull Button statusSecondButton, @NonNull Button statusThirdButton,
      @NonNull Button statusFourthButton, @NonNull Button statusFifthButton,
      @NonNull LinearLayout statusContainer, @NonNull Button detailButton,
      @NonNull LinearLayout detailContainer, @NonNull TextView detailTitle,
      @NonNull Button detailFirstButton, @NonNull TextView detailSubtitle,
      @NonNull TextView detailMessage, @NonNull Button detailSecondButton,
      @NonNull TextView detailInfo, @NonNull Button detailThirdButton,
      @NonNull ComposeView detailCompose, @NonNull Button detailFourthButton,
      @NonNull EditText inputText, @NonNull Button inputFirstButton,
      @NonNull Button inputSecondButton, @NonNull Button inputThirdButton,
      @NonNull Button inputFourthButton, @NonNull EditText entryFirstText,
      @NonNull EditText entrySecondText, @NonNull Button entryFirstButton,
      @NonNull Button entrySecondButton, @NonNull Button entryThirdButton,
      @NonNull Button entryFourthButton, @NonNull EditText formFirstText,
      @NonNull EditText formSecondText, @NonNull TextView formLabel,
      @NonNull EditText formThirdText, @NonNull Button formFirstButton,
      @NonNull Button formSecondButton, @NonNull Button formThirdButton,
      @NonNull Button formFourthButton, @NonNull Button formFifthButton) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, the only caller.
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.headerFirstButton = headerFirstButton;
    this.headerSecondButton = headerSecondButton;
    this.headerThirdButton = headerThirdButton;
    this.headerCompose = headerCompose;
    this.statusTitle = statusTitle;
    this.statusMessage = statusMessage;
    this.statusFirstButton = statusFirstButton;
    this.statusSecondButton = statusSecondButton;
    this.statusThirdButton = statusThirdButton;
    this.statusFourthButton = statusFourthButton;
    this.statusFifthButton = statusFifthButton;
    this.statusContainer = statusContainer;
    this.detailButton = detailButton;
    this.detailContainer = detailContainer;
    this.detailTitle = detailTitle;
    this.detailFirstButton = detailFirstButton;
    this.detailSubtitle = detailSubtitle;
    this.detailMessage = detailMessage;
    this.detailSecondButton = detailSecondButton;
    this.detailInfo = detailInfo;
    this.detailThirdButton = detailThirdButton;
    this.detailCompose = detailCompose;
    this.detailFourthButton = detailFourthButton;
    this.inputText = inputText;
    this.inputFirstButton = inputFirstButton;
    this.inputSecondButton = inputSecondButton;
    this.inputThirdButton = inputThirdButton;
    this.inputFourthButton = inputFourthButton;
    this.entryFirstText = entryFirstText;
    this.entrySecondText = entrySecondText;
    this.entryFirstButton = entryFirstButton;
    this.entrySecondButton = entrySecondButton;
    this.entryThirdButton = entryThirdButton;
    this.entryFourthButton = entryFourthButton;
    this.formFirstText = formFirstText;
    this.formSecondText = formSecondText;
    this.formLabel = formLabel;
    this.formThirdText = formThirdText;
    this.formFirstButton = formFirstButton;
    this.formSecondButton = formSecondButton;
    this.formThirdButton = formThirdButton;
    this.formFourthButton = formFourthButton;
    this.formFifthButton = formFifthButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView instance on every call, so the caller can add it to a
    // hierarchy or scroll it directly.
    return rootView;
  }

  /**
   * Unlike DetailScreenBinding, ImageOverlayBinding and ListLoadingBinding, this class has no
   * one-argument overload, so callers always pass a parent, which may be null, and the attach
   * flag.
   */
  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params for the scroll view. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.form2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing view throws after
    // addView has already put the root into the parent.
    return bind(root);
  }

  /**
   * Takes a root from inflate or from a caller that inflated form2 itself. Every lookup searches
   * below this one root.
   */
  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // Each lookup runs only after every earlier one has succeeded. A layout missing several views
    // therefore reports only the first of them, in the order below.
    missingId: {
      // Lookups follow the layout's groups: header, status, detail, input, entry and form.
      // Reordering them would change only which id a broken layout reports first, not the result
      // for a complete one.
      id = R.id.header_title;
      // TextView lookups accept any subclass, so an EditText or a Button placed under a TextView
      // id still binds here.
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_first_button;
      Button headerFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (headerFirstButton == null) {
        break missingId;
      }

      id = R.id.header_second_button;
      Button headerSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (headerSecondButton == null) {
        break missingId;
      }

      id = R.id.header_third_button;
      Button headerThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (headerThirdButton == null) {
        break missingId;
      }

      id = R.id.header_compose;
      // A ComposeView is found like any other view. A view under this id of a different class
      // throws ClassCastException here, not the missing-view error. The same holds for every typed
      // lookup in this method.
      ComposeView headerCompose = ViewBindings.findChildViewById(rootView, id);
      if (headerCompose == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.status_message;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.status_first_button;
      Button statusFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (statusFirstButton == null) {
        break missingId;
      }

      id = R.id.status_second_button;
      Button statusSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (statusSecondButton == null) {
        break missingId;
      }

      id = R.id.status_third_button;
      Button statusThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (statusThirdButton == null) {
        break missingId;
      }

      id = R.id.status_fourth_button;
      Button statusFourthButton = ViewBindings.findChildViewById(rootView, id);
      if (statusFourthButton == null) {
        break missingId;
      }

      id = R.id.status_fifth_button;
      Button statusFifthButton = ViewBindings.findChildViewById(rootView, id);
      if (statusFifthButton == null) {
        break missingId;
      }

      // The id skips 2131362338, which AmpelItemBinding uses for its checkbox. These constants do
      // not form a sequence, so never derive one from its neighbour.
      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // The ids jump past 2131362340 to 2131362344, the values AmpelItemBinding uses for its row
      // views. Each constant must match its own view.
      id = R.id.detail_button;
      Button detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.detail_container;
      // detailContainer and statusContainer are both LinearLayouts. Swapping their ids would bind
      // without error and only show up at runtime.
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      // The detail group alternates buttons and text views. Swapping two ids of different types
      // fails at once, while swapping two of the same type does not.
      id = R.id.detail_first_button;
      Button detailFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (detailFirstButton == null) {
        break missingId;
      }

      id = R.id.detail_subtitle;
      TextView detailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (detailSubtitle == null) {
        break missingId;
      }

      id = R.id.detail_message;
      TextView detailMessage = ViewBindings.findChildViewById(rootView, id);
      if (detailMessage == null) {
        break missingId;
      }

      id = R.id.detail_second_button;
      Button detailSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (detailSecondButton == null) {
        break missingId;
      }

      id = R.id.detail_info;
      TextView detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.detail_third_button;
      Button detailThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (detailThirdButton == null) {
        break missingId;
      }

      // detailCompose has the same type as headerCompose, so swapping their two ids would bind
      // without error.
      id = R.id.detail_compose;
      ComposeView detailCompose = ViewBindings.findChildViewById(rootView, id);
      if (detailCompose == null) {
        break missingId;
      }

      id = R.id.detail_fourth_button;
      Button detailFourthButton = ViewBindings.findChildViewById(rootView, id);
      if (detailFourthButton == null) {
        break missingId;
      }

      id = R.id.input_text;
      // The three groups of EditText fields (input, entry, form) differ only by id. A wrong
      // constant still binds without error, but to the wrong field.
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The four input buttons share one type, so a constant placed on the wrong line still binds,
      // only to a different button.
      id = R.id.input_first_button;
      Button inputFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstButton == null) {
        break missingId;
      }

      id = R.id.input_second_button;
      Button inputSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (inputSecondButton == null) {
        break missingId;
      }

      id = R.id.input_third_button;
      Button inputThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (inputThirdButton == null) {
        break missingId;
      }

      // inputFourthButton closes the input group. After it, the lookups move on to the entry
      // fields.
      id = R.id.input_fourth_button;
      Button inputFourthButton = ViewBindings.findChildViewById(rootView, id);
      if (inputFourthButton == null) {
        break missingId;
      }

      id = R.id.entry_first_text;
      EditText entryFirstText = ViewBindings.findChildViewById(rootView, id);
      if (entryFirstText == null) {
        break missingId;
      }

      id = R.id.entry_second_text;
      EditText entrySecondText = ViewBindings.findChildViewById(rootView, id);
      if (entrySecondText == null) {
        break missingId;
      }

      // Same four-button pattern as the input group. entryFirstButton through entryFourthButton
      // must each keep their own id.
      id = R.id.entry_first_button;
      Button entryFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (entryFirstButton == null) {
        break missingId;
      }

      id = R.id.entry_second_button;
      Button entrySecondButton = ViewBindings.findChildViewById(rootView, id);
      if (entrySecondButton == null) {
        break missingId;
      }

      id = R.id.entry_third_button;
      Button entryThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (entryThirdButton == null) {
        break missingId;
      }

      // entryFourthButton closes the entry group, after which the form fields are searched.
      id = R.id.entry_fourth_button;
      Button entryFourthButton = ViewBindings.findChildViewById(rootView, id);
      if (entryFourthButton == null) {
        break missingId;
      }

      id = R.id.form_first_text;
      EditText formFirstText = ViewBindings.findChildViewById(rootView, id);
      if (formFirstText == null) {
        break missingId;
      }

      id = R.id.form_second_text;
      EditText formSecondText = ViewBindings.findChildViewById(rootView, id);
      if (formSecondText == null) {
        break missingId;
      }

      // formLabel is the only TextView lookup in the last group. An EditText under this id also
      // passes, since EditText extends TextView.
      id = R.id.form_label;
      TextView formLabel = ViewBindings.findChildViewById(rootView, id);
      if (formLabel == null) {
        break missingId;
      }

      id = R.id.form_third_text;
      EditText formThirdText = ViewBindings.findChildViewById(rootView, id);
      if (formThirdText == null) {
        break missingId;
      }

      id = R.id.form_first_button;
      Button formFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (formFirstButton == null) {
        break missingId;
      }

      // The ids jump again from 2131362371 to 2131362376. Treat each value as fixed to its view,
      // not as part of a range.
      id = R.id.form_second_button;
      Button formSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (formSecondButton == null) {
        break missingId;
      }

      // Form buttons two to four are looked up back to back. None of them is checked beyond
      // non-null, so a disabled or hidden button still binds.
      id = R.id.form_third_button;
      Button formThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (formThirdButton == null) {
        break missingId;
      }

      // formFourthButton is checked before formFifthButton, so a layout lacking both reports the
      // fourth.
      id = R.id.form_fourth_button;
      Button formFourthButton = ViewBindings.findChildViewById(rootView, id);
      if (formFourthButton == null) {
        break missingId;
      }

      // 2131362379 is skipped between the fourth and fifth form buttons.
      id = R.id.form_fifth_button;
      Button formFifthButton = ViewBindings.findChildViewById(rootView, id);
      if (formFifthButton == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order exactly. Casting the root throws
      // ClassCastException for any root type other than NestedScrollView.
      return new FormBinding2((NestedScrollView) rootView, headerTitle, headerSubtitle,
          headerFirstButton, headerSecondButton, headerThirdButton, headerCompose, statusTitle,
          statusMessage, statusFirstButton, statusSecondButton, statusThirdButton,
          statusFourthButton, statusFifthButton, statusContainer, detailButton, detailContainer,
          detailTitle, detailFirstButton, detailSubtitle, detailMessage, detailSecondButton,
          detailInfo, detailThirdButton, detailCompose, detailFourthButton, inputText,
          inputFirstButton, inputSecondButton, inputThirdButton, inputFourthButton,
          entryFirstText, entrySecondText, entryFirstButton, entrySecondButton, entryThirdButton,
          entryFourthButton, formFirstText, formSecondText, formLabel, formThirdText,
          formFirstButton, formSecondButton, formThirdButton, formFourthButton, formFifthButton);
    }
    // For an id missing from the app's resources, getResourceName throws
    // Resources.NotFoundException, which replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by break, so id always names the lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
