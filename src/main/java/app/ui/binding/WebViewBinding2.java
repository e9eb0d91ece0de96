/*
 * Binds the web_view2 layout: a ConstraintLayout root with an included web view layout, two
 * SmallInfoBannerView banners and a MaterialToolbar. inflate inflates the layout and passes its
 * root to bind. bind finds the include's root and turns it into a WebViewLayoutBinding first. It
 * then casts the root and checks bannerTop, bannerBottom and toolbar_2 in order, building the
 * binding only when all are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import eu.alvilio.app.R;
import eu.alvilio.ui.databinding.WebViewLayoutBinding;
import eu.alvilio.ui.infobanner.SmallInfoBannerView;

public final class WebViewBinding2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the include; the include's own views are reached through this field
     * rather than directly.
     */
    @NonNull
    public final WebViewLayoutBinding webView;

    /**
     * Same instance as rootView, exposed as a public field.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SmallInfoBannerView bannerTop;

    @NonNull
    public final SmallInfoBannerView bannerBottom;

    @NonNull
    public final MaterialToolbar toolbar;

    private WebViewBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull WebViewLayoutBinding webView,
            @NonNull ConstraintLayout container,
            @NonNull SmallInfoBannerView bannerTop,
            @NonNull SmallInfoBannerView bannerBottom,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.webView = webView;
        this.container = container;
        this.bannerTop = bannerTop;
        this.bannerBottom = bannerBottom;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WebViewBinding2 bind(@NonNull View rootView) {
        // id holds the lookup in progress. If both banners are found but toolbar_2 is not, the
        // exception names toolbar_2.
        int id;
        id = R.id.web_view_layout_view;
        View webView = ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            // WebViewLayoutBinding.bind runs before the banner lookups, so any exception it raises
            // comes ahead of a missing-banner exception.
            WebViewLayoutBinding webViewLayoutBinding = WebViewLayoutBinding.bind(webView);
            // The cast runs after the include is found; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.banner_top;
            SmallInfoBannerView bannerTop = ViewBindings.findChildViewById(rootView, id);
            if (bannerTop != null) {
                id = R.id.banner_bottom;
                SmallInfoBannerView bannerBottom = ViewBindings.findChildViewById(rootView, id);
                if (bannerBottom != null) {
                    id = R.id.toolbar_2;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new WebViewBinding2((ConstraintLayout) rootView, webViewLayoutBinding,
                                container, bannerTop, bannerBottom, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. With true, inflate would
        // return the parent and bind would search from it.
        View root = inflater.inflate(R.layout.web_view2, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
