/*
 * Shows a dialog of actions for one store: details, navigation in Google Maps, mail, dialing and
 * setting it as favorite. The constructor builds the action list from orientation, a details flag,
 * the store click listener and telephony support. It binds that list through an inner ArrayAdapter
 * and handles taps by the list position. Setting a favorite goes through the host's
 * TriggeredSetFavoriteStoreListener, which receives setFavStoreListener. Its callbacks restore the
 * tapped row, show a toast and, on success for this store, pass it to NewFavoriteStoreHandler.
 */
package eu.alvilio.storelocator.actionmenu;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.domain.util.NewFavoriteStoreHandler;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.databinding.StoreActionMenuBinding;
import eu.alvilio.storelocator.databinding.StoreActionMenuItemBinding;
import eu.alvilio.storelocator.listeners.StoresListener;
import eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialog;
import eu.alvilio.ui.navigation.SelectorDialogType;
import eu.alvilio.ui.navigation.StoreSelectorDialogListener;
import eu.alvilio.ui.utils.EmailSender;
import eu.alvilio.ui.views.ToastUtil;

import java.util.ArrayList;

public class StoreActionMenu extends Dialog {
    public static final String STORE = "storeinfo";
    private final Context context;
    private final StoreInfo store;
    private final StoresListener storeClickedListener;
    /**
     * Result callback handed to the host with each favorite request; it is built in the
     * constructor so it can reach the row views, the dialog and the handler.
     */
    private final StoreActionListener.SetFavoriteStoreListener setFavStoreListener;
    /**
     * Label and spinner of the tapped favorite row; they are assigned only when a favorite request
     * starts, so both are null before that.
     */
    private TextView favoriteTextview;
    private ProgressBar favoriteSpinner;

