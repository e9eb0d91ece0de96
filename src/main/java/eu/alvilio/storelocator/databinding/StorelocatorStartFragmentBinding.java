/*
 * Holds typed references to the start screen layout: a ScrollView root, several LinearLayout
 * entries, a progress bar, a header text, an action menu trigger image, two KenBurnsView images, a
 * ViewStub for a floating alert and a nested binding for the preferred store view. bind looks up
 * each required view by id in field order and casts the root for slNavigationContainer. It hands
 * the view found under preferredStore to SlStorelocatorNavPrefStoreBinding.bind. The first null
 * lookup ends binding with a NullPointerException naming that id, and only after all lookups
 * succeed is the private constructor called.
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
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flaviofaria.kenburnsview.KenBurnsView;

import eu.alvilio.storelocator.R;

public final class StorelocatorStartFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout allStores;

  @NonNull
  public final LinearLayout eventCalendar;

  @NonNull
  public final LinearLayout favoriteStore;

  @NonNull
  public final LinearLayout favoriteStoreContainer;

  /**
   * A ViewStub leaves the hierarchy once inflated, so this field keeps referring to the stub
   * rather than to its content.
   */
  @NonNull
  public final ViewStub floatingAlertStub;

  @NonNull
  public final ProgressBar navigationFavStoreProgress;

  @NonNull
  public final LinearLayout nearStores;

  /**
   * Built from the view found under R.id.preferredStore. Its views are reached through this
   * nested object.
   */
  @NonNull
  public final SlStorelocatorNavPrefStoreBinding preferredStore;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ScrollView slNavigationContainer;

  @NonNull
  public final TextView slStoreDetailHeaderFavoriteStore;

  @NonNull
  public final ImageView slStorelocatorNavigationTriggerActionmenu;

  /**
   * KenBurnsView comes from the kenburnsview library; both images are required, so a layout
   * without either one fails to bind.
   */
  @NonNull
  public final KenBurnsView slStorelocatorStoreDetailImage1;

  @NonNull
  public final KenBurnsView slStorelocatorStoreDetailImage2;

  private StorelocatorStartFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout allStores, @NonNull LinearLayout eventCalendar,
      @NonNull LinearLayout favoriteStore, @NonNull LinearLayout favoriteStoreContainer,
      @NonNull ViewStub floatingAlertStub, @NonNull ProgressBar navigationFavStoreProgress,
      @NonNull LinearLayout nearStores, @NonNull SlStorelocatorNavPrefStoreBinding preferredStore,
      @NonNull ScrollView slNavigationContainer,
      @NonNull TextView slStoreDetailHeaderFavoriteStore,
      @NonNull ImageView slStorelocatorNavigationTriggerActionmenu,
      @NonNull KenBurnsView slStorelocatorStoreDetailImage1,
      @NonNull KenBurnsView slStorelocatorStoreDetailImage2) {
    this.rootView = rootView;
    this.allStores = allStores;
    this.eventCalendar = eventCalendar;
    this.favoriteStore = favoriteStore;
    this.favoriteStoreContainer = favoriteStoreContainer;
    this.floatingAlertStub = floatingAlertStub;
    this.navigationFavStoreProgress = navigationFavStoreProgress;
    this.nearStores = nearStores;
    this.preferredStore = preferredStore;
    this.slNavigationContainer = slNavigationContainer;
    this.slStoreDetailHeaderFavoriteStore = slStoreDetailHeaderFavoriteStore;
    this.slStorelocatorNavigationTriggerActionmenu = slStorelocatorNavigationTriggerActionmenu;
    this.slStorelocatorStoreDetailImage1 = slStorelocatorStoreDetailImage1;
    this.slStorelocatorStoreDetailImage2 = slStorelocatorStoreDetailImage2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StorelocatorStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorelocatorStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is this layout's ScrollView,
    // which bind needs; with true, inflate would return the parent.
    View root = inflater.inflate(R.layout.storelocator_start_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorelocatorStartFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The id variable is overwritten by every lookup, so after a break it names the view that
    // failed; e.g. when favoriteStore and nearStores are both absent, favoriteStore is reported
    // because its lookup runs earlier.
    missingId: {
      LinearLayout allStores = ViewBindings.findChildViewById(rootView, id = R.id.allStores);
      if (allStores == null) {
        break missingId;
      }

      LinearLayout eventCalendar = ViewBindings.findChildViewById(rootView, id = R.id.eventCalendar);
      if (eventCalendar == null) {
        break missingId;
      }

      LinearLayout favoriteStore = ViewBindings.findChildViewById(rootView, id = R.id.favoriteStore);
      if (favoriteStore == null) {
        break missingId;
      }

      LinearLayout favoriteStoreContainer = ViewBindings.findChildViewById(rootView, id = R.id.favoriteStoreContainer);
      if (favoriteStoreContainer == null) {
        break missingId;
      }

      ViewStub floatingAlertStub = ViewBindings.findChildViewById(rootView, id = R.id.floatingAlertStub);
      if (floatingAlertStub == null) {
        break missingId;
      }

      ProgressBar navigationFavStoreProgress = ViewBindings.findChildViewById(rootView, id = R.id.navigation_fav_store_progress);
      if (navigationFavStoreProgress == null) {
        break missingId;
      }

      LinearLayout nearStores = ViewBindings.findChildViewById(rootView, id = R.id.nearStores);
      if (nearStores == null) {
        break missingId;
      }

      // Kept as a plain View; its type is left to the nested binding's bind.
      View preferredStore = ViewBindings.findChildViewById(rootView, id = R.id.preferredStore);
      if (preferredStore == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside the nested bind
      // propagates unchanged and hides any missing view checked later in this method.
      SlStorelocatorNavPrefStoreBinding binding_preferredStore = SlStorelocatorNavPrefStoreBinding.bind(preferredStore);

      // The cast sits in the middle of the lookups, so a root of another ViewGroup type can pass
      // all eight earlier lookups and only then throw ClassCastException here.
      ScrollView slNavigationContainer = (ScrollView) rootView;

      TextView slStoreDetailHeaderFavoriteStore = ViewBindings.findChildViewById(rootView, id = R.id.sl_store_detail_header_favorite_store);
      if (slStoreDetailHeaderFavoriteStore == null) {
        break missingId;
      }

      ImageView slStorelocatorNavigationTriggerActionmenu = ViewBindings.findChildViewById(rootView, id = R.id.sl_storelocator_navigation_trigger_actionmenu);
      if (slStorelocatorNavigationTriggerActionmenu == null) {
        break missingId;
      }

      KenBurnsView slStorelocatorStoreDetailImage1 = ViewBindings.findChildViewById(rootView, id = R.id.sl_storelocator_store_detail_image1);
      if (slStorelocatorStoreDetailImage1 == null) {
        break missingId;
      }

      KenBurnsView slStorelocatorStoreDetailImage2 = ViewBindings.findChildViewById(rootView, id = R.id.sl_storelocator_store_detail_image2);
      if (slStorelocatorStoreDetailImage2 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as slNavigationContainer, and the preferred
      // store slot gets the nested binding, not the raw view.
      return new StorelocatorStartFragmentBinding((ScrollView) rootView, allStores, eventCalendar,
          favoriteStore, favoriteStoreContainer, floatingAlertStub, navigationFavStoreProgress,
          nearStores, binding_preferredStore, slNavigationContainer, slStoreDetailHeaderFavoriteStore,
          slStorelocatorNavigationTriggerActionmenu, slStorelocatorStoreDetailImage1,
          slStorelocatorStoreDetailImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
