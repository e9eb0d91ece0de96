/*
 * Wraps the event detail page layout, whose root must be a RelativeLayout, and exposes its child
 * views as final fields. Callers obtain an instance through inflate, which inflates the page and
 * then calls bind, or through bind directly on an existing view tree. bind looks up twenty
 * required views and four optional ones; a missing required view aborts with a
 * NullPointerException naming its id, while a missing optional view leaves its field null. The
 * private constructor only stores what bind found, so the @NonNull fields are never null on an
 * instance.
 */
package eu.alvilio.storelocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.storelocator.R;

public final class EventcalenderDetailpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final RelativeLayout eventDetailsContentLeft;

  @NonNull
  public final ImageView eventcalenderDetailAddToCalender;

  /**
   * Optional LinearLayout; null in a layout without eventcalender_detail_animated_overlay.
   */
  @Nullable
  public final LinearLayout eventcalenderDetailAnimatedOverlay;

  /**
   * Looked up independently of the overlay above, so either one can be null while the other is
   * present.
   */
  @Nullable
  public final RelativeLayout eventcalenderDetailAnimatedOverlayYValue;

  @NonNull
  public final TextView eventcalenderDetailDescriptionAuthorHeader;

  @NonNull
  public final TextView eventcalenderDetailDescriptionAuthorValue;

  @NonNull
  public final TextView eventcalenderDetailDescriptionEvent;

  /**
   * Optional image; null where the layout has no eventcalender_detail_expand_event_details view,
   * so handlers must not assume it exists.
   */
  @Nullable
  public final ImageView eventcalenderDetailExpandEventDetails;

  @NonNull
  public final TextView eventcalenderDetailHeaderBookLaunch;

  @NonNull
  public final ImageView eventcalenderDetailIcon;

  @NonNull
  public final TextView eventcalenderDetailMetaAdressHeader;

  @NonNull
  public final TextView eventcalenderDetailMetaAdressValue;

  @NonNull
  public final TextView eventcalenderDetailMetaTargetAudioHeader;

  @NonNull
  public final TextView eventcalenderDetailMetaTargetAudioValue;

  @NonNull
  public final TextView eventcalenderDetailPreorderDetails;

  @NonNull
  public final ProgressBar eventcalenderDetailSpinner;

  @NonNull
  public final TextView eventcalenderDetailSponsorHeader;

  @NonNull
  public final TextView eventcalenderDetailSponsorValue;

  @NonNull
  public final TextView eventcalenderDetailSubheader;

  @NonNull
  public final TextView eventcalenderDetailTypDate;

  @NonNull
  public final TextView eventcalenderDetailTypEntrance;

  @NonNull
  public final TextView eventcalenderDetailTypHeader;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; callers needing a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View eventcalenderDetailpageContent;

  /**
   * A ViewStub removes itself from its parent when inflated, so this field refers to the stub, not
   * to the view it produces; use the return value of its inflate for that.
   */
  @NonNull
  public final ViewStub floatingAlertStub;

  @NonNull
  public static EventcalenderDetailpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventcalenderDetailpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but passing parent still lets parent generate the root's
    // layout params; the manual addView that follows requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.eventcalender_detailpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking a required id fails here rather than later.
    return bind(root);
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is also the view inflate adds
   * to parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every required lookup has succeeded; arguments are stored as
   * given.
   */
  private EventcalenderDetailpageBinding(@NonNull RelativeLayout rootView,
      @Nullable RelativeLayout eventDetailsContentLeft,
      @NonNull ImageView eventcalenderDetailAddToCalender,
      @Nullable LinearLayout eventcalenderDetailAnimatedOverlay,
      @Nullable RelativeLayout eventcalenderDetailAnimatedOverlayYValue,
      @NonNull TextView eventcalenderDetailDescriptionAuthorHeader,
      @NonNull TextView eventcalenderDetailDescriptionAuthorValue,
      @NonNull TextView eventcalenderDetailDescriptionEvent,
      @Nullable ImageView eventcalenderDetailExpandEventDetails,
      @NonNull TextView eventcalenderDetailHeaderBookLaunch,
      @NonNull ImageView eventcalenderDetailIcon,
      @NonNull TextView eventcalenderDetailMetaAdressHeader,
      @NonNull TextView eventcalenderDetailMetaAdressValue,
      @NonNull TextView eventcalenderDetailMetaTargetAudioHeader,
      @NonNull TextView eventcalenderDetailMetaTargetAudioValue,
      @NonNull TextView eventcalenderDetailPreorderDetails,
      @NonNull ProgressBar eventcalenderDetailSpinner,
      @NonNull TextView eventcalenderDetailSponsorHeader,
      @NonNull TextView eventcalenderDetailSponsorValue,
      @NonNull TextView eventcalenderDetailSubheader, @NonNull TextView eventcalenderDetailTypDate,
      @NonNull TextView eventcalenderDetailTypEntrance,
      @NonNull TextView eventcalenderDetailTypHeader,
      @NonNull View eventcalenderDetailpageContent, @NonNull ViewStub floatingAlertStub) {
    this.rootView = rootView;
    this.eventDetailsContentLeft = eventDetailsContentLeft;
    this.eventcalenderDetailAddToCalender = eventcalenderDetailAddToCalender;
    this.eventcalenderDetailAnimatedOverlay = eventcalenderDetailAnimatedOverlay;
    this.eventcalenderDetailAnimatedOverlayYValue = eventcalenderDetailAnimatedOverlayYValue;
    this.eventcalenderDetailDescriptionAuthorHeader = eventcalenderDetailDescriptionAuthorHeader;
    this.eventcalenderDetailDescriptionAuthorValue = eventcalenderDetailDescriptionAuthorValue;
    this.eventcalenderDetailDescriptionEvent = eventcalenderDetailDescriptionEvent;
    this.eventcalenderDetailExpandEventDetails = eventcalenderDetailExpandEventDetails;
    this.eventcalenderDetailHeaderBookLaunch = eventcalenderDetailHeaderBookLaunch;
    this.eventcalenderDetailIcon = eventcalenderDetailIcon;
    this.eventcalenderDetailMetaAdressHeader = eventcalenderDetailMetaAdressHeader;
    this.eventcalenderDetailMetaAdressValue = eventcalenderDetailMetaAdressValue;
    this.eventcalenderDetailMetaTargetAudioHeader = eventcalenderDetailMetaTargetAudioHeader;
    this.eventcalenderDetailMetaTargetAudioValue = eventcalenderDetailMetaTargetAudioValue;
    this.eventcalenderDetailPreorderDetails = eventcalenderDetailPreorderDetails;
    this.eventcalenderDetailSpinner = eventcalenderDetailSpinner;
    this.eventcalenderDetailSponsorHeader = eventcalenderDetailSponsorHeader;
    this.eventcalenderDetailSponsorValue = eventcalenderDetailSponsorValue;
    this.eventcalenderDetailSubheader = eventcalenderDetailSubheader;
    this.eventcalenderDetailTypDate = eventcalenderDetailTypDate;
    this.eventcalenderDetailTypEntrance = eventcalenderDetailTypEntrance;
    this.eventcalenderDetailTypHeader = eventcalenderDetailTypHeader;
    this.eventcalenderDetailpageContent = eventcalenderDetailpageContent;
    this.floatingAlertStub = floatingAlertStub;
  }

  /**
   * Required lookups set id before searching and break out of the labelled block on null, so the
   * throw below knows which id failed; optional lookups pass their id directly and never touch id.
   */
  @NonNull
  public static EventcalenderDetailpageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Present only in some layout variants, so it may be null
      RelativeLayout eventDetailsContentLeft = ViewBindings.findChildViewById(rootView,
          R.id.eventDetailsContentLeft);

      // First required view: if it is missing, id still equals this value and the message names
      // eventcalender_detail_add_to_calender, even when later views are also absent.
      id = R.id.eventcalender_detail_add_to_calender;
      ImageView eventcalenderDetailAddToCalender = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailAddToCalender == null) {
        break missingId;
      }

      // Looked up without assigning id or checking for null, so its absence neither aborts binding
      // nor changes which id a later failure reports.
      LinearLayout eventcalenderDetailAnimatedOverlay = ViewBindings.findChildViewById(rootView,
          R.id.eventcalender_detail_animated_overlay);

      RelativeLayout eventcalenderDetailAnimatedOverlayYValue = ViewBindings.findChildViewById(
          rootView, R.id.eventcalender_detail_animated_overlay_y_value);

      // Example: if the author header is absent but the add-to-calender image exists, id was just
      // set to this author header id, so the exception names
      // eventcalender_detail_description_author_header.
      id = R.id.eventcalender_detail_description_author_header;
      TextView eventcalenderDetailDescriptionAuthorHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailDescriptionAuthorHeader == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_description_author_value;
      TextView eventcalenderDetailDescriptionAuthorValue = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailDescriptionAuthorValue == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_description_event;
      TextView eventcalenderDetailDescriptionEvent = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailDescriptionEvent == null) {
        break missingId;
      }

      // Optional as well: a missing view here passes through as null, and the next required lookup
      // overwrites id as usual.
      ImageView eventcalenderDetailExpandEventDetails = ViewBindings.findChildViewById(rootView,
          R.id.eventcalender_detail_expand_event_details);

      id = R.id.eventcalender_detail_header_book_launch;
      TextView eventcalenderDetailHeaderBookLaunch = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailHeaderBookLaunch == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_icon;
      ImageView eventcalenderDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailIcon == null) {
        break missingId;
      }

      // Address header and value are checked one after another; a layout missing only the value
      // reports eventcalender_detail_meta_adress_value because id was reassigned just before.
      id = R.id.eventcalender_detail_meta_adress_header;
      TextView eventcalenderDetailMetaAdressHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailMetaAdressHeader == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_meta_adress_value;
      TextView eventcalenderDetailMetaAdressValue = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailMetaAdressValue == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_meta_target_audio_header;
      TextView eventcalenderDetailMetaTargetAudioHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailMetaTargetAudioHeader == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_meta_target_audio_value;
      TextView eventcalenderDetailMetaTargetAudioValue = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailMetaTargetAudioValue == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_preorder_details;
      TextView eventcalenderDetailPreorderDetails = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailPreorderDetails == null) {
        break missingId;
      }

      // Requires a ProgressBar under this id; the generic result of findChildViewById is cast to
      // the declared type, so a different view class here throws ClassCastException rather than
      // being reported as missing.
      id = R.id.eventcalender_detail_spinner;
      ProgressBar eventcalenderDetailSpinner = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailSpinner == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_sponsor_header;
      TextView eventcalenderDetailSponsorHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailSponsorHeader == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_sponsor_value;
      TextView eventcalenderDetailSponsorValue = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailSponsorValue == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_subheader;
      TextView eventcalenderDetailSubheader = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailSubheader == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_typ_date;
      TextView eventcalenderDetailTypDate = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailTypDate == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_typ_entrance;
      TextView eventcalenderDetailTypEntrance = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailTypEntrance == null) {
        break missingId;
      }

      id = R.id.eventcalender_detail_typ_header;
      TextView eventcalenderDetailTypHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailTypHeader == null) {
        break missingId;
      }

      // Any View satisfies this lookup, matching the field's plain View type.
      id = R.id.eventcalender_detailpage_content;
      View eventcalenderDetailpageContent = ViewBindings.findChildViewById(rootView, id);
      if (eventcalenderDetailpageContent == null) {
        break missingId;
      }

      // Checked last among the required views, so a failure here means all nineteen earlier
      // required lookups succeeded.
      id = R.id.floatingAlertStub;
      ViewStub floatingAlertStub = ViewBindings.findChildViewById(rootView, id);
      if (floatingAlertStub == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups, so a root of another type
      // throws ClassCastException instead of the missing-view exception.
      return new EventcalenderDetailpageBinding((RelativeLayout) rootView, eventDetailsContentLeft,
          eventcalenderDetailAddToCalender, eventcalenderDetailAnimatedOverlay,
          eventcalenderDetailAnimatedOverlayYValue, eventcalenderDetailDescriptionAuthorHeader,
          eventcalenderDetailDescriptionAuthorValue, eventcalenderDetailDescriptionEvent,
          eventcalenderDetailExpandEventDetails, eventcalenderDetailHeaderBookLaunch,
          eventcalenderDetailIcon, eventcalenderDetailMetaAdressHeader,
          eventcalenderDetailMetaAdressValue, eventcalenderDetailMetaTargetAudioHeader,
          eventcalenderDetailMetaTargetAudioValue, eventcalenderDetailPreorderDetails,
          eventcalenderDetailSpinner, eventcalenderDetailSponsorHeader, eventcalenderDetailSponsorValue, eventcalenderDetailSubheader,
          eventcalenderDetailTypDate, eventcalenderDetailTypEntrance, eventcalenderDetailTypHeader,
          eventcalenderDetailpageContent, floatingAlertStub);
    }
    // Reachable only through break: getResourceName turns the int id into its full resource name
    // for the message, so the report is readable without mapping numbers back to ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