    public StoreActionMenu(Context context,
                           final StoreActionListener.TriggeredSetFavoriteStoreListener favoriteListener,
                           boolean landscape,
                           boolean favoriteEnabled,
                           boolean showToStoreDetailsAvailable,
                           final StoreInfo store,
                           final Fragment fragment,
                           final StoresListener storeClickedListener,
                           final NewFavoriteStoreHandler newFavoriteStoreHandler) {
        super(context, R.style.ThemeOverlay_VIS_Dialog_Bottom);
        this.favoriteTextview = null;
        this.favoriteSpinner = null;
        this.context = context;
        this.store = store;
        this.storeClickedListener = storeClickedListener;
        this.setFavStoreListener = new StoreActionListener.SetFavoriteStoreListener() {
            // Failure restores the "set favorite" label and hides the spinner if a row was
            // captured, then shows a toast; the dialog stays open so the user can retry.
            public void onFavoriteStoreFailed() {
                if (StoreActionMenu.this.favoriteSpinner != null && StoreActionMenu.this.favoriteTextview != null) {
                    StoreActionMenu.this.favoriteTextview.setText(R.string.action_menu_favorite_set);
                    StoreActionMenu.this.favoriteSpinner.setVisibility(View.GONE);
                }

                ToastUtil.show(StoreActionMenu.this.getContext(), R.string.action_menu_favorite_set_failed, 1);
            }

            public void onFavoriteStoreSuccessful(long storeNumber) {
                StoreActionMenu.this.favoriteSpinner.setVisibility(View.GONE);
                // The label switches to the "change favorite" text only when the confirmed number
                // is this menu's store.
                if (storeNumber == store.getSapStoreNumber() && StoreActionMenu.this.favoriteSpinner != null && StoreActionMenu.this.favoriteTextview != null) {
                    StoreActionMenu.this.favoriteTextview.setText(R.string.action_menu_favorite_change);
                }

                // The dialog is dismissed and the toast shown for any successful number, even one
                // that differs from this store.
                StoreActionMenu.this.dismiss();
                ToastUtil.show(StoreActionMenu.this.getContext(), R.string.action_menu_favorite_set_successful, 1);
                // Observers hear about this store only when the confirmed number equals its SAP
                // number; a result for any other number only dismisses and toasts.
                if (store.getSapStoreNumber() == storeNumber) {
                    newFavoriteStoreHandler.notifyObserversAboutNewFavoriteStore(store);
                }

            }
        };
        // The layout is inflated without a parent because setContentView attaches it to the dialog
        // window.
        StoreActionMenuBinding binding = StoreActionMenuBinding.inflate(this.getLayoutInflater(), null, false);
        this.setContentView(binding.getRoot());
        this.setCancelable(true);
        // Landscape makes an 800 px wide, wrap-content panel pinned top-right (Gravity.TOP |
        // Gravity.RIGHT = 53); portrait makes a full-width panel at the bottom (MATCH_PARENT = -1,
        // Gravity.BOTTOM = 80).
        if (landscape) {
            this.getWindow().setLayout(800, -2);
            this.getWindow().setGravity(53);
        } else {
            this.getWindow().setLayout(-1, -2);
            this.getWindow().setGravity(80);
        }

        binding.actionList.setDivider(null);
        binding.actionList.setDividerHeight(0);
        // Both the adapter and the click handler index this same list, so a tapped position always
        // maps to the action drawn in that row.
        final ArrayList<ActionValues> actionValues = this.getActionValues(landscape, showToStoreDetailsAvailable);
        StoreActionsAdapter adapter = new StoreActionsAdapter(this.getContext(), actionValues, favoriteEnabled);
        binding.actionList.setAdapter(adapter);
        final ArrayList<ActionValues> finalActionValues = actionValues;
        binding.actionList.setOnItemClickListener((parent, view, position, id) -> {
            switch(finalActionValues.get(position)) {
                case CALL:
                    try {
                        // ACTION_DIAL opens the dialer prefilled with the number and does not
                        // place the call; the menu is dismissed only after the dialer starts, so
                        // when no dialer exists it stays open with a toast.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + store.getPhone()));
                        context.startActivity(intent);
                        StoreActionMenu.this.dismiss();
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.show(context, R.string.store_locator_click_call_no_phone_app);
                    }
                    break;
                case MAIL:
                    // Only the address and the chooser title are passed; the three nulls leave the
                    // other send arguments empty, and the menu closes whatever the mail client
                    // does.
                    String emailAddress = store.getEmail();
                    String chooseText = context.getString(R.string.store_locator_click_choose_email_client);
                    (new EmailSender(context)).send(emailAddress, chooseText, (String)null, (android.text.Spanned)null, (android.net.Uri)null);
                    StoreActionMenu.this.dismiss();
                    break;
                case DETAILS:
                    // getActionValues adds DETAILS only when this listener is set, and the check
                    // here still guards the call.
                    if (storeClickedListener != null) {
                        storeClickedListener.onStoreClicked(store);
                    }

                    StoreActionMenu.this.dismiss();
                    break;
                case NAVIGATE:
                    try {
                        // The geo URI uses 0,0 as the position and searches for the store name,
                        // street, zip and city joined by single spaces.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + store.getName() + " " + store.getAddress().getStreetAndNumber() + " " + store.getAddress().getZip() + " " + store.getAddress().getCity()));
                        // Setting the class name pins the intent to the Google Maps activity
                        // rather than any geo handler.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        context.startActivity(intent);
                        StoreActionMenu.this.dismiss();
                    } catch (ActivityNotFoundException e) {
                        // Google Maps is not installed; the menu stays open
                    }
                    break;
                case FAV:
                    // With favoriteEnabled the row reads "change favorite" and opens the store
                    // selector to pick another store; otherwise this store is sent to the host
                    // directly.
                    if (favoriteEnabled) {
                        StoreSelectorDialogListener storeSelectorDialogListener = new StoreSelectorDialogListener() {
                            public void onTemporaryStoreChanged(StoreInfo selectedStore) {
                                // The tapped row view supplies the label and spinner, which are
                                // blanked and shown before the host is asked to save the store
                                // picked in the selector.
                                StoreActionMenu.this.favoriteTextview = view.findViewById(R.id.store_action_name);
                                StoreActionMenu.this.favoriteTextview.setText("");
                                StoreActionMenu.this.favoriteSpinner = view.findViewById(R.id.action_menu_spinner);
                                StoreActionMenu.this.favoriteSpinner.setVisibility(View.VISIBLE);
                                favoriteListener.onTriggered(selectedStore, StoreActionMenu.this.setFavStoreListener);
                            }

                            public void onPickupStoreSelected(StoreInfo storeInfo) {
                            }
                        };
                        // The selector publishes the chosen store as a fragment result of the
                        // manager it is shown in.
                        fragment.getParentFragmentManager().setFragmentResultListener("store_request_key", fragment, (requestKey, result) ->
                                storeSelectorDialogListener.onTemporaryStoreChanged((StoreInfo) result.getSerializable("store_bundle_result_key")));
                        // The selector is shown in favorite mode on the same parent manager the
                        // result listener is registered on, so its result reaches that listener;
                        // the menu closes right away.
                        StoreSelectorDialog.Companion.show(fragment.getParentFragmentManager(), null, SelectorDialogType.IS_FAVORITE_STORE);
                        StoreActionMenu.this.dismiss();
                    } else {
                        // Direct path: the label is blanked and the spinner shown on the tapped
                        // row, and the menu stays open until the host reports through
                        // setFavStoreListener.
                        StoreActionMenu.this.favoriteTextview = view.findViewById(R.id.store_action_name);
                        StoreActionMenu.this.favoriteTextview.setText("");
                        StoreActionMenu.this.favoriteSpinner = view.findViewById(R.id.action_menu_spinner);
                        StoreActionMenu.this.favoriteSpinner.setVisibility(View.VISIBLE);
                        favoriteListener.onTriggered(store, StoreActionMenu.this.setFavStoreListener);
                    }
                    break;
                default:
                    ToastUtil.show(StoreActionMenu.this.getContext(), ActionValues.getNameResource((ActionValues)actionValues.get(position)), 1);
            }

        });
    }

