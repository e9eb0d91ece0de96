/*
 * Binds the theme world teaser banner views, whose layout is inflated straight into a parent
 * supplied by the caller rather than into a root of its own. inflate adds the layout's views to
 * parent and then binds parent, so getRoot returns that parent. bind requires the header, link
 * text and visual views and throws an exception naming the first one absent.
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

public final class ThemeWorldTeaserBannerBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind; its type is not narrowed
   * because the binding has no root of its own.
   */
  private final View rootView;

  public final TextView themeWorldHeader;

  public final TextView themeWorldLinkText;

  public final ImageView themeWorldVisual;

  private ThemeWorldTeaserBannerBinding(View rootView, TextView themeWorldHeader,
      TextView themeWorldLinkText, ImageView themeWorldVisual) {
    this.rootView = rootView;
    this.themeWorldHeader = themeWorldHeader;
    this.themeWorldLinkText = themeWorldLinkText;
    this.themeWorldVisual = themeWorldVisual;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ThemeWorldTeaserBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is mandatory because the layout's views become children of it and have nowhere else
    // to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to parent,
    // so the lookups in bind must search parent.
    inflater.inflate(R.layout.theme_world_teaser_banner, parent);
    return bind(parent);
  }

  public static ThemeWorldTeaserBannerBinding bind(View rootView) {
    // Every required child must be present; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.theme_world_header;
      TextView themeWorldHeader = ViewBindings.findChildViewById(rootView, id);
      if (themeWorldHeader == null) {
        break missingId;
      }

      id = R.id.theme_world_link_text;
      TextView themeWorldLinkText = ViewBindings.findChildViewById(rootView, id);
      if (themeWorldLinkText == null) {
        break missingId;
      }

      id = R.id.theme_world_visual;
      ImageView themeWorldVisual = ViewBindings.findChildViewById(rootView, id);
      if (themeWorldVisual == null) {
        break missingId;
      }

      return new ThemeWorldTeaserBannerBinding(rootView, themeWorldHeader, themeWorldLinkText,
          themeWorldVisual);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
