package eu.alvilio.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.alvilio.ui.R;

/**
 * A view binding to hold all fields of the layout "message_view.xml".
 */
public final class MessageViewBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, not a view created from the layout. The layout's views
     * are added into it.
     */
    @NonNull
    private final View rootView;

    /**
     * Every field is non-null, because bind throws before construction if a view is missing.
     */
    @NonNull
    public final ImageView messageViewIcon;

    @NonNull
    public final View messageViewIndicator;

    @NonNull
    public final TextView messageViewText;

    @NonNull
    public final TextView messageViewTitle;

    /**
     * A constructor for a kind of utility view class that wrapps views of the layout "message_view.xml".
     * The root view is the view whose children were bound.
     * Fields in this instance contain the references to the inflated views.
     * @param rootView is the root view of the layout
     */
    private MessageViewBinding(@NonNull View rootView, @NonNull ImageView messageViewIcon,
            @NonNull View messageViewIndicator, @NonNull TextView messageViewText,
            @NonNull TextView messageViewTitle) {
        this.rootView = rootView;
        this.messageViewIcon = messageViewIcon;
        this.messageViewIndicator = messageViewIndicator;
        this.messageViewText = messageViewText;
        this.messageViewTitle = messageViewTitle;
    }

    /** Binds views of the layout "message_view.xml" to initialize a new MessageViewBinding object that contains the views.
     * @see #MessageViewBinding(View, ImageView, View, TextView, TextView)
     * @see #inflate(LayoutInflater, ViewGroup)
     * @return new MessageViewBinding object bound to the given view
     */
    public static MessageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.message_view_icon;
            ImageView messageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageViewIcon == null) {
                break missingId;
            }

            id = R.id.message_view_indicator;
            View messageViewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (messageViewIndicator == null) {
                break missingId;
            }

            id = R.id.message_view_text;
            TextView messageViewText = ViewBindings.findChildViewById(rootView, id);
            if (messageViewText == null) {
                break missingId;
            }

            id = R.id.message_view_title;
            TextView messageViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageViewTitle == null) {
                break missingId;
            }

            // rootView is kept as a plain View without a cast, so any view type can serve as root.
            return new MessageViewBinding(rootView, messageViewIcon, messageViewIndicator, messageViewText,
                    messageViewTitle);
        }
        // Thrown for the first required child missing below rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));    }

    /**
     * Inflates the layout "message_view.xml" into {@code parent} and binds its views.
     * @param parent is the rootView
     * @see #bind(View)
     * @return the binding for {@code parent}
     */
    @NonNull
    public static MessageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here, before
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this overload attaches the inflated views to it and returns
        // parent, so the result is ignored.
        inflater.inflate(R.layout.message_view, parent);
        // Binds against parent, so getRoot() returns parent. The lookups search all of its
        // children, including ones it held before.
        return bind(parent);
    }

    /**
     * Returns the root view of this MessageViewBinding.
     * @see #MessageViewBinding
     * @return rootView
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
