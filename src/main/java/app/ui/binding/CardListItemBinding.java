/*
 * Gives typed access to the views of one card list item: title, caption, value, label, date, time,
 * detail and footer texts, several images, a MaterialCardView and the item's ConstraintLayout
 * root. inflate creates the layout from its resource and passes the view to bind. bind walks
 * fifteen required children in a fixed order and throws on the first missing one. The root is
 * exposed twice: as rootView through getRoot and as the public contentLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import eu.alvilio.app.R;

/**
 * View binding for a card list item with its texts, images and card view.
 */
public final class CardListItemBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final TextView primaryTitle;

	public final TextView secondaryTitle;

	public final ConstraintLayout contentLayout;

	public final ImageView leadingIcon;

	public final TextView captionText;

	public final MaterialCardView cardView;

	public final ImageView statusIcon;

	public final ImageView arrowIcon;

	public final TextView valueText;

	public final TextView labelText;

	public final TextView dateText;

	public final TextView timeText;

	public final TextView detailText;

	public final TextView footerText;

	public final ImageView thumbnailImage;

	public final ImageView badgeImage;

	private CardListItemBinding(
			ConstraintLayout rootView,
			TextView primaryTitle,
			TextView secondaryTitle,
			ConstraintLayout contentLayout,
			ImageView leadingIcon,
			TextView captionText,
			MaterialCardView cardView,
			ImageView statusIcon,
			ImageView arrowIcon,
			TextView valueText,
			TextView labelText,
			TextView dateText,
			TextView timeText,
			TextView detailText,
			TextView footerText,
			ImageView thumbnailImage,
			ImageView badgeImage) {
		this.rootView = rootView;
		this.primaryTitle = primaryTitle;
		this.secondaryTitle = secondaryTitle;
		this.contentLayout = contentLayout;
		this.leadingIcon = leadingIcon;
		this.captionText = captionText;
		this.cardView = cardView;
		this.statusIcon = statusIcon;
		this.arrowIcon = arrowIcon;
		this.valueText = valueText;
		this.labelText = labelText;
		this.dateText = dateText;
		this.timeText = timeText;
		this.detailText = detailText;
		this.footerText = footerText;
		this.thumbnailImage = thumbnailImage;
		this.badgeImage = badgeImage;
	}

	/**
	 * The walk stops at the first gap, so the exception names only the earliest missing id in this
	 * order. For example, if both date_text and footer_text are absent, only date_text is
	 * reported, and footer_text is never looked up.
	 */
	public static CardListItemBinding bind(View view) {
		// id of the child currently looked up, reported if it is missing
		int id = R.id.primary_title;
		TextView primaryTitle = (TextView) ViewBindings.findChildViewById(view, R.id.primary_title);
		if (primaryTitle != null) {
			id = R.id.secondary_title;
			TextView secondaryTitle = (TextView) ViewBindings.findChildViewById(view, R.id.secondary_title);
			if (secondaryTitle != null) {
				// contentLayout is not a lookup but the root cast to ConstraintLayout, and id is
				// not updated for it. Because the cast happens mid-walk, a root of another type
				// throws ClassCastException only after both titles were found.
				ConstraintLayout contentLayout = (ConstraintLayout) view;
				id = R.id.leading_icon;
				ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.leading_icon);
				if (leadingIcon != null) {
					id = R.id.caption_text;
					TextView captionText = (TextView) ViewBindings.findChildViewById(view, R.id.caption_text);
					if (captionText != null) {
						id = R.id.card_view;
						MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_view);
						if (cardView != null) {
							id = R.id.status_icon;
							ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.status_icon);
							if (statusIcon != null) {
								id = R.id.arrow_icon;
								ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow_icon);
								if (arrowIcon != null) {
									id = R.id.value_text;
									TextView valueText = (TextView) ViewBindings.findChildViewById(view, R.id.value_text);
									if (valueText != null) {
										id = R.id.label_text;
										TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.label_text);
										if (labelText != null) {
											id = R.id.date_text;
											TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.date_text);
											if (dateText != null) {
												id = R.id.time_text;
												TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.time_text);
												if (timeText != null) {
													id = R.id.detail_text;
													TextView detailText = (TextView) ViewBindings.findChildViewById(view, R.id.detail_text);
													if (detailText != null) {
														id = R.id.footer_text;
														TextView footerText = (TextView) ViewBindings.findChildViewById(view, R.id.footer_text);
														if (footerText != null) {
															id = R.id.thumbnail_image;
															ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail_image);
															if (thumbnailImage != null) {
																// This last child is looked up by a literal numeric
																// id instead of an R.id constant. The same literal
																// is stored in id, so a failure message can still
																// resolve its name.
																id = 2131362119;
																ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view,
																		2131362119);
																if (badgeImage != null) {
																	// The same root view is passed for both rootView and
																	// contentLayout, so both fields refer to one object.
																	return new CardListItemBinding(contentLayout, primaryTitle,
																			secondaryTitle, contentLayout, leadingIcon,
																			captionText, cardView, statusIcon, arrowIcon,
																			valueText, labelText, dateText, timeText,
																			detailText, footerText, thumbnailImage,
																			badgeImage);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName converts the id of the child that failed into its resource name, which
		// becomes the suffix of the exception message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static CardListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The view is inflated unattached, so parent, when given, only supplies layout parameters.
		// attachToParent then adds the view explicitly, which needs a non-null parent.
		View view = inflater.inflate(R.layout.card_list_item, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
