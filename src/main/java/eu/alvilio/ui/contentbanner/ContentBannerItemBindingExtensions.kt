/*
 * Fills a content banner card's views from a BannerItemViewState, with bind running background,
 * label, visual and button setup in turn, each touching separate views. Colors go through the root
 * view's context, so the state must hold color resource ids rather than color values.
 */
package eu.alvilio.ui.contentbanner

import androidx.core.view.isVisible

import eu.alvilio.ui.databinding.ContentBannerItemBinding
import eu.alvilio.ui.utils.setTextWithVisibility

internal fun ContentBannerItemBinding.bind(bannerItemViewState: BannerItemViewState, actionButtonCallback: () -> Unit) {
  setupBackground(bannerItemViewState)
  setupLabels(bannerItemViewState)
  setupVisual(bannerItemViewState)
  setupButton(bannerItemViewState, actionButtonCallback)
}

private fun ContentBannerItemBinding.setupBackground(viewState: BannerItemViewState) {
  val backgroundColor = root.context.getColor(viewState.backgroundColor)
  root.setCardBackgroundColor(backgroundColor)
}

private fun ContentBannerItemBinding.setupButton(viewState: BannerItemViewState, actionButtonCallback: () -> Unit) {
  // This when covers every Button value, so a new variant will not compile until it is mapped to a
  // view here.
  val button = when (viewState.buttonType) {
    Button.PRIMARY -> bannerButtonPrimary
    Button.PRIMARY_NEGATIVE -> bannerButtonPrimaryNegative
  }

  button.text = viewState.buttonText.resolve(root.context)
  // Each bind replaces the listener, so only the most recent callback fires.
  button.setOnClickListener {
    actionButtonCallback()
  }

  // Only the button matching the requested type is shown
  bannerButtonPrimary.isVisible = bannerButtonPrimary == button
  bannerButtonPrimaryNegative.isVisible = bannerButtonPrimaryNegative == button
}

private fun ContentBannerItemBinding.setupLabels(viewState: BannerItemViewState) {
  val textColor = root.context.getColor(viewState.textColor)
  bannerTitle.setTextWithVisibility(viewState.title.resolve(root.context))
  bannerSubTitle.setTextWithVisibility(viewState.message.resolve(root.context))
  bannerTitle.setTextColor(textColor)
  bannerSubTitle.setTextColor(textColor)
}

private fun ContentBannerItemBinding.setupVisual(viewState: BannerItemViewState) {
  // Visibility is set for both outcomes, so a binding reused for a state without a visual will not
  // leave an earlier image showing.
  bannerVisual.isVisible = viewState.visual != null

  viewState.visual?.let {
    bannerVisual.setImageResource(it)
  }
}
