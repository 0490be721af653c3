/*
 * Int checks on a result code: 0 is isSuccess, 9 is isErrorPass.
 */
package unnamed

fun Int.isSuccess(): Boolean {
    return this == 0
}

fun Int.isErrorPass(): Boolean {
    return this == 9
}
