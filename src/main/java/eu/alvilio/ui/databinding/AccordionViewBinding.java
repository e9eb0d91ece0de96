package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.alvilio.ui.R;

/**
 * View binding for the accordion.
 */
public final class AccordionViewBinding implements ViewBinding {

    /**
     * The whole Accordion layout.
     */
    private final View rootView;

    /**
     * Each view field is non-null once the binding exists, because bind throws instead of building
     * a partial binding.
     */
    public final View accordionBorderBottom;

    public final View accordionBorderTop;

    public final LinearLayout accordionContent;

    public final ImageView accordionContentCollapse;

    public final LinearLayout accordionHeaderContainer;

    public final TextView accordionTitle;

    /**
     * Constructor of the view binding.
     * Just binds the fields initially.
     *
     * @param rootView The root view of the binding.
     * @param accordionBorderBottom The bottom border of the accordion.
     * @param accordionBorderTop The top border of the accordion.
     * @param accordionContent The layout containing the content.
     * @param accordionContentCollapse The collapse indicator image of the accordion.
     * @param accordionHeaderContainer The layout containing the header.
     * @param accordionTitle The title of the accordion.
     */
    private AccordionViewBinding(
            final View rootView,
            final View accordionBorderBottom, final View accordionBorderTop,
            final LinearLayout accordionContent, final ImageView accordionContentCollapse,
            final LinearLayout accordionHeaderContainer, final TextView accordionTitle) {
        this.rootView = rootView;
        this.accordionBorderBottom = accordionBorderBottom;
        this.accordionBorderTop = accordionBorderTop;
        this.accordionContent = accordionContent;
        this.accordionContentCollapse = accordionContentCollapse;
        this.accordionHeaderContainer = accordionHeaderContainer;
        this.accordionTitle = accordionTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * @param rootView The root view of the binding.
     * @return The view binding with all the layout views correctly bound.
     */
    public static AccordionViewBinding bind(final View rootView) {
        View accordionBorderBottom;
        View accordionBorderTop;
        LinearLayout accordionContent;
        ImageView accordionContentCollapse;
        LinearLayout accordionHeaderContainer;
        TextView accordionTitle;

        int id;
        // Any missing view breaks out to the single throw below. The id variable still holds the
        // ID that failed, so the message names the first view not found, in this lookup order.
        noId: {
            id = R.id.accordion_border_bottom;
            accordionBorderBottom = ViewBindings.findChildViewById(rootView, id);
            if (accordionBorderBottom == null) {
                break noId;
            }

            id = R.id.accordion_border_top;
            accordionBorderTop = ViewBindings.findChildViewById(rootView, id);
            if (accordionBorderTop == null) {
                break noId;
            }

            id = R.id.accordion_content;
            accordionContent = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (accordionContent == null) {
                break noId;
            }

            id = R.id.accordion_content_collapse;
            accordionContentCollapse = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (accordionContentCollapse == null) {
                break noId;
            }

            id = R.id.accordion_header_container;
            accordionHeaderContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (accordionHeaderContainer == null) {
                break noId;
            }

            id = R.id.accordion_title;
            accordionTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (accordionTitle == null) {
                break noId;
            }

            // Only reached when all six lookups succeeded.
            return new AccordionViewBinding(rootView, accordionBorderBottom, accordionBorderTop, accordionContent, accordionContentCollapse, accordionHeaderContainer, accordionTitle);
        }
        // Turns the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view binding.
     *
     * @param inflater The inflater to inflate the layout.
     * @param parent The parent layout to which the inflated layout will be added.
     * @return The view binding with all the layout views correctly bound.
     */
    public static AccordionViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is merged straight into it and bound from it.
        if (null == parent) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent and returns parent. So bind
        // searches the parent's children, and getRoot returns the parent, not a separate layout
        // root.
        inflater.inflate(R.layout.accordion_view, parent);
        return bind(parent);
    }
}
