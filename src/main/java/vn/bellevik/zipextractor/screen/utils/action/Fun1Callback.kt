/*
 * Wraps a one-argument lambda so it can be called like a function; every instance equals every
 * other and hashes to 0.
 */
package vn.bellevik.zipextractor.screen.utils.action

class Fun1Callback<T>(private val action: (T) -> Unit) {
    operator fun invoke(arg: T) {
        action(arg)
    }

    override fun equals(other: Any?): Boolean {
        return other is Fun1Callback<*>
    }

    override fun hashCode(): Int {
        return 0
    }
}
