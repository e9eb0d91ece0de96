/*
 * Shows stores a page at a time: only the first countVisibleStores appear, plus one trailing
 * load-more row while more remain, and showNextStores raises the limit by three. Each store row is
 * bound through a StoreViewHolder with the proximity flag and, when present, the closing-time
 * result keyed by SAP store number. Row types are found by calling getItem and catching its
 * IndexOutOfBoundsException for the load-more slot. startUpdating starts a Handler task that
 * redraws the list every minute and reposts itself until stopUpdating removes it.
 */
package eu.alvilio.storelocator.adapters;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.enums.StoreItemType;
import eu.alvilio.storelocator.helper.ClosingTimeResult;
import eu.alvilio.storelocator.helper.DistanceConverter;
import eu.alvilio.storelocator.model.StoreViewHolder;

import java.util.List;
import java.util.Map;

public class StoresAdapter extends BaseAdapter{
    private static final int VISIBLE_STORES_INITIAL = 3;
    private static final int VISIBLE_STORES_INCREMENT = 3;
    private static final String TAG = StoresAdapter.class.getSimpleName();
    private final Context context;
    private int storeSelectionInitializedPos;
    private int favStorePos;
    private StoreAdapterCallback callback;
    private final LayoutInflater inflater;
    private List<StoreInfo> stores;
    private Map<Long, ClosingTimeResult> closingTimeResults;
    private StoreInfo favoriteStore;
    private final DistanceConverter distanceConverter;
    private final Handler handler = new Handler();
    private int countVisibleStores = VISIBLE_STORES_INITIAL;
    private boolean showProximity;

    public StoresAdapter(Context context, List<StoreInfo> stores) {
        this.context = context;
        this.stores = stores;
        this.distanceConverter = new DistanceConverter(this.context);
        this.inflater = LayoutInflater.from(this.context);
        this.favStorePos = -1;
    }

