/*
 * Sets a radio button's tint list from a color resource id, which the given context resolves to a
 * color value.
 */
package com.garvidor.quiz.utils.extention

import android.content.Context
import android.content.res.ColorStateList
import com.google.android.material.radiobutton.MaterialRadioButton

fun setCircleColor(context: Context, radioButton: MaterialRadioButton, color: Int) {
    radioButton.buttonTintList = ColorStateList(
        arrayOf(intArrayOf(context.resources.getColor(color))),
        intArrayOf(context.resources.getColor(color))
    )
}
