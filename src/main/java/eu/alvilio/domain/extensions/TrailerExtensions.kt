package eu.alvilio.domain.extensions

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Sample
import eu.alvilio.domain.model.SampleType

/** The article's trailers: its samples of type TRAILER, in their order. */
val Article.trailers: List<Sample>
    get() = samples.filter { it.type == SampleType.TRAILER }
