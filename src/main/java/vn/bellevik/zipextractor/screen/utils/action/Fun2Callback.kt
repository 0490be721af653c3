/*
 * Wraps a two-argument lambda so it can be called like a function; every instance equals every
 * other and hashes to 0.
 */
package vn.bellevik.zipextractor.screen.utils.action

class Fun2Callback<T0, T1>(private val action: (T0, T1) -> Unit) {
    operator fun invoke(arg0: T0, arg1: T1) {
        action(arg0, arg1)
    }

    override fun equals(other: Any?): Boolean {
        return other is Fun2Callback<*, *>
    }

    override fun hashCode(): Int {
        return 0
    }
}
