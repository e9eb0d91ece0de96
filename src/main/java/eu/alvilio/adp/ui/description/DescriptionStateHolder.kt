/*
 * Turns a domain Article into a DescriptionViewState with up to three sections taken from its
 * informationSection, plus a reading-sample state. The sections always come in this order:
 * description block, bullet list, review block. The reading-sample callback posts a
 * ReadingSampleNavigation event to navigationEvent, so whoever observes that LiveData does the
 * actual navigation. That LiveData is the only state the holder keeps between calls.
 */
package eu.alvilio.adp.ui.description

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.adp.ui.R
import eu.alvilio.domain.extensions.getReadingSample
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.hasRecommendedAgeOver18
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.utils.StringResource
import javax.inject.Inject

class DescriptionStateHolder @Inject constructor(
    private val userPreferences: UserPreferences
) {
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>>
        get() = _navigationEvent
    /**
     * Written with setValue, so the click callback must run on the main thread.
     */
    private val _navigationEvent = MutableLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()

    private fun mapReadingSample(article: Article): ReadingSampleViewState {
        val readingSample = article
            .getReadingSample()
        val isAgeOver18Recommended = article
            .ageRecommendation
            ?.hasRecommendedAgeOver18() == true
        // The sample is allowed when the user is logged in or the article is not rated over 18. A
        // null ageRecommendation makes the comparison with true false, so it counts as not adult.
        val isLoggedInOrNotAdult =
            userPreferences.isUserLoggedIn() || isAgeOver18Recommended.not()
        // orEmpty turns a missing reading sample or URL into a non-null string before validation.
        val isValidUrl = URLUtil.isValidUrl(readingSample?.url.orEmpty())
        return ReadingSampleViewState(
            showReadingSample = isLoggedInOrNotAdult && isValidUrl,
            onReadingSampleClicked = {
                _navigationEvent.value = LiveDataEvent(
                    ArticleDetailNavigationEvent.ReadingSampleNavigation(article)
                )
            }
        )
    }

    fun mapToViewState(article: Article): DescriptionViewState {
        val sections = mutableListOf<SectionViewState>()
        // A null informationSection skips all three sections, which leaves the list empty.
        article.informationSection?.run {
            description?.let {
                val sectionViewState = SectionViewState(
                    title = StringResource(R.string.adp_information_description),
                    sectionType = SectionType.BLOCK,
                    descriptionsItems = listOf(it)
                )
                sections.add(sectionViewState)
            }
        }
        // An empty bullet list adds no section, just like a null one.
        article.informationSection?.bulletPoints?.takeIf { it.isNotEmpty() }?.let {
            val sectionViewState = SectionViewState(
                title = StringResource(R.string.adp_information_bullet_point),
                sectionType = SectionType.BULLET_POINT,
                descriptionsItems = it
            )
            sections.add(sectionViewState)
        }
        article.informationSection?.run {
            review?.let {
                val sectionViewState = SectionViewState(
                    title = StringResource(R.string.adp_information_review),
                    sectionType = SectionType.BLOCK,
                    descriptionsItems = listOf(it)
                )
                sections.add(sectionViewState)
            }
        }
        // mapReadingSample runs on every mapping, so the callback always refers to the current
        // article.
        return DescriptionViewState(
            sections = sections,
            readingSampleViewState = mapReadingSample(article)
        )
    }
}
