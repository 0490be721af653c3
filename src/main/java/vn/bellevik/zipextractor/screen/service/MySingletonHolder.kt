/*
 * Lazily creates one shared instance per holder with double-checked locking, and the arguments are
 * used only by the call that creates it.
 */
package vn.bellevik.zipextractor.screen.service

open class MySingletonHolder<out T : Any, in A : Any, in B : Any>(creator: (A, B) -> T) {
    private val creator: (A, B) -> T = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A, arg2: B): T {
        val v1 = instance
        if (v1 != null) {
            return v1
        }

        // Reads instance again under the lock, so two racing first calls create only one instance.
        return synchronized(this) {
            val v2 = instance
            if (v2 != null) {
                v2
            } else {
                val created = creator(arg, arg2)
                instance = created
                created
            }
        }
    }
}
