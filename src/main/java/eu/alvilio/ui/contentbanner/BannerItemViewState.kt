/*
 * Carries one content banner's display data: texts resolve later against a context, while the
 * colors and visual are resource ids.
 */
package eu.alvilio.ui.contentbanner

import eu.alvilio.ui.utils.StringProvider

import java.io.Serializable

data class BannerItemViewState(
  val title: StringProvider,
  val message: StringProvider,
  val buttonText: StringProvider,
  val textColor: Int,
  val backgroundColor: Int,
  val buttonType: Button,
  val visual: Int? = null,
) : Serializable
