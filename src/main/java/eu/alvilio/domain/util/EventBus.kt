/*
 * Contract for publishing Event values through a shared RxJava PublishSubject.
 */
package eu.alvilio.domain.util

import io.reactivex.subjects.PublishSubject

interface EventBus {
    val bus: PublishSubject<Event>
    fun send(event: Event)
}
