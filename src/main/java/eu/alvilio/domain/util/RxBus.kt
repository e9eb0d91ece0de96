/*
 * EventBus backed by a PublishSubject; send emits only to current subscribers.
 */
package eu.alvilio.domain.util

import io.reactivex.subjects.PublishSubject

class RxBus : EventBus {

    override val bus = PublishSubject.create<Event>()

    override fun send(event: Event) {
        bus.onNext(event)
    }
}
