/*
 * Feeds an expandable list in which each group is a format group and each child is one of that
 * group's articles. Each row is inflated once and reused, with its views cached in a holder stored
 * as the view's tag. getChildView fills the price, availability, name, highlight and name colour
 * in that order, then calls an empty hook. getGroupView sets the title and arrow, then calls its
 * own hook. A subclass can therefore swap layouts through the two create methods and add fields
 * through the hooks. The highlighted row comes from the indices that selectCollection stores and
 * manageHighlight reads on every bind.
 */
package eu.alvilio.ui.formatselection;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import eu.alvilio.domain.extensions.ArticleExtensionsKt;
import eu.alvilio.domain.model.Article;
import eu.alvilio.domain.model.ShopType;
import eu.alvilio.domain.util.PriceFormatter;
import eu.alvilio.ui.R;

import java.util.List;

public class SelectionDialogAdapter<T extends ArticleFormatGroup> extends BaseExpandableListAdapter {

    /**
     * Appended after the old price when that price carries a strike-through reason; its length
     * plus the separating space is kept out of the strikethrough span.
     */
    protected static final String PRICE_REASON_ASTERISK = "*";
    /**
     * Colour int applied to every child name on each bind, after its text is set.
     */
    protected int colorFormatName;
    protected List<T> formatGroupsToDisplay;

    /**
     * When false, manageHighlight clears every row's background whatever the selected indices are.
     */
    protected boolean setHighlight;
    /**
     * Until selectCollection is called both indices are 0, so with highlighting on, the first
     * child of the first group is highlighted.
     */
    protected int selectedGroup;
    protected int selectedArticleInGroup;

    /**
     * Arrow angles in degrees; getGroupView turns the arrow to EXPANDED_ROTATION for an open group
     * and back to COLLAPSED_ROTATION for a closed one.
     */
    public static final float COLLAPSED_ROTATION = 0f;
    public static final float EXPANDED_ROTATION = 45f;


    public SelectionDialogAdapter(List<T> formatGroup, boolean setHighlight, int colorFormatName) {
        this.formatGroupsToDisplay = formatGroup;
        this.setHighlight = setHighlight;
        this.colorFormatName = colorFormatName;
    }

    /**
     * Inflates a child row without a parent and caches its five text views in a ChildViewHolder
     * set as the tag, which getChildView reads back when the view is reused; an override must tag
     * the view the same way.
     */
    protected View createChildViewWithHolder(ViewGroup viewGroup) {
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_format_selector_item, null);
        ChildViewHolder childViewHolder = new ChildViewHolder();

