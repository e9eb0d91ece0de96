/*
 * Guards every acquire and release with one private lock, so release's duplicate check and insert
 * happen as a single step.
 */
package pool

open class SynchronizedPool(maxSize: Int) : BoundedPool(maxSize) {

    private val lock = Any()

    override fun release(instance: Any): Boolean {
        return synchronized(lock) { super.release(instance) }
    }

    override fun acquire(): Any? {
        return synchronized(lock) { super.acquire() }
    }
}
