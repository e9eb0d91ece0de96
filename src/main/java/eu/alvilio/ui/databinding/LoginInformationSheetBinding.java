package eu.alvilio.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import eu.alvilio.ui.R;

/** A view binding to hold all fields of the layout "login_information_sheet.xml".
 */
public final class LoginInformationSheetBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so inflating or binding a layout with another root
     * type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every field is non-null, because bind throws before construction if any required view is
     * missing.
     */
    @NonNull
    public final ImageView closeAction;

    @NonNull
    public final Button createAccountAction;

    /**
     * The Guideline is a required child like the others. If it is absent, bind throws even though
     * it has no visible content.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Button loginAction;

    @NonNull
    public final TextView loginInformationContentTextView;

    @NonNull
    public final TextView loginInformationHeaderTextView;

    /**
     * Inflates the layout to a LoginInformationSheetBinding instance.
     */
    @NonNull
    public static LoginInformationSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return LoginInformationSheetBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the layout to a LoginInformationSheetBinding instance with the given LayoutInflater and given Root-Viewgroup.<br>
     * Attaching to the parent can be controlled with the boolean parameter.
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    public static LoginInformationSheetBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. The parent is used only to generate layout params, and
        // attaching is handled separately so that attachToParent alone decides it.
        View root = inflater.inflate(R.layout.login_information_sheet, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return LoginInformationSheetBinding.bind(root);
    }

    /** Returns the root layout view for this LoginInformationSheetBinding.
     * @see #LoginInformationSheetBinding(ConstraintLayout, ImageView, Button, Guideline, Button, TextView, TextView)
     * @return rootView
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A constructor for a kind of utility view class that wrapps views in the root layout of "login_information_sheet.xml".
     * Fields in this instance contain the references to the inflated views.
     * @param rootView is the root view of the layout
     * @param closeAction the close icon
     * @param createAccountAction the create account button
     * @param guideline the layout guideline
     * @param loginAction the login button
     * @param loginInformationContentTextView Content Text of the information topic
     * @param loginInformationHeaderTextView Title Text of the information topic
     */
    private LoginInformationSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeAction,
            @NonNull Button createAccountAction, @NonNull Guideline guideline, @NonNull Button loginAction,
            @NonNull TextView loginInformationContentTextView, @NonNull TextView loginInformationHeaderTextView) {
        this.rootView = rootView;
        this.closeAction = closeAction;
        this.createAccountAction = createAccountAction;
        this.guideline = guideline;
        this.loginAction = loginAction;
        this.loginInformationContentTextView = loginInformationContentTextView;
        this.loginInformationHeaderTextView = loginInformationHeaderTextView;
    }

    /**
     * Looks up all six children below rootView in field order. The first missing one ends the
     * labeled block, and id then still holds that view's ID.
     */
    public static LoginInformationSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its ID in id. The message after the block relies on this
            // order.
            id = R.id.close_action;
            ImageView closeAction = ViewBindings.findChildViewById(rootView, id);
            if (closeAction == null) {
                break missingId;
            }

            id = R.id.create_account_action;
            Button createAccountAction = ViewBindings.findChildViewById(rootView, id);
            if (createAccountAction == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.login_action;
            Button loginAction = ViewBindings.findChildViewById(rootView, id);
            if (loginAction == null) {
                break missingId;
            }

            id = R.id.login_information_content_text_view;
            TextView loginInformationContentTextView = ViewBindings.findChildViewById(rootView, id);
            if (loginInformationContentTextView == null) {
                break missingId;
            }

            id = R.id.login_information_header_text_view;
            TextView loginInformationHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (loginInformationHeaderTextView == null) {
                break missingId;
            }

            // Reached only when all children were found. The cast fails with ClassCastException if
            // the root is not a ConstraintLayout.
            return new LoginInformationSheetBinding((ConstraintLayout) rootView, closeAction, createAccountAction,
                    guideline, loginAction, loginInformationContentTextView, loginInformationHeaderTextView);
        }
        // Thrown for the first required child missing below rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));    }
}
