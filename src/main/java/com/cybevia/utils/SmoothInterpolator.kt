package com.cybevia.utils

import android.view.animation.Interpolator

/** Eases in and out (smoothstep), for the spinning cover. */
class SmoothInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = input * input * (3 - 2 * input)
}
