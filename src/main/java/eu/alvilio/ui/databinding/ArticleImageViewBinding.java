/*
 * Gives typed access to the image and placeholder text of the article_image_view layout. The
 * layout is inflated straight into a caller-supplied parent. bind then searches that parent for
 * both IDs in order and throws a NullPointerException naming the first ID it does not find.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.alvilio.ui.R;

public final class ArticleImageViewBinding implements ViewBinding {
    /**
     * When built by inflate, this holds the parent the layout was inflated into, not a view of the
     * layout itself.
     */
    private final View rootView;

    public final ImageView articleImageImg;

    public final TextView articleImagePlaceHolderText;

    private ArticleImageViewBinding(View rootView, ImageView articleImageImg,
            TextView articleImagePlaceHolderText) {
        this.rootView = rootView;
        this.articleImageImg = articleImageImg;
        this.articleImagePlaceHolderText = articleImagePlaceHolderText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ArticleImageViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.articleImageImg;
            ImageView articleImageImg = ViewBindings.findChildViewById(rootView, id);
            if (articleImageImg == null) {
                break missingId;
            }

            id = R.id.articleImagePlaceHolderText;
            TextView articleImagePlaceHolderText = ViewBindings.findChildViewById(rootView, id);
            if (articleImagePlaceHolderText == null) {
                break missingId;
            }

            return new ArticleImageViewBinding(rootView, articleImageImg, articleImagePlaceHolderText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ArticleImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (null == parent) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the new views to parent, so bind(parent) can find
        // them beneath it; a null parent is rejected first because there would be nothing to
        // attach to or bind.
        inflater.inflate(R.layout.article_image_view, parent);
        return bind(parent);
    }
}
