/*
 * Turns a list of regions into a sectioned list, adding a country-name header row each time the
 * country ISO code changes from the previous region. items holds every row label, headerPositions
 * the header row indexes in ascending order, and regions the original list. A list position
 * becomes a region index by subtracting the headers above it. setRegions must run before rows are
 * requested, since getItem and getRegionView read regions.
 */
package eu.alvilio.storelocator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import eu.alvilio.domain.model.pos.Region;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.enums.RegionItemType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RegionsAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<Integer> headerPositions;
    private final List<String> items;
    private List<Region> regions;
    private Region selectedRegion;

    public RegionsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.headerPositions = new ArrayList();
        this.items = new ArrayList();
    }

    /**
     * Linear scan of the header indexes; it is called once per row for the type and the view.
     */
    private boolean isHeaderItem(int position) {
        Iterator iterator = this.headerPositions.iterator();

        while(iterator.hasNext()) {
            int headerPosition = (Integer)iterator.next();
            if (headerPosition == position) {
                return true;
            }
        }

        return false;
    }

    public int getCount() {
        return this.items.size();
    }

    public View getHeaderView(int pos, View v) {
        v = this.inflater.inflate(R.layout.sl_storelocator_list_item_region_header, (ViewGroup)null);
        TextView title = (TextView)v.findViewById(R.id.text);
        title.setText((CharSequence)this.items.get(pos));
        return v;
    }

    public Object getItem(int position) {
        // Header rows have no backing Region, so they return null.
        return this.isHeaderItem(position) ? null : this.regions.get(getRegionPosition(position));
    }

    public long getItemId(int position) {
        return (long)position;
    }

    public RegionItemType getItemType(int position) {
        return this.isHeaderItem(position) ? RegionItemType.HEADER : RegionItemType.REGION;
    }

    public int getItemViewType(int position) {
        return this.getItemType(position).ordinal();
    }

    /**
     * Counts headers strictly above the position, which relies on headerPositions being ascending.
     * With regions A1, A2 (country A) and B1 (country B), items are [A, A1, A2, B, B1] and headers
     * are [0, 3], so position 4 gives 4 - 2 = 2, which is B1.
     */
    public int getRegionPosition(int position) {
        int count = 0;

        for(int i = 0; i < this.headerPositions.size(); ++i) {
            if ((Integer)this.headerPositions.get(i) < position) {
                count = i + 1;
            }
        }

        return position - count;
    }

    public View getRegionView(int pos, View v) {
        v = this.inflater.inflate(R.layout.sl_storelocator_list_item_region, (ViewGroup)null);
        TextView title = (TextView)v.findViewById(R.id.text);
        title.setText(((Region)this.regions.get(this.getRegionPosition(pos))).getName());
        v.setClickable(false);
        v.setEnabled(true);
        v.setBackgroundColor(this.context.getResources().getColor(17170445));
        return v;
    }

    public Region getSelectedRegion() {
        return this.selectedRegion;
    }

    public View getView(int pos, View v, ViewGroup vg) {
        switch(this.getItemType(pos)) {
            case REGION:
                v = this.getRegionView(pos, v);
                return v;
            default:
                v = this.getHeaderView(pos, v);
                return v;
        }
    }

    public int getViewTypeCount() {
        return RegionItemType.values().length;
    }

    /**
     * Returns false and keeps the current selection for a header row. Otherwise it subtracts one
     * for each header strictly before the position, the same mapping as getRegionPosition, so
     * position 4 with headers [0, 3] selects region 2. A null regions list or a negative index
     * clears the selection, and the list is refreshed either way.
     */
    public boolean selectRegion(int position) {
        if (!this.headerPositions.contains(position)) {
            // list position minus the headers above it gives the region index
            int ind = position;
            Iterator iterator = this.headerPositions.iterator();

            while(true) {
                int pos;
                do {
                    if (!iterator.hasNext()) {
                        if (this.regions != null && this.regions.size() >= ind && ind >= 0) {
                            this.selectedRegion = (Region)this.regions.get(ind);
                        } else {
                            this.selectedRegion = null;
                        }

                        this.notifyDataSetChanged();
                        return true;
                    }

                    pos = (Integer)iterator.next();
                } while(position <= pos);

                --ind;
            }
        } else {
            return false;
        }
    }

    /**
     * count tracks the row index in items. A new country records a header at count, adds the
     * country name and then the region name, and so advances count one extra step. Countries are
     * grouped only if the input is already sorted by country, because an interleaved country gets
     * a second header.
     */
    public void setRegions(List<Region> regions) {
        this.regions = regions;
        this.headerPositions.clear();
        this.items.clear();
        String lastParsedCountry = "";
        int count = 0;

        for(Iterator iterator = regions.iterator(); iterator.hasNext(); ++count) {
            Region region = (Region)iterator.next();
            if (lastParsedCountry.equals(region.getCountryIsoCode())) {
                this.items.add(region.getName());
            } else {
                lastParsedCountry = region.getCountryIsoCode();
                this.headerPositions.add(count);
                this.items.add(region.getCountryName());
                this.items.add(region.getName());
                ++count;
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * Stores the given region without matching it to a row, then redraws the list.
     */
    public void setSelectedRegion(Region region) {
        this.selectedRegion = region;
        this.notifyDataSetChanged();
    }
}
