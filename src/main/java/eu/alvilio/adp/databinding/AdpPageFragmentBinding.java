/*
 * Holds typed references to the twenty-three required views of the adp_page_fragment layout, whose
 * root is a RelativeLayout. inflate builds the layout and passes its root to bind. bind looks each
 * view up by id in a fixed order and casts it to its declared type. If all are present, it passes
 * them to the private constructor in one call. The first absent id stops the lookups and is turned
 * into a NullPointerException carrying its resource name. All fields are final, so a binding
 * always points at the same view objects.
 */
package eu.alvilio.adp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.alvilio.adp.R;
import eu.alvilio.adp.ui.themeworld.ThemeWorldTeaserBanner;
import eu.alvilio.adp.view.AddReviewButton;
import eu.alvilio.adp.view.InterceptorScrollView;
import eu.alvilio.adp.view.action.ArticleActionView;
import eu.alvilio.adp.view.audiosample.ArticleAudioSamplesList;
import eu.alvilio.adp.view.header.ArticleHeaderView;
import eu.alvilio.adp.view.image.ArticleImageView;
import eu.alvilio.adp.view.metablock.Metablock;
import eu.alvilio.adp.view.pricebox.PriceBoxView;
import eu.alvilio.adp.view.reviews.ArticleReviewsList;
import eu.alvilio.ui.errorpage.ErrorPage;
import eu.alvilio.ui.views.CollapsableTextView;
import eu.alvilio.ui.views.accordion.Accordion;
import eu.alvilio.ui.views.floatingalert.FloatingAlert;

@SuppressWarnings({"javadoc", "checkstyle:all"})
public final class AdpPageFragmentBinding implements ViewBinding {
  // The root is private and reached only through getRoot, which narrows the return type to
  // RelativeLayout.
  private final RelativeLayout rootView;

  // Each public view field is assigned once by the constructor and is never null, because bind
  // does not construct the binding while any lookup returns null.
  public final ArticleActionView articleActionView;

  public final ArticleAudioSamplesList articleAudioSamples;

  public final TextView articleAudioSamplesHeader;

  public final TextView articleBulletPoints;

  // Declared as CollapsableTextView rather than TextView, so the view under article_description
  // must be that class or bind fails with ClassCastException.
  public final CollapsableTextView articleDescription;

  public final TextView articleDescriptionHeader;

  public final ArticleImageView articleImg;

  public final TextView articleImgCounter;

  public final Metablock articleMetablock;

  public final TextView articleMetablockHeader;

  public final PriceBoxView articlePricebox;

  public final AddReviewButton articleReviewCreateButton;

  public final Accordion articleReviewLegacyAccordion;

  public final TextView articleReviewLegacyAccordionContent;

  public final ArticleReviewsList articleReviewsList;

  public final ThemeWorldTeaserBanner articleThemeWorldTeaser;

  // articleTopDataContainer and fragmentAdpContentContainer have the same RelativeLayout type as
  // the root, but they are separate views found beneath it.
  public final RelativeLayout articleTopDataContainer;

  public final RelativeLayout fragmentAdpContentContainer;

  public final ErrorPage fragmentAdpErrorPage;

  public final FloatingAlert fragmentAdpOtherStoreFla;

  public final InterceptorScrollView fragmentTopContainer;

  public final ArticleHeaderView headerView;

  public final ProgressBar progress;

  // Private, so bind is the only way to get an instance. Arguments must follow the parameter order
  // exactly: many share the TextView type, so swapping two of them would still compile but would
  // bind the wrong views.
  private AdpPageFragmentBinding(RelativeLayout rootView,
      ArticleActionView articleActionView,
      ArticleAudioSamplesList articleAudioSamples,
      TextView articleAudioSamplesHeader, TextView articleBulletPoints,
      CollapsableTextView articleDescription,
      TextView articleDescriptionHeader, ArticleImageView articleImg,
      TextView articleImgCounter, Metablock articleMetablock,
      TextView articleMetablockHeader, PriceBoxView articlePricebox,
      AddReviewButton articleReviewCreateButton,
      Accordion articleReviewLegacyAccordion,
      TextView articleReviewLegacyAccordionContent,
      ArticleReviewsList articleReviewsList,
      ThemeWorldTeaserBanner articleThemeWorldTeaser,
      RelativeLayout articleTopDataContainer,
      RelativeLayout fragmentAdpContentContainer,
      ErrorPage fragmentAdpErrorPage, FloatingAlert fragmentAdpOtherStoreFla,
      InterceptorScrollView fragmentTopContainer, ArticleHeaderView headerView,
      ProgressBar progress) {
    this.rootView = rootView;
    this.articleActionView = articleActionView;
    this.articleAudioSamples = articleAudioSamples;
    this.articleAudioSamplesHeader = articleAudioSamplesHeader;
    this.articleBulletPoints = articleBulletPoints;
    this.articleDescription = articleDescription;
    this.articleDescriptionHeader = articleDescriptionHeader;
    this.articleImg = articleImg;
    this.articleImgCounter = articleImgCounter;
    this.articleMetablock = articleMetablock;
    this.articleMetablockHeader = articleMetablockHeader;
    this.articlePricebox = articlePricebox;
    this.articleReviewCreateButton = articleReviewCreateButton;
    this.articleReviewLegacyAccordion = articleReviewLegacyAccordion;
    this.articleReviewLegacyAccordionContent = articleReviewLegacyAccordionContent;
    this.articleReviewsList = articleReviewsList;
    this.articleThemeWorldTeaser = articleThemeWorldTeaser;
    this.articleTopDataContainer = articleTopDataContainer;
    this.fragmentAdpContentContainer = fragmentAdpContentContainer;
    this.fragmentAdpErrorPage = fragmentAdpErrorPage;
    this.fragmentAdpOtherStoreFla = fragmentAdpOtherStoreFla;
    this.fragmentTopContainer = fragmentTopContainer;
    this.headerView = headerView;
    this.progress = progress;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Inflates without a parent, so the layout root's size attributes are not turned into
  // LayoutParams for any container.
  public static AdpPageFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // When attachToParent is true, parent must not be null, because the inflated root is added to it
  // with addView after inflation. Passing false to inflate keeps the returned view the inflated
  // root itself rather than the parent, so bind searches the right tree.
  public static AdpPageFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdpPageFragmentBinding bind(View rootView) {
    // id always holds the id of the lookup in progress. Breaking out of missingId leaves it on the
    // lookup that returned null, which the code after the block reports. Example: if every view up
    // to article_pricebox exists but article_review_create_button does not, the exception names
    // article_review_create_button, and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.article_action_view;
      // findChildViewById looks among the views beneath rootView. A view with the right id but
      // another class makes the cast throw ClassCastException instead of the missing-view error.
      ArticleActionView articleActionView = (ArticleActionView) ViewBindings.findChildViewById(rootView, id);
      if (articleActionView == null) {
        break missingId;
      }

      id = R.id.article_audio_samples;
      ArticleAudioSamplesList articleAudioSamples = (ArticleAudioSamplesList) ViewBindings.findChildViewById(rootView, id);
      if (articleAudioSamples == null) {
        break missingId;
      }

      id = R.id.article_audio_samples_header;
      TextView articleAudioSamplesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleAudioSamplesHeader == null) {
        break missingId;
      }

      id = R.id.article_bullet_points;
      TextView articleBulletPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleBulletPoints == null) {
        break missingId;
      }

