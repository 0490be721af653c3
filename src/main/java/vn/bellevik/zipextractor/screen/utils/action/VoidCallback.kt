/*
 * Wraps a no-argument lambda so it can be called like a function; all instances compare equal, and
 * EMPTY does nothing.
 */
package vn.bellevik.zipextractor.screen.utils.action

class VoidCallback(private val action: () -> Unit) {
    operator fun invoke() {
        action()
    }

    override fun equals(other: Any?): Boolean {
        return other is VoidCallback
    }

    override fun hashCode(): Int {
        return 0
    }

    companion object {
        val EMPTY = VoidCallback { }
    }
}
