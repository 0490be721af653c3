/*
 * Lazily creates one instance per holder with double-checked locking, and ignores later arguments.
 */
package vn.bellevik.zipextractor.screen.service

open class SingletonHolder<out T : Any, in A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T = instance ?: synchronized(this) { instance ?: creator(arg).also { instance = it } }
}
