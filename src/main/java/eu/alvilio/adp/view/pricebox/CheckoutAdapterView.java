/*
 * Shows a row of labels above one checkout view, both built by an abstract Adapter for the current
 * position. A caller stores an adapter with setAdapter and then calls notifyDataSetChanged or
 * setCurrentPosition. Both reach updateViews, which clamps the position to the adapter's count and
 * rebuilds the labels before the checkout view. The current position is the shared state: it marks
 * one label ACTIVE and picks which checkout view is created. On save it is written into a Bundle
 * around the superclass state, and on restore it is read back.
 */
package eu.alvilio.adp.view.pricebox;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import eu.alvilio.adp.R;
import eu.alvilio.adp.view.pricebox.checkout.OnlineCheckoutView;

public class CheckoutAdapterView extends LinearLayout {
    /**
     * Bundle keys for saved state. The save and restore methods use string literals with the same
     * text, so both must change together.
     */
    protected static final String CURRENT_ADAPTER_POSITION = "current_adapter_position";
    protected static final String SUPER_INSTANCE_STATE = "super_instance_state";
    protected CheckoutAdapterView.Adapter adapter;
    protected int currentPosition;
    protected FrameLayout flCheckoutContainer;
    protected LinearLayout llLabelsContainer;

    public CheckoutAdapterView(Context context) {
        this(context, null);
    }

    public CheckoutAdapterView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CheckoutAdapterView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    // Clears the existing labels and returns params that give each label an equal share of the width.
    private LinearLayout.LayoutParams generateLabelParams() {
        LinearLayout.LayoutParams layoutParams;
        this.llLabelsContainer.removeAllViews();
        // One params object is built here and reused for every label added in recreateLabels.
        // Height -1 is MATCH_PARENT, and width 0 with weight 1 lets each label's width come from
        // the weight alone.
        if (getLayoutParams() != null) {
            layoutParams = new LinearLayout.LayoutParams(getLayoutParams());
            layoutParams.width = 0;
            layoutParams.height = -1;
            layoutParams.weight = 1.0F;
        } else {
            layoutParams = new LinearLayout.LayoutParams(0, -1, 1.0F);
        }
        return layoutParams;
    }

    /**
     * The two containers found after inflation are the only places later rebuilds write to, so the
     * inflated layout must supply both ids.
     */
    private void init(Context context) {
        View.inflate(context, R.layout.view_pricebox_checkout_adapter, this);
        this.llLabelsContainer = (LinearLayout) findViewById(R.id.ll_price_box_checkout_labels_container);
        this.flCheckoutContainer = (FrameLayout) findViewById(R.id.ll_price_box_checkout_checkout_container);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void recreateCheckout() {
        this.flCheckoutContainer.removeAllViews();
        // With an empty adapter the container stays empty; otherwise one checkout view for
        // currentPosition is created and added.
        if (this.adapter.getCount() > 0) {
            FrameLayout container = this.flCheckoutContainer;
            container.addView(this.adapter.createCheckoutView(this, container, this.currentPosition));
        }
    }

    private void recreateLabels() {
        // Old labels are removed before the count check, so a count of 0 or 1 both hides the
        // container and leaves it empty. For count 3 and position 1, labels 0 and 2 get INACTIVE
        // and label 1 gets ACTIVE.
        LinearLayout.LayoutParams layoutParams = generateLabelParams();
        if (this.adapter.getCount() <= 1) {
            this.llLabelsContainer.setVisibility(GONE);
            return;
        }
        this.llLabelsContainer.setVisibility(VISIBLE);
        for (int i = 0; i < this.adapter.getCount(); ++i) {
            boolean isCurrent = i == this.currentPosition;
            CheckoutLabelView labelView = this.adapter.getLabelView(this, this.llLabelsContainer, i);
            CheckoutLabelView.State state;
            if (isCurrent) {
                state = CheckoutLabelView.State.ACTIVE;
            } else {
                state = CheckoutLabelView.State.INACTIVE;
            }
            labelView.setState(state);
            this.llLabelsContainer.addView(labelView, layoutParams);
        }
    }

    private void updateViews() {
        if (this.adapter == null) {
            return;
        }
        // Clamps a stale position down to the last index and stores it: count 2 with position 5
        // gives 1. A count of 0 yields -1, and any negative position also stops here, leaving the
        // previously built views untouched.
        this.currentPosition = Math.min(this.adapter.getCount() - 1, this.currentPosition);
        if (this.currentPosition < 0) {
            return;
        }
        recreateLabels();
        recreateCheckout();
    }

    CheckoutAdapterView.Adapter getAdapter() {
        return this.adapter;
    }

    int getCurrentPosition() {
        return this.currentPosition;
    }

    /**
     * setAdapter only stores the adapter, so this call is what first builds the views and what
     * rebuilds them after the adapter's data changes.
     */
    void notifyDataSetChanged() {
        updateViews();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle from onSaveInstanceState is unpacked, and its nested superclass state is
        // passed on; any other state goes to the superclass unchanged. The restored position is
        // not drawn until the next updateViews.
        if ((state instanceof Bundle)) {
            Bundle bundle = (Bundle) state;
            this.currentPosition = bundle.getInt("current_adapter_position");
            state = bundle.getParcelable("super_instance_state");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super_instance_state", super.onSaveInstanceState());
        bundle.putInt("current_adapter_position", this.currentPosition);
        return bundle;
    }

    void setAdapter(CheckoutAdapterView.Adapter adapter) {
        this.adapter = adapter;
    }

    void setCurrentPosition(int currentPosition) {
        // Setting the position it already has does nothing, so a rebuild with an unchanged
        // position needs notifyDataSetChanged.
        if (this.currentPosition != currentPosition) {
            this.currentPosition = currentPosition;
            updateViews();
        }
    }

    /**
     * getCount bounds the position and decides whether labels show. Label and checkout views are
     * requested anew on every rebuild.
     */
    abstract static class Adapter {
        public abstract OnlineCheckoutView createCheckoutView(CheckoutAdapterView adapterView, ViewGroup parent, int position);

        public abstract int getCount();

        public abstract CheckoutLabelView getLabelView(CheckoutAdapterView adapterView, ViewGroup parent, int position);
    }
}
