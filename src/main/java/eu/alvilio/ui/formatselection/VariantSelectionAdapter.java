/*
 * Variant of the selection adapter that uses layouts with a colour circle and names and colours
 * rows by the group's variant type. Every group must be an ArticleVariantGroup, since getChildName
 * and both hooks cast to it. The hooks also cast holders to this class's nested subclasses, which
 * only the create overrides here produce.
 */
package eu.alvilio.ui.formatselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.alvilio.domain.extensions.ArticleExtensionsKt;
import eu.alvilio.domain.model.Article;
import eu.alvilio.domain.model.Color;
import eu.alvilio.ui.R;
import eu.alvilio.ui.colorcircle.old.ArticleColorCircleView;

import java.util.List;

public class VariantSelectionAdapter<T extends ArticleFormatGroup> extends SelectionDialogAdapter<T> {

    public VariantSelectionAdapter(List<T> formatGroup, boolean setHighlight, int colorFormatName) {
        super(formatGroup, setHighlight, colorFormatName);
    }

    @Override
    protected View createChildViewWithHolder(ViewGroup viewGroup) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it; the ChildViewHolder named here is this class's subclass, which
        // manageChildViewHolder casts back to.
        View convertView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.dialog_variant_selection_item, viewGroup, false);
        ChildViewHolder childViewHolder = new ChildViewHolder();

        childViewHolder.color = convertView.findViewById(R.id.variantColor);
        childViewHolder.name = (TextView) convertView.findViewById(R.id.itemName);
        childViewHolder.isAvailableOnline = (TextView) convertView.findViewById(R.id.isAvailableOnline);
        childViewHolder.priceIs = (TextView) convertView.findViewById(R.id.priceIs);
        childViewHolder.priceDiscounted = (TextView) convertView.findViewById(R.id.priceDiscounted);
        childViewHolder.priceWas = (TextView) convertView.findViewById(R.id.priceWas);
        convertView.setTag(childViewHolder);
        return convertView;
    }

    @Override
    protected View createGroupViewWithHolder(ViewGroup viewGroup) {
        View groupLayout = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.dialog_variant_selection_header, viewGroup, false);

        GroupViewHolder groupViewHolder = new GroupViewHolder();
        groupViewHolder.color = groupLayout.findViewById(R.id.groupColor);
        groupViewHolder.name = (TextView) groupLayout.findViewById(R.id.groupName);
        groupViewHolder.expandedArrow = (ImageView) groupLayout.findViewById(R.id.expandedArrow);
        groupLayout.setTag(groupViewHolder);
        return groupLayout;
    }

    @Override
    protected String getChildName(Article article, int groupPosition) {
        StringBuilder name = new StringBuilder();
        boolean isUspSet = article.getUniqueSellingProposition() != null && !article.getUniqueSellingProposition().isEmpty();

        List<Color> colors;
        switch (((ArticleVariantGroup) getGroup(groupPosition)).getType()) {
            case COLORS:
                colors = ArticleExtensionsKt.getColors(article);
                // Joins colour texts with "/" and adds none after the last, so Red and Blue give
                // "Red/Blue"; with no colours the name is empty.
                for (int k = 0; k < colors.size(); ++k) {
                    name.append(colors.get(k).getText());

                    if (k != colors.size() - 1) {
                        name.append("/");
                    }
                }
                break;
            case SIZES:
            case SIZES_OF_COLOR:
                // Without a USP, a size child gets an empty name and does not fall back to the
                // format.
                if (isUspSet) {
                    name = new StringBuilder(article.getUniqueSellingProposition());
                }
                break;
            default:
                // Any other type, such as UNDECIDED, uses the base USP-or-format rule.
                name = new StringBuilder(super.getChildName(article, groupPosition));
        }
        return name.toString();
    }

    @Override
    protected void manageChildViewHolder(SelectionDialogAdapter.ChildViewHolder childViewHolder, int groupPosition, int childPosition, boolean isLastChild) {
        VariantSelectionAdapter.ChildViewHolder variantSelectionChildViewHolder;
        Article article = (Article) getChild(groupPosition, childPosition);
        ArticleVariantGroup articleVariantGroup = (ArticleVariantGroup) getGroup(groupPosition);

        // The circle is set or hidden on every bind, so a recycled row keeps no colours from a
        // previous article; only colour groups show per-child colours.
        switch (articleVariantGroup.getType()) {
            case COLORS:
                variantSelectionChildViewHolder = (VariantSelectionAdapter.ChildViewHolder) childViewHolder;
                variantSelectionChildViewHolder.color.setVisibility(View.VISIBLE);
                variantSelectionChildViewHolder.color.setColors(ArticleExtensionsKt.getColors(article));
                break;
            case UNDECIDED:
            case SIZES:
            case SIZES_OF_COLOR:
                variantSelectionChildViewHolder = (VariantSelectionAdapter.ChildViewHolder) childViewHolder;
                variantSelectionChildViewHolder.color.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void manageGroupViewHolder(SelectionDialogAdapter.GroupViewHolder groupViewHolder, int groupPosition, boolean isExpanded) {
        VariantSelectionAdapter.GroupViewHolder variantSelectionGroupViewHolder;
        ArticleVariantGroup articleFormatGroup = (ArticleVariantGroup) getGroup(groupPosition);

        // Only a group holding the sizes of one colour shows a circle, drawn from its grouping
        // characteristic's colours; every other listed type hides it.
        switch (articleFormatGroup.getType()) {
            case COLORS:
            case UNDECIDED:
            case SIZES:
                variantSelectionGroupViewHolder = (VariantSelectionAdapter.GroupViewHolder) groupViewHolder;
                variantSelectionGroupViewHolder.color.setVisibility(View.GONE);
                break;
            case SIZES_OF_COLOR:
                variantSelectionGroupViewHolder = (VariantSelectionAdapter.GroupViewHolder) groupViewHolder;
                variantSelectionGroupViewHolder.color.setVisibility(View.VISIBLE);
                variantSelectionGroupViewHolder.color.setColors(articleFormatGroup.getGroupingCharacteristic().getColors());
                break;
        }
    }


    /**
     * These nested classes shadow the base holder names, so inside this adapter the plain names
     * refer to these subclasses with the extra colour circle.
     */
    protected static class GroupViewHolder extends SelectionDialogAdapter.GroupViewHolder {
        ArticleColorCircleView color;
    }


    protected static class ChildViewHolder extends SelectionDialogAdapter.ChildViewHolder {
        ArticleColorCircleView color;
    }

}