    /**
     * Builds the actions in display order: DETAILS (portrait only, with the flag set and a click
     * listener), NAVIGATE, MAIL, CALL (only when telephony reports a phone type other than
     * PHONE_TYPE_NONE, 0), then FAV. For example, landscape on a device without telephony gives
     * NAVIGATE, MAIL, FAV.
     */
    private ArrayList<ActionValues> getActionValues(boolean landscape, boolean showToStoreDetailsAvailable) {
        ArrayList<ActionValues> actionValues = new ArrayList();
        if (!landscape && showToStoreDetailsAvailable && this.storeClickedListener != null) {
            actionValues.add(ActionValues.DETAILS);
        }

        actionValues.add(ActionValues.NAVIGATE);
        actionValues.add(ActionValues.MAIL);
        TelephonyManager telephonyManager = (TelephonyManager)this.context.getSystemService("phone");
        if (telephonyManager.getPhoneType() != 0) {
            actionValues.add(ActionValues.CALL);
        }

        actionValues.add(ActionValues.FAV);
        return actionValues;
    }

    /**
     * Draws one action per row; isFavorite swaps the favorite row's label to "change favorite".
     */
    private class StoreActionsAdapter extends ArrayAdapter<ActionValues> {
        private final Context context;
        private final ArrayList<ActionValues> values;
        private final boolean isFavorite;

        public StoreActionsAdapter(Context context, ArrayList<ActionValues> values, boolean isFavorite) {
            // The layout resource is -1 because getView inflates its own binding instead of using
            // ArrayAdapter's default row.
            super(context, -1, values);
            this.context = context;
            this.values = values;
            this.isFavorite = isFavorite;
        }

        public View getView(int position, View rowView, ViewGroup parent) {
            // A new row is inflated on every call and rowView is never reused.
            StoreActionMenuItemBinding binding = StoreActionMenuItemBinding.inflate(StoreActionMenu.this.getLayoutInflater());
            TextView textView = binding.storeActionName;
            if (this.isFavorite && ((ActionValues)this.values.get(position)).equals(ActionValues.FAV)) {
                textView.setText(this.context.getResources().getString(R.string.action_menu_favorite_change));
            } else if (((ActionValues)this.values.get(position)).equals(ActionValues.CALL)) {
                // The CALL label is a format string filled with the store's phone number; every
                // other action uses its plain name resource.
                textView.setText(this.context.getResources().getString(ActionValues.getNameResource((ActionValues)this.values.get(position)), new Object[]{StoreActionMenu.this.store.getPhone()}));
            } else {
                textView.setText(this.context.getResources().getString(ActionValues.getNameResource((ActionValues)this.values.get(position))));
            }

            binding.storeActionIcon.setImageResource(ActionValues.getIconResource((ActionValues)this.values.get(position)));
            return binding.getRoot();
        }
    }

    /**
     * Pairs each action with its label string and icon; FAV's label is the "set favorite" text,
     * which the adapter and the callbacks replace as the state changes.
     */
    private enum ActionValues {
        DETAILS(R.string.action_menu_details, R.drawable.icon_info_circle),
        NAVIGATE(R.string.action_menu_navigate, R.drawable.icon_navigate),
        MAIL(R.string.action_menu_mail, R.drawable.icon_mail),
        CALL(R.string.action_menu_call, R.drawable.icon_phone),
        FAV(R.string.action_menu_favorite_set, R.drawable.icon_store);

        private final int resName;
        private final int resIcon;

        private ActionValues(int resName, int resIcon) {
            this.resName = resName;
            this.resIcon = resIcon;
        }

        static int getIconResource(ActionValues action) {
            return action.resIcon;
        }

        static int getNameResource(ActionValues action) {
            return action.resName;
        }
    }
}
