/*
 * Turns the sl_storelocator_store_detail layout into one object holding typed references to its
 * views, rooted at an AlvilioSlidingUpPanelLayout. The inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind alone checks the tree: it looks up each required
 * child by id in a fixed order and casts it to the type its field declares. The root doubles as
 * containerRoot, and the preferredStore child is wrapped in a nested
 * SlStorelocatorListItemStoreNewBinding instead of being kept as a plain view. If a lookup comes
 * back null, bind builds nothing and throws a NullPointerException whose message names that id,
 * while a view of the wrong type surfaces as a ClassCastException at its cast. Every field is
 * final and set once in the private constructor, so the holder does not change after bind returns.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flaviofaria.kenburnsview.KenBurnsView;

import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.ui.ExpandedGridView;
import eu.alvilio.storelocator.ui.views.AlvilioSlidingUpPanelLayout;
import eu.alvilio.ui.views.CollapsableTextView;

public final class SlStorelocatorStoreDetailBinding implements ViewBinding {
  /**
   * This is the same object as containerRoot, because both are filled from the view handed to
   * bind, so getRoot and containerRoot give one reference.
   */
  @NonNull
  private final AlvilioSlidingUpPanelLayout rootView;

  @NonNull
  public final RelativeLayout containerKenBurns;

  @NonNull
  public final AlvilioSlidingUpPanelLayout containerRoot;

  /**
   * Found by id only. bind sets no adapter, so the list holds whatever the layout gives it.
   */
  @NonNull
  public final ListView events;

  @NonNull
  public final RelativeLayout eventsCalendar;

  @NonNull
  public final ImageView expandColapseBtn;

  /**
   * Holds the ViewStub itself. bind does not inflate it, so whatever the stub would inflate is not
   * part of this holder.
   */
  @NonNull
  public final ViewStub floatingAlertStub;

  @NonNull
  public final RelativeLayout header;

  /**
   * Not a view. This is the result of passing the preferredStore child to
   * SlStorelocatorListItemStoreNewBinding.bind, built inside this class's bind once the child is
   * found.
   */
  @NonNull
  public final SlStorelocatorListItemStoreNewBinding preferredStore;

  @NonNull
  public final LinearLayout slStoreDetailContentAnimator;

  @NonNull
  public final TextView slStoreDetailHeaderFavoriteStore;

  /**
   * Declared as ExpandedGridView, so the view at this id must be that class or a subclass. Any
   * other type fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final ExpandedGridView slStorelocatorStoreDetailDescriptionCharacteristics;

  @NonNull
  public final TextView slStorelocatorStoreDetailDescriptionHeader;

  @NonNull
  public final ImageView slStorelocatorStoreDetailDescriptionLeaderIcon;

  @NonNull
  public final TextView slStorelocatorStoreDetailDescriptionLeaderName;

  @NonNull
  public final TextView slStorelocatorStoreDetailDescriptionLeaderTyp;

  /**
   * As with the grid field, the cast in bind requires the view at this id to be a
   * CollapsableTextView or a subclass of it.
   */
  @NonNull
  public final CollapsableTextView slStorelocatorStoreDetailDescriptionValue;

  @NonNull
  public final TextView slStorelocatorStoreDetailFax;

  @NonNull
  public final KenBurnsView slStorelocatorStoreDetailImage1;

  @NonNull
  public final KenBurnsView slStorelocatorStoreDetailImage2;

  @NonNull
  public final TextView slStorelocatorStoreDetailMail;

  @NonNull
  public final TextView slStorelocatorStoreDetailPickupHeader;

  @NonNull
  public final TextView slStorelocatorStoreDetailPickupItem1Text;

  @NonNull
  public final TextView slStorelocatorStoreDetailPickupItem2Text;

  @NonNull
  public final TextView slStorelocatorStoreDetailPickupItem3Text;

  @NonNull
  public final TextView slStorelocatorStoreDetailPickupItem4Text;

  @NonNull
  public final TextView slStorelocatorStoreDetailPickupText;

  @NonNull
  public final TextView slStorelocatorStoreDetailSetFav;

  @NonNull
  public final ProgressBar slStorelocatorStoreDetailSetFavSpinner;

  @NonNull
  public final TextView slStorelocatorStoreDetailSetFavText;

  @NonNull
  public final TextView slStorelocatorStoreDetailTel;

  @NonNull
  public final ImageView slStorelocatorStoreDetailTriggerActionmenu;

  @NonNull
  public final ScrollView storeinfoDetailContent;

  @NonNull
  public final ProgressBar storeinfoDetailSpinner;

  @NonNull
  public final TextView title;

  private SlStorelocatorStoreDetailBinding(@NonNull AlvilioSlidingUpPanelLayout rootView,
      @NonNull RelativeLayout containerKenBurns,
      @NonNull AlvilioSlidingUpPanelLayout containerRoot, @NonNull ListView events,
      @NonNull RelativeLayout eventsCalendar, @NonNull ImageView expandColapseBtn,
      @NonNull ViewStub floatingAlertStub, @NonNull RelativeLayout header,
      @NonNull SlStorelocatorListItemStoreNewBinding preferredStore,
      @NonNull LinearLayout slStoreDetailContentAnimator,
      @NonNull TextView slStoreDetailHeaderFavoriteStore,
      @NonNull ExpandedGridView slStorelocatorStoreDetailDescriptionCharacteristics,
      @NonNull TextView slStorelocatorStoreDetailDescriptionHeader,
      @NonNull ImageView slStorelocatorStoreDetailDescriptionLeaderIcon,
      @NonNull TextView slStorelocatorStoreDetailDescriptionLeaderName,
      @NonNull TextView slStorelocatorStoreDetailDescriptionLeaderTyp,
      @NonNull CollapsableTextView slStorelocatorStoreDetailDescriptionValue,
      @NonNull TextView slStorelocatorStoreDetailFax,
      @NonNull KenBurnsView slStorelocatorStoreDetailImage1,
      @NonNull KenBurnsView slStorelocatorStoreDetailImage2,
      @NonNull TextView slStorelocatorStoreDetailMail,
      @NonNull TextView slStorelocatorStoreDetailPickupHeader,
      @NonNull TextView slStorelocatorStoreDetailPickupItem1Text,
      @NonNull TextView slStorelocatorStoreDetailPickupItem2Text,
      @NonNull TextView slStorelocatorStoreDetailPickupItem3Text,
      @NonNull TextView slStorelocatorStoreDetailPickupItem4Text,
      @NonNull TextView slStorelocatorStoreDetailPickupText,
      @NonNull TextView slStorelocatorStoreDetailSetFav,
      @NonNull ProgressBar slStorelocatorStoreDetailSetFavSpinner,
      @NonNull TextView slStorelocatorStoreDetailSetFavText,
      @NonNull TextView slStorelocatorStoreDetailTel,
      @NonNull ImageView slStorelocatorStoreDetailTriggerActionmenu,
      @NonNull ScrollView storeinfoDetailContent, @NonNull ProgressBar storeinfoDetailSpinner,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.containerKenBurns = containerKenBurns;
    this.containerRoot = containerRoot;
    this.events = events;
    this.eventsCalendar = eventsCalendar;
    this.expandColapseBtn = expandColapseBtn;
    this.floatingAlertStub = floatingAlertStub;
    this.header = header;
    this.preferredStore = preferredStore;
    this.slStoreDetailContentAnimator = slStoreDetailContentAnimator;
    this.slStoreDetailHeaderFavoriteStore = slStoreDetailHeaderFavoriteStore;
    this.slStorelocatorStoreDetailDescriptionCharacteristics = slStorelocatorStoreDetailDescriptionCharacteristics;
    this.slStorelocatorStoreDetailDescriptionHeader = slStorelocatorStoreDetailDescriptionHeader;
    this.slStorelocatorStoreDetailDescriptionLeaderIcon = slStorelocatorStoreDetailDescriptionLeaderIcon;
    this.slStorelocatorStoreDetailDescriptionLeaderName = slStorelocatorStoreDetailDescriptionLeaderName;
    this.slStorelocatorStoreDetailDescriptionLeaderTyp = slStorelocatorStoreDetailDescriptionLeaderTyp;
    this.slStorelocatorStoreDetailDescriptionValue = slStorelocatorStoreDetailDescriptionValue;
    this.slStorelocatorStoreDetailFax = slStorelocatorStoreDetailFax;
    this.slStorelocatorStoreDetailImage1 = slStorelocatorStoreDetailImage1;
    this.slStorelocatorStoreDetailImage2 = slStorelocatorStoreDetailImage2;
    this.slStorelocatorStoreDetailMail = slStorelocatorStoreDetailMail;
    this.slStorelocatorStoreDetailPickupHeader = slStorelocatorStoreDetailPickupHeader;
    this.slStorelocatorStoreDetailPickupItem1Text = slStorelocatorStoreDetailPickupItem1Text;
    this.slStorelocatorStoreDetailPickupItem2Text = slStorelocatorStoreDetailPickupItem2Text;
    this.slStorelocatorStoreDetailPickupItem3Text = slStorelocatorStoreDetailPickupItem3Text;
    this.slStorelocatorStoreDetailPickupItem4Text = slStorelocatorStoreDetailPickupItem4Text;
    this.slStorelocatorStoreDetailPickupText = slStorelocatorStoreDetailPickupText;
    this.slStorelocatorStoreDetailSetFav = slStorelocatorStoreDetailSetFav;
    this.slStorelocatorStoreDetailSetFavSpinner = slStorelocatorStoreDetailSetFavSpinner;
    this.slStorelocatorStoreDetailSetFavText = slStorelocatorStoreDetailSetFavText;
    this.slStorelocatorStoreDetailTel = slStorelocatorStoreDetailTel;
    this.slStorelocatorStoreDetailTriggerActionmenu = slStorelocatorStoreDetailTriggerActionmenu;
    this.storeinfoDetailContent = storeinfoDetailContent;
    this.storeinfoDetailSpinner = storeinfoDetailSpinner;
    this.title = title;
  }

  /**
   * The return type is narrower than the View that ViewBinding declares, so callers get the root's
   * own type without a cast.
   */
  @Override
  @NonNull
  public AlvilioSlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static SlStorelocatorStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is fine here, because attachToParent false keeps addView from being reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlStorelocatorStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create fitting layout params. Attaching is
    // kept separate so that bind sees the inflated root, not the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.sl_storelocator_store_detail, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, after the
    // tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root whether or not it was attached, so the binding's
    // getRoot is never the parent.
    return bind(root);
  }

  /**
   * Works on any view tree shaped like this layout, including a root inflated elsewhere, not only
   * one produced by inflate.
   */
  @NonNull
  public static SlStorelocatorStoreDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: each null check breaks to the code after it with id still holding the failed
    // id, while a full pass returns from inside and never reaches the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first here is
      // named. For example, a tree lacking both events and title reports events.
      id = R.id.containerKenBurns;
      // findChildViewById searches only below the root, so an id sitting on the root itself could
      // not be found this way.
      RelativeLayout containerKenBurns = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerKenBurns == null) {
        break missingId;
      }

      // The root itself serves as containerRoot, so this entry needs no lookup and can never
      // trigger the missing-view exception. A root that is not a AlvilioSlidingUpPanelLayout throws
      // ClassCastException here, before any later lookup runs.
      AlvilioSlidingUpPanelLayout containerRoot = (AlvilioSlidingUpPanelLayout) rootView;

      id = R.id.events;
      // The cast comes before the null check, but casting null succeeds in Java. A missing view
      // therefore still reaches the null check, and only a present view of the wrong type throws
      // at the cast.
      ListView events = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.events_calendar;
      RelativeLayout eventsCalendar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventsCalendar == null) {
        break missingId;
      }

      id = R.id.expandColapseBtn;
      ImageView expandColapseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandColapseBtn == null) {
        break missingId;
      }

      id = R.id.floatingAlertStub;
      // Inflating a ViewStub replaces it in its parent. A tree whose floatingAlertStub has already
      // been inflated therefore fails this check.
      ViewStub floatingAlertStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (floatingAlertStub == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.preferredStore;
      // Kept as a plain View with no cast; the nested bind below receives it as it is.
      View preferredStore = ViewBindings.findChildViewById(rootView, id);
      if (preferredStore == null) {
        break missingId;
      }
      // Runs only after the null check above, so this method never hands null to the nested bind.
      // Nothing here catches what that bind throws, so any exception passes straight out and the
      // remaining lookups do not run.
      SlStorelocatorListItemStoreNewBinding binding_preferredStore = SlStorelocatorListItemStoreNewBinding.bind(preferredStore);

      // The id constant decides what is looked up, not the field name. Here
      // sl_store_detail_content_animator feeds the field slStoreDetailContentAnimator.
      id = R.id.sl_store_detail_content_animator;
      LinearLayout slStoreDetailContentAnimator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (slStoreDetailContentAnimator == null) {
        break missingId;
      }

      id = R.id.sl_store_detail_header_favorite_store;
      TextView slStoreDetailHeaderFavoriteStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStoreDetailHeaderFavoriteStore == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_description_characteristics;
      ExpandedGridView slStorelocatorStoreDetailDescriptionCharacteristics = (ExpandedGridView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailDescriptionCharacteristics == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_description_header;
      TextView slStorelocatorStoreDetailDescriptionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_description_leader_icon;
      ImageView slStorelocatorStoreDetailDescriptionLeaderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailDescriptionLeaderIcon == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_description_leader_name;
      TextView slStorelocatorStoreDetailDescriptionLeaderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailDescriptionLeaderName == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_description_leader_typ;
      TextView slStorelocatorStoreDetailDescriptionLeaderTyp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailDescriptionLeaderTyp == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_description_value;
      CollapsableTextView slStorelocatorStoreDetailDescriptionValue = (CollapsableTextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailDescriptionValue == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_fax;
      TextView slStorelocatorStoreDetailFax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailFax == null) {
        break missingId;
      }

      // These are two independent KenBurnsView lookups, and both must succeed, so the layout needs
      // that class at each id.
      id = R.id.sl_storelocator_store_detail_image1;
      KenBurnsView slStorelocatorStoreDetailImage1 = (KenBurnsView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailImage1 == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_image2;
      KenBurnsView slStorelocatorStoreDetailImage2 = (KenBurnsView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailImage2 == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_mail;
      TextView slStorelocatorStoreDetailMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailMail == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_pickup_header;
      TextView slStorelocatorStoreDetailPickupHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailPickupHeader == null) {
        break missingId;
      }

      // The four pickup item texts are checked in order from 1 to 4. A layout with only the first
      // three fails here at the item 4 id.
      id = R.id.sl_storelocator_store_detail_pickup_item_1_text;
      TextView slStorelocatorStoreDetailPickupItem1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailPickupItem1Text == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_pickup_item_2_text;
      TextView slStorelocatorStoreDetailPickupItem2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailPickupItem2Text == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_pickup_item_3_text;
      TextView slStorelocatorStoreDetailPickupItem3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailPickupItem3Text == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_pickup_item_4_text;
      TextView slStorelocatorStoreDetailPickupItem4Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailPickupItem4Text == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_pickup_text;
      TextView slStorelocatorStoreDetailPickupText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailPickupText == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_set_fav;
      TextView slStorelocatorStoreDetailSetFav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailSetFav == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_set_fav_spinner;
      ProgressBar slStorelocatorStoreDetailSetFavSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailSetFavSpinner == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_set_fav_text;
      TextView slStorelocatorStoreDetailSetFavText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailSetFavText == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_tel;
      TextView slStorelocatorStoreDetailTel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailTel == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_trigger_actionmenu;
      ImageView slStorelocatorStoreDetailTriggerActionmenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailTriggerActionmenu == null) {
        break missingId;
      }

      id = R.id.storeinfo_detail_content;
      ScrollView storeinfoDetailContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (storeinfoDetailContent == null) {
        break missingId;
      }

      id = R.id.storeinfo_detail_spinner;
      ProgressBar storeinfoDetailSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (storeinfoDetailSpinner == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call below means all thirty-three id
      // lookups returned non-null.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time here. It already passed the same cast for containerRoot, so
      // both constructor arguments refer to one object.
      return new SlStorelocatorStoreDetailBinding((AlvilioSlidingUpPanelLayout) rootView,
          containerKenBurns, containerRoot, events, eventsCalendar, expandColapseBtn,
          floatingAlertStub, header, binding_preferredStore, slStoreDetailContentAnimator,
          slStoreDetailHeaderFavoriteStore, slStorelocatorStoreDetailDescriptionCharacteristics,
          slStorelocatorStoreDetailDescriptionHeader, slStorelocatorStoreDetailDescriptionLeaderIcon,
          slStorelocatorStoreDetailDescriptionLeaderName, slStorelocatorStoreDetailDescriptionLeaderTyp,
          slStorelocatorStoreDetailDescriptionValue, slStorelocatorStoreDetailFax,
          slStorelocatorStoreDetailImage1, slStorelocatorStoreDetailImage2,
          slStorelocatorStoreDetailMail, slStorelocatorStoreDetailPickupHeader,
          slStorelocatorStoreDetailPickupItem1Text, slStorelocatorStoreDetailPickupItem2Text,
          slStorelocatorStoreDetailPickupItem3Text, slStorelocatorStoreDetailPickupItem4Text,
          slStorelocatorStoreDetailPickupText, slStorelocatorStoreDetailSetFav,
          slStorelocatorStoreDetailSetFavSpinner, slStorelocatorStoreDetailSetFavText,
          slStorelocatorStoreDetailTel, slStorelocatorStoreDetailTriggerActionmenu,
          storeinfoDetailContent, storeinfoDetailSpinner, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it, and a missing
    // view ends the call unless someone catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