    /**
     * A new row gets a fresh holder; a recycled row takes its holder from the view tag. A null
     * store or holder leaves the row unbound.
     */
    private View bindStoreViewHolder(int pos, View v)   {
        StoreViewHolder holder;
        if (v == null) {
            v = this.inflater.inflate(R.layout.sl_storelocator_list_item_store_new, null);
            String placeHolder = this.context.getResources().getString(R.string.dash);
            holder = new StoreViewHolder(v, this.distanceConverter, placeHolder);
        } else {
            holder = (StoreViewHolder) v.getTag();
        }

        final StoreInfo store = (StoreInfo)this.stores.get(pos);
        if (store != null && holder != null) {
            holder.updateStore(store, this.showProximity);
            if (holder.hasDistance(store)) {
                // The distance tap calls the callback, so setCallback must have run before a
                // distance is tapped.
                holder.getStoreDistance().setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        StoresAdapter.this.callback.openGoogleMaps(store);
                    }
                });
            }

            // Closing-time results are looked up by SAP store number, and stores without an entry
            // keep whatever the holder showed before.
            if (this.closingTimeResults != null && this.closingTimeResults.containsKey(store.getSapStoreNumber())) {
                ClosingTimeResult ctr = this.closingTimeResults.get(store.getSapStoreNumber());
                if (ctr != null) {
                    holder.updateClosingTimeResult(ctr);
                }
            }

            this.setAnimation(holder.getClosingTime());
        }

        return v;
    }

    private void setAnimation(View view) {
        // The listener is replaced on each bind; each tap loads a fresh store_closing_time
        // animator and plays it on the closing-time view.
        view.setOnClickListener((view2) -> {
            Animator animator = AnimatorInflater.loadAnimator(view.getContext(), R.animator.store_closing_time);
            animator.setTarget(view);
            animator.start();
        });
    }

    public int getCount() {
        if (this.stores != null) {
            // When more stores exist than the limit, the count is the limit plus one load-more
            // row. For example, 10 stores with a limit of 3 give 4 rows, and 3 stores give 3 rows
            // with no load-more.
            return this.stores.size() > this.countVisibleStores ? Math.min(this.countVisibleStores + 1, this.stores.size()) : this.stores.size();
        } else {
            return 0;
        }
    }

    public Object getItem(int position) {
        if (this.stores.size() > this.countVisibleStores) {
            // Position countVisibleStores is the load-more row, so it throws here, and getItemType
            // relies on that exception.
            if (position >= this.countVisibleStores) {
                throw new IndexOutOfBoundsException();
            } else {
                return this.stores.get(position);
            }
        } else {
            return this.stores.get(position);
        }
    }

    public long getItemId(int position) {
        return (long)position;
    }

    StoreItemType getItemType(int position) {
        try {
            this.getItem(position);
            return StoreItemType.ITEM;
        } catch (IndexOutOfBoundsException e) {
            return StoreItemType.LOAD_MORE;
        }
    }

    View getItemView(int pos, View v) {
        v = this.bindStoreViewHolder(pos, v);
        return v;
    }

    public int getItemViewType(int position) {
        return this.getItemType(position).ordinal();
    }

    public View getLoadMoreView(View v) {
        if (v == null) {
            v = this.inflater.inflate(R.layout.sl_storelocator_list_item_load_next_stores, null);
            return v;
        } else {
            return v;
        }
    }

    public int getStoreSelectionInitializedPosition() {
        return this.storeSelectionInitializedPos;
    }

    public View getView(int pos, View v, ViewGroup vg) {
        switch(this.getItemType(pos)) {
            case LOAD_MORE:
                v = this.getLoadMoreView(v);
                break;
            case ITEM:
            default:
                v = this.getItemView(pos, v);
                // Store rows get a transparent background on every bind, since recycled views may
                // carry another.
                int backgroundRes = R.color.transparent_bkg;
                v.setBackgroundResource(backgroundRes);
        }

        return v;
    }

    public int getViewTypeCount() {
        return StoreItemType.values().length;
    }

    public int getVisibleStoresCount() {
        return this.countVisibleStores;
    }

    public void setCallback(StoreAdapterCallback callback) {
        this.callback = callback;
    }

    public void setClosingTimeResults(Map<Long, ClosingTimeResult> closingTimeResults) {
        this.closingTimeResults = closingTimeResults;
        this.notifyDataSetChanged();
    }

    public void setFavoriteStore(int pos) {
        this.favStorePos = pos;
        this.notifyDataSetChanged();
    }

    /**
     * Does not redraw; the flag applies at the next bind.
     */
    public void setShowProximity(boolean showProximity) {
        this.showProximity = showProximity;
    }

    public void setStores(List<StoreInfo> stores) {
        this.stores = stores;
        this.notifyDataSetChanged();
    }

    /**
     * Does not redraw, unlike showNextStores.
     */
    public void setVisibleStores(int countVisibleStores) {
        this.countVisibleStores = countVisibleStores;
    }

    /**
     * With 10 stores the limit goes 3, 6, 9, 12; at 12 getCount returns 10 and the load-more row
     * disappears.
     */
    public void showNextStores() {
        this.countVisibleStores += VISIBLE_STORES_INCREMENT;
        this.notifyDataSetChanged();
    }

    public void startUpdating() {
        // The task runs right away and then every minute. Calling this twice starts two chains,
        // and stopUpdating removes both because they post the same Runnable.
        this.handler.post(this.updateTask);
    }

    public void stopUpdating() {
        this.handler.removeCallbacks(this.updateTask);
    }

    // refreshes the list every minute so closing times stay current
    private final Runnable updateTask = new Runnable() {

        public void run() {
            StoresAdapter.this.notifyDataSetChanged();
            Log.d(StoresAdapter.TAG, "updating closingTime");
            // 60000 ms is one minute between redraws.
            StoresAdapter.this.handler.postDelayed(this, 60000L);
        }
    };

    public interface StoreAdapterCallback {
        void openGoogleMaps(StoreInfo store);
    }
}
