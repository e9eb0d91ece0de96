/*
 * Shows the loaded events in a two-way endless list and can append one text footer after them.
 * Events come from the EventManager, and the adapter reports two positions beyond the events
 * loaded so far, plus one more while a footer is shown. Event rows start at position 1, so adapter
 * position p shows event p - 1. The footer's position is the only shared state: it decides the
 * count, the view type, the bind path and the last position given to the base class. Clicks on
 * rows and the footer go to the optional OnClickListener.
 */
package eu.alvilio.storelocator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import eu.alvilio.domain.model.pos.Event;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.manager.EventManager;
import eu.alvilio.storelocator.ui.viewmodels.StoreEventViewHolder;
import eu.alvilio.storelocator.ui.viewmodels.ViewModel;
import eu.alvilio.storelocator.ui.views.TwoWayEndlessRecyclerViewAdapter;

public class EventTwoWayEndlessAdapter extends TwoWayEndlessRecyclerViewAdapter {

    /**
     * Sentinel for "no footer"; -1 is never a bound adapter position, so position checks against
     * it never match.
     */
    private static final int NO_FOOTER = -1;
    private final EventManager eventManager;
    private final EventTwoWayEndlessAdapter.OnClickListener clickListener;

    /**
     * Adapter position of the footer, or NO_FOOTER; set by addFooter and cleared by removeFooter.
     */
    private int positionFooter = NO_FOOTER;
    private String footerText;

    public EventTwoWayEndlessAdapter(EventManager eventManager,
                                     OnClickListener clickListener) {
        this.eventManager = eventManager;
        this.clickListener = clickListener;
    }

    /**
     * Does nothing while a footer is already shown, so repeated calls keep the first text.
     * Example: with 5 events the count is 7, the footer lands at position 7 and the count becomes
     * 8.
     */
    public void addFooter(String footerText) {
        if (positionFooter != NO_FOOTER) {
            return;
        }

        // The footer is added to the end of the list.
        this.positionFooter = getItemCount();
        this.footerText = footerText;
        // Tells the base class that one row was appended, after positionFooter is set so the new
        // count already includes it.
        notifyItemsAddedToEnd(1);
    }

    @Override
    public int getItemCount() {
        if (positionFooter == NO_FOOTER) {
            // Two positions beyond the loaded events; a third is added while the footer is
            // present.
            return 2 + eventManager.getEventsLoadedCount();
        } else {
            return 3 + eventManager.getEventsLoadedCount();
        }
    }

    @Override
    public int getItemItemViewType(int position) {
        // Every position except the footer's gets the event item type, including positions outside
        // the event range.
        if (position != positionFooter) {
            return ViewModel.ItemType.EVENT_CALENDAR_ITEM.ordinal();
        } else {
            return ViewModel.ItemType.EVENT_CALENDAR_FOOTER.ordinal();
        }
    }

    @Override
    protected int getLastItemPosition() {
        // The footer sits after the base class's last item, so one is subtracted to keep the
        // footer out of the position the base class treats as last.
        if (positionFooter == NO_FOOTER) {
            return super.getLastItemPosition();
        } else {
            return super.getLastItemPosition() - 1;
        }
    }

    @Override
    public boolean hasNextPage() {
        return eventManager.hasNextPage();
    }

    @Override
    public boolean hasPreviousPage() {
        return eventManager.hasPreviousPage();
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (position == positionFooter) {
            final FooterHolder holder = (FooterHolder) viewHolder;

            holder.bind(footerText);

            // A new click listener is set on each bind, so a recycled holder always reports the
            // current callback.
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (clickListener != null) {
                        clickListener.onFooterClick();
                    }
                }
            });

        } else {
            // Shifts by one because event rows start at adapter position 1.
            final Event event = eventManager.getEvent(position - 1);
            // With no event at that index the holder is left without new data or a new click
            // listener.
            if (event == null) {
                return;
            }
            final StoreEventViewHolder holder = (StoreEventViewHolder) viewHolder;
            holder.bind(event);
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (event != null) {
                        if (clickListener != null) {
                            clickListener.onItemClick(event);
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == ViewModel.ItemType.EVENT_CALENDAR_ITEM.ordinal()) {
            return new StoreEventViewHolder(layoutInflater.inflate(R.layout.event_calendar_item, parent, false));
        } else if (viewType == ViewModel.ItemType.EVENT_CALENDAR_FOOTER.ordinal()) {
            return new FooterHolder(layoutInflater.inflate(R.layout.event_calendar_footer, parent, false));
        } else {
            // Only the two view types from getItemItemViewType are expected here.
            throw new AssertionError("Unexpected viewType: " + viewType);
        }
    }

    /**
     * Ignored when no footer is shown; otherwise clears the position before announcing that one
     * row left the end.
     */
    public void removeFooter() {
        if (positionFooter == NO_FOOTER) {
            return;
        }

        positionFooter = NO_FOOTER;
        notifyItemsRemovedFromEnd(1);
    }

    /**
     * Holds the footer row, whose whole view takes the click, and the text view that shows the
     * footer text.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {

        private final View itemView;
        private final TextView txtNextMonth;

        FooterHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            txtNextMonth = (TextView) itemView.findViewById(R.id.event_calendar_footer_text);
        }

        public void bind(String footerText) {
            txtNextMonth.setText(footerText);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }
    }

    /**
     * Callbacks for taps on an event row or on the footer.
     */
    public interface OnClickListener {

        void onItemClick(Event event);

        void onFooterClick();
    }
}
