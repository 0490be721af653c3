/*
 * Wraps a four-argument lambda so it can be called like a function; every instance of this class
 * equals every other and hashes to 0.
 */
package vn.bellevik.zipextractor.screen.utils.action

class Fun4Callback<T0, T1, T2, T3>(private val action: (T0, T1, T2, T3) -> Unit) {
    operator fun invoke(arg0: T0, arg1: T1, arg2: T2, arg3: T3) {
        action(arg0, arg1, arg2, arg3)
    }

    override fun equals(other: Any?): Boolean {
        return other is Fun4Callback<*, *, *, *>
    }

    override fun hashCode(): Int {
        return 0
    }
}
