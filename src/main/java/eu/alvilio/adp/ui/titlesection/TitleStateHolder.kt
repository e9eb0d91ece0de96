/*
 * Builds a TitleViewState from an Article and publishes navigation events when the series or a
 * person in the title section is clicked. mapToViewState trims the texts, filters the persons and
 * joins the serial with a series badge label. The click lambdas it returns capture that article
 * and person list and post one-shot LiveDataEvent values to navigationEvent for observers.
 */
package eu.alvilio.adp.ui.titlesection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.domain.extensions.getFormat
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Badge
import eu.alvilio.domain.model.Person
import eu.alvilio.ui.events.LiveDataEvent
import javax.inject.Inject

/**
 * State holder to initialize and expose a [TitleViewState].
 */
class TitleStateHolder @Inject constructor() {

    /**
     * Written with setValue, so the click lambdas must run on the main thread.
     */
    private val _navigationEvent = MutableLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> = _navigationEvent

    /**
     * An UNKNOWN type yields null, so no navigation follows. The slider flag is always false for
     * person searches.
     */
    private fun mapPersonToMoreOfSearch(person: Person): ArticleDetailNavigationEvent.MoreOfNavigation? =
        when (person.type) {
            Person.Type.AUTHOR -> ArticleResultListParameter.MoreOfField.Author
            Person.Type.INTERPRET -> ArticleResultListParameter.MoreOfField.Artist
            Person.Type.ACTOR -> ArticleResultListParameter.MoreOfField.Actor
            Person.Type.UNKNOWN -> null
        }?.let { moreOfField ->
            ArticleDetailNavigationEvent.MoreOfNavigation(moreOfField, person.text, false)
        }

    /**
     * Keeps named actors, interpreters and authors in their original order. Only the first person
     * per name stays, so one name listed under two types appears once.
     */
    private fun mapPersons(article: Article): List<PersonViewState> {
        return article.persons
            .filter { person -> person.text.isNotEmpty() }
            .filter { person -> person.type in listOf(Person.Type.ACTOR, Person.Type.INTERPRET, Person.Type.AUTHOR) }
            .distinctBy { person -> person.text }
            .map { person -> PersonViewState(person) }
    }

    private fun mapSerialText(article: Article): String {
        val serialBadgeLabel = article.badges?.firstOrNull { it.badgeType == Badge.BadgeType.Series }?.text
        val serial = article.serial
        // For example, serial "Band 4" with badge "Teil" gives "Band 4 Teil". A blank serial gives
        // the badge label, or "" when there is no series badge.
        return when {
            serial.isNullOrBlank() -> serialBadgeLabel
            serialBadgeLabel.isNullOrBlank() -> serial
            else -> "$serial $serialBadgeLabel"
        } ?: ""
    }

    data class PersonViewState(val person: Person)

    fun mapToViewState(article: Article): TitleViewState {
        val personViewStates = mapPersons(article)

        return TitleViewState(
            persons = personViewStates,
            title = article.title.trim(),
            subtitle = article.subtitle?.trim() ?: "",
            serial = mapSerialText(article),
            format = article.getFormat().trim(),
            onSeriesClicked = { series ->
                _navigationEvent.value = LiveDataEvent(
                    ArticleDetailNavigationEvent.MoreOfNavigation(
                        field = ArticleResultListParameter.MoreOfField.Series,
                        text = series,
                        hasArticleSlider = article.hasSerialSlider ?: false
                    )
                )
            },
            onPersonClicked = { selectedPersonName ->
                // The click only provides the person's name, so look up the matching person
                val personViewState = personViewStates.firstOrNull { it.person.text == selectedPersonName }
                personViewState?.let {
                    // The name lookup is unambiguous because mapPersons removed duplicate names. A
                    // person whose type maps to no field posts nothing.
                    mapPersonToMoreOfSearch(it.person)?.run {
                        _navigationEvent.value = LiveDataEvent(this)
                    }
                }
            }
        )

    }
}
