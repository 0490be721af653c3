/*
 * Holds a float value together with an integer type code.
 */
package vn.bellevik.zipextractor.extension

data class SizeType(val value: Float, val type: Int)
