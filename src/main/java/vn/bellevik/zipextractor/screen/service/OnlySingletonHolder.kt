/*
 * Lazily creates one instance from a no-argument constructor using double-checked locking: the
 * volatile field is read without a lock, then rechecked inside synchronized before constructing.
 */
package vn.bellevik.zipextractor.screen.service

open class OnlySingletonHolder<out T : Any>(private val constructor: () -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(): T {
        var tempInstance = instance
        if (tempInstance != null) return tempInstance
        return synchronized(this) {
            tempInstance = instance
            if (tempInstance != null) return tempInstance as T

            return constructor().also { instance = it }
        }
    }
}
