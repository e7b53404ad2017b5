package app.socket.queue

import java.util.concurrent.ArrayBlockingQueue

/**
 * Bounded Queue implementation using ArrayBlockingQueue
 */
class BoundedQueue<E>(val capacity: Int) :
    ArrayBlockingQueue<E>(capacity) {
    /**
     * Synchronized so the size check and the removal of the oldest element happen as one step.
     */
    @Synchronized
    override fun add(element: E): Boolean {
        // When full, the head is dropped so the newest element is always accepted.
        if (super.size == capacity)
            remove()
        return super.add(element)
    }

    /**
     * Returns the number of stored elements.
     */
    override val size: Int
        get() = super.size
}
