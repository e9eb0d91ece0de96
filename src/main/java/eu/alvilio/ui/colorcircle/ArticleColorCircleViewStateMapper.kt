package eu.alvilio.ui.colorcircle

import eu.alvilio.domain.model.Color

import javax.inject.Inject

/**
 * Maps the domain entity [eu.alvilio.domain.model.Color] into an [ArticleColorCircleViewState] view state.
 *
 * @property singleColorCircleViewStateMapper Maps a single color.
 *
 */
class ArticleColorCircleViewStateMapper @Inject constructor(
    private val singleColorCircleViewStateMapper: SingleColorCircleViewStateMapper,
) {

    /**
     * Maps the domain entities to a [ArticleColorCircleViewState].
     *
     * @param firstColor The first color.
     * @param secondColor The optional second color.
     */
    fun map(firstColor: Color?, secondColor: Color?): ArticleColorCircleViewState? = when {
        // With no first color the result is null, even when a second color exists.
        firstColor == null -> null
        else -> ArticleColorCircleViewState(
            firstColor = firstColor.hexCode?.let {
                // A null hexCode leaves firstColor null, and the circle then draws nothing.
                singleColorCircleViewStateMapper.mapFromEntity(it)
            },
            secondColor = secondColor?.hexCode?.let { singleColorCircleViewStateMapper.mapFromEntity(it) },
        )
    }
}