      id = R.id.article_description;
      CollapsableTextView articleDescription = (CollapsableTextView) ViewBindings.findChildViewById(rootView, id);
      if (articleDescription == null) {
        break missingId;
      }

      id = R.id.article_description_header;
      TextView articleDescriptionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.article_img;
      ArticleImageView articleImg = (ArticleImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.article_img_counter;
      TextView articleImgCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleImgCounter == null) {
        break missingId;
      }

      id = R.id.article_metablock;
      Metablock articleMetablock = (Metablock) ViewBindings.findChildViewById(rootView, id);
      if (articleMetablock == null) {
        break missingId;
      }

      id = R.id.article_metablock_header;
      TextView articleMetablockHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleMetablockHeader == null) {
        break missingId;
      }

      id = R.id.article_pricebox;
      PriceBoxView articlePricebox = (PriceBoxView) ViewBindings.findChildViewById(rootView, id);
      if (articlePricebox == null) {
        break missingId;
      }

      id = R.id.article_review_create_button;
      AddReviewButton articleReviewCreateButton = (AddReviewButton) ViewBindings.findChildViewById(rootView, id);
      if (articleReviewCreateButton == null) {
        break missingId;
      }

      id = R.id.article_review_legacy_accordion;
      Accordion articleReviewLegacyAccordion = (Accordion) ViewBindings.findChildViewById(rootView, id);
      if (articleReviewLegacyAccordion == null) {
        break missingId;
      }

      // The accordion and its content TextView are each looked up from rootView. Binding succeeds
      // wherever the content sits in the tree, as long as both ids exist.
      id = R.id.article_review_legacy_accordion_content;
      TextView articleReviewLegacyAccordionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleReviewLegacyAccordionContent == null) {
        break missingId;
      }

      id = R.id.article_reviews_list;
      ArticleReviewsList articleReviewsList = (ArticleReviewsList) ViewBindings.findChildViewById(rootView, id);
      if (articleReviewsList == null) {
        break missingId;
      }

      id = R.id.article_theme_world_teaser;
      ThemeWorldTeaserBanner articleThemeWorldTeaser = (ThemeWorldTeaserBanner) ViewBindings.findChildViewById(rootView, id);
      if (articleThemeWorldTeaser == null) {
        break missingId;
      }

      id = R.id.article_top_data_container;
      RelativeLayout articleTopDataContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleTopDataContainer == null) {
        break missingId;
      }

      id = R.id.fragment_adp_content_container;
      RelativeLayout fragmentAdpContentContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdpContentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_adp_error_page;
      ErrorPage fragmentAdpErrorPage = (ErrorPage) ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdpErrorPage == null) {
        break missingId;
      }

      id = R.id.fragment_adp_other_store_fla;
      FloatingAlert fragmentAdpOtherStoreFla = (FloatingAlert) ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdpOtherStoreFla == null) {
        break missingId;
      }

      id = R.id.fragment_top_container;
      InterceptorScrollView fragmentTopContainer = (InterceptorScrollView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopContainer == null) {
        break missingId;
      }

      id = R.id.header_view;
      ArticleHeaderView headerView = (ArticleHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // progress is the last lookup, so its absence is reported only when all twenty-two earlier
      // views were found.
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException if rootView comes from a layout with a different root type.
      return new AdpPageFragmentBinding((RelativeLayout) rootView, articleActionView,
          articleAudioSamples, articleAudioSamplesHeader, articleBulletPoints, articleDescription,
          articleDescriptionHeader, articleImg, articleImgCounter, articleMetablock,
          articleMetablockHeader, articlePricebox, articleReviewCreateButton,
          articleReviewLegacyAccordion, articleReviewLegacyAccordionContent, articleReviewsList,
          articleThemeWorldTeaser, articleTopDataContainer, fragmentAdpContentContainer,
          fragmentAdpErrorPage, fragmentAdpOtherStoreFla, fragmentTopContainer, headerView,
          progress);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
