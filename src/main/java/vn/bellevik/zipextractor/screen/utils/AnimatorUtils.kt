/*
 * Holds the names of View rotation, translation and scale properties, with private helpers that
 * wrap each name in a float PropertyValuesHolder. Each helper passes its keyframes straight to
 * ofFloat, so scaleX(1f, 1.2f, 1f) would grow the view by a fifth and return it to full size. The
 * constructor is private, so no instance can be made outside the class.
 */
package vn.bellevik.zipextractor.screen.utils

import android.animation.PropertyValuesHolder

/**
 * Helpers that build [PropertyValuesHolder] instances for common View
 * animation properties.
 */
class AnimatorUtils private constructor() {

    private fun rotation(vararg values: Float): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat(ROTATION, *values)
    }

    private fun translationX(vararg values: Float): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat(TRANSLATION_X, *values)
    }

    private fun translationY(vararg values: Float): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat(TRANSLATION_Y, *values)
    }

    private fun scaleX(vararg values: Float): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat(SCALE_X, *values)
    }

    private fun scaleY(vararg values: Float): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat(SCALE_Y, *values)
    }

    companion object {
        /**
         * The animator finds a View setter by these names, so each must match a View property,
         * such as setRotation for "rotation".
         */
        const val ROTATION: String = "rotation"
        const val TRANSLATION_X: String = "translationX"
        const val TRANSLATION_Y: String = "translationY"
        const val SCALE_X: String = "scaleX"
        const val SCALE_Y: String = "scaleY"
    }
}
