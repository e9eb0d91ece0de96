/*
 * Shows one bookseller profile card with name, image, store name and suffix, review count and a
 * grid of up to six reviews. Views and the review adapter are set up once in init. Each bind
 * stores the profile in a field, and later review taps read it from there. Tapping a review
 * updates the provider id for a positive profile id and then opens the article page. The reviews
 * button tracks an event and opens the profile. When a rebind brings the same id with a different
 * name, bind runs the favourite-bookseller update.
 */
package fenleto

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookseller.BooksellerPagerNavigator
import bookseller.R
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.bookseller.UpdateFavoriteBookseller
import eu.alvilio.domain.interactor.bookseller.UpdateProvIdByBooksellerUseCase
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.model.review.BooksellerReview
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.sortiment.ArticlesLayoutType
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.utils.glide.loadBooksellerImageWithGlideIncludingPlaceholder
import kotlin.math.min
import reviews.ReviewsAdapter

class BooksellerViewHolder(
  itemView: View,
  private val updateFavoriteBooksellerUseCase: UpdateFavoriteBookseller,
  private val updateProvIdByBooksellerUseCase: UpdateProvIdByBooksellerUseCase,
  private val trackingFacade: TrackingFacade,
  private val booksellerNavigator: BooksellerPagerNavigator
) : RecyclerView.ViewHolder(itemView) {

  private var nameView: TextView? = null
  private var reviewsHeaderView: TextView? = null
  private var reviewsButton: View? = null
  private var profileImageView: ImageView? = null
  private var storeSuffixView: TextView? = null
  private var storeNameView: TextView? = null
  private var reviewCountView: TextView? = null
  private var showAllButton: View? = null
  private var reviewsAdapter: ReviewsAdapter? = null
  /**
   * Last bound profile, null until the first bind. bind reads it to detect renames, and
   * onReviewSelected reads it for the id.
   */
  private var profile: BooksellerProfile? = null

  companion object {}

  init {
    initViews(itemView)
  }

  private fun initViews(view: View) {
    reviewsButton = view.findViewById(R.id.reviews_button)
    nameView = view.findViewById(R.id.name)
    profileImageView = view.findViewById(R.id.profile_image)
    reviewsHeaderView = view.findViewById(R.id.reviews_header)
    storeSuffixView = view.findViewById(R.id.store_suffix)
    storeNameView = view.findViewById(R.id.bookseller_store_name)
    reviewCountView = view.findViewById(R.id.review_count)
    showAllButton = view.findViewById(R.id.show_all_text)

    val reviewsList = view.findViewById<RecyclerView>(R.id.articles_view)
    // The column count comes from the screen width at creation time, using the grid article
    // layout.
    val span = computeGridSpan()
    reviewsList.layoutManager = GridLayoutManager(view.context, span)
    // The lambda reads the profile only when a review is tapped, so a tap after a rebind uses the
    // newest profile.
    reviewsAdapter = ReviewsAdapter { onReviewSelected(this, it) }
    reviewsList.adapter = reviewsAdapter
  }

  fun setShowAllListener(listener: View.OnClickListener?) {
    showAllButton?.setOnClickListener(listener)
  }

  private fun bindReviewsSection(profile: BooksellerProfile, context: Context?) {
    reviewsHeaderView?.setText(R.string.bookseller_reviews_title_text)

    // setOnClickListener makes a View clickable again. Clickability is therefore settled by the
    // when block below, not by the false set first.
    reviewsButton?.apply {
      isClickable = false
      setOnClickListener { onReviewsClicked(context, this@BooksellerViewHolder, profile, it) }
    }
    when {
      profile.reviews.isEmpty() -> {
        reviewsButton?.isClickable = false
        // INVISIBLE rather than GONE keeps the header's space in the layout.
        reviewsHeaderView?.visibility = View.INVISIBLE
      }
      else -> {
        reviewsButton?.isClickable = true
        reviewsHeaderView?.visibility = View.VISIBLE
      }
    }
  }

  private fun onReviewSelected(holder: BooksellerViewHolder, review: BooksellerReview) {
    // Positional destructuring takes the sixth component (matNr), so it depends on
    // BooksellerReview's property order.
    val (_, _, _, _, _, matNr) = review
    val id = holder.profile?.id
    // Ids of zero or below skip the provider update, but navigation still happens.
    if (id != null && id > 0L) {
      holder.updateProvIdByBooksellerUseCase.execute(id.toString(), null)
    }
    holder.booksellerNavigator.openAdp(
      ServiceParameter.ArticleParameter.MatNrParam(matNr),
      TrackingConst.OriginProductList.BOOKSELLERS_MY_FAVORITES_ARTICLE_RECOS
    )
  }

  private fun computeGridSpan(): Int {
    val displayMetrics = itemView.context.resources.displayMetrics
    return UIHelper.getArticlesPerRow(
      itemView.context, displayMetrics.widthPixels, ArticlesLayoutType.GRID
    )
  }

  private fun onReviewsClicked(
    context: Context?,
    holder: BooksellerViewHolder,
    profile: BooksellerProfile,
    view: View
  ) {
    // Nothing is tracked or opened when no context was passed to bind.
    context?.let {
      holder.trackingFacade.trackCustomEvent(
        CustomEvent.BooksellerEvent(TrackingConst.BooksellerAction.OPEN, profile)
      )
      holder.booksellerNavigator.openProfile(profile.id)
    }
  }

  private fun bindProfileImage(profile: BooksellerProfile?) {
    // Nothing is loaded if the profile, its image URL, the view or its context is null. The gray
    // rectangle drawable is the placeholder.
    profile?.bestFittedProfileImage?.let { url ->
      profileImageView?.let { view ->
        view.context?.let { context ->
          loadBooksellerImageWithGlideIncludingPlaceholder(
            context, url, view, R.drawable.shape_rect_gb_gray, null
          )
        }
      }
    }
  }

  private fun bindName(profile: BooksellerProfile?) {
    // A null or empty name falls back to the no-bookseller text.
    if (profile?.name == null || profile.name?.length == 0) {
      nameView?.setText(R.string.no_bookseller_text)
    } else {
      nameView?.text = profile.name
    }
  }

  private fun bindStore(profile: BooksellerProfile?) {
    // When the profile has no bookseller or store, both store views keep whatever they showed
    // before.
    profile?.bookseller?.store?.let { store ->
      val storeName = store.name
      // A null name becomes empty, which hides the view. "Mitte" shows, and null gives GONE.
      val name = if (storeName != null) {
        storeName
      } else {
        ""
      }
      storeNameView?.let {
        it.text = name
        it.visibility = if (name.length > 0) {
          View.VISIBLE
        } else {
          View.GONE
        }
      }
      val suffix = store.suffix
      val postfix = if (suffix != null) {
        suffix
      } else {
        ""
      }
      storeSuffixView?.let {
        it.text = postfix
        it.visibility = if (postfix.length > 0) {
          View.VISIBLE
        } else {
          View.GONE
        }
      }
    }
  }

  private fun bindReviewCount(profile: BooksellerProfile?) {
    profile?.let { p ->
      val count = p.reviewCount
      val resources = reviewCountView?.resources
      // The plural form is chosen by count, and count is also the format argument, so 1 and 5 use
      // different forms.
      val text = resources?.getQuantityString(R.plurals.n_reviews_n, count, count)
      reviewCountView?.text = text
    }
  }

  fun bind(data: BooksellerProfile, context: Context?) {
    // The favourite update runs only when the previous profile has the same id but a different
    // name. It does not run on the first bind or when the id changes.
    this.profile?.let {
      when {
        it.id == data.id -> {
          if (it.name != data.name) {
            updateFavoriteBooksellerUseCase.execute(data, null)
          }
        }
      }
    }
    // The profile is stored before the helpers run, so review taps and later binds see the new
    // data.
    profile = data
    bindReviewsSection(data, context)
    bindProfileImage(profile)
    bindName(profile)
    bindStore(profile)
    bindReviewCount(profile)
    // Show at most six reviews
    profile?.reviews?.subList(0, min(profile?.reviews!!.size, 6)).also {
      reviewsAdapter?.updateItems(it ?: emptyList())
    }
  }
}
