/*
 * Sets a progress bar to the whole seconds left in a countdown, truncating, so 4999 ms shows 4.
 */
package com.garvidor.quiz.utils.extention

import android.util.Log
import android.widget.ProgressBar
import java.util.concurrent.TimeUnit

fun initTick(millisUntilFinished: Long, progressBar: ProgressBar) {
    var mmm: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
    Log.d("TAG", "initTick: " + mmm)
    progressBar.progress = mmm.toInt()
}
