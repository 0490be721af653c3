/*
 * Wraps a three-argument lambda so it can be called like a function; every instance equals every
 * other and hashes to 0.
 */
package vn.bellevik.zipextractor.screen.utils.action

class Fun3Callback<T0, T1, T2>(private val action: (T0, T1, T2) -> Unit) {
    operator fun invoke(arg0: T0, arg1: T1, arg2: T2) {
        action(arg0, arg1, arg2)
    }

    override fun equals(other: Any?): Boolean {
        return other is Fun3Callback<*, *, *>
    }

    override fun hashCode(): Int {
        return 0
    }
}