        childViewHolder.name = (TextView) convertView.findViewById(R.id.itemName);
        childViewHolder.isAvailableOnline = (TextView) convertView.findViewById(R.id.isAvailableOnline);
        childViewHolder.priceIs = (TextView) convertView.findViewById(R.id.priceIs);
        childViewHolder.priceDiscounted = (TextView) convertView.findViewById(R.id.priceDiscounted);
        childViewHolder.priceWas = (TextView) convertView.findViewById(R.id.priceWas);
        convertView.setTag(childViewHolder);
        return convertView;
    }

    /**
     * Same pattern as the child row: the group's title and arrow are looked up once and kept in
     * the tag.
     */
    protected View createGroupViewWithHolder(ViewGroup viewGroup) {
        View groupLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_format_selector_header, null);
        GroupViewHolder groupViewHolder = new GroupViewHolder();

        groupViewHolder.name = (TextView) groupLayout.findViewById(R.id.groupName);
        groupViewHolder.expandedArrow = (ImageView) groupLayout.findViewById(R.id.expandedArrow);
        groupLayout.setTag(groupViewHolder);
        return groupLayout;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Both positions index straight into the lists, so a position outside them throws
        // IndexOutOfBoundsException.
        return formatGroupsToDisplay.get(groupPosition).getArticles().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Returns the article's unique selling proposition only when it is non-empty and the group's
     * identNr is set and strictly between 0 and Long.MAX_VALUE; otherwise it returns the format,
     * or an empty string when that is null. For example, identNr 0 with a USP set still yields the
     * format.
     */
    protected String getChildName(Article article, int groupPosition) {
        Long identNr = ((ArticleFormatGroup) getGroup(groupPosition)).getGroupingCharacteristic().getIdentNr();
        boolean isUspSet = article.getUniqueSellingProposition() != null && !article.getUniqueSellingProposition().isEmpty();

        if (isUspSet && (identNr != null && identNr > 0 && identNr != Long.MAX_VALUE)) {
            return article.getUniqueSellingProposition();
        } else {
            return ArticleExtensionsKt.getFormat(article) != null ? ArticleExtensionsKt.getFormat(article) : "";
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {

        // Inflates only when the list offers no recycled row; a reused row still shows everything
        // from its last article, so each manage step below must set every state it touches.
        if (convertView == null) {
            convertView = createChildViewWithHolder(viewGroup);
        }

        ChildViewHolder childViewHolder = (ChildViewHolder) convertView.getTag();
        Article article = (Article) getChild(groupPosition, childPosition);

        manageDiscountInfo(childViewHolder, article);
        manageWishlistAndShoppingCart(childViewHolder, article);
        manageName(childViewHolder, article, groupPosition);
        manageHighlight(groupPosition, childPosition, convertView, viewGroup);


        // Applied on each bind so a reused row never keeps another colour.
        childViewHolder.name.setTextColor(colorFormatName);

        // Runs last, so subclass code in this hook can override everything set above.
        manageChildViewHolder(childViewHolder, groupPosition, childPosition, isLastChild);

        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return formatGroupsToDisplay.get(groupPosition).getArticles().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return formatGroupsToDisplay.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return formatGroupsToDisplay.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            convertView = createGroupViewWithHolder(viewGroup);
        }

        GroupViewHolder groupViewHolder = (GroupViewHolder) convertView.getTag();
        ArticleFormatGroup articleFormatGroup = (ArticleFormatGroup) this.getGroup(groupPosition);

        groupViewHolder.name.setText(articleFormatGroup.getGroupingCharacteristic().getText());

        // With a single group there is nothing to switch between, so the arrow is hidden.
        if (getGroupCount() == 1) {
            groupViewHolder.expandedArrow.setVisibility(View.GONE);
        } else {
            groupViewHolder.expandedArrow.setVisibility(View.VISIBLE);

            // Animate expand/collapse arrow
            if (isExpanded) {
                // Animating only when the angle differs keeps repeated binds from restarting the
                // 200 ms turn, and lets a recycled arrow from another group turn to this group's
                // state.
                if (groupViewHolder.expandedArrow.getRotation() != EXPANDED_ROTATION) {
                    groupViewHolder.expandedArrow.animate()
                            .rotation(EXPANDED_ROTATION)
                            .setDuration(200);
                }
            } else {
                if (groupViewHolder.expandedArrow.getRotation() != COLLAPSED_ROTATION) {
                    groupViewHolder.expandedArrow.animate()
                            .rotation(COLLAPSED_ROTATION)
                            .setDuration(200);
                }
            }
        }

        manageGroupViewHolder(groupViewHolder, groupPosition, isExpanded);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    protected void manageName(ChildViewHolder childViewHolder, Article article, int groupPosition) {
        String name = getChildName(article, groupPosition);
        childViewHolder.name.setText(name);
    }

    protected void manageHighlight(int groupPosition, int childPosition, View layout, ViewGroup viewGroup) {
        // The selected indices are read on each bind, so a change made through selectCollection
        // shows only once the list rebinds its rows.
        if (setHighlight && groupPosition == selectedGroup && childPosition == selectedArticleInGroup) {
            layout.setBackgroundColor(viewGroup.getResources().getColor(R.color.C_TNT2_Tertiary_5));
        } else {
            // Resets to transparent so a recycled row that was highlighted loses its colour.
            layout.setBackgroundColor(0);
        }
    }

    /**
     * Shows either the single current price or, for a discounted article, the retail price next to
     * the struck-through previous price.
     */
    protected void manageDiscountInfo(ChildViewHolder childViewHolder, Article article) {
        if(ArticleExtensionsKt.isDiscounted(article)) {
            childViewHolder.priceIs.setVisibility(View.GONE);
            childViewHolder.priceDiscounted.setVisibility(View.VISIBLE);
            childViewHolder.priceWas.setVisibility(View.VISIBLE);

            childViewHolder.priceDiscounted.setText(PriceFormatter.INSTANCE.getFormattedPrice(article.getRetailPrice().getAmount(), article.getRetailPrice().getCurrency()));

            String price = PriceFormatter.INSTANCE.getFormattedPrice(article.getPreviousPrice().getAmount(), article.getPreviousPrice().getCurrency());

            // Number of trailing characters left out of the strikethrough. Example: a previous
            // price "9.99 €" (6 chars) with a reason becomes "9.99 € *" (8 chars); the reduction
            // is 2, so the span covers 0 to 6 and the asterisk stays unstruck.
            int strikethroughReduction = 0;

            if (article.getPreviousPrice() != null && article.getPreviousPrice().getStrikeThroughPriceReason() != null && !article.getPreviousPrice().getStrikeThroughPriceReason().isEmpty()) {
                price += " " + PRICE_REASON_ASTERISK;
                strikethroughReduction = PRICE_REASON_ASTERISK.length() + 1;
            }

            // The SPANNABLE buffer type makes getText return a Spannable, which the cast below
            // needs in order to add the span.
            childViewHolder.priceWas.setText(price, TextView.BufferType.SPANNABLE);

            Spannable spannable = (Spannable) childViewHolder.priceWas.getText();
            spannable.setSpan(new StrikethroughSpan(), 0, price.length() - strikethroughReduction, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            childViewHolder.priceIs.setVisibility(View.VISIBLE);
            childViewHolder.priceDiscounted.setVisibility(View.GONE);
            childViewHolder.priceWas.setVisibility(View.GONE);

            childViewHolder.priceIs.setText(PriceFormatter.INSTANCE.getFormattedPrice(article.getRetailPrice().getAmount(), article.getRetailPrice().getCurrency()));
        }
    }

    /**
     * Shows the availability line for cloud-compatible audio book downloads or for articles
     * orderable online, and hides it otherwise.
     */
    protected void manageWishlistAndShoppingCart(ChildViewHolder childViewHolder, Article article) {
        boolean isCloudCompatible = article.getCloudCompatible();
        boolean isAudioBookDownload = article.getShopType() == ShopType.AUDIO_BOOK_DOWNLOADS && isCloudCompatible;

        if (isAudioBookDownload || ArticleExtensionsKt.isOrderableOnline(article)) {
            childViewHolder.isAvailableOnline.setVisibility(View.VISIBLE);
            // With a null purchasability the line is made visible but its text is not set here.
            if (article.getPurchasability() != null) {
                childViewHolder.isAvailableOnline.setText(article.getPurchasability().getText());
            }
        } else {
            childViewHolder.isAvailableOnline.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hook called at the end of every getChildView, for subclass-specific child fields.
     */
    protected void manageChildViewHolder(ChildViewHolder childViewHolder, int groupPosition, int childPosition, boolean isLastChild) {
    }

    /**
     * Empty hook called at the end of every getGroupView, after the title and arrow are set.
     */
    protected void manageGroupViewHolder(GroupViewHolder groupViewHolder, int groupPosition, boolean isExpanded) {
    }

    /**
     * Stores the group and child positions that manageHighlight compares against; the list is not
     * notified here, so the change appears on the next bind.
     */
    public void selectCollection(int selectedGroup, int selectedPosition) {
        this.selectedGroup = selectedGroup;
        this.selectedArticleInGroup = selectedPosition;
    }

    /**
     * Views found once per inflated group row and kept in its tag.
     */
    protected static class GroupViewHolder {
        TextView name;
        ImageView expandedArrow;
    }

    protected static class ChildViewHolder {
        TextView name;
        TextView priceIs;
        TextView priceDiscounted;
        TextView priceWas;
        TextView isAvailableOnline;
    }


}
